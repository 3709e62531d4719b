// Stand-in for Google Mobile Ads SDK's RewardItem (no registry serves the SDK).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
