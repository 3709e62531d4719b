// Stand-in for Unity Ads' BannerView (no registry serves the SDK): load() answers "no fill" on the
// main thread unless UnityAds.setFill(true).
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends FrameLayout {
    public interface Listener {
        void onBannerLoaded(BannerView bannerView);

        void onBannerClick(BannerView bannerView);

        void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);
    }

    private Listener listener;

    /**
     * Ignores placementId and size, which the Unity Ads BannerView uses to choose placement and
     * banner dimensions.
     */
    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void load() {
        UnityAds.post(() -> {
            if (listener == null) return;
            if (UnityAds.fills()) listener.onBannerLoaded(this);
            else listener.onBannerFailedToLoad(this, new BannerErrorInfo("NO_FILL", "No fill"));
        });
    }

    public void destroy() {
        listener = null;
        removeAllViews();
    }
}
