// Stand-in for Google Mobile Ads SDK's full-screen ads (no registry serves the SDK): show() reports
// shown and an impression, then the close on the main thread; it reports no paid event.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAdStandIn {
    private FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
    }

    public ResponseInfo getResponseInfo() {
        return new ResponseInfo();
    }

    public void show(Activity activity) {
        FullScreenContentCallback shown = callback;
        // Without a callback nothing is shown, unlike the SDK.
        if (shown == null) return;
        shown.onAdShowedFullScreenContent();
        shown.onAdImpression();
        MobileAds.post(shown::onAdDismissedFullScreenContent);
    }

    protected static <T> void answer(AdLoadCallback<T> callback, T ad) {
        MobileAds.post(() -> {
            if (MobileAds.fills()) callback.onAdLoaded(ad);
            else callback.onAdFailedToLoad(MobileAds.noFill());
        });
    }
}
