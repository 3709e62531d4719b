/*
 * Hosts an AppListAdapter in a plain RecyclerView inside LockAppActivity, and takes the view model
 * and result launcher from that host when the view is created. Once the view exists, showApps
 * reads the locked package names from the database. It then filters the repository's cached apps
 * through accepts, marks each one as locked or not, and hands the list to the adapter. Subclasses
 * change which apps appear by overriding accepts.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telmelio.applock.fingerprint.lockapps.ui.activity.LockAppActivity
import com.telmelio.applock.fingerprint.lockapps.viewmodel.ErrorHandler
import kotlinx.coroutines.launch

/**
 * A tab of LockAppActivity: the installed (not system) apps with their lock toggles.
 */
open class AppListFragment : Fragment() {
    @JvmField
    var activity: FragmentActivity? = null
    private val adapter by lazy { AppListAdapter(requireActivity()) }

    open fun accepts(app: AppInfo) = !app.isSystem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws unless the host is LockAppActivity.
        val host = requireActivity() as LockAppActivity
        activity = host
        adapter.viewModel = host.viewModel
        adapter.resultLauncher = host.resultLauncher
        return RecyclerView(host).apply {
            layoutManager = LinearLayoutManager(host)
            adapter = this@AppListFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        showApps()
    }

    /** Lists the cached apps of this tab, each marked as locked or not from the database. */
    fun showApps() {
        // Returns quietly when onCreateView has not yet stored the host.
        val host = activity ?: return
        host.lifecycleScope.launch(ErrorHandler()) {
            val locked = adapter.viewModel.database.getLockDao().getAll().map { it.packageName }.toSet()
            val apps = AppLockRepository.cachedApps.filter { accepts(it) }
            apps.forEach { it.isLocked = it.packageName in locked }
            adapter.setItems(apps)
        }
    }
}
