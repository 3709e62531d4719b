// Stand-in for Google Mobile Ads SDK's RewardedAd (no registry serves the SDK).
package com.google.android.gms.ads.rewarded;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAdStandIn;

/**
 * Lacks the SDK's show with an OnUserEarnedRewardListener, so no reward is ever earned.
 */
public class RewardedAd extends FullScreenAdStandIn {
    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        answer(callback, new RewardedAd());
    }
}
