/*
 * Keeps at most one Pangle app-open ad. loadAd answers at once when an ad is already held and
 * fails at once when the SDK is not initialised or the unit id is empty or marked unused. It
 * ignores the call while a load is pending, and otherwise loads and stores the result. show hands
 * the stored ad out once and forwards its display, click and dismiss events to the listener.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAd;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenAdLoadListener;
import com.bytedance.sdk.openadsdk.api.open.PAGAppOpenRequest;

/** Pangle's app-open ad, the fallback when AdMob's has none. */
public final class PangleOpenAd {
    private PAGAppOpenAd ad;
    /**
     * Set for the span of one SDK load, so repeated loadAd calls start only a single request.
     */
    private boolean loading;

    public static PangleOpenAd newInstance() {
        return new PangleOpenAd();
    }

    public boolean isLoaded() {
        return ad != null;
    }

    public void loadAd(Activity activity, InterstitialLoadListener listener) {
        // An ad already in hand counts as a successful load, with no new request.
        if (ad != null) {
            if (listener != null) listener.onAdLoaded(AdNetwork.PANGLE);
            return;
        }
        if (!PAGSdk.isInitSuccess() || !NetworkPolicy.isUnitIdEnabled(AppSettings.pangleAppOpenId)) {
            if (listener != null) listener.onAdFailedToLoad(AdNetwork.PANGLE, "PANGLE (AppOpen): SDK not initialized or UnitId not configured");
            return;
        }
        // A call made during a pending load returns without telling its listener anything; only
        // the first caller's listener hears the result.
        if (loading) return;
        loading = true;
        PAGAppOpenAd.loadAd(AppSettings.pangleAppOpenId, new PAGAppOpenRequest(), new PAGAppOpenAdLoadListener() {
            @Override
            public void onAdLoaded(PAGAppOpenAd loaded) {
                loading = false;
                ad = loaded;
                if (listener != null) listener.onAdLoaded(AdNetwork.PANGLE);
            }

            @Override
            public void onError(int code, String message) {
                loading = false;
                if (listener != null) listener.onAdFailedToLoad(AdNetwork.PANGLE, "PANGLE (AppOpen): " + message);
            }
        });
    }

    /** Shows the loaded ad; the listener always hears a close. */
    public void show(Activity activity, InterstitialShowListener listener) {
        PAGAppOpenAd shown = ad;
        // The ad is cleared before showing, so it can be shown only once and isLoaded turns false
        // at once.
        ad = null;
        if (shown == null) {
            if (listener != null) {
                listener.onIAdDisplayError(AdNetwork.PANGLE, "App open ad was not loaded");
                listener.onIAdClosed(AdNetwork.PANGLE);
            }
            return;
        }
        shown.setAdInteractionListener(new PAGAppOpenAdInteractionListener() {
            @Override
            public void onAdShowed() {
                if (listener != null) listener.onIAdDisplayed(AdNetwork.PANGLE);
            }

            @Override
            public void onAdClicked() {
                if (listener != null) listener.onIAdClicked(AdNetwork.PANGLE);
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) listener.onIAdClosed(AdNetwork.PANGLE);
            }
        });
        shown.show(activity);
    }
}
