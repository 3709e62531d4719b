package unnamed;

import android.app.Activity;

/** The interstitial engine as the activities see it. */
public abstract class BaseAdDisplay {
    /** Starts loading an interstitial; {@code autoReload} loads the next one after each close. */
    public abstract void preload(Activity activity, boolean autoReload, InterstitialLoadListener listener);

    /**
     * True only while an interstitial is ready to show.
     */
    public abstract boolean isLoaded();

    /** Shows the loaded interstitial; with {@code check} false or none loaded, the listener gets an error and a close. */
    public abstract void show(Activity activity, InterstitialShowListener listener, boolean check);
}
