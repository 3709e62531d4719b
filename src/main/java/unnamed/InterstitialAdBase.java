/*
 * Base for an interstitial of one ad network. Subclasses load it with a load listener, report
 * readiness through isLoaded, show it in an activity with a show listener, and release it through
 * adDestroy.
 */
package unnamed;

import android.app.Activity;

/** An interstitial of one network. */
public abstract class InterstitialAdBase {
    public abstract void adDestroy();

    public abstract boolean isLoaded();

    public abstract void loadAd(InterstitialLoadListener listener);

    public abstract void show(Activity activity, InterstitialShowListener listener);
}
