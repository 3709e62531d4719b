/*
 * Wraps one Unity interstitial placement as a load-then-show ad. loadAd stores the caller's
 * listener and asks UnityAds to load; the fixed load listener then sets the loaded flag and
 * forwards the result. show consumes the loaded state, stores the show listener and forwards
 * display events to it through the fixed show listener. Both SDK listeners read the stored
 * listener fields when a callback arrives, so once adDestroy clears them, later callbacks are
 * silenced.
 */
package com.android.ads.bridge.unity.format;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import unnamed.AdNetwork;
import unnamed.AppSettings;
import unnamed.InterstitialAdBase;
import unnamed.InterstitialLoadListener;
import unnamed.InterstitialShowListener;
import unnamed.NetworkPolicy;

public class UnityInterstitialAd extends InterstitialAdBase {

    /**
     * Set only by a successful load callback. It is cleared by a failed load, by show before
     * displaying and by adDestroy, so each load allows at most one show.
     */
    private boolean isAdLoaded;
    private InterstitialLoadListener loadAdListener;
    private InterstitialShowListener showAdListener;

    public static UnityInterstitialAd newInstance() {
        return new UnityInterstitialAd();
    }

    public static boolean isInitSuccess() {
        try {
            // Reports whether the SDK can be used; it does not check whether an interstitial is
            // loaded.
            return UnityAds.isSupported() && UnityAds.isInitialized();
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void adDestroy() {
        isAdLoaded = false;
        loadAdListener = null;
        showAdListener = null;
    }

    @Override
    public boolean isLoaded() {
        return isAdLoaded;
    }

    @Override
    public void loadAd(final InterstitialLoadListener listener) {
        final AdNetwork network = AdNetwork.UNITY;
        // An unconfigured unit ID fails at once, without calling the SDK and without touching the
        // stored listener or the loaded flag.
        if (!NetworkPolicy.isConfigured(AppSettings.interstitialUnitId)) {
            try {
                if (listener != null) {
                    listener.onAdFailedToLoad(network, "UNITY (Interstitial): UnitID has not been configured or Invalid");
                }
            } catch (Throwable ignore) {
            }
            return;
        }
        try {
            // Stored before the SDK call because the shared load listener reads this field when
            // the result arrives; a second loadAd replaces it.
            loadAdListener = listener;
            UnityAds.load(AppSettings.interstitialUnitId, unityAdsLoadListener);
        } catch (Throwable e) {
            final String msg = "UNITY (Interstitial): " + e.getMessage();
            try {
                listener.onAdFailedToLoad(network, msg);
            } catch (Throwable ignore) {
            }
        }
    }

    @Override
    public void show(final Activity activity, final InterstitialShowListener listener) {
        final AdNetwork network = AdNetwork.UNITY;
        // Without a loaded ad the caller still gets a display error followed by a close, the same
        // pair the show-failure callback sends.
        if (!isLoaded()) {
            try {
                if (listener != null) {
                    listener.onIAdDisplayError(network, "Ad load failed");
                    listener.onIAdClosed(network);
                }
            } catch (Throwable ignore) {
            }
            return;
        }
        try {
            // Cleared before showing, so a second show call, even one made before this show
            // finishes, takes the not-loaded path.
            isAdLoaded = false;
            showAdListener = listener;
            UnityAds.show(activity, AppSettings.interstitialUnitId, unityAdsShowListener);
        } catch (Throwable e) {
            try {
                if (listener != null) {
                    listener.onIAdDisplayError(network, e.toString());
                    listener.onIAdClosed(network);
                }
            } catch (Throwable ignore) {
            }
        }
    }

    private final IUnityAdsLoadListener unityAdsLoadListener = new IUnityAdsLoadListener() {
        @Override
        public void onUnityAdsAdLoaded(String placementId) {
            isAdLoaded = true;
            // Copied to a local so that a field cleared between the null check and the call is
            // never dereferenced.
            InterstitialLoadListener listener = loadAdListener;
            if (listener != null) {
                try {
                    listener.onAdLoaded(AdNetwork.UNITY);
                } catch (Throwable ignore) {
                }
            }
        }

        @Override
        public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
            isAdLoaded = false;
            InterstitialLoadListener listener = loadAdListener;
            if (listener != null) {
                // Combines the error's string form with the SDK text in the shape code: ..., msg:
                // ....
                final String msg = "code: " + error + ", msg: " + message;
                try {
                    listener.onAdFailedToLoad(AdNetwork.UNITY, msg);
                } catch (Throwable ignore) {
                }
            }
        }
    };

    private final IUnityAdsShowListener unityAdsShowListener = new IUnityAdsShowListener() {

        @Override
        public void onUnityAdsShowClick(String placementId) {
            InterstitialShowListener listener = showAdListener;
            if (listener != null) {
                try {
                    listener.onIAdClicked(AdNetwork.UNITY);
                } catch (Throwable ignore) {
                }
            }
        }

        @Override
        public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
            InterstitialShowListener listener = showAdListener;
            if (listener != null) {
                try {
                    // Completion is reported as a close whatever the completion state, so the
                    // caller cannot tell a skipped view from a completed one.
                    listener.onIAdClosed(AdNetwork.UNITY);
                } catch (Throwable ignore) {
                }
            }
        }

        @Override
        public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
            InterstitialShowListener listener = showAdListener;
            if (listener != null) {
                try {
                    AdNetwork network = AdNetwork.UNITY;
                    // Sends the display error and then the close, in the same order used when show
                    // is called without a loaded ad.
                    listener.onIAdDisplayError(network, message);
                    listener.onIAdClosed(network);
                } catch (Throwable ignore) {
                }
            }
        }

        @Override
        public void onUnityAdsShowStart(String placementId) {
            InterstitialShowListener listener = showAdListener;
            if (listener != null) {
                try {
                    listener.onIAdDisplayed(AdNetwork.UNITY);
                } catch (Throwable ignore) {
                }
            }
        }
    };
}
