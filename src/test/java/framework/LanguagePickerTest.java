package framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.langsupport.AppLanguageActivity;
import androidx.appcompat.app.langsupport.AppLanguageUtil;
import androidx.appcompat.app.langsupport.R;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    private final Locale systemLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(systemLocale);
    }

    private static AppLanguageActivity open() {
        ActivityController<AppLanguageActivity> controller = Robolectric.buildActivity(AppLanguageActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppLanguageActivity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void pickedLanguageIsSavedAndTheNextScreenUsesIt() {
        AppLanguageActivity picker = open();
        RecyclerView list = picker.findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        View done = picker.findViewById(R.id.ivDone);
        assertEquals(View.VISIBLE, done.getVisibility());
        done.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("fr", AppLanguageUtil.getLanguage(RuntimeEnvironment.getApplication()));
        AppLanguageActivity next = open();
        assertEquals("fr", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
