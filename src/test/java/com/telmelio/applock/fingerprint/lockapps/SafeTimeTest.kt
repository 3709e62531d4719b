package com.telmelio.applock.fingerprint.lockapps

import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.service.MyService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.AppPrefs
import unnamed.SafeTimeSetting
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class SafeTimeTest {
    private val app = RuntimeEnvironment.getApplication()
    private var service: MyService? = null

    @Before
    fun setUp() {
        AppPrefs.putString("PASSWORD", "1234")
        AppDriver.grantLockAccess()
        // This uses a file database per test, and closeDatabase in tearDown releases it.
        AppDatabase.INSTANCE = Room.databaseBuilder(app, AppDatabase::class.java, "data.db").build()
        // Room refuses queries on the main thread, so the insert runs on a worker that is joined
        // before the test starts.
        kotlin.concurrent.thread { runBlocking { AppDatabase.INSTANCE!!.getLockDao().insert(PackageLockModel("com.whatsapp")) } }.join()
    }

    @After
    fun tearDown() {
        service?.onDestroy()
        // This waits for the service's job to end, so it cannot touch the database after it
        // closes.
        runBlocking { service?.job?.join() }
        AppDriver.closeDatabase()
    }

    /** Saves the period from [startHours] to [endHours] hours after now, as the safe time screen does. */
    private fun saveSafeTime(startHours: Int, endHours: Int) {
        val now = Calendar.getInstance()
        // The hour wraps past midnight. At 23:xx, +2 gives "01".
        fun hour(h: Int) = "%02d".format((now.get(Calendar.HOUR_OF_DAY) + h) % 24)
        // Both ends use the same minute, so each edge sits a whole hour or more from now.
        val minute = "%02d".format(now.get(Calendar.MINUTE))
        AppPrefs.saveSafeTime(SafeTimeSetting(true, hour(startHours), minute, hour(endHours), minute))
    }

    /** Starts the lock service, brings the locked app to the front and tells whether the lock screen shows. */
    private fun lockShows(): Boolean {
        // Start flags are 0 and the start id is 1.
        service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1).get()
        AppDriver.bringToFront("com.whatsapp")
        // The wait is bounded at 100. In the safe case it runs to that limit before returning
        // false.
        return AppDriver.waitFor(100) { AppDriver.overlays().isNotEmpty() }
    }

    @Test
    fun safePeriodCoveringNowStopsTheLock() {
        // From two hours ahead round to one hour ahead: it runs over midnight and covers now.
        saveSafeTime(2, 1)
        assertTrue(!lockShows())
    }

    @Test
    fun safePeriodNotCoveringNowStillLocks() {
        // The period runs from one to two hours ahead, so now falls outside it.
        saveSafeTime(1, 2)
        assertTrue(lockShows())
    }
}
