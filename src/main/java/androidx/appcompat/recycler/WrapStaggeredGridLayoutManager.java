/*
 * StaggeredGridLayoutManager whose layout pass and scroll-state callback catch any Throwable from
 * the base class and drop it instead of propagating it. Only two constructors are offered, and
 * both overrides are final, so subclasses cannot restore the thrown errors.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * @see StaggeredGridLayoutManager
 */
public class WrapStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public WrapStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    public WrapStaggeredGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                          int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Any error the layout throws is swallowed.
        try {
            // The pass stops at the point of failure, and nothing is rethrown.
            super.onLayoutChildren(recycler, state);
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void onScrollStateChanged(int state) {
        try {
            // Errors from scroll-state handling are dropped the same way as layout errors.
            super.onScrollStateChanged(state);
        } catch (Throwable ignored) {
        }
    }
}
