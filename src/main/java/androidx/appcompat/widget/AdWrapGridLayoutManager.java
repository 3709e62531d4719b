/*
 * Grid manager in which adapter items of type AdItem fill a whole row and every other item takes
 * one span.
 */
package androidx.appcompat.widget;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.appcompat.recycler.WrapGridLayoutManager;
import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.AdItem;
import unnamed.BaseRecyclerAdapter;

public class AdWrapGridLayoutManager extends WrapGridLayoutManager {

	public AdWrapGridLayoutManager(Context context, int spanCount, @Nullable final BaseRecyclerAdapter<?> adapter) {
		super(context, spanCount);

		// With one column every item already fills the row, so no lookup is installed; with
		// spanCount 3, an AdItem gets span 3.
		if (spanCount > 1) {
			setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
				@Override
				public int getSpanSize(int position) {
					// When the adapter is null, every position gets span 1.
					return adapter != null && adapter.getItem(position) instanceof AdItem ? getSpanCount() : 1;
				}
			});
		}
	}
}
