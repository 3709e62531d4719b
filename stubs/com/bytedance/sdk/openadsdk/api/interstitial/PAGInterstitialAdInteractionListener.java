// Stand-in for the Pangle SDK's PAGInterstitialAdInteractionListener (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.interstitial;

public interface PAGInterstitialAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
