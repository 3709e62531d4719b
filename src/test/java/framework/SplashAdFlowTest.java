package framework;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.appcompat.app.SplashOpenAdActivity;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AppSettings;

/** The splash runs consent, loads its ads and moves on, with and without an ad to show. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdFlowTest {
    public static class Splash extends SplashOpenAdActivity {
        boolean movedOn;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            // as the app's apps-loaded callback does
            P(3600000L);
        }

        @Override
        public void N() {
            movedOn = true;
            finish();
        }
    }

    @After
    public void tearDown() {
        MobileAds.setFill(false);
        AppSettings.admobAppOpenId = "";
    }

    @Test
    public void withNoFillTheSplashMovesOnOnceTheAdsHaveFailed() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.movedOn);
        assertFalse("no ad was shown", splash.e);
    }

    @Test
    public void aLoadedAppOpenAdIsShownBeforeTheSplashMovesOn() {
        MobileAds.setFill(true);
        AppSettings.admobAppOpenId = "open-unit";
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.e);
        assertTrue(splash.movedOn);
    }
}
