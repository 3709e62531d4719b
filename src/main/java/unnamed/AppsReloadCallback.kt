package unnamed

import androidx.lifecycle.lifecycleScope
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.viewmodel.ErrorHandler
import kotlinx.coroutines.launch

/**
 * The main screen's reload after a package change: the rows are built again from the new app
 * list and the locked apps.
 */
class AppsReloadCallback(private val activity: MainActivity) : AppLockRepository.FetchCallback {
    override fun onFinish() {
        activity.lifecycleScope.launch(ErrorHandler()) {
            // Runs in the activity's scope, so it stops when the activity is destroyed.
            // AppDatabase.INSTANCE must be set, or !! throws.
            MainActivity.showProtectedApps(activity, AppDatabase.INSTANCE!!.getLockDao().getAll())
        }
    }
}
