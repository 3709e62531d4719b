/*
 * Linear layout manager whose smoothScrollToPosition reuses one scroller. The scroller lines up
 * the target's center with the list's center and moves at a speed fixed in screen inches. It takes
 * its scroll direction from this manager's computeScrollVectorForPosition.
 */
package androidx.appcompat.recycler;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A linear layout manager whose smooth scroll centers the target item.
 */
public class CenterLinearLayoutManager extends WrapLinearLayoutManager {


    /**
     * Shared by every smoothScrollToPosition call, each of which sets a new target before starting
     * it.
     */
    public final SmoothScroller smoothScroller;

    public CenterLinearLayoutManager(Context context) {
        super(context);
        smoothScroller = new SmoothScroller(context);
    }

    public CenterLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        smoothScroller = new SmoothScroller(context);
    }

    public CenterLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        smoothScroller = new SmoothScroller(context);
    }

    @Override public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    public final class SmoothScroller extends LinearSmoothScroller {
        public SmoothScroller(Context context) {
            super(context);
        }

        @Override public final int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Distance that moves the view's midpoint onto the box's midpoint, using integer
            // halves. Example: box 0..1000 and view 1200..1400 give 500 - 1300 = -800.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }

        @Override public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            // 150 ms per inch of travel; at 480 dpi each pixel takes 150/480 = 0.3125 ms.
            return 150f / displayMetrics.densityDpi;
        }

        @Override public final PointF computeScrollVectorForPosition(int targetPosition) {
            return CenterLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
        }
    }
}
