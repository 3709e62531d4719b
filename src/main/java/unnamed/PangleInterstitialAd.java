/*
 * Wraps one Pangle interstitial. loadAd requests an ad for the configured unit id and keeps it in
 * the ad field. show takes that ad out and displays it, forwarding the SDK's show, click and
 * dismiss events to the listener tagged as PANGLE. The held ad is the only state; isLoaded reads
 * it and adDestroy drops it.
 */
package unnamed;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;

/** Pangle's interstitial: one load and one show at a time. */
public final class PangleInterstitialAd extends InterstitialAdBase {
    private PAGInterstitialAd ad;

    public static boolean isInitSuccess() {
        return PAGSdk.isInitSuccess();
    }

    public static PangleInterstitialAd newInstance() {
        return new PangleInterstitialAd();
    }

    @Override
    public void adDestroy() {
        ad = null;
    }

    @Override
    public boolean isLoaded() {
        return ad != null;
    }

    @Override
    public void loadAd(InterstitialLoadListener listener) {
        PAGInterstitialAd.loadAd(AppSettings.pangleInterstitialId, new PAGInterstitialRequest(), new PAGInterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(PAGInterstitialAd loaded) {
                ad = loaded;
                if (listener != null) listener.onAdLoaded(AdNetwork.PANGLE);
            }

            @Override
            public void onError(int code, String message) {
                // A failed load leaves any ad already held in place; only the listener hears the
                // error, with the message prefixed by network and format.
                if (listener != null) listener.onAdFailedToLoad(AdNetwork.PANGLE, "PANGLE (Interstitial): " + message);
            }
        });
    }

    @Override
    public void show(Activity activity, InterstitialShowListener listener) {
        PAGInterstitialAd shown = ad;
        // Clearing the field before showing lets each loaded ad show at most once, and isLoaded
        // returns false until a new load completes.
        ad = null;
        if (shown == null) {
            if (listener != null) {
                listener.onIAdDisplayError(AdNetwork.PANGLE, "Interstitial was not loaded");
                // With nothing loaded, the listener hears an error and then a close, so a caller
                // that continues on close is not left waiting.
                listener.onIAdClosed(AdNetwork.PANGLE);
            }
            return;
        }
        shown.setAdInteractionListener(new PAGInterstitialAdInteractionListener() {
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
