// Stand-in for the Pangle SDK's PAGAppOpenAd (no registry serves the SDK): a load answers "no
// fill" on the main thread unless PAGSdk.setFill(true); show() reports shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public static void loadAd(String placementId, PAGAppOpenRequest request, PAGAppOpenAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (PAGSdk.fills()) listener.onAdLoaded(new PAGAppOpenAd());
            else listener.onError(20001, "no fill");
        });
    }

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) return;
        listener.onAdShowed();
        new Handler(Looper.getMainLooper()).post(listener::onAdDismissed);
    }
}
