/*
 * Implements BaseAdDisplay by forwarding preload, readiness checks and show calls to the shared
 * interstitial manager, after loading the activity's network order into the shared AdConfig.
 */
package unnamed;

import android.app.Activity;

/** Hands the activity's interstitial calls to the interstitial engine, InterstitialManager. */
public class AdDisplay extends BaseAdDisplay {
    public final AdConfig adConfig;
    private final AdManager manager;

    public AdDisplay(Activity activity) {
        // attach updates the singleton AdConfig in place and returns it, so every AdDisplay shares
        // one network order.
        adConfig = AdConfig.getInstance().attach(activity);
        manager = InterstitialManager.getInstance(activity);
    }

    @Override
    public void preload(Activity activity, boolean autoReload, InterstitialLoadListener listener) {
        ((InterstitialManager) manager).enabled = autoReload;
        manager.loadInterstitial(activity, listener);
    }

    @Override
    public boolean isLoaded() {
        return manager.isAdReady();
    }

    @Override
    public void show(Activity activity, InterstitialShowListener listener, boolean check) {
        manager.showInterstitial(activity, listener, check, null);
    }
}
