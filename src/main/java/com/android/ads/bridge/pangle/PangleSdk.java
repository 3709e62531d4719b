/*
 * Starts the Pangle SDK once per successful run. initPangleSdk sets state to 1 before PAGSdk.init,
 * and the init callback later moves it to 2 or 3.
 */
package com.android.ads.bridge.pangle;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.init.PAGConfig;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import unnamed.AdPrefs;
import unnamed.AppSettings;
import unnamed.NetworkPolicy;

/**
 * Starts the Pangle SDK with the configured app id; AdApplication calls initPangleSdk by
 * reflection. {@code state}: 0 not started, 1 starting, 2 ready, 3 failed.
 */
public class PangleSdk {
    public static volatile int state;

    /**
     * synchronized makes the state check and the write of 1 a single step, so two callers cannot
     * both start the SDK.
     */
    private static synchronized void initPangleSdk(Context context) {
        // A state of 3 is not in this check, so a call after a failed start tries again. A null
        // context or an unconfigured app id skips the call.
        if (context == null || state == 1 || state == 2 || !NetworkPolicy.isConfigured(AppSettings.pangleAppId)) {
            return;
        }
        state = 1;
        PAGSdk.init(context.getApplicationContext(), new PAGConfig.Builder().appId(AppSettings.pangleAppId).build(),
                new PAGSdk.PAGInitCallback() {
                    @Override
                    public void success() {
                        state = 2;
                    }

                    @Override
                    public void fail(int code, String message) {
                        state = 3;
                        if (AppSettings.debugLog) {
                            AdPrefs.warn("Pangle init failed: " + message);
                        }
                    }
                });
    }
}
