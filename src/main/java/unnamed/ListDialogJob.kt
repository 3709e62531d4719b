/*
 * A suspending job that locks every listed AppInfo not yet locked. It skips entries that are not
 * AppInfo, writes one PackageLockModel per package in a single insertAll, and then marks the same
 * objects locked.
 */
package unnamed

import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The bulk lock of the sensitive-apps dialog: stores every listed app that is not locked yet.
 */
class ListDialogJob(
    private val list: List<*>,
    private val activity: BaseActivity<*>,
    private val handler: CoroutineExceptionHandler,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apps = list.filterIsInstance<AppInfo>().filter { !it.isLocked }
        AppDatabase.INSTANCE!!.getLockDao().insertAll(apps.map { PackageLockModel(it.packageName) })
        // The flags change only after insertAll returns, so a failed insert leaves the in-memory
        // items marked unlocked.
        apps.forEach { it.isLocked = true }
    }
}
