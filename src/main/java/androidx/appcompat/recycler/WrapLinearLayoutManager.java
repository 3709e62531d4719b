/*
 * LinearLayoutManager whose layout pass and scroll-state callback catch any Throwable from the
 * base class and drop it instead of propagating it. Both overrides are final, so
 * CenterLinearLayoutManager and any other subclass inherit this.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WrapLinearLayoutManager extends LinearLayoutManager {
    public WrapLinearLayoutManager(Context context) {
        super(context);
    }

    public WrapLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public WrapLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
            // Scroll-state errors are dropped the same way.
            super.onScrollStateChanged(state);
        } catch (Throwable ignored) {
        }
    }
}
