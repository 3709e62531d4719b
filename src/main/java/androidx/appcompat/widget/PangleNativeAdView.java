/*
 * Frame layout that adds an ad logo view as a wrap-content child at a given gravity, top-end by
 * default. The static variant does the same for any container using FrameLayout params. A null
 * logo is ignored, and errors from addView are swallowed.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PangleNativeAdView extends FrameLayout {
	public PangleNativeAdView(@NonNull Context context) {
		this(context, null);
	}

	public PangleNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public PangleNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public PangleNativeAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public void addAdLogoView(View adLogoView) {
		addAdLogoView(adLogoView, Gravity.TOP | Gravity.END);
	}

	public void addAdLogoView(View adLogoView, int align) {
		if (adLogoView == null) {
			return;
		}
		try {
			LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT, align);
			// addView throws when the logo already has a parent; that error, like any other, is
			// swallowed and the logo is not added.
			addView(adLogoView, layoutParams);
		} catch (Throwable ignore) {

		}
	}

	/**
	 * This lets a caller place a logo in any container without creating this view type.
	 */
	public static void addAdLogoView(ViewGroup container, View adLogoView, int align) {
		if (adLogoView == null) {
			return;
		}
		try {
			FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT,
					FrameLayout.LayoutParams.WRAP_CONTENT, align);
			container.addView(adLogoView, layoutParams);
		} catch (Throwable ignore) {

		}
	}
}
