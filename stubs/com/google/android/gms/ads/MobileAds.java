// Stand-in for Google Mobile Ads (AdMob) SDK's MobileAds, which no registry serves: initialization
// completes at once; every ad load answers "no fill" unless a test calls setFill(true).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static boolean fill;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(new InitializationStatus() {});
    }

    /**
     * Ignored here; the SDK mutes ad audio.
     */
    public static void setAppMuted(boolean muted) {
    }

    /** Stand-in switch: whether loads are answered with an ad. */
    public static void setFill(boolean value) {
        fill = value;
    }

    static boolean fills() {
        return fill;
    }

    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
