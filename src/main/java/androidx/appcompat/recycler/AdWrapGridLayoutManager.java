/*
 * Grid layout manager that gives any NativeAdItem the full row width and every other item one
 * span. With a single column no lookup is set; with a null adapter every item takes one span.
 */
package androidx.appcompat.recycler;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import unnamed.BaseRecyclerAdapter;
import unnamed.NativeAdItem;

public class AdWrapGridLayoutManager extends WrapGridLayoutManager {

    public AdWrapGridLayoutManager(Context context, int spanCount, @Nullable final BaseRecyclerAdapter<?> items) {
        super(context, spanCount);
        if (spanCount > 1) {
            setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override public final int getSpanSize(int position) {
                    final Object item = items == null ? null : items.getItem(position);
                    return item instanceof NativeAdItem ? getSpanCount() : 1;
                }
            });
        }
    }
}
