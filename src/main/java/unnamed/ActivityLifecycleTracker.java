/*
 * Tracks whether the app is in the foreground using activity start and stop callbacks, and keeps
 * the result in the foreground field. A start sets the field to true without asking the system. A
 * stop asks ActivityManager for this process's importance, or the isForegroundOverride hook, and
 * stores that answer. When the state changes and registered is true, the onForegroundChanged hook
 * runs first and then the listener, if one is set.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

/**
 * Tracks the lifecycle of activities and detects whether the app is in the foreground.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Last known state. It starts false, so the first activity that starts counts as a change.
     */
    public boolean foreground;

    public ForegroundListener listener;
    /**
     * While this is false the state is still updated but no one is told, and setting it to true
     * later does not replay the current state.
     */
    public boolean registered;

    public ActivityLifecycleTracker() {
    }

    public final boolean isForeground() {
        // A fresh RunningAppProcessInfo is filled by getMyMemoryState for this process only. The
        // result is true when importance is exactly IMPORTANCE_FOREGROUND or when the override
        // hook returns true.
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        return appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.isForegroundOverride();
    }

    public void onForegroundChanged(boolean isForeground) {

    }

    public boolean isForegroundOverride() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Any start is taken to mean foreground, so repeated starts while already in the
        // foreground do nothing.
        if (!foreground) {
            foreground = true;

            if (registered) {
                onForegroundChanged(foreground);
                if (listener != null) {
                    listener.onChanged(foreground);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Another activity may still be visible after this one stops, so the system is asked
        // rather than assuming the app went to the background.
        boolean isForeground = isForeground();
        if (this.foreground != isForeground) {
            this.foreground = isForeground;

            if (this.registered) {
                onForegroundChanged(foreground);
                if (this.listener != null) {
                    this.listener.onChanged(this.foreground);
                }
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    public interface ForegroundListener {
        void onChanged(boolean isForeground);
    }
}
