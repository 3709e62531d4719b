/*
 * Reads a circular progress indicator's size, inset and direction from XML attributes and the
 * theme, after the base spec has read its own attributes. Size and inset fall back to the
 * library's medium dimensions when unset.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.internal.ThemeEnforcement;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.R;

public final class CircularIndicatorSpec
		extends BaseIndicatorSpec {

	public int indicatorSize;
	public int indicatorInset;
	public int indicatorDirection;

	public CircularIndicatorSpec(@NonNull Context context, @Nullable AttributeSet attrs) {
		// The same default style attribute and resource are passed to the base spec and reused
		// below, so both specs read from one style.
		super(context, attrs, R.attr.circularProgressIndicatorStyle, CircularProgressIndicator.DEF_STYLE_RES);

		int defStyleAttr = R.attr.circularProgressIndicatorStyle;
		int defStyleRes = CircularProgressIndicator.DEF_STYLE_RES;

		int defaultSize = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_size_medium);
		int defaultInset = context.getResources().getDimensionPixelSize(R.dimen.mtrl_progress_circular_inset_medium);

		TypedArray a =
				ThemeEnforcement.obtainStyledAttributes(
						context,
						attrs,
						R.styleable.CircularProgressIndicator,
						defStyleAttr,
						defStyleRes);

		// The size is raised to at least twice the inherited track thickness so the ring can hold
		// both sides of the track; for example, a 20px size with a 12px track becomes 24px.
		this.indicatorSize =
				Math.max(
						MaterialResources.getDimensionPixelSize(context, a, R.styleable.CircularProgressIndicator_indicatorSize, defaultSize),
						trackThickness * 2);
		this.indicatorInset =
				MaterialResources.getDimensionPixelSize(context, a, R.styleable.CircularProgressIndicator_indicatorInset, defaultInset);
		// An unset direction reads as 0.
		this.indicatorDirection =
				a.getInt(R.styleable.CircularProgressIndicator_indicatorDirectionCircular, 0);

	  // The TypedArray is recycled only after every attribute has been read, since it must not be
	  // used once returned to the pool.
	  a.recycle();
	}

	@Override
	public final void drawIndicator() {

	}
}
