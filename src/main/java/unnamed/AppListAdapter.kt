/*
 * Shows a list that may begin with a collapsible header row, followed by app rows that each have a
 * lock checkbox. Every count, view type and bind goes through shown(), so folding the header needs
 * only a full refresh. A tap first reaches the outside click listener, then toggles the lock if
 * the row is an app. Without the needed permissions it stores the package in AppUtils and opens
 * the grant screen through the launcher. With them it flips the flag, redraws the row and writes
 * the change to the lock table on the IO dispatcher.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.GrantAccessActivity
import com.telmelio.applock.fingerprint.lockapps.viewmodel.DatabaseViewModel
import com.telmelio.applock.fingerprint.lockapps.viewmodel.ErrorHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app list with a lock toggle per app, and an optional SectionHeader row. Without usage access
 * and overlay permission a tap opens GrantAccessActivity through [resultLauncher] and remembers the
 * app for AppUtils.checkLocked; with them it locks or unlocks the app in the database.
 */
open class AppListAdapter(private val activity: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), DialogHandle {

    interface OnItemClickListener {
        fun onItemClick(item: Any, position: Int)
    }

    /**
     * Must be set before the first tap on an app row with permissions granted, because toggleLock
     * reads its database; AppListFragment sets it in onCreateView.
     */
    lateinit var viewModel: DatabaseViewModel
    var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var onItemClickListener: OnItemClickListener? = null
    private var items: List<Any> = emptyList()

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    /** The rows on screen: a collapsed header hides the apps after it. */
    private fun shown(): List<Any> {
        // Only a header in the first position counts; a list without one, or an empty list, is
        // shown whole.
        val header = items.firstOrNull() as? SectionHeader ?: return items
        return if (header.isExpanded) items else listOf(header)
    }

    override fun getItemCount() = shown().size

    /**
     * 0 marks the header and 1 an app row; onCreateViewHolder picks its layout by the same
     * numbers.
     */
    override fun getItemViewType(position: Int) = if (shown()[position] is SectionHeader) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = if (viewType == 0) R.layout.item_app_header else R.layout.item_app_lock
        return object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = shown()[position]
        val view = holder.itemView
        if (item is SectionHeader) {
            view.findViewById<ImageView>(R.id.imgIcon).setImageResource(item.iconRes)
            view.findViewById<TextView>(R.id.tvTitle).text = item.title
            view.findViewById<TextView>(R.id.tvDescription).text = item.subtitle
        } else if (item is AppInfo) {
            view.findViewById<ImageView>(R.id.imgIcon).setImageDrawable(item.icon)
            view.findViewById<TextView>(R.id.tvAppName).text = item.name
            view.findViewById<CheckBox>(R.id.cbLock).isChecked = item.isLocked
        }
        view.setOnClickListener {
            // The position is read at tap time instead of the bound one, so a row that moved since
            // binding reports where it is now.
            onItemClickListener?.onItemClick(item, holder.bindingAdapterPosition)
            if (item is AppInfo) toggleLock(item, holder.bindingAdapterPosition)
        }
    }

    private fun toggleLock(app: AppInfo, position: Int) {
        if (!PermissionUtils.hasAllPermissions(activity)) {
            // The in-memory flag is left unchanged on this path, so the row keeps its old state
            // until the permission screen returns and dismiss refreshes the list.
            AppUtils.pendingLockPackage = app.packageName
            resultLauncher?.launch(Intent(activity, GrantAccessActivity::class.java))
            return
        }
        // The flag flips before the write, so the insert or delete below follows the new state: a
        // locked app becomes unlocked and its row is deleted by package name.
        app.isLocked = !app.isLocked
        notifyItemChanged(position)
        val dao = viewModel.database.getLockDao()
        (activity as LifecycleOwner).lifecycleScope.launch(Dispatchers.IO + ErrorHandler()) {
            if (app.isLocked) dao.insert(PackageLockModel(app.packageName)) else dao.delete(app.packageName)
        }
    }

    /** Back from the permission screen: the rows show the state again. */
    override fun dismiss() {
        notifyDataSetChanged()
    }
}
