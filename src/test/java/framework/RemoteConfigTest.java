/*
 * Checks that AdConfigLoader copies remote config values into the static AppSettings fields the ad
 * code reads, either from a ConfigValues map or from values stored in AdPrefs. A value that is not
 * a number must leave the earlier setting in place.
 */
package framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import unnamed.AdConfigLoader;
import unnamed.AdPrefs;
import unnamed.AppSettings;
import unnamed.ConfigValues;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {
    @Test
    public void configValuesReachTheSettingsTheAdCodeReads() {
        Map<String, String> values = new HashMap<>();
        values.put("ADMOB_INTERSTITIAL_ID", "inter-1");
        values.put("UNITY_INTERSTITIAL_ID", "unity-inter");
        values.put("MAX_REWARDED", "3");
        values.put("AD_LOG", "true");
        values.put("ADMOB_OPEN_AD_TIMEOUT", "not a number");
        // Seeded first so that the test can show the bad timeout above leaves 5000 untouched.
        AppSettings.admobOpenAdTimeout = 5000;

        AdConfigLoader.loadFromConfigSource(new ConfigValues(values));

        assertEquals("inter-1", AppSettings.admUnitId);
        assertEquals("unity-inter", AppSettings.unityUnitId);
        // The interstitial id follows the Unity id here, even though an AdMob interstitial id is
        // also given.
        assertEquals("unity-inter", AppSettings.interstitialUnitId);
        assertEquals(3, AppSettings.rewardLimitPerDay);
        // The single AD_LOG value must turn on all four logging flags.
        assertTrue(AppSettings.debugLogging && AppSettings.loggingEnabled && AppSettings.isDebug && AppSettings.debugLog);
        assertEquals(5000, AppSettings.admobOpenAdTimeout);
    }

    @Test
    public void aStoredIgnoreAppOpenSettingIsLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        // commit stores the value before loadFromPrefs reads the same preferences.
        AdPrefs.prefs(context).edit().putString("IGNORE_APP_OPEN_AD", "SplashActivity").commit();

        AdConfigLoader.loadFromPrefs(context);

        assertEquals("SplashActivity", AppSettings.ignoreAppOpenAd);
    }
}
