// Stand-in for the Pangle SDK's PAGInterstitialAd (no registry serves the SDK): a load answers "no
// fill" on the main thread unless PAGSdk.setFill(true); show() reports shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGInterstitialAd {
    private PAGInterstitialAdInteractionListener listener;

    public static void loadAd(String placementId, PAGInterstitialRequest request, PAGInterstitialAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PAGSdk.fills()) listener.onAdLoaded(new PAGInterstitialAd());
            else listener.onError(20001, "no fill");
        });
    }

    public void setAdInteractionListener(PAGInterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) return;
        listener.onAdShowed();
        new Handler(Looper.getMainLooper()).post(listener::onAdDismissed);
    }
}
