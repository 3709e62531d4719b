// Stand-in for Google Mobile Ads SDK's OnUserEarnedRewardListener (no registry serves the SDK).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
