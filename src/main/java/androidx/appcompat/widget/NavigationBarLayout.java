/*
 * Frame layout that sizes itself to the bottom system inset, as a spacer behind the navigation
 * bar. On the first insets dispatch it sets full width. The height comes from the insets, or from
 * the platform navigation_bar_height dimension when the layout has no params yet. It then removes
 * its listener, so later dispatches leave the size alone.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class NavigationBarLayout extends FrameLayout {

	public NavigationBarLayout(Context context) {
		this(context, null);
	}

	public NavigationBarLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NavigationBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public NavigationBarLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private int getNavigationBarHeight(Context context) {
		int result = 0;
		Resources resources = context.getResources();
		// The platform dimension is looked up by name; the method returns 0 when it is not found.
		int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
		if (resourceId > 0) {
			result = resources.getDimensionPixelSize(resourceId);
		}
		return result;
	}

	private void init() {
		ViewCompat.setOnApplyWindowInsetsListener(this, this::handleWindowInsets);

	}

	private WindowInsetsCompat handleWindowInsets(View view, WindowInsetsCompat insets) {
		Insets insetsValues = insets.getInsets(7);

		ViewGroup.LayoutParams params = this.getLayoutParams();
		if (params != null) {
			params.width = ViewGroup.LayoutParams.MATCH_PARENT;
			// The existing params are edited in place rather than replaced.
			params.height = insetsValues.bottom;
		} else {
			this.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					getNavigationBarHeight(getContext())));
		}

		// Only the first insets dispatch is needed.
		ViewCompat.setOnApplyWindowInsetsListener(view, null);
		// The insets are returned unconsumed, so other views still receive them.
		return insets;
	}
}
