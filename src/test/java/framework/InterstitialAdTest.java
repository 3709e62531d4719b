package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AdActivity;
import androidx.appcompat.app.CleverAdActivity;

import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import unnamed.AdNetwork;
import unnamed.AppSettings;
import unnamed.InterstitialManager;
import unnamed.ReloadLimiter;

/** A screen's interstitial-gated action always reaches its listener, and the daily cap holds. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdTest {
    public static class Screen extends CleverAdActivity {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    static class Gate extends AdActivity.StartTimeAdDisplayListener {
        int displayed, closed;

        @Override
        public void onIAdDisplayed(@NonNull AdNetwork network) {
            displayed++;
        }

        @Override
        public void onIAdClosed(@NonNull AdNetwork network) {
            closed++;
        }
    }

    @After
    public void tearDown() {
        MobileAds.setFill(false);
        AppSettings.admUnitId = "";
        AppSettings.maxDailyImpressions = 0;
        InterstitialManager.instance = null;
        ReloadLimiter.reloadAttempts.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void withNoFillTheActionStillGoesOn() {
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        idle();
        Gate gate = new Gate();
        screen.showInterstitialAd(gate, true);
        idle();
        assertEquals(0, gate.displayed);
        assertEquals(1, gate.closed);
    }

    @Test
    public void withFillTheAdShowsThenTheActionGoesOn() {
        MobileAds.setFill(true);
        AppSettings.admUnitId = "inter-unit";
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        idle();
        assertTrue(screen.isInterstitialAdLoaded());
        Gate gate = new Gate();
        screen.showInterstitialAd(gate, true);
        idle();
        assertEquals(1, gate.displayed);
        assertEquals(1, gate.closed);
    }

    @Test
    public void theDailyImpressionCapStopsFurtherShows() {
        MobileAds.setFill(true);
        AppSettings.admUnitId = "inter-unit";
        AppSettings.maxDailyImpressions = 1;
        Screen screen = Robolectric.buildActivity(Screen.class).setup().get();
        idle();
        Gate gate = new Gate();
        for (int i = 0; i < 4; i++) {
            screen.showInterstitialAd(gate, true);
            idle();
            screen.loadInterstitialAd(null);
            idle();
        }
        // the cap trips once the count is above it: two impressions, then no more ads
        assertEquals(2, gate.displayed);
        assertEquals(4, gate.closed);
    }
}
