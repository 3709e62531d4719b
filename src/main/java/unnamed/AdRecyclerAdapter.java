/*
 * Abstract RecyclerView adapter layer that builds the views for ad rows and loading rows and binds
 * them by calling bind() on the matching item type. Ad rows get an empty full-width FrameLayout,
 * and loading rows get a centered horizontal LinearLayout holding a ProgressBar. The static
 * holderCount and BaseRecyclerAdapter.viewCount gate each other. Each holder-creation method
 * increments its own counter only when the other one is already nonzero.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class AdRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {
    /**
     * Static, so it is shared by all adapters of this type and outlives any one instance; it
     * starts at 0.
     */
    public static int holderCount;

    public AdRecyclerAdapter(@NonNull Context context) {
        super(context);
    }

    public AdRecyclerAdapter(@NonNull Context context, @NonNull ArrayList<T> arrayList) {
        super(context, arrayList);
    }

    public AdRecyclerAdapter(@NonNull ArrayList<T> arrayList) {
        super(arrayList);
    }

    public AdRecyclerAdapter() {
    }


    @NonNull
    @Override
    public BaseRecyclerAdapter.ItemHolder onAdViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        int count = holderCount;
        FrameLayout frameLayout = new FrameLayout(this.context(viewGroup));
        // Full width, with the height of the content.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        ItemHolder itemHolder = new ItemHolder(frameLayout);
        // holderCount advances only when viewCount is nonzero; for example, viewCount 1 and
        // holderCount 3 give holderCount 4 after this call.
        if (BaseRecyclerAdapter.viewCount != 0) {
            count++;
            holderCount = count;
        }
        return itemHolder;
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.ItemHolder onLoadingViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LinearLayout linearLayout = new LinearLayout(this.context(viewGroup));
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        linearLayout.setLayoutParams(layoutParams);
        int count = holderCount;
        linearLayout.setGravity(Gravity.CENTER);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.addView(new ProgressBar(this.context(viewGroup)), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ItemHolder itemHolder = new ItemHolder(linearLayout);
        // Uses the holderCount value read above, so viewCount grows only while holderCount is
        // nonzero.
        if (count != 0) {
            BaseRecyclerAdapter.viewCount++;
        }
        return itemHolder;
    }

    @Override
    public void onAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = this.getItem(position);
        if (item instanceof AdItem) {
            View itemView = holder.itemView;
            // bind() runs only when the item is an AdItem and the holder's view is a ViewGroup, as
            // onAdViewHolder builds it; any other case binds nothing.
            if (itemView instanceof ViewGroup) {
                ((AdItem) item).bind();
            }
        }
    }

    @Override
    public void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = this.getItem(position);
        if (item instanceof LoadingItem) {
            ((LoadingItem) item).bind();
        }
    }
}
