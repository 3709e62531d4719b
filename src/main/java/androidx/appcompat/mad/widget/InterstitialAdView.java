/*
 * Changes only where the ad-choices marker goes: it is anchored to the bottom end and only the
 * first of four corner flags is set, while every constructor passes its arguments straight up.
 */
package androidx.appcompat.mad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.annotation.Nullable;

public class InterstitialAdView extends BaseAdView {
    public InterstitialAdView(Context context) {
        this(context, null);
    }

    public InterstitialAdView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InterstitialAdView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public InterstitialAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getAdChoicesGravity() {
        // END rather than RIGHT, so the marker follows layout direction and sits bottom-left in
        // right-to-left layouts.
        return Gravity.END | Gravity.BOTTOM;
    }

    @Override
    public boolean[] getAdChoicesCorners() {
        // A new array on each call, so a caller may change the one it gets back.
        return new boolean[]{true, false, false, false};
    }
}
