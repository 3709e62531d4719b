/*
 * GridLayoutManager whose layout pass and scroll-state callback catch any Throwable from the base
 * class and drop it instead of passing it to the caller. Both overrides are final, so subclasses
 * such as AdWrapGridLayoutManager keep this behavior.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapGridLayoutManager extends GridLayoutManager {
    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public WrapGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public WrapGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // On failure the pass stops where the error was thrown, and nothing is rethrown.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        try {
            // A failure while handling a scroll-state change is dropped the same way.
            super.onScrollStateChanged(state);
        } catch (Throwable ignored) {
        }
    }
}
