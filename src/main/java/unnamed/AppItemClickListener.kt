package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity

/**
 * The main screen's list clicks: the section header folds and unfolds the sensitive apps.
 */
class AppItemClickListener(private val activity: MainActivity) : AppListAdapter.OnItemClickListener {
    override fun onItemClick(item: Any, position: Int) {
        if (item is SectionHeader) {
            item.isExpanded = !item.isExpanded
            // A full refresh, because folding changes the row count and not just the header row.
            // Without an adapter nothing happens.
            activity.findViewById<RecyclerView>(R.id.expandableListView).adapter?.notifyDataSetChanged()
        }
    }
}
