/*
 * Checks that ForegroundLockManager shows a lock overlay when a locked package comes to the front,
 * and removes it only once the right pattern is drawn. Setup stores a password, grants lock
 * access, builds a Room database into AppDatabase.INSTANCE and marks com.example.chat as locked.
 * Teardown closes that database.
 */
package unnamed

import android.view.View
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.AppDriver.bringToFront
import com.telmelio.applock.fingerprint.lockapps.AppDriver.closeDatabase
import com.telmelio.applock.fingerprint.lockapps.AppDriver.drawPattern
import com.telmelio.applock.fingerprint.lockapps.AppDriver.grantLockAccess
import com.telmelio.applock.fingerprint.lockapps.AppDriver.overlays
import com.telmelio.applock.fingerprint.lockapps.AppDriver.waitFor
import com.telmelio.applock.fingerprint.lockapps.model.PackageLockModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForegroundLockManagerTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun grantAndLock() {
        AppPrefs.init(app)
        AppPrefs.putString("PASSWORD", "1234")
        grantLockAccess()
        AppDatabase.INSTANCE = Room.databaseBuilder(app, AppDatabase::class.java, "data.db").build()
        // runBlocking holds the setup thread until the insert finishes, so the row exists before
        // any test starts.
        runBlocking { AppDatabase.INSTANCE!!.getLockDao().insert(PackageLockModel("com.example.chat")) }
    }

    @After
    fun close() {
        closeDatabase()
    }

    private fun draw(root: View, pattern: String) {
        // Measured and laid out at 1080 by 1920 so that child views have real sizes and positions
        // for the drawn touches to hit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        drawPattern(root, pattern)
    }

    @Test
    fun patternUserUnlocksWithTheRightPattern() {
        // Replaces the "1234" set in setup, so "0148" is the pattern expected to unlock.
        AppPrefs.putString("PASSWORD", "0148")
        AppPrefs.sharedPreferences.edit().putInt("TYPE_PASSWORD", 1).apply()
        val manager = ForegroundLockManager(app)
        bringToFront("com.example.chat")
        // The query runs on its own thread, which leaves the test thread free to wait for the
        // overlay and draw on it.
        kotlin.concurrent.thread { runBlocking { manager.queryForegroundApp() } }
        assertTrue(waitFor(200) { overlays().isNotEmpty() })
        draw(overlays().single(), "0125")
        // A wrong pattern must leave the single overlay in place.
        assertEquals(1, overlays().size)
        draw(overlays().single(), "0148")
        assertTrue(overlays().isEmpty())
    }
}
