package unnamed;

import android.app.Activity;

/** Hands the activity's interstitial calls to the interstitial engine. */
public class AdDisplay extends BaseAdDisplay {
    public final AdConfig adConfig;

    public AdDisplay(Activity activity) {
        adConfig = AdConfig.getInstance().attach(activity);
    }

    @Override
    public void preload(Activity activity, boolean autoReload, InterstitialLoadListener listener) {
        if (listener != null) listener.onAdFailedToLoad(AdNetwork.NONE, "no ad");
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void show(Activity activity, InterstitialShowListener listener, boolean check) {
        if (listener != null) {
            listener.onIAdDisplayError(AdNetwork.NONE, "The Ad not loaded or Not allowed to display");
            listener.onIAdClosed(AdNetwork.NONE);
        }
    }
}
