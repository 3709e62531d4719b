// Stand-in for Google Mobile Ads SDK's AdListener (no registry serves the SDK).
package com.google.android.gms.ads;

public abstract class AdListener {
    /**
     * The SDK's listener also has onAdLoaded and onAdClosed.
     */
    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdOpened() {
    }
}
