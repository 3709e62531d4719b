/*
 * Watches taps passing through the list. On finger-up it finds the row under the touch and asks a
 * BaseRecyclerAdapter for that row's item; when the item is an AdItem, it calls onAdItemClicked
 * with the row view. The check never intercepts on its own, so the row still receives the tap.
 */
package androidx.appcompat.mad.recycler;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AdItem;
import unnamed.BaseRecyclerAdapter;

/**
 * A list that tells when one of its ad rows is tapped.
 */
public class AdRecyclerView extends RecyclerView {
    public AdRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only finger-up events are checked, and only with a BaseRecyclerAdapter; other adapters
        // are ignored.
        if (e.getActionMasked() == MotionEvent.ACTION_UP && getAdapter() instanceof BaseRecyclerAdapter) {
            View child = findChildViewUnder(e.getX(), e.getY());
            // findChildViewUnder returns null over empty space, which is skipped.
            if (child != null && ((BaseRecyclerAdapter<?>) getAdapter()).getItem(getChildAdapterPosition(child)) instanceof AdItem) {
                onAdItemClicked(child);
            }
        }
        // RecyclerView's own result is returned unchanged, so ad detection does not consume the
        // touch.
        return super.onInterceptTouchEvent(e);
    }

    /** Called when an ad row is tapped. */
    public void onAdItemClicked(View v) {
    }
}
