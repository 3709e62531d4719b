/*
 * Runs the splash activity through its ad flow under three setups: no fill, a loaded app-open ad,
 * and a returning user who gets the splash interstitial on alternate launches. Splash records the
 * hand-off and finishes instead of opening a real screen, so the tests watch movedOn and
 * splashAdShown. Teardown restores every static the tests touch, from the fill switch to the SDK
 * init flag, so one test's setup cannot change the next.
 */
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
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import unnamed.AdMobInitializer;
import unnamed.AdPrefs;
import unnamed.AppSettings;
import unnamed.InterstitialManager;
import unnamed.ReloadLimiter;
import unnamed.RemoteSettings;

/** The splash runs consent, loads its ads and moves on, with and without an ad to show. */
@RunWith(RobolectricTestRunner.class)
public class SplashAdFlowTest {
    public static class Splash extends SplashOpenAdActivity {
        /**
         * Set only by openNextScreen, so it is true once the splash has handed off.
         */
        boolean movedOn;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            // The theme must be in place before super.onCreate builds the AppCompat views.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            // as the app's apps-loaded callback does
            showOpenAd(3600000L);
        }

        @Override
        public void openNextScreen() {
            movedOn = true;
            // finish ends the activity in place of starting a next screen.
            finish();
        }
    }

    @After
    public void tearDown() {
        MobileAds.setFill(false);
        AppSettings.admobAppOpenId = "";
        AppSettings.admUnitId = "";
        RemoteSettings.getInstance().values.clear();
        InterstitialManager.instance = null;
        AdMobInitializer.initialized.set(false);
        ReloadLimiter.reloadAttempts.clear();
    }

    /** Runs the main looper for up to 4 s (below the 10 s timeout), letting background loads finish. */
    private static void runUntilMovedOn(Splash splash) throws InterruptedException {
        // The loop stops early once the splash has moved on.
        for (int i = 0; i < 40 && !splash.movedOn; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // idleFor advances only the looper's clock. The short real sleep gives loads on
            // background threads wall-clock time to post their results.
            Thread.sleep(5);
        }
    }

    @Test
    public void withNoFillTheSplashMovesOnOnceTheAdsHaveFailed() throws InterruptedException {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        runUntilMovedOn(splash);
        assertTrue("consent done, the ad SDKs started", AdMobInitializer.initialized.get());
        assertTrue(splash.movedOn);
        assertFalse("no ad was shown", splash.splashAdShown);
    }

    @Test
    public void aLoadedAppOpenAdIsShownBeforeTheSplashMovesOn() throws InterruptedException {
        MobileAds.setFill(true);
        // the unit id arrives by remote config, which the splash loads into the settings
        RemoteSettings.getInstance().values.put("ADMOB_APP_OPEN_ID", "open-unit");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        runUntilMovedOn(splash);
        assertTrue(splash.splashAdShown);
        assertTrue(splash.movedOn);
    }

    @Test
    public void aReturningUserGetsTheSplashInterstitialEverySecondLaunch() throws InterruptedException {
        MobileAds.setFill(true);
        AppSettings.admUnitId = "inter-unit";
        // Marks a first ad as already shown, which puts the launches below on the returning-user
        // path.
        AdPrefs.putString(RuntimeEnvironment.getApplication(), "FIRST_AD_SHOWED", "true");
        Splash first = Robolectric.buildActivity(Splash.class).setup().get();
        runUntilMovedOn(first);
        // The second launch shares the process, preferences and statics with the first, so it
        // follows on from it.
        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        runUntilMovedOn(second);
        assertTrue(first.movedOn && second.movedOn);
        // Of two launches in a row, the first shows no ad and the second shows one.
        assertFalse(first.splashAdShown);
        assertTrue(second.splashAdShown);
    }
}
