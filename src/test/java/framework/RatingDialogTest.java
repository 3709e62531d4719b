/*
 * Drives the rating dialog on an AppCompat activity and reads back the intent it starts. A star
 * click picks the rating and the rate button acts on it. Five stars open the store page and reach
 * the listener with 5. Two stars show their own description and start a mail compose screen from
 * the application context.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.langsupport.R;

import com.android.smartratingdialog.SmartAppRatingDialog;

import org.junit.Before;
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
    /**
     * Rebuilt in setUp for each test, so no dialog state carries over between tests.
     */
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme must be set before setup runs onCreate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
    }

    /** Shows the dialog over the activity with the given options. */
    private SmartAppRatingDialog show(RatingDialogOptions options) {
        options.feedbackEmail = "feedback@example.org";
        SmartAppRatingDialog dialog = new SmartAppRatingDialog(activity, 0);
        // Assigned before show, which runs the dialog's onCreate the first time it is shown.
        dialog.options = options;
        dialog.show();
        return dialog;
    }

    private static void rate(SmartAppRatingDialog dialog) {
        dialog.findViewById(R.id.smd_btn_rate).performClick();
        // Idling lets work posted by the click finish before the test reads the started intent.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fiveStarsOpenTheStoreAndTellTheListener() {
        List<Integer> ratings = new ArrayList<>();
        RatingDialogOptions options = new RatingDialogOptions(activity);
        options.listener = new RatingDialogOptions.Listener() {
            @Override
            public void onRatingSubmitted(int rating) {
                ratings.add(rating);
            }

            @Override
            public void onExit() {
            }
        };
        SmartAppRatingDialog dialog = show(options);

        dialog.findViewById(R.id.smd_star_5).performClick();
        rate(dialog);

        Intent store = shadowOf(activity).getNextStartedActivity();
        // The expected page is the store details URL for this app's own package name.
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
        assertEquals(5, (int) ratings.get(0));
    }

    @Test
    public void twoStarsSayTheirTextAndOpenTheFeedbackMailFromTheAppContext() {
        Context app = activity.getApplicationContext();
        // The options here are built from the application context, not from the activity.
        SmartAppRatingDialog dialog = show(new RatingDialogOptions(app));

        dialog.findViewById(R.id.smd_star_2).performClick();
        assertEquals(app.getString(R.string.smd_rate_description_2), ((TextView) dialog.findViewById(R.id.smd_desc)).getText().toString());
        rate(dialog);

        // The mail intent is read from the application's shadow, matching options that hold the
        // application context.
        Intent mail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.google.android.gm.ComposeActivityGmail", mail.getComponent().getClassName());
    }
}
