/*
 * Image view that clips its drawing to a rounded rectangle. Corner radii come from the
 * ad_corner_radius attribute when it is positive; otherwise every layout change sets them to 20%
 * of the shorter side. onLayout rebuilds the clip path only when the bounds changed. draw saves
 * the canvas, clips to that path, draws, then restores.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.langsupport.R;

import java.util.Arrays;


public class AdIconView extends AppCompatImageView {
	public Path mPath;
	/**
	 * Holds eight values, one x/y pair per corner, as Path.addRoundRect expects.
	 */
	public float[] mRadius;
	public RectF mRect;
	/**
	 * This is the radius from the attribute; zero or less means it is derived from the size at
	 * layout.
	 */
	public float mCorner;

	public AdIconView(@NonNull Context context) {
		this(context, null);
	}

	public AdIconView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AdIconView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		initParameters();
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AdIconView);

			try {
				mCorner = typedArray.getDimension(R.styleable.AdIconView_ad_corner_radius, 0);
				// When positive, all eight entries take this radius, and onAdLayout then leaves
				// them alone.
				if (mCorner > 0) {
					Arrays.fill(mRadius, mCorner);
				}
			} catch (Throwable ignore) {
			}
			typedArray.recycle();
		}
	}

	private void initParameters() {
		if (mPath == null) {
			mPath = new Path();
		}

		if (mRadius == null) {
			mRadius = new float[8];
		}

		if (mRect == null) {
			mRect = new RectF();
		}
	}

	@Override
	public void draw(Canvas canvas) {
		boolean needAppendix = false;

		if (mPath != null) {
			try {
				canvas.save();
				// This is set before clipPath so that restore still balances save if clipPath
				// throws.
				needAppendix = true;
				canvas.clipPath(mPath);
			} catch (Throwable ignored) {
			}
		}

		super.draw(canvas);

		if (needAppendix) {
			try {
				canvas.restore();
			} catch (Throwable ignored) {
			}
		}
	}

	public void onAdLayout(int left, int top, int right, int bottom) {
		float width = right - left;
		float height = bottom - top;

		try {
			// Without a set radius, corners are 20% of the shorter side at each layout: a 100x60
			// view gets radius 12.
			if (mCorner <= 0) {
				Arrays.fill(mRadius, 0.2f * Math.min(width, height));
			}

			// The rectangle uses the view's own coordinates with origin 0,0, because the canvas
			// given to draw is already translated to the view.
			mRect.set(0, 0, width, height);

			mPath.reset();
			mPath.addRoundRect(mRect, mRadius, Path.Direction.CW);
		} catch (Throwable ignored) {
		}
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (changed) {
			// The fields are public and could have been set to null; this recreates them before
			// onAdLayout uses them.
			initParameters();

			onAdLayout(left, top, right, bottom);
		}
	}

}
