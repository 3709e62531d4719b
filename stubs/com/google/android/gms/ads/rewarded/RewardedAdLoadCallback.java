// Stand-in for Google Mobile Ads SDK's RewardedAdLoadCallback (no registry serves the SDK).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
