package unnamed

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.os.Process
import android.view.MotionEvent
import android.view.View
import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView
import android.view.ViewGroup
import android.view.WindowManager
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl

@RunWith(RobolectricTestRunner::class)
class ForegroundLockManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantAndLock() {
        AppPrefs.init(app)
        AppPrefs.putString("PASSWORD", "1234")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        AppDatabase.INSTANCE = Room.databaseBuilder(app, AppDatabase::class.java, "data.db").build()
        runBlocking { AppDatabase.INSTANCE!!.getLockDao().insert(PackageLockModel("com.example.chat")) }
    }

    @After
    fun close() {
        // Robolectric keeps the database file for the next tests.
        AppDatabase.INSTANCE?.let { db -> kotlin.concurrent.thread { db.clearAllTables() }.join() }
        AppDatabase.INSTANCE?.close()
        AppDatabase.INSTANCE = null
    }

    private fun bringToFront(pkg: String) {
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build()
        )
    }

    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .filterIsInstance<LockViewWindowManager>()

    private fun waitFor(condition: () -> Boolean): Boolean {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun draw(root: View, pattern: String) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        fun find(v: View): PatternLockView? =
            v as? PatternLockView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val grid = find(root)!!
        val points = pattern.map { (it - '0').let { n -> grid.width / 6f * (n % 3 * 2 + 1) to grid.height / 6f * (n / 3 * 2 + 1) } }
        points.forEachIndexed { i, (x, y) ->
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            grid.onTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        }
        grid.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, points.last().first, points.last().second, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun patternUserUnlocksWithTheRightPattern() {
        AppPrefs.putString("PASSWORD", "0148")
        AppPrefs.sharedPreferences.edit().putInt("TYPE_PASSWORD", 1).apply()
        val manager = ForegroundLockManager(app)
        bringToFront("com.example.chat")
        kotlin.concurrent.thread { runBlocking { manager.queryForegroundApp() } }
        assertTrue(waitFor { overlays().isNotEmpty() })
        draw(overlays().single(), "0125")
        assertEquals(1, overlays().size)
        draw(overlays().single(), "0148")
        assertTrue(overlays().isEmpty())
    }
}
