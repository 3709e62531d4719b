/*
 * Checks that an AppOpenAdActivity subclass shows an app-open ad when it is resumed after a pause,
 * once the ad has loaded. Screen counts shown ads by overriding the show callback. The test
 * switches on ad fill and sets an ad unit id and a zero timeout in static settings, and tearDown
 * resets them so later tests start without fill or a leftover InterstitialManager instance.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppOpenAdActivity;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import unnamed.AdNetwork;
import unnamed.AppSettings;
import unnamed.InterstitialManager;

/** Coming back to a screen after a pause shows the app-open ad. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {
    public static class Screen extends AppOpenAdActivity {
        int shown;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so it is in place when the activity builds
            // its views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void onAppOpenAdShowed(@NonNull AdNetwork adNetwork) {
            super.onAppOpenAdShowed(adNetwork);
            shown++;
        }
    }

    @After
    public void tearDown() {
        MobileAds.setFill(false);
        AppSettings.admobAppOpenId = "";
        InterstitialManager.instance = null;
    }

    /**
     * A pause followed by a resume counts as a return to the screen. Idling one second lets the
     * posted load or show callbacks run.
     */
    private static void pauseAndResume(ActivityController<Screen> controller) {
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theAppOpenAdShowsOnReturnAfterItLoaded() {
        MobileAds.setFill(true);
        AppSettings.admobAppOpenId = "open-unit";
        AppSettings.admobOpenAdTimeout = 0;
        ActivityController<Screen> controller = Robolectric.buildActivity(Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the first returns may only load the ad (or use up a return marked by an earlier finish)
        for (int i = 0; i < 3 && controller.get().shown == 0; i++) {
            pauseAndResume(controller);
        }
        assertEquals(1, controller.get().shown);
    }
}
