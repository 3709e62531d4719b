/*
 * Takes AdmRewardedVideoManager through a failed load, a successful load with a reward, and a
 * refused load once rewards pass a cap of 1 set by MAX_REWARDED. The listener collects each
 * onLoaded and onLoadFailed, and the fill switch on MobileAds decides whether a load succeeds.
 * Teardown resets that switch and the reload attempts of ReloadLimiter, both reached statically,
 * so later tests start clean.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdConfigLoader;
import unnamed.AdNetwork;
import unnamed.AdmRewardedVideoManager;
import unnamed.ConfigValues;
import unnamed.InterstitialLoadListener;
import unnamed.ReloadLimiter;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoCapTest {
    @After
    public void tearDown() {
        MobileAds.setFill(false);
        ReloadLimiter.reloadAttempts.clear();
    }

    @Test
    public void theCallerHearsEachLoadOrFailureAndRewardsPastTheDailyCapStopFurtherLoads() {
        HashMap<String, String> config = new HashMap<>();
        config.put("MAX_REWARDED", "1");
        config.put("ADMOB_REWARDED_ID", "rewarded-unit");
        // Sets a cap of 1 reward and the rewarded unit id before any load is tried.
        AdConfigLoader.loadFromConfigSource(new ConfigValues(config));
        AdmRewardedVideoManager manager = new AdmRewardedVideoManager(RuntimeEnvironment.getApplication());
        List<String> failures = new ArrayList<>();
        List<AdNetwork> loaded = new ArrayList<>();
        manager.listener = new InterstitialLoadListener() {
            @Override
            public void onLoadFailed(@NonNull AdNetwork network, @NonNull String message) {
                failures.add(message);
            }

            @Override
            public void onLoaded(@NonNull AdNetwork network) {
                loaded.add(network);
            }
        };
        RewardItem reward = new RewardItem() {
            @Override
            public int getAmount() {
                return 1;
            }

            @NonNull
            @Override
            public String getType() {
                return "coins";
            }
        };
        AdmRewardedVideoManager.tryLoadAd(manager);
        shadowOf(Looper.getMainLooper()).idle();
        // With fill off, the load fails and its message must reach the listener once.
        assertEquals("a no-fill reaches the listener", 1, failures.size());

        MobileAds.setFill(true);
        // past the 5 s back-off that one failure sets
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        AdmRewardedVideoManager.tryLoadAd(manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
        // Showing the ad and granting a reward counts the first reward toward the cap of 1.
        manager.rewardedAd.show(null);
        manager.rewardListener.onUserEarnedReward(reward);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull("the closed ad is released", manager.rewardedAd);

        // A second reward brings the count to 2, above the cap of 1.
        manager.rewardListener.onUserEarnedReward(reward);
        AdmRewardedVideoManager.tryLoadAd(manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
        // The refused load adds no onLoaded, so loaded stays at 1. It reports through onLoadFailed
        // instead, taking failures from 1 to 2.
        assertEquals(2, failures.size());
    }
}
