package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Adapter over a list of T with reserved view types: -2 for LoadingItem rows, -3 for AdItem rows,
 * and getExtraItemViewType for everything else.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemHolder>{
    /**
     * A null or empty list leaves the current items and display untouched; otherwise the contents
     * are swapped silently and one full refresh is issued.
     */
    public void refresh(List<T> list) {
        int length = 0;
        if (list != null) {
            length = list.size();
        }
        boolean bl = length > 0;
        if (bl) {
            this.clear();
            this.addAll(list);
            this.notifyDataSetChanged();
        }
    }

    public static abstract interface ChildItemListener {
        void onChildItemClicked(RecyclerView.ViewHolder holder, View view, int position);
    }

    public static abstract interface ItemClickListener {
        void onItemClicked(Object item);

        void onItemLongClicked(Object item);
    }

    public static class ItemHolder
    extends RecyclerView.ViewHolder {
        public ItemHolder(View view) {
            super(view);
        }
    }

    private ChildItemListener childListener;
    private Context context;
    private Object emptyPayload;
    private ItemClickListener itemClickListener;
    private final ArrayList<T> items;
    private final int itemViewType = -1;
    private final int loadingViewType = -2;
    private final int adViewType = -3;
    public static int viewCount;
    public static int mode;

    public BaseRecyclerAdapter() {
        this(new ArrayList<T>());
    }

    public BaseRecyclerAdapter(@NonNull Context context) {
        this(context, new ArrayList<T>());
    }

    public BaseRecyclerAdapter(@NonNull Context context, @NonNull ArrayList<T> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    public BaseRecyclerAdapter(@NonNull ArrayList<T> arrayList) {
        this.items = arrayList;
    }

    public boolean add(int n, T t, boolean bl) {
        int n2 = this.items.size();
        this.items.add(n, t);
        int n3 = this.items.size();
        // ArrayList.add at an index throws when n is outside 0..size. The return is true only when
        // a notification was sent, so it is false whenever bl is false even though the item was
        // inserted.
        if (bl && n3 > n2) {
            this.notifyItemInserted(n);
            return true;
        }
        return false;
    }

    public boolean add(T t) {
        return this.add(t, false);
    }

    public boolean add(T t, boolean bl) {
        boolean bl2 = this.items.add(t);
        if (bl2 && bl) {
            this.notifyItemInserted(this.items.size() - 1);
        }
        return bl2;
    }

    /**
     * A null or empty collection changes nothing and returns false; a non-empty one must fit at
     * index n or ArrayList throws.
     */
    public boolean addAll(int n, Collection<T> collection, boolean bl) {
        boolean bl2 = collection != null && collection.size() > 0;
        if (bl2) {
            bl2 = this.items.addAll(n, collection);
            if (bl) {
                this.notifyItemRangeInserted(n, collection.size());
            }
            return bl2;
        }
        return false;
    }

    public boolean addAll(Collection<T> collection) {
        return this.addAll(collection, false);
    }

    public boolean addAll(Collection<T> collection, boolean bl) {
        boolean bl2 = collection != null && collection.size() > 0;
        if (bl2) {
            // Size is read before adding so the range starts at the first new row, e.g. 5 items
            // plus 3 gives notifyItemRangeInserted(5, 3).
            int n = this.items.size();
            bl2 = this.items.addAll(collection);
            if (bl) {
                this.notifyItemRangeInserted(n, collection.size());
            }
            return bl2;
        }
        return false;
    }

    /**
     * Anything that is not a LoadingItem is rejected; an accepted one is always appended and
     * notified.
     */
    public boolean addLoadingItem(T t) {
        if (t instanceof LoadingItem && this.items.add(t)) {
            this.notifyItemInserted(this.items.size() - 1);
            return true;
        }
        return false;
    }

    public void clear() {
        this.clear(false);
    }

    /**
     * The old count is kept so the removal range covers every row that was shown, e.g. clearing 4
     * rows notifies removal of 0..3.
     */
    public void clear(boolean bl) {
        int n = this.items.size();
        if (n > 0) {
            this.items.clear();
            if (bl && this.isEmpty()) {
                this.notifyItemRangeRemoved(0, n);
            }
        }
    }

    public Context context() {
        return this.context;
    }

    /**
     * Falls back to the parent's Context when none was given at construction.
     */
    public Context context(@NonNull ViewGroup viewGroup) {
        return this.context == null && viewGroup != null ? viewGroup.getContext() : this.context;
    }

    public ChildItemListener getChildListener() {
        return this.childListener;
    }

    /**
     * Default type for ordinary rows; subclasses may return other values but must avoid -2 and -3.
     */
    public int getExtraItemViewType(int n) {
        return -1;
    }

    /**
     * Returns null rather than throwing for positions outside the list, including the -1 that
     * getAdapterPosition gives for a detached holder.
     */
    public T getItem(int n) {
        T t = null;
        if (this.inbound(n)) {
            t = this.items.get(n);
        }
        return t;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ArrayList<T> getItemList() {
        return this.items;
    }

    @Override
    public int getItemViewType(int n) {
        Object object = null;
        if (this.inbound(n)) {
            object = this.items.get(n);
        }
        // The LoadingItem test comes before the AdItem test, so an item matching both is shown as
        // a loading row.
        if (object instanceof LoadingItem) {
            return -2;
        }
        if (object instanceof AdItem) {
            return -3;
        }
        return this.getExtraItemViewType(n);
    }

    public ItemClickListener getListener() {
        return this.itemClickListener;
    }

    public boolean inbound(int n) {
        ArrayList<T> arrayList = this.items;
        return arrayList != null && n > -1 && n < arrayList.size();
    }

    public boolean isEmpty() {
        ArrayList<T> arrayList = this.items;
        return arrayList == null || arrayList.isEmpty();
    }

    public boolean isLoadingItem(int n) {
        if (this.getItemViewType(n) == -2) {
            return true;
        }
        return false;
    }

    /**
     * One shared non-null payload is reused, so RecyclerView treats this as a partial update of
     * the same holder instead of a full change.
     */
    public void notifyItemChangedWithEmptyPayload(int n) {
        if (this.emptyPayload == null) {
            this.emptyPayload = new Object();
        }
        this.notifyItemChanged(n, this.emptyPayload);
    }

    public void notifyItemChangedWithPayload(int n, Object object) {
        this.notifyItemChanged(n, object);
    }

    public abstract void onAdAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract ItemHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int n, @NonNull List<Object> list) {
        super.onBindViewHolder(holder, n, list);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int n) {
        // When this is 0, loading and ad rows stop after their own bind; otherwise they also get
        // the item bind and the click listeners.
        int n2 = AdRecyclerAdapter.holderCount;
        int n3 = this.getItemViewType(n);
        if (n3 == -2) {
            this.onLoadingBindViewHolder(holder, n);
            if (n2 == 0) return;
        }
        if (n3 == -3) {
            this.onAdAdBindViewHolder(holder, n);
            if (n2 == 0) return;
        }
        this.onItemBindViewHolder(holder, n);
        this.setOnClickListener(holder);
        this.setOnLongClickListener(holder);
    }

    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int n) {
        // Routes creation by the same reserved types that getItemViewType returns.
        if (n == -2) {
            return this.onLoadingViewHolder(viewGroup, n);
        }
        if (n == -3) {
            return this.onAdViewHolder(viewGroup, n);
        }
        return this.onItemViewHolder(viewGroup, n);
    }

    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int n) {
    }

    public void onInternalLongClickListener(RecyclerView.ViewHolder holder, View view, int n) {
    }

    public abstract void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract ItemHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract ItemHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Every given view reports holder.itemView and the holder's position at click time, not the
     * view that was tapped.
     */
    public void registerChildItemListener(RecyclerView.ViewHolder holder, View ... views) {
        int n = AdRecyclerAdapter.holderCount;
        if (views != null && views.length > 0) {
            int n2 = 0;
            // views is non-empty here, so the loop runs once per view.
            if (n != 0 || n2 < views.length) {
                do {
                    views[n2].setOnClickListener(new View.OnClickListener(){
                        @Override
                        public final void onClick(View view) {
                            if (BaseRecyclerAdapter.this.childListener != null) {
                                BaseRecyclerAdapter.this.childListener.onChildItemClicked(holder, holder.itemView, holder.getAdapterPosition());
                            }
                        }
                    });
                } while (++n2 < views.length);
            }
        }
        return;
    }

    public T removeItem(int n) {
        return this.removeItem(n, false);
    }

    /**
     * An out-of-range position returns null and leaves the list and display unchanged.
     */
    public T removeItem(int n, boolean bl) {
        T t = null;
        if (this.inbound(n)) {
            t = this.items.remove(n);
            if (bl) {
                this.notifyItemRemoved(n);
            }
        }
        return t;
    }

    /**
     * Only the last row is checked, so a loading row anywhere else is not removed.
     */
    public T removeLoadingItem() {
        int n = this.items.size() - 1;
        if (n >= 0 && this.isLoadingItem(n)) {
            T t = this.items.remove(n);
            this.notifyItemRemoved(n);
            return t;
        }
        return null;
    }

    public void setOnChildItemClickListener(ChildItemListener listener) {
        this.childListener = listener;
    }

    public void setOnClickListener(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                // Read at click time so inserts and removals since binding are reflected; the
                // listener receives null if the position is no longer in range.
                int n = holder.getAdapterPosition();
                BaseRecyclerAdapter.this.onInternalItemClicked(holder, view, n);
                if (BaseRecyclerAdapter.this.itemClickListener != null) {
                    BaseRecyclerAdapter.this.itemClickListener.onItemClicked(BaseRecyclerAdapter.this.getItem(n));
                }
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerView.ViewHolder holder) {
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public final boolean onLongClick(View view) {
                int n = holder.getAdapterPosition();
                BaseRecyclerAdapter.this.onInternalLongClickListener(holder, view, n);
                if (BaseRecyclerAdapter.this.itemClickListener != null) {
                    BaseRecyclerAdapter.this.itemClickListener.onItemLongClicked(BaseRecyclerAdapter.this.getItem(n));
                }
                // Consumes the long press so no ordinary click follows it.
                return true;
            }
        });
    }

}
