/*
 * A final bottom-sheet dialog type with a public constant INITIAL_VALUE of 0. It also holds an
 * inner observer whose onDestroy is bound to the ON_DESTROY event of a lifecycle it is added to.
 */
package com.android.smartratingdialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.bottomsheet.BottomSheetDialog;

@SuppressWarnings("unused")
public final class SmartAppRatingBottomSheetDialog extends BottomSheetDialog {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    protected SmartAppRatingBottomSheetDialog() {
        super(null, 0);
    }

    /**
     * Implements the interface {@link LifecycleObserver}.
     */
    class DestroyObserver implements LifecycleObserver {
        /**
         * The annotation makes a lifecycle that has this observer call the method on ON_DESTROY.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public synchronized void onDestroy() {
            throw null;
        }
    }
}
