// Stand-in for the Pangle SDK's PAGAppOpenAdInteractionListener (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.open;

public interface PAGAppOpenAdInteractionListener {
    void onAdShowed();

    void onAdClicked();

    void onAdDismissed();
}
