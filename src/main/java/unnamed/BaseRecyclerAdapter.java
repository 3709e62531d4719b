/*
 * Base RecyclerView adapter over a mutable item list whose rows fall into three kinds: loading
 * placeholders, ads, and ordinary items whose view type subclasses choose. The general list
 * methods add, insert, remove and clear items and notify RecyclerView only when their notify flag
 * is true, while refresh replaces the whole contents. getItemViewType maps each position to a
 * kind, and onCreateViewHolder and onBindViewHolder route to the matching abstract hooks that
 * subclasses implement. Click and long-click handlers are attached at bind time and forward the
 * clicked item to an optional ItemClickListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemHolder>{
    /**
     * Replaces every item and redraws the whole list; a null or empty list leaves the current
     * items and display as they were, so this cannot empty the adapter.
     */
    public void refresh(List<T> list) {
        int length = 0;
        if (list != null) {
            length = list.size();
        }
        boolean nonEmpty = length > 0;
        if (nonEmpty) {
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
    /**
     * Stored as passed to the constructor without a copy, and getItemList returns this same list,
     * so edits made through it change the adapter without any notification.
     */
    private final ArrayList<T> items;
    /**
     * Reserved view types: -1 is the default for ordinary items, -2 means loading and -3 means ad;
     * a subclass type of -2 or -3 from getExtraItemViewType would be routed to the loading or ad
     * hooks.
     */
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

    public boolean add(int index, T item, boolean notify) {
        int sizeBefore = this.items.size();
        this.items.add(index, item);
        int sizeAfter = this.items.size();
        // ArrayList.add at an index throws when n is outside 0..size. The return is true only when
        // a notification was sent, so it is false whenever notify is false even though the item was
        // inserted.
        if (notify && sizeAfter > sizeBefore) {
            this.notifyItemInserted(index);
            return true;
        }
        return false;
    }

    public boolean add(T item) {
        return this.add(item, false);
    }

    /**
     * Appends at the end, so the notified position is the new size minus one; 3 items become 4 and
     * position 3 is notified.
     */
    public boolean add(T item, boolean notify) {
        boolean added = this.items.add(item);
        if (added && notify) {
            this.notifyItemInserted(this.items.size() - 1);
        }
        return added;
    }

    /**
     * Null or empty collections return false without touching the list. Otherwise the range starts
     * at index and spans the collection size; inserting 2 items at index 1 notifies positions 1
     * and 2.
     */
    public boolean addAll(int index, Collection<T> collection, boolean notify) {
        boolean changed = collection != null && collection.size() > 0;
        if (changed) {
            changed = this.items.addAll(index, collection);
            if (notify) {
                this.notifyItemRangeInserted(index, collection.size());
            }
            return changed;
        }
        return false;
    }

    public boolean addAll(Collection<T> collection) {
        return this.addAll(collection, false);
    }

    /**
     * The old size is read before appending because it is where the new range starts; with 4 items
     * and 3 added, positions 4 to 6 are notified.
     */
    public boolean addAll(Collection<T> collection, boolean notify) {
        boolean changed = collection != null && collection.size() > 0;
        if (changed) {
            int start = this.items.size();
            changed = this.items.addAll(collection);
            if (notify) {
                this.notifyItemRangeInserted(start, collection.size());
            }
            return changed;
        }
        return false;
    }

    /**
     * Only LoadingItem instances are accepted, and this append is always notified so the
     * placeholder shows at once.
     */
    public boolean addLoadingItem(T item) {
        if (item instanceof LoadingItem && this.items.add(item)) {
            this.notifyItemInserted(this.items.size() - 1);
            return true;
        }
        return false;
    }

    public void clear() {
        this.clear(false);
    }

    public void clear(boolean notify) {
        int count = this.items.size();
        if (count > 0) {
            this.items.clear();
            if (notify && this.isEmpty()) {
                this.notifyItemRangeRemoved(0, count);
            }
        }
    }

    public Context context() {
        return this.context;
    }

    /**
     * Falls back to the parent ViewGroup's context when the adapter holds none, which is the case
     * after the constructors that take no Context.
     */
    public Context context(@NonNull ViewGroup viewGroup) {
        return this.context == null && viewGroup != null ? viewGroup.getContext() : this.context;
    }

    public ChildItemListener getChildListener() {
        return this.childListener;
    }

    public int getExtraItemViewType(int position) {
        return itemViewType;
    }

    /**
     * Out-of-range positions, including RecyclerView.NO_POSITION (-1), give null instead of
     * throwing.
     */
    public T getItem(int position) {
        T item = null;
        if (this.inbound(position)) {
            item = this.items.get(position);
        }
        return item;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public ArrayList<T> getItemList() {
        return this.items;
    }

    /**
     * Loading and ad items are recognised by class and take priority; everything else, including
     * out-of-range positions, goes to getExtraItemViewType. An AdItem at position 2 yields -3, so
     * onCreateViewHolder builds it with onAdViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        Object item = null;
        if (this.inbound(position)) {
            item = this.items.get(position);
        }
        if (item instanceof LoadingItem) {
            return loadingViewType;
        }
        if (item instanceof AdItem) {
            return adViewType;
        }
        return this.getExtraItemViewType(position);
    }

    public ItemClickListener getListener() {
        return this.itemClickListener;
    }

    public boolean inbound(int position) {
        ArrayList<T> arrayList = this.items;
        return arrayList != null && position > -1 && position < arrayList.size();
    }

    public boolean isEmpty() {
        ArrayList<T> arrayList = this.items;
        return arrayList == null || arrayList.isEmpty();
    }

    /**
     * Works through getItemViewType, so it is also true when a subclass returns -2 from
     * getExtraItemViewType.
     */
    public boolean isLoadingItem(int position) {
        if (this.getItemViewType(position) == loadingViewType) {
            return true;
        }
        return false;
    }

    /**
     * The payload object is created once and reused, so every call passes the same non-null
     * payload, which marks the change as partial rather than a full item change.
     */
    public void notifyItemChangedWithEmptyPayload(int position) {
        if (this.emptyPayload == null) {
            this.emptyPayload = new Object();
        }
        this.notifyItemChanged(position, this.emptyPayload);
    }

    public void notifyItemChangedWithPayload(int position, Object payload) {
        this.notifyItemChanged(position, payload);
    }

    public abstract void onAdBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract ItemHolder onAdViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Defers to the RecyclerView default, which calls the two-argument onBindViewHolder, so
     * payload updates still rebind the row in full.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Loading and ad rows get their own bind hook and stop there when the static holderCount from
     * AdRecyclerAdapter is zero; otherwise they also get item binding and click wiring. Ordinary
     * rows always get item binding and fresh click and long-click handlers.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        int holderCount = AdRecyclerAdapter.holderCount;
        int viewType = this.getItemViewType(position);
        if (viewType == loadingViewType) {
            this.onLoadingBindViewHolder(holder, position);
            if (holderCount == 0) return;
        }
        if (viewType == adViewType) {
            this.onAdBindViewHolder(holder, position);
            if (holderCount == 0) return;
        }
        this.onItemBindViewHolder(holder, position);
        this.setOnClickListener(holder);
        this.setOnLongClickListener(holder);
    }

    /**
     * viewType comes from getItemViewType, so -2 and -3 reach the loading and ad factories and
     * every other value, subclass types included, reaches onItemViewHolder.
     */
    @Override
    @NonNull
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == loadingViewType) {
            return this.onLoadingViewHolder(viewGroup, viewType);
        }
        if (viewType == adViewType) {
            return this.onAdViewHolder(viewGroup, viewType);
        }
        return this.onItemViewHolder(viewGroup, viewType);
    }

    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View view, int position) {
    }

    public void onInternalLongClickListener(RecyclerView.ViewHolder holder, View view, int position) {
    }

    public abstract void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract ItemHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onLoadingBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    public abstract ItemHolder onLoadingViewHolder(@NonNull ViewGroup parent, int viewType);

    /**
     * Each given view gets a click handler that passes the holder, its root itemView and the
     * holder's adapter position at click time; childListener is read when the click happens, so a
     * listener set later still receives it.
     */
    public void registerChildItemListener(RecyclerView.ViewHolder holder, View ... views) {
        int holderCount = AdRecyclerAdapter.holderCount;
        if (views != null && views.length > 0) {
            int index = 0;
            if (holderCount != 0 || index < views.length) {
                do {
                    views[index].setOnClickListener(new View.OnClickListener(){
                        @Override
                        public final void onClick(View view) {
                            if (BaseRecyclerAdapter.this.childListener != null) {
                                BaseRecyclerAdapter.this.childListener.onChildItemClicked(holder, holder.itemView, holder.getAdapterPosition());
                            }
                        }
                    });
                } while (++index < views.length);
            }
        }
        return;
    }

    public T removeItem(int position) {
        return this.removeItem(position, false);
    }

    /**
     * Positions outside the list return null and change nothing; notification follows only a real
     * removal.
     */
    public T removeItem(int position, boolean notify) {
        T item = null;
        if (this.inbound(position)) {
            item = this.items.remove(position);
            if (notify) {
                this.notifyItemRemoved(position);
            }
        }
        return item;
    }

    /**
     * Only the last item is checked, the place where addLoadingItem appends placeholders; an
     * actual removal is always notified.
     */
    public T removeLoadingItem() {
        int last = this.items.size() - 1;
        if (last >= 0 && this.isLoadingItem(last)) {
            T item = this.items.remove(last);
            this.notifyItemRemoved(last);
            return item;
        }
        return null;
    }

    public void setOnChildItemClickListener(ChildItemListener listener) {
        this.childListener = listener;
    }

    public void setOnClickListener(RecyclerView.ViewHolder holder) {
        // The position is read when the click happens, not at bind time, so a row that moved since
        // binding still reports its current item; a stale -1 becomes a null item through getItem.
        holder.itemView.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                int position = holder.getAdapterPosition();
                BaseRecyclerAdapter.this.onInternalItemClicked(holder, view, position);
                if (BaseRecyclerAdapter.this.itemClickListener != null) {
                    BaseRecyclerAdapter.this.itemClickListener.onItemClicked(BaseRecyclerAdapter.this.getItem(position));
                }
            }
        });
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnLongClickListener(RecyclerView.ViewHolder holder) {
        // Returning true consumes the long press, so the ordinary click handler does not also fire
        // for it.
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener(){

            @Override
            public final boolean onLongClick(View view) {
                int position = holder.getAdapterPosition();
                BaseRecyclerAdapter.this.onInternalLongClickListener(holder, view, position);
                if (BaseRecyclerAdapter.this.itemClickListener != null) {
                    BaseRecyclerAdapter.this.itemClickListener.onItemLongClicked(BaseRecyclerAdapter.this.getItem(position));
                }
                return true;
            }
        });
    }

}
