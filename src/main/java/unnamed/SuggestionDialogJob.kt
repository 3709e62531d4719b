/*
 * Runs as a suspend block that takes a CoroutineScope: invoke ignores the scope and delegates to
 * run, which writes one PackageLockModel row for packageName and then moves to the main dispatcher
 * under the given handler to dismiss the dialog. The second constructor discards its continuation
 * argument.
 */
package unnamed

import androidx.appcompat.app.WeakAlertDialog
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SuggestionActivity
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Opens the database on first use, stores the package as a locked app, then dismisses the dialog.
 */
class SuggestionDialogJob(private val activity: SuggestionActivity, private val packageName: String, val exceptionHandler: CoroutineExceptionHandler, private val dialog: WeakAlertDialog) : suspend (CoroutineScope) -> Unit {

    constructor(activity: SuggestionActivity, packageName: String, handler: CoroutineExceptionHandler, dialog: WeakAlertDialog, continuation: Continuation<*>?) : this(activity, packageName, handler, dialog)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {

        if (AppDatabase.INSTANCE == null) {
            AppDatabase.INSTANCE =
                Room.databaseBuilder(activity.applicationContext, AppDatabase::class.java, "data.db").build()
        }

        val database = AppDatabase.INSTANCE!!
        val dao: LockDao = database.getLockDao()
        val model = PackageLockModel(packageName)
        dao.insert(model)

        // Dismissal comes only after insert returns, so if insert throws, the dialog stays open.
        withContext(Dispatchers.Main + exceptionHandler) {
            WeakAlertDialog.dismiss(dialog)
        }
    }
}
