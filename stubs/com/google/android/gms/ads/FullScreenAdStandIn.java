// Stand-in for Google Mobile Ads SDK's full-screen ads (no registry serves the SDK): show() reports
// shown and an impression, then the close on the main thread.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        paidListener = listener;
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        if (shown == null) return;
        shown.onAdShowedFullScreenContent();
        shown.onAdImpression();
        if (paidListener != null) paidListener.onPaidEvent(new AdValue(0, "USD"));
        MobileAds.post(shown::onAdDismissedFullScreenContent);
    }

    protected static <T> void answer(AdLoadCallback<T> callback, T ad) {
        MobileAds.post(() -> {
            if (MobileAds.fills()) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(MobileAds.noFill());
        });
    }
}
