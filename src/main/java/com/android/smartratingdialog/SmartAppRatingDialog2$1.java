package com.android.smartratingdialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.LifecycleObserver2;

/**
 * Implements the interface {@link LifecycleObserver2}.
 */
class SmartAppRatingDialog2$1 implements LifecycleObserver2 {
    /**
     * Invoked for the ON_DESTROY event of any lifecycle this object observes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public synchronized void onDestroy() {
        throw null;
    }
}
