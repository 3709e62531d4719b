/*
 * Ad recycler view that, after the base ad-click handling, asks the hosting AppOpenAdActivity to
 * force its open ad after the next resume. The context is checked directly first. Failing that,
 * one ContextThemeWrapper layer is unwrapped. Other contexts are ignored, and any error is
 * swallowed.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.appcompat.app.AppOpenAdActivity;
import androidx.appcompat.mad.recycler.AdRecyclerView;

public class AdRecyclerViewCompat extends AdRecyclerView {

	public AdRecyclerViewCompat(Context context) {
		this(context, null);
	}

	public AdRecyclerViewCompat(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AdRecyclerViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	public void onAdItemClicked(View v) {
		super.onAdItemClicked(v);
		try {
			Context context = getContext();
			if (context instanceof AppOpenAdActivity) {
				((AppOpenAdActivity) context).forceShowOpenAdAfterResume();
			} else if (context instanceof ContextThemeWrapper) {
				// Only one wrapper level is unwrapped, so a deeper chain never reaches the
				// activity.
				context = ((ContextThemeWrapper) context).getBaseContext();
				if (context instanceof AppOpenAdActivity) {
					((AppOpenAdActivity) context).forceShowOpenAdAfterResume();
				}
			}
		} catch (Throwable ignore) {

		}
	}
}
