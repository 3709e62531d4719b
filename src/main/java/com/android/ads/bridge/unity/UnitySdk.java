/*
 * Starts the Unity Ads SDK at most once per reset. An atomic flag gates initUnitySdk, and the SDK
 * is initialised with the configured game ID only when the device is supported, the SDK is not
 * already initialised and the ID passes the network policy. Both initialisation outcomes only log
 * the SDK version, and only in debug builds.
 */
package com.android.ads.bridge.unity;

import android.content.Context;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.AdPrefs;
import unnamed.AppSettings;
import unnamed.MessageBuilder;
import unnamed.NetworkPolicy;

public class UnitySdk {

    private static final AtomicBoolean isInitializeCalled  = new AtomicBoolean();
    public static final int state = 0;

    public static void initUnitySdk(final Context context) {
        // A null context returns before the flag is touched. Any other call sets the flag even if
        // a later check returns early, so a retry needs resetInitializeSDK.
        if (context == null || isInitializeCalled.getAndSet(true)) {
            return;
        }
        try {
            if (!UnityAds.isSupported() ||
                    UnityAds.isInitialized() ||
                    !NetworkPolicy.isConfigured(AppSettings.gameId)) {
                return;
            }
            UnityAds.initialize(context, AppSettings.gameId, new IUnityAdsInitializationListener() {
                @Override
                public void onInitializationComplete() {
                    if (AppSettings.isDebug) {
                        AdPrefs.info(MessageBuilder.newBuilder("UnityAdsVersion: ").append(UnityAds.getVersion()).toString());
                    }
                }

                @Override
                public void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message) {
                    if (AppSettings.isDebug) {
                        AdPrefs.info(MessageBuilder.newBuilder("UnityAdsVersion: ").append(UnityAds.getVersion()).toString());
                    }
                }
            });
        } catch (Throwable ignore) {
        }
    }

    public static void resetInitializeSDK() {
        // Clears the once-only flag so the next initUnitySdk call runs its checks again.
        isInitializeCalled.set(false);
    }
}
