// Stand-in for the Pangle SDK's PAGAppOpenAdLoadListener (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdLoadListener {
    void onAdLoaded(PAGAppOpenAd ad);

    void onError(int code, String message);
}
