/*
 * Wraps a call to AppOpenAdActivity's static show for one activity as a Runnable, carrying the
 * choice of ad source that was fixed when the task was built.
 */
package unnamed;

import androidx.appcompat.app.AppOpenAdActivity;

/** Shows the loaded app-open ad: AdMob's when {@code useOpenAdManager}, else Pangle's. */
public final class AppOpenShowRunnable implements Runnable {
    private final int kind;
    private final AppOpenAdActivity activity;
    private final boolean useOpenAdManager;

    public AppOpenShowRunnable(int kind, AppOpenAdActivity activity, boolean useOpenAdManager) {
        this.kind = kind;
        this.activity = activity;
        this.useOpenAdManager = useOpenAdManager;
    }

    @Override
    public void run() {
        AppOpenAdActivity.runShowOpenAd(activity, useOpenAdManager);
    }
}
