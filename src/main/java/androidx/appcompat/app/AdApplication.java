/*
 * Initializes the ad SDKs and Adjust tracking for the application process. initAdSdks runs three
 * setup steps in a fixed order: AdMob, then the Pangle bridge, then the Unity bridge, each inside
 * its own catch-all so a failure in one never stops the next. It ends with
 * AdjustTracking.setAutoOnOffAdjustSdk. AdMob setup is guarded by a shared atomic flag, so only
 * one successful start happens per process. onCreate only hands the application to AdjustTracking
 * once the base class setup is done.
 */
package androidx.appcompat.app;

import android.content.Context;

import com.android.ads.bridge.pangle.PangleSdk;
import com.android.ads.bridge.unity.UnitySdk;
import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

import unnamed.AdMobInitListener;
import unnamed.AdMobInitializer;
import unnamed.AdPrefs;
import unnamed.AdjustTracking;
import unnamed.AppSettings;
import unnamed.BaseApplication;

public class AdApplication extends BaseApplication {
    public static void initAdSdks(Context context) {
        // All three blocks lock the same class object, so concurrent callers set up each SDK one
        // at a time rather than interleaving.
        synchronized (AdMobInitializer.class) {
            // getAndSet claims the flag in one step, so only the caller that saw false runs
            // MobileAds.initialize.
            if (!AdMobInitializer.initialized.getAndSet(true)) {
                try {
                    if (AppSettings.debugLog) {
                        AdPrefs.info("Initializing AdMobSDK");
                    }
                    MobileAds.initialize(context, new AdMobInitListener());
                    MobileAds.setAppMuted(true);
                } catch (Throwable th) {
                    // Clearing the flag after a failure lets a later initAdSdks call try again
                    // instead of leaving AdMob permanently uninitialized.
                    AdMobInitializer.initialized.set(false);
                    if (AppSettings.debugLog) {
                        AdPrefs.warn("Initialize AdMobSDK failed: " + th.getMessage());
                    }
                }
            }
        }
        synchronized (AdMobInitializer.class) {
            try {
                // The bridge initializer is private, so it is invoked reflectively
                Method initPangle = PangleSdk.class.getDeclaredMethod("initPangleSdk", Context.class);
                initPangle.setAccessible(true);
                initPangle.invoke(null, context);
            } catch (Throwable ignored) {
            }
        }
        synchronized (AdMobInitializer.class) {
            try {
                // Same reflective call as the Pangle step. Any lookup or invocation error is
                // dropped so Adjust setup still runs.
                Method initUnity = UnitySdk.class.getDeclaredMethod("initUnitySdk", Context.class);
                initUnity.setAccessible(true);
                initUnity.invoke(null, context);
            } catch (Throwable ignored) {
            }
        }
        AdjustTracking.setAutoOnOffAdjustSdk();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AdjustTracking.onCreateAdjustSdk(this);
    }
}
