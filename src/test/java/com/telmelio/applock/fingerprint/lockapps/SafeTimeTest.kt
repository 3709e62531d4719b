package com.telmelio.applock.fingerprint.lockapps

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.os.Process
import android.view.WindowManager
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.service.MyService
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl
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
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        AppDatabase.INSTANCE = Room.databaseBuilder(app, AppDatabase::class.java, "data.db").build()
        kotlin.concurrent.thread { runBlocking { AppDatabase.INSTANCE!!.getLockDao().insert(PackageLockModel("com.whatsapp")) } }.join()
    }

    @After
    fun tearDown() {
        service?.onDestroy()
        runBlocking { service?.job?.join() }
        AppDatabase.INSTANCE?.let { db -> kotlin.concurrent.thread { db.clearAllTables() }.join() }
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    /** Saves the period from [startHours] to [endHours] hours after now, as the safe time screen does. */
    private fun saveSafeTime(startHours: Int, endHours: Int) {
        val now = Calendar.getInstance()
        fun hour(h: Int) = "%02d".format((now.get(Calendar.HOUR_OF_DAY) + h) % 24)
        val minute = "%02d".format(now.get(Calendar.MINUTE))
        AppPrefs.saveSafeTime(SafeTimeSetting(true, hour(startHours), minute, hour(endHours), minute))
    }

    private fun overlays() = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
        .filterIsInstance<LockViewWindowManager>()

    /** Starts the lock service, brings the locked app to the front and tells whether the lock screen shows. */
    private fun lockShows(): Boolean {
        service = Robolectric.buildService(MyService::class.java).create().startCommand(0, 1).get()
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage("com.whatsapp")
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (overlays().isNotEmpty()) return true
            Thread.sleep(20)
        }
        return false
    }

    @Test
    fun safePeriodCoveringNowStopsTheLock() {
        // From two hours ahead round to one hour ahead: it runs over midnight and covers now.
        saveSafeTime(2, 1)
        assertTrue(!lockShows())
    }

    @Test
    fun safePeriodNotCoveringNowStillLocks() {
        saveSafeTime(1, 2)
        assertTrue(lockShows())
    }
}
