// Stand-in for Unity Ads' public API (no registry serves the SDK): initialization completes at
// once; a load answers "no fill" unless a test calls setFill(true); show() reports start, then
// completion.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UnityAds {
    public enum UnityAdsInitializationError {}

    public enum UnityAdsLoadError {NO_FILL}

    public enum UnityAdsShowError {}

    public enum UnityAdsShowCompletionState {COMPLETED}

    private static boolean initialized;
    private static boolean fill;

    public static boolean isSupported() {
        // Always true here; the SDK checks the device.
        return true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static String getVersion() {
        // A fixed text, not a version number.
        return "stand-in";
    }

    public static void initialize(Context context, String gameId, IUnityAdsInitializationListener listener) {
        initialized = true;
        if (listener != null) listener.onInitializationComplete();
    }

    /** Stand-in switch: whether loads are answered with an ad. */
    public static void setFill(boolean value) {
        fill = value;
    }

    public static boolean fills() {
        return fill;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        post(() -> {
            if (fill) listener.onUnityAdsAdLoaded(placementId);
            else listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill");
        });
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        listener.onUnityAdsShowStart(placementId);
        post(() -> listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED));
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
