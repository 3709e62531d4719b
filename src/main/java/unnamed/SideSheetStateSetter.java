/*
 * Applies a requested side sheet state, refusing the dragging and settling states, which are only
 * set internally. When the sheet's view is still referenced, the change goes through an
 * ActionRunnable. That runnable is posted to the view if the view's parent has a pending layout
 * and the view is attached, and is run at once otherwise. With no view, the state is stored
 * directly.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.lang.ref.Reference;

public final class SideSheetStateSetter implements OnSettleListener {
    public final SideSheetBehavior behavior;
    public final int state;

    @Override
    public final boolean setStateWhenLaidOut(View view) {
        behavior.getClass();
        if (state == 1 || state == 2)
            throw new IllegalArgumentException(new StringBuilder(
                    "STATE_").append(state == 1 ? "DRAGGING" : "SETTLING").append(
                    " should not be set externally.").toString());
        Reference viewRef = behavior.viewRef;
        if (viewRef != null && viewRef.get() != null) {
            View parent = (View) behavior.viewRef.get();
            ActionRunnable runnable = new ActionRunnable(state, 2, behavior);
            ViewParent viewParent = parent.getParent();
            boolean isInside = false;
            if (viewParent != null && viewParent.isLayoutRequested()) {
                isInside = ViewCompat.Api19Impl.isAttachedToWindow(parent);
            }
            if (isInside) {
                parent.post(runnable);
            } else {
                runnable.run();
            }
        } else {
            behavior.setStateInternal(state);
        }
        // Always reports true, whichever path was taken.
        return true;
    }

    public SideSheetStateSetter(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }
}
