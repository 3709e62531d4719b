/*
 * Clips everything this FrameLayout draws, children included, to a rounded rectangle whose corner
 * radii come from XML attributes. The constructors read the radii once through init, onLayout
 * rebuilds the clip path whenever the bounds change, and draw applies that path around the normal
 * drawing. mPath, mRect and mRadius are shared between these steps, and initVariableIfNull makes
 * sure they exist before init or onLayout writes to them.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Arrays;

import androidx.core.view.ViewCompat;
import androidx.appcompat.app.langsupport.R;


@Deprecated
public class ShapeBarLayout extends FrameLayout {

    public Path mPath;
    public RectF mRect;

    /**
     * Eight values in the order Path.addRoundRect expects: an x and y radius pair for top-left,
     * top-right, bottom-right and bottom-left. A corner with no attribute keeps 0 and is drawn
     * square.
     */
    public float[] mRadius;

    public ShapeBarLayout(Context context) {
        this(context, null);
    }

    public ShapeBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void initVariableIfNull() {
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
        // Set only after save returns, so restore runs exactly when a matching save happened, even
        // if clipPath then throws.
        boolean isSuccess = false;
        try {
            canvas.save();
            isSuccess = true;
            canvas.clipPath(mPath);
        } catch (Throwable ignored) {
        }

        super.draw(canvas);

        if (isSuccess) {
            try {
                canvas.restore();
            } catch (Throwable ignored) {
            }
        }
    }

    public void init(Context context, AttributeSet attrs) {
        initVariableIfNull();

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeBarLayout);

        final float radius = a.getDimension(R.styleable.ShapeBarLayout_sb_radius, 0f);
        final float topLeftRadius = a.getDimension(R.styleable.ShapeBarLayout_sb_top_left_radius, 0f);
        final float topRightRadius = a.getDimension(R.styleable.ShapeBarLayout_sb_top_right_radius, 0f);
        final float bottomLeftRadius = a.getDimension(R.styleable.ShapeBarLayout_sb_bottom_left_radius, 0f);
        final float bottomRightRadius = a.getDimension(R.styleable.ShapeBarLayout_sb_bottom_right_radius, 0f);

        // A positive sb_radius overrides every per-corner attribute; for example 24px fills all
        // eight slots with 24.
        if (radius > 0f) {
            Arrays.fill(mRadius, radius);
        } else {
            // In right-to-left layouts the left and right corners swap: a top-left radius of 10
            // lands in slots 2 and 3 (the top-right pair) instead of 0 and 1.
            final boolean isRtl = ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;

            if (topLeftRadius > 0) {
                mRadius[isRtl ? 2 : 0] = topLeftRadius;
                mRadius[isRtl ? 3 : 1] = topLeftRadius;
            }

            if (topRightRadius > 0) {
                mRadius[isRtl ? 0 : 2] = topRightRadius;
                mRadius[isRtl ? 1 : 3] = topRightRadius;
            }

            if (bottomRightRadius > 0) {
                mRadius[isRtl ? 6 : 4] = bottomRightRadius;
                mRadius[isRtl ? 7 : 5] = bottomRightRadius;
            }

            if (bottomLeftRadius > 0) {
                mRadius[isRtl ? 4 : 6] = bottomLeftRadius;
                mRadius[isRtl ? 5 : 7] = bottomLeftRadius;
            }
        }

        a.recycle();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            initVariableIfNull();
            onShapeBarLayout(left, top, right, bottom);
        }
    }

    public void onShapeBarLayout(int left, int top, int right, int bottom) {
        // The rectangle is in local coordinates, so a layout of left 40, right 240, top 0, bottom
        // 80 gives a 200 by 80 path starting at the origin.
        mRect.set(0, 0, right - left, bottom - top);
        mPath.reset();
        mPath.addRoundRect(mRect, mRadius, Path.Direction.CW);
    }

}
