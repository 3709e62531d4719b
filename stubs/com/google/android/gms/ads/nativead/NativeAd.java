// Stand-in for Google Mobile Ads SDK's NativeAd (no registry serves the SDK): a plain ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public String getHeadline() {
        // A fixed text here, unlike the SDK, which returns the ad's headline.
        return "Ad";
    }

    public String getBody() {
        return "";
    }

    public String getCallToAction() {
        return "Open";
    }

    public void destroy() {
    }
}
