package framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.langsupport.R;

import com.android.smartratingdialog.SmartAppRatingDialog1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.RatingDialogOptions;

@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    @Test
    public void fiveStarsOpenTheStoreAndTellTheListener() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        List<Integer> ratings = new ArrayList<>();
        RatingDialogOptions options = new RatingDialogOptions(activity);
        options.feedbackEmail = "feedback@example.org";
        options.listener = new RatingDialogOptions.Listener() {
            @Override
            public void onRatingSubmitted(int rating) {
                ratings.add(rating);
            }

            @Override
            public void onExit() {
            }
        };
        SmartAppRatingDialog1 dialog = new SmartAppRatingDialog1(activity, 0);
        dialog.options = options;
        dialog.show();

        dialog.findViewById(R.id.smd_star_5).performClick();
        dialog.findViewById(R.id.smd_btn_rate).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(5, (int) ratings.get(0));
    }
}
