/*
 * Checks that lock entries and intruder photo records written through the DAO survive closing and
 * reopening a file-backed Room database named data.db. The first connection inserts two packages
 * and one photo, then deletes one package. The second connection must read back only the remaining
 * package, through the plain list and through the LiveData queries, which are drained with the
 * await helper.
 */
package com.telmelio.applock.fingerprint.lockapps.roomdatabase

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LockDaoTest {

    /**
     * Waits up to 250 rounds of 20 ms, about five seconds, for a value. The empty observer makes
     * the LiveData active so its query runs, and each round idles the main looper so a posted
     * result can arrive.
     */
    private fun <T> LiveData<T>.await(): T {
        observeForever { }
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("no value")
    }

    @Test
    fun locksUnlocksAndKeepsPhotosInTheFileDatabase() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        var db = Room.databaseBuilder(context, AppDatabase::class.java, "data.db").build()
        db.getLockDao().insertAll(listOf(PackageLockModel("com.example.mail"), PackageLockModel("com.example.chat")))
        db.getLockDao().insert(SpyCameraModel("a.jpg", "10:00 01/01/2026", "/x/a.jpg", "com.example.chat"))
        db.getLockDao().delete("com.example.mail")
        db.close()

        // Reopening the same file checks the stored identity hash against AppDatabase_Impl's.
        db = Room.databaseBuilder(context, AppDatabase::class.java, "data.db").build()
        assertEquals(listOf("com.example.chat"), db.getLockDao().getAll().map { it.packageName })
        assertEquals(listOf("com.example.chat"), db.getLockDao().getLockedApps().await().map { it.packageName })
        assertEquals("/x/a.jpg", db.getLockDao().observeAll().await().single().imagePath)
        // Robolectric keeps the database file for the next tests.
        kotlin.concurrent.thread { db.clearAllTables() }.join()
        db.close()
    }
}
