package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AdConfigLoader;
import unnamed.AdNetwork;
import unnamed.AdmRewardedVideoManager;
import unnamed.ConfigValues;
import unnamed.InterstitialLoadListener;

@RunWith(RobolectricTestRunner.class)
public class RewardedVideoCapTest {
    @After
    public void tearDown() {
        MobileAds.setFill(false);
    }

    @Test
    public void rewardsPastTheDailyCapStopFurtherLoads() {
        HashMap<String, String> config = new HashMap<>();
        config.put("MAX_REWARDED", "1");
        config.put("ADMOB_REWARDED_ID", "rewarded-unit");
        AdConfigLoader.loadFromConfigSource(new ConfigValues(config));
        MobileAds.setFill(true);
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
        manager.rewardListener.onUserEarnedReward(reward);
        AdmRewardedVideoManager.tryLoadAd(manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
        assertTrue(failures.isEmpty());

        manager.rewardListener.onUserEarnedReward(reward);
        AdmRewardedVideoManager.tryLoadAd(manager);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, loaded.size());
        assertEquals(1, failures.size());
    }
}
