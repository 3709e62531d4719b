/*
 * Lays an "Ad" badge over the inflated content: once inflation finishes, a filled label with
 * rounded corners is built from the two overridable hooks and added on top.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * House ad view: its content plus the "Ad" badge, placed at getAdChoicesGravity() and rounded at
 * the corners getAdChoicesCorners() flags, in the order top-left, top-right, bottom-right,
 * bottom-left.
 */
public abstract class BaseAdView extends FrameLayout {
    public BaseAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * By default the badge sits in the top-end corner.
     */
    public int getAdChoicesGravity() {
        return Gravity.TOP | Gravity.END;
    }

    /**
     * By default only bottom-left is rounded, the corner of a top-end badge that faces the
     * content. The array must hold at least four entries, or onFinishInflate throws
     * ArrayIndexOutOfBoundsException.
     */
    public boolean[] getAdChoicesCorners() {
        return new boolean[]{false, false, false, true};
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // 6 dp converted to pixels; at density 2 this is 12 px.
        float radius = 6 * getResources().getDisplayMetrics().density;
        boolean[] corners = getAdChoicesCorners();
        float[] radii = new float[8];
        // setCornerRadii takes an x and a y radius per corner, so corner i fills indices 2i and
        // 2i+1. The default flags at density 2 give {0,0,0,0,0,0,12,12}.
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = corners[i] ? radius : 0;
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.rgb(255, 193, 7));
        background.setCornerRadii(radii);
        TextView badge = new TextView(getContext());
        badge.setText("Ad");
        badge.setTextColor(Color.BLACK);
        // The size is in sp, the unit setTextSize uses by default.
        badge.setTextSize(10);
        // Side padding equals the corner radius, so the text clears the rounded corner.
        badge.setPadding((int) radius, 0, (int) radius, 0);
        badge.setBackground(background);
        // Added last, so the FrameLayout draws it over the inflated children.
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, getAdChoicesGravity()));
    }
}
