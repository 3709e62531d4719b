/*
 * Checks that a Unity banner loads into a container. The config supplies the game and banner ids
 * and the SDK is started from an activity. The callback must receive the very view placed as the
 * container's first child. Teardown turns the static fill switch back off.
 */
package framework;

import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.android.ads.bridge.unity.UnitySdk;
import com.android.ads.bridge.unity.format.UnityBannerAd;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import unnamed.AdConfigLoader;
import unnamed.AdNetwork;
import unnamed.ConfigValues;
import unnamed.NativeAdCallback;

@RunWith(RobolectricTestRunner.class)
public class UnityBannerTest {
    @After
    public void tearDown() {
        UnityAds.setFill(false);
    }

    @Test
    public void unityBannerFillsItsContainer() {
        HashMap<String, String> config = new HashMap<>();
        config.put("UNITY_GAME_ID", "game-1");
        config.put("UNITY_BANNER_ID", "banner-1");
        AdConfigLoader.loadFromConfigSource(new ConfigValues(config));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The SDK is started before fill is turned on and before the banner is requested.
        UnitySdk.initUnitySdk(activity);
        UnityAds.setFill(true);
        FrameLayout container = new FrameLayout(activity);
        // A one-slot array lets the anonymous callback store the ad, because a captured local must
        // be effectively final.
        Object[] loaded = new Object[1];

        new UnityBannerAd().addBanner(activity, container, new NativeAdCallback() {
            @Override
            public void onNAdLoaded(AdNetwork network, ViewGroup adContainer, Object ad) {
                loaded[0] = ad;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();

        // assertSame checks identity, so the callback must get the view object itself and not an
        // equal one.
        assertSame(container.getChildAt(0), loaded[0]);
    }
}
