/*
 * Loads Unity banner ads into a caller's container in three sizes and reports results through the
 * NativeAdCallback helpers. The public add methods all funnel into one private addBanner, which
 * validates the container, unit ID, Activity context, policy and SDK state, then builds a
 * BannerView and starts loading. On success the listener attaches the loaded view. The container
 * keeps the attached banner under a view tag so adDestroy can later find and destroy it, and
 * populateBannerView repeats the same attachment for a banner object handed in afterwards.
 */
package com.android.ads.bridge.unity.format;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import unnamed.AdNetwork;
import unnamed.AdRequestConfig;
import unnamed.AdViewUtils;
import unnamed.AppSettings;
import unnamed.BannerAdBase;
import unnamed.MessageBuilder;
import unnamed.MessageFormatter;
import unnamed.NativeAdCallback;
import unnamed.NetworkPolicy;
import unnamed.ViewSkipPolicy;

public class UnityBannerAd extends BannerAdBase {

    /**
     * View-tag key used to store the banner in onBannerLoaded and populateBannerView and to read
     * it back in adDestroy; all three must use the same key.
     */
    private static final int AD_VIEW_KEY = 268435458;

    public static boolean isUnityBannerAd(Object adObj) {
        try {
            return adObj instanceof BannerView;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void adDestroy(ViewGroup adContainer) {
        // An empty container is taken to hold no banner, so its tag is not read; only a BannerView
        // found under the tag is destroyed.
        if (adContainer != null && adContainer.getChildCount() > 0) {
            try {
                Object adViewObj = adContainer.getTag(AD_VIEW_KEY);
                if (adViewObj instanceof BannerView) {
                    ((BannerView) adViewObj).destroy();
                }
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void addBanner(final Context context, final ViewGroup adContainer, final NativeAdCallback listener) {
        // Overloads without options pass null options, which reach ViewSkipPolicy unchanged when
        // the banner loads.
        addBanner(context, adContainer, null, listener);
    }

    @Override
    public void addLargeBanner(final Context context, final ViewGroup adContainer, final NativeAdCallback listener) {
        addLargeBanner(context, adContainer, null, listener);
    }

    @Override
    public void addRectangleBanner(final Context context, final ViewGroup adContainer, final NativeAdCallback listener) {
        addRectangleBanner(context, adContainer, null, listener);
    }

    @Override
    public void addBanner(final Context context, final ViewGroup adContainer, final AdRequestConfig options, final NativeAdCallback listener) {
        // Each sized overload fixes the banner dimensions: 320 by 50 here, 728 by 90 for large and
        // 300 by 250 for rectangle.
        addBanner(context, adContainer, new UnityBannerSize(320, 50), options, listener);
    }

    @Override
    public void addLargeBanner(final Context context, final ViewGroup adContainer, final AdRequestConfig options, final NativeAdCallback listener) {
        addBanner(context, adContainer, new UnityBannerSize(728, 90), options, listener);
    }

    @Override
    public void addRectangleBanner(final Context context, final ViewGroup adContainer, final AdRequestConfig options, final NativeAdCallback listener) {
        addBanner(context, adContainer, new UnityBannerSize(300, 250), options, listener);
    }

    private void addBanner(final Context context,
                           final ViewGroup adContainer,
                           final UnityBannerSize bannerSize,
                           final AdRequestConfig options,
                           NativeAdCallback listener) {
        final AdNetwork network = AdNetwork.UNITY;
        try {
            final String unitId = AppSettings.unityBannerId;
            // Recorded on the listener before any check runs, so this happens even when a check
            // below fails.
            AdViewUtils.setPlacementIdSafely(listener, unitId);
            // Checks run in order, and the first one that fails reports its own message and
            // returns. A plain Context is rejected because the BannerView constructor below takes
            // an Activity.
            if (adContainer == null || TextUtils.isEmpty(unitId)) {
                AdViewUtils.notifyAdFailed(network, false, adContainer, "UNITY (Banner): Context or AdContainer or UnitID must not be null", listener);
                return;
            }
            if (!(context instanceof Activity)) {
                AdViewUtils.notifyAdFailed(network, false, adContainer, "UNITY (Banner): Context null or not activity", listener);
                return;
            }
            if (!NetworkPolicy.isConfigured(unitId)) {
                AdViewUtils.notifyAdFailed(network, false, adContainer, "UNITY (Banner): UnitID has not been configured or Invalid", listener);
                return;
            }
            if (!UnityAds.isSupported()) {
                AdViewUtils.notifyAdFailed(network, false, adContainer, "UNITY (Banner): Device not supports Unity Ads, can't initialize or show Unity Ads", listener);
                return;
            }
            // The SDK is not initialised here; it must already be initialised, for example through
            // UnitySdk.initUnitySdk, or the load fails at once.
            if (!UnityAds.isInitialized()) {
                AdViewUtils.notifyAdFailed(network, false, adContainer, "UNITY (Banner): Please exec UnityAds.init() before load ad", listener);
                return;
            }
            final BannerView bannerView = new BannerView((Activity) context, unitId, bannerSize);
            bannerView.setListener(new BannerView.Listener() {

                @Override
                public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
                    AdViewUtils.notifyAdFailed(AdNetwork.UNITY, false,
                            adContainer,
                            MessageBuilder.newBuilder("UNITY (Banner), code : ").append(errorInfo.errorCode)
                                    .append(", msg: ").append(errorInfo.errorMessage).toString(),
                            listener);
                }

                @Override
                public void onBannerLoaded(BannerView loadedView) {

                    final AdNetwork network = AdNetwork.UNITY;
                    if (loadedView == null) {
                        AdViewUtils.notifyAdFailed(network, false, adContainer, "UNITY (Banner): BannerView is null", listener);
                        return;
                    }

                    // When the options ask to skip the container, the loaded view is reported
                    // without being attached: the container is left unchanged and no tag is set,
                    // so adDestroy will not find this banner.
                    if (ViewSkipPolicy.shouldSkipContainer(options)) {
                        AdViewUtils.notifyAdLoaded(network, adContainer, loadedView, listener);
                        return;
                    }
                    try {
                        // Clearing the container first keeps a single banner per container, and
                        // the tag stored afterwards is what adDestroy later destroys.
                        adContainer.removeAllViews();
                        adContainer.addView(bannerView);
                        adContainer.setVisibility(View.VISIBLE);
                        adContainer.setTag(AD_VIEW_KEY , loadedView);
                        AdViewUtils.notifyAdLoaded(network, adContainer, loadedView, listener);
                    } catch (Throwable throwable) {
                        AdViewUtils.notifyAdFailed(network, false, adContainer,
                                MessageFormatter.formatError(throwable, MessageBuilder.newBuilder("UNITY (Banner): ")), listener);
                    }
                }

                @Override
                public void onBannerClick(BannerView bannerView) {
                    AdViewUtils.notifyAdClicked(AdNetwork.UNITY, adContainer, listener);
                }
            });
            bannerView.load();
        } catch (Throwable e) {
            AdViewUtils.notifyAdFailed(network, false, adContainer,
                    MessageFormatter.formatError(e, MessageBuilder.newBuilder("UNITY (Banner): ")), listener);
        }
    }

    @Override
    public boolean populateBannerView(Object adObj, ViewGroup adContainer) {
        try {
            // Returns true only when the object is a BannerView and attaching it succeeds; a null
            // container throws inside the try and yields false.
            if (adObj instanceof BannerView) {
                BannerView bannerView = (BannerView) adObj;
                adContainer.removeAllViews();
                adContainer.addView(bannerView);
                adContainer.setVisibility(View.VISIBLE);
                adContainer.setTag(AD_VIEW_KEY , bannerView);
                return true;
            }
        } catch (Throwable t) {
        }
        return false;
    }
}
