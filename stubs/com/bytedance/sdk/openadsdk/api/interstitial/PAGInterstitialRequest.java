// Stand-in for the Pangle SDK's PAGInterstitialRequest (no registry serves the SDK).
package com.bytedance.sdk.openadsdk.api.interstitial;

public class PAGInterstitialRequest {
}
