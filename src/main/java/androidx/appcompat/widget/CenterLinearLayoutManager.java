/*
 * Linear layout manager whose smooth scrolls stop with the target item centered in the box rather
 * than just brought into view. A single SmoothScroller is created per manager and reused for every
 * smoothScrollToPosition call. Its speed reads the outer millisecondPerInch and falls back to 150
 * ms per inch when that value is zero or negative.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.appcompat.recycler.WrapLinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CenterLinearLayoutManager extends WrapLinearLayoutManager {

	public class SmoothScroller extends LinearSmoothScroller {
		private static final float MILLISECONDS_PER_INCH = 150f;

		public SmoothScroller(Context context) {
			super(context);
		}

		@Override
		public float calculateSpeedPerPixel(final DisplayMetrics displayMetrics) {
			// At 480 dpi the default gives 150/480 = 0.3125 ms per pixel; a larger setting scrolls
			// more slowly.
			return millisecondPerInch > 0 ? millisecondPerInch / displayMetrics.densityDpi :
					MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
		}

		@Override
		public PointF computeScrollVectorForPosition(int targetPosition) {
			// This delegates to the manager so that the direction is known even for a target that
			// is not laid out yet.
			return CenterLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
		}

		@Override
		public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd,
		                            int snapPreference) {
			// The result is the difference of the midpoints. With a box of 0..1000 and a view at
			// 100..300, it gives 500 - 200 = 300, which moves the view's center to 500. Integer
			// division rounds toward zero.
			return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
		}

	}

	private final SmoothScroller smoothScroller;
	/**
	 * Zero selects the 150 ms-per-inch default.
	 */
	private float millisecondPerInch = 0f;

	public CenterLinearLayoutManager(Context context) {
		super(context);
		smoothScroller = new SmoothScroller(context);
	}

	public CenterLinearLayoutManager(Context context,
	                                 int orientation,
	                                 boolean reverseLayout) {
		super(context, orientation, reverseLayout);
		smoothScroller = new SmoothScroller(context);
	}

	public CenterLinearLayoutManager(Context context, AttributeSet attrs,
	                                 int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		smoothScroller = new SmoothScroller(context);
	}

	public static CenterLinearLayoutManager newCenterHorizontalLayoutManager(Context context) {
		return new CenterLinearLayoutManager(context,
				RecyclerView.HORIZONTAL, false);
	}

	@Override
	public void scrollToPosition(int position) {
		super.scrollToPosition(position);
	}

	@Override
	public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state,
	                                   int position) {
		// The recyclerView and state arguments are not used; only the target position drives the
		// scroll.
		smoothScroller.setTargetPosition(position);
		startSmoothScroll(smoothScroller);
	}

	public void setMillisecondPerInch(float millisecondPerInch) {
		this.millisecondPerInch = millisecondPerInch;
	}

}
