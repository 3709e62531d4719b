// Stand-in for Unity Ads' UnityBannerSize (no registry serves the SDK).
package com.unity3d.services.banners;

public class UnityBannerSize {
    public final int width, height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
