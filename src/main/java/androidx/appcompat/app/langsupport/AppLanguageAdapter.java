/*
 * Adapter for the language list that tracks a single selected position. A tap moves the selection
 * and refreshes only the old and new rows. Each row shows as selected and checked when its
 * position equals that index. getLanguage turns the index back into a code.
 */
package androidx.appcompat.app.langsupport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.AdRecyclerAdapter;
import unnamed.BaseRecyclerAdapter;

public class AppLanguageAdapter extends AdRecyclerAdapter<AppLanguageModel> {

    private int mSelectedIndex;

    public AppLanguageAdapter() {
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    /**
     * Stores an adapter position, not a code, and refreshes nothing; initData calls
     * notifyDataSetChanged afterwards.
     */
    public void setLanguage(int index) {
        this.mSelectedIndex = index;
    }

    public String getLanguage() {
        // The index must point at an existing item; it is 0 until set or clicked.
        AppLanguageModel item = getItem(mSelectedIndex);
        return item.getCode();
    }

    public AppLanguageAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onInternalItemClicked(RecyclerView.ViewHolder holder, View v, int positon) {
        super.onInternalItemClicked(holder, v, positon);
        // Tapping the row that is already selected does nothing. Otherwise both rows are rebound,
        // so exactly one row shows as checked.
        if (positon != mSelectedIndex) {
            int oldIndex = mSelectedIndex;
            mSelectedIndex = positon;
            notifyItemChangedWithEmptyPayload(oldIndex);
            notifyItemChangedWithEmptyPayload(positon);
        }
    }

    @NonNull
    @Override
    public BaseRecyclerAdapter.ItemHolder onItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context(parent));
        return new LanguageViewHolder(inflater.inflate(R.layout.ap_ad_language_item, parent, false));
    }

    @Override
    public void onItemBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof LanguageViewHolder) {
            LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
            AppLanguageModel model = getItem(position);
            viewHolder.bind(model, position);
        }
    }

    public class LanguageViewHolder extends BaseRecyclerAdapter.ItemHolder {
        private final ImageView ivIcon;
        private final CheckedTextView checkedTextView;
        public LanguageViewHolder(View v) {
            super(v);
            ivIcon = v.findViewById(R.id.ivIcon);
            checkedTextView = v.findViewById(R.id.checkTextView);
        }

        /**
         * The selected state and the checked state come from the same comparison, so they cannot
         * disagree. The icon view is optional in the row layout.
         */
        private void bind(@NonNull AppLanguageModel model, int adapterPosition) {
            itemView.setSelected(mSelectedIndex == adapterPosition);
            checkedTextView.setText(model.getTitle());
            checkedTextView.setChecked(mSelectedIndex == adapterPosition);

            if (ivIcon != null) {
                ivIcon.setImageResource(model.getIcon());
            }
        }
    }

}
