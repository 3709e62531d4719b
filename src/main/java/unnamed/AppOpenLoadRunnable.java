/*
 * Wraps a call to AppOpenAdActivity's static load for one activity, so the load can run later as a
 * Runnable.
 */
package unnamed;

import androidx.appcompat.app.AppOpenAdActivity;

/** Loads the app-open ad for the resumed activity. */
public final class AppOpenLoadRunnable implements Runnable {
    private final AppOpenAdActivity activity;
    private final int kind;

    public AppOpenLoadRunnable(AppOpenAdActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        AppOpenAdActivity.runLoadOpenAd(activity);
    }
}
