package unnamed

import androidx.lifecycle.LiveData
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel

/**
 * Room DAO of the locked apps (table PackageLockModel) and the intruder photos (table
 * SpyCameraModel). Implemented by LockDao_Impl.
 */
interface LockDao {
    /**
     * Suspends, so callers must be in a coroutine; Room runs it off the main thread.
     */
    suspend fun getAll(): List<PackageLockModel>

    /**
     * Emits the whole list again each time PackageLockModel changes.
     */
    fun getLockedApps(): LiveData<List<PackageLockModel>>

    suspend fun insert(model: PackageLockModel)

    suspend fun insertAll(models: List<PackageLockModel>)

    suspend fun delete(packageName: String)

    suspend fun insert(model: SpyCameraModel)

    fun observeAll(): LiveData<List<SpyCameraModel>>
}
