package unnamed;

import android.view.View;

/**
 * Glue to an optional ad SDK that the framework only knows by reflection-free checks: whether an
 * adapter or a view is that SDK's, and how to destroy its ads.
 */
public abstract class AdBridge {
    /**
     * False by default. A subclass overrides only the checks its SDK answers.
     */
    public boolean isUnityAdapter(String className) {
        return false;
    }

    public boolean isFacebookAdapter(String className) {
        return false;
    }

    /**
     * Each subclass must say whether the view belongs to its SDK.
     */
    public abstract boolean hasAdView(View adView);

    public abstract void adDestroy(Object ad);
}
