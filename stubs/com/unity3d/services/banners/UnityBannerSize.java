// Stand-in for Unity Ads' UnityBannerSize (no registry serves the SDK).
package com.unity3d.services.banners;

public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
