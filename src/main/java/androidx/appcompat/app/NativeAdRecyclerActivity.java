/*
 * Loads native ads into a list by trying the configured ad networks one after another, then hands
 * the loaded ads out in rotation to fill containers. loadNativeAdsManager picks the network at
 * adRecyclerIndex from the display's AdConfig, or the shared one when it has none. It advances the
 * index and sends results through internalAdListener, whose onAdError calls loadNativeAdsManager
 * again until the networks run out. Only ADM actually loads, and its loader appends each NativeAd
 * to mAdItems. populateNativeAdsManager takes items in turn through nativeAdObject, and onDestroy
 * destroys every stored item before clearing the list.
 */
package androidx.appcompat.app;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.mad.widget.MediaView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdConfig;
import unnamed.AdDisplay;
import unnamed.AdMediationBridge;
import unnamed.AdNetwork;
import unnamed.AdPrefs;
import unnamed.AdRequestFactory;
import unnamed.AppSettings;
import unnamed.BaseAdDisplay;
import unnamed.NativeAdBinder;
import unnamed.NativeAdParams;
import unnamed.NativeAdSize;
import unnamed.NetworkPolicy;
import unnamed.PartnerAdBridge;
import unnamed.VideoPlayer;

public class NativeAdRecyclerActivity extends FlexAdActivity {

    /**
     * Holds loaded native ads plus anything added through putAdItem; the rotation in
     * nativeAdObject and the cleanup in onDestroy both read it.
     */
    private final List<Object> mAdItems = new ArrayList<>();
    /**
     * Kept across calls so a second request while one is loading can be skipped, and so the load
     * callbacks can check isLoading to report only after the whole batch.
     */
    private AdLoader adLoader;
    /**
     * Static, so it is shared by all instances; it is read from the config only while it is not
     * positive, then forced to at least 1.
     */
    private static int adNetCount;
    /**
     * Index of the next network to try; it goes up by one per attempt and is reset to 0 when ads
     * load or the last network fails.
     */
    private int adRecyclerIndex; // max = adNetCount
    /**
     * Last maxRequest given to loadNativeAdsManager, passed again when the internal listener
     * retries the next network.
     */
    private int maxRequest;
    /**
     * Next index into mAdItems for rotation; negative values stop nativeAdObject from returning
     * items.
     */
    private int adPosition;
    /**
     * One listener reused for every attempt; loadNativeAdsManager overwrites its three fields
     * before each attempt.
     */
    private final InternalAdListener internalAdListener = new InternalAdListener();

    public interface AdRecyclerListener {
        void onAdError(String error);

        void onAdsLoaded();
    }

    /**
     * Sits between the loaders and the caller's listener, so that a failure moves on to the next
     * network instead of reaching the caller at once.
     */
    public final class InternalAdListener implements AdRecyclerListener {
        public AdRecyclerListener listener;
        public AdNetwork adNetwork;
        public BaseAdDisplay adDisplay;

        @Override
        public final void onAdsLoaded() {
            // A new batch restarts the rotation at the first stored item and the network order at
            // index 0.
            adPosition = 0;
            adRecyclerIndex = 0;
            if (listener != null) {
                listener.onAdsLoaded();
            }
        }

        @Override
        public final void onAdError(String error) {
            // Retries with the next network while untried ones remain; the caller gets the error
            // only after the last one fails, and the next load starts again at the first network.
            if (adRecyclerIndex < adNetCount) {
                // Example with adNetCount 2: the first call tries index 0 and sets it to 1; on
                // failure 1 < 2, so index 1 is tried and set to 2; on a second failure 2 < 2 is
                // false, so the caller gets the error.
                loadNativeAdsManager(adDisplay, maxRequest, adNetwork, listener);
            } else {
                adRecyclerIndex = 0;
                if (listener != null) {
                    listener.onAdError(error);
                }
            }
        }
    }

    /**
     * Counts every stored item, including those added through putAdItem, not only ads from the
     * last load.
     */
    public int getNativeAdSize() {
        return mAdItems.size();
    }

    private void setAdsLoaded(AdRecyclerListener listener) {
        if (AppSettings.debugLog) {
            AdPrefs.debug("NativeAdRecyclerActivity, Ad loaded: " + "forNativeAd");
        }
        if (listener != null) {
            listener.onAdsLoaded();
        }
    }

    private void setAdError(AdRecyclerListener listener, String error) {
        if (AppSettings.debugLog) {
            AdPrefs.error("NativeAdRecyclerActivity, Ad Failed: " + error);
        }
        if (listener != null) {
            listener.onAdError(error);
        }
    }


    /**
     * The unit id must be non-empty and enabled, and maxRequest must be 1 to 5. This range is
     * narrower than the caller's check, so a value of 6 reaches here and fails, which makes the
     * internal listener try the next network.
     */
    private void loadAdmUnifiedNativeAdManager(final int maxRequest, final AdRecyclerListener listener) {
        if (TextUtils.isEmpty(AppSettings.nativeAdUnitId)) {
            setAdError(listener, "ADM (forUnifiedNativeAd): The Context or ViewGroup or Ad Unit Id must not be null");
            return;
        }
        if (!NetworkPolicy.isUnitIdEnabled(AppSettings.nativeAdUnitId)) {
            setAdError(listener, "ADM (forUnifiedNativeAd): UnitId is not used");
            return;
        }
        if (maxRequest < 1 || maxRequest > 5) {
            setAdError(listener, "ADM (forUnifiedNativeAd): maxRequest must be greater than 0 and less than 6");
            return;
        }

        // A load already in progress makes this return without calling the listener, so that
        // request gets no callback at all.
        if (adLoader != null && adLoader.isLoading()) {
            if (AppSettings.debugLog) {
                AdPrefs.debug("Ad is loading or loaded [net: ADM, type: forNativeAd]");
            }
            return;
        }
        try {
            adLoader = new AdLoader.Builder(this, AppSettings.nativeAdUnitId)
                    .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                            try {
                                // With loadAds this runs once per ad. The listener is told only
                                // when the loader has stopped loading, so it fires after the last
                                // ad of the batch rather than for each one.
                                mAdItems.add(nativeAd);
                                if (adLoader != null && !adLoader.isLoading()) {
                                    setAdsLoaded(listener);
                                }
                            } catch (Throwable t) {
                                // ignored
                            }
                        }
                    })
                    .withAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                            // The same isLoading check applies to failures, so a failure is
                            // reported only once the loader has stopped.
                            if (adLoader != null && !adLoader.isLoading()) {
                                setAdError(listener, "ADM (forNativeAd): " + AdRequestFactory.errorMessage(adError));
                            }
                        }

                        @Override
                        public void onAdOpened() {
                        }
                    }).build();

            // A single ad uses loadAd; larger counts ask the loader for that many ads in one
            // loadAds call.
            if (maxRequest == 1) {
                adLoader.loadAd(AdRequestFactory.create());
            } else {
                adLoader.loadAds(AdRequestFactory.create(), maxRequest);
            }
        } catch (Throwable ex) {
            // Exceptions from building or starting the loader go to the listener as an ADM error,
            // which also moves the chain to the next network.
            setAdError(listener, "ADM (forNativeAd): " + ex.getMessage());
        }
    }

    public final void loadNativeAdsManager(final int maxRequest, final AdRecyclerListener listener) {
        // Uses the inherited adDisplay field and a null network, so no network is skipped.
        loadNativeAdsManager(adDisplay, maxRequest, null, listener);
    }

    public final void loadNativeAdsManager(final int maxRequest, AdNetwork adNetwork, final AdRecyclerListener listener) {
        // Uses the inherited adDisplay field; the given network is skipped if it comes up in the
        // order.
        loadNativeAdsManager(adDisplay, maxRequest, adNetwork, listener);
    }

    /**
     * Entry point for each attempt, including the retries made by InternalAdListener. The display
     * must be an AdDisplay, because its adConfig is read through a cast.
     */
    public final void loadNativeAdsManager(final BaseAdDisplay adDisplay, final int maxRequest, final AdNetwork adNetwork, final AdRecyclerListener listener) {
        // When ads are disabled, the error goes straight to the caller and the network index is
        // left unchanged.
        if (AdPrefs.isAdDisabled(this)) {
            setAdError(listener, "Invalid ad request.");
            return;
        }

        this.maxRequest = maxRequest;
        if (adDisplay == null) {
            setAdError(listener, "BaseAdDisplay must be not null");
            return;
        }
        AdConfig.getInstance().attach(this);

        // tổng số mạng có thể load quảng cáo
        if (adNetCount <= 0) {
            AdConfig adConfig = ((AdDisplay) adDisplay).adConfig;
            // The count is read from the config without the flag that getSize takes; a count of
            // zero or less is raised to 1 below, so at least one attempt is made.
            adNetCount = (adConfig == null ? AdConfig.getInstance() : adConfig).getSize(false);
        }
        adNetCount = adNetCount > 0 ? adNetCount : 1;

        // lấy mạng ở index trong config
        AdConfig displayConfig = ((AdDisplay) adDisplay).adConfig;
        // adRecyclerIndex picks the network from the same config, using the same false flag.
        AdNetwork network = (displayConfig == null ? AdConfig.getInstance() : displayConfig).getNetworkAt(adRecyclerIndex, false);
        if (!AdNetwork.isAvailable(network)) {
            // This error goes to the caller directly rather than through the internal listener, so
            // no retry happens and the index does not advance.
            setAdError(listener, network.name() + " not found.");
            return;
        }

        // Only the lower bound is checked here; the ADM path enforces the upper bound.
        if (maxRequest < 1) {
            setAdError(listener, "maxRequest must be greater than 0 and less than 6");
            return;
        }

        // adNetwork names a network to skip. When it comes up, the index advances and the error is
        // passed through the internal listener, which moves on to the next network.
        if (adNetwork != null && adNetwork == network) {
            internalAdListener.adDisplay = adDisplay;
            internalAdListener.adNetwork = adNetwork;
            internalAdListener.listener = listener;
            adRecyclerIndex++;
            setAdError(internalAdListener, network.name() + ": ad ignored");
            return;
        }

        // prepare for the next step
        internalAdListener.adDisplay = adDisplay;
        internalAdListener.adNetwork = adNetwork;
        internalAdListener.listener = listener;
        // The index advances before loading, so a retry from onAdError picks the following
        // network.
        adRecyclerIndex++;

        if (AppSettings.debugLog) {
            AdPrefs.debug("NativeAdRecyclerActivity, " + "Ad is loading [net: " + network.name() + ", type: NativeAdRecycler]");
        }
        // ADM is the only network that loads; any other network fails through the internal
        // listener, which goes on to the next one.
        switch (network) {
            case ADM:
                loadAdmUnifiedNativeAdManager(maxRequest, internalAdListener);
                break;
            default:
                setAdError(internalAdListener, network.name() + ": not supported");
        }
    }

    /**
     * Returns items in a round-robin. Example: with 3 items and adPosition 4, it returns item 1 (4
     * % 3) and sets adPosition to 5.
     */
    private Object nativeAdObject() {
        if (mAdItems.isEmpty() || adPosition <= -1) {
            return null;
        }
        try {
            int position = adPosition;
            adPosition = position + 1;
            return mAdItems.get(position % mAdItems.size());
        } catch (Throwable t) {
            // ignored
        }
        return null;
    }

    /**
     * Returns true only when NativeAdBinder reports success; no available ad or any exception
     * gives false.
     */
    public final boolean populateNativeAdsManager(ViewGroup adContainer, NativeAdSize nativeAdTemplate, NativeAdParams templateView) {
        Object adObj = nativeAdObject();
        if (adObj != null) {
            try {
                return NativeAdBinder.populate(this, adContainer, nativeAdTemplate, templateView, adObj);
            } catch (Throwable ex) {
                if (AppSettings.debugLog) {
                    AdPrefs.error("populateNativeAdsManager: " + ex.getMessage());
                }
            }
        }
        return false;
    }

    /**
     * Null items are refused and give false.
     */
    public boolean putAdItem(Object adItem) {
        if (adItem == null) {
            return false;
        }
        try {
            return mAdItems.add(adItem);
        } catch (Throwable t) {
            // ignored
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // Nulling the loader first makes later load callbacks skip the listener, because each
        // checks adLoader != null.
        adLoader = null;
        if (mAdItems != null && !mAdItems.isEmpty()) {
            for (Object adItem : mAdItems) {
                try {
                    // GAM, ADM
                    if (adItem instanceof NativeAd) {
                        ((NativeAd) adItem).destroy();
                    } else if (adItem instanceof NativeAdView) {
                        ((NativeAdView) adItem).destroy();
                    } else if (adItem instanceof AdView) {
                        ((AdView) adItem).destroy();
                    } else if (adItem instanceof AdManagerAdView) {
                        ((AdManagerAdView) adItem).destroy();
                    } else if (adItem instanceof androidx.appcompat.mad.widget.NativeAdView) {
                        // For this NativeAdView type, the media view's video player is released
                        // and then detached.
                        MediaView mediaView = ((androidx.appcompat.mad.widget.NativeAdView) adItem).mediaView;
                        if (mediaView != null) {
                            VideoPlayer player = mediaView.player;
                            if (player != null) {
                                try {
                                    player.release();
                                } catch (Throwable ignored) {
                                }
                                mediaView.player = null;
                            }
                        }
                    }
                    // Every item, whatever its type, is also passed to each bridge that exists.
                    AdMediationBridge mediationBridge = AdMediationBridge.instance;
                    if (mediationBridge != null) {
                        mediationBridge.adDestroy(adItem);
                    }
                    PartnerAdBridge partnerBridge = PartnerAdBridge.instance;
                    if (partnerBridge != null) {
                        partnerBridge.adDestroy(adItem);
                    }
                } catch (Throwable t) {
                    // ignored
                }
            }
        }
        // The list is emptied after each item is destroyed, so a later populate call finds nothing
        // to show.
        mAdItems.clear();
        super.onDestroy();
    }
}
