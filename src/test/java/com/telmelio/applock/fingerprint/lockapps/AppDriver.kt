package com.telmelio.applock.fingerprint.lockapps

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.os.SystemVibrator
import android.os.Vibrator
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView
import com.telmelio.applock.fingerprint.lockapps.widget.PinView
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowSystemVibrator
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.time.Duration

/** Drives the program as a user does: launcher start, screens opened by their intents, taps and draws. */
object AppDriver {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Starts the activity of the manifest's MAIN/LAUNCHER filter (through its alias) and returns it. */
    fun launch(): Activity {
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // first() throws when no launcher activity exists. An activity-alias has no class of its
        // own, so its targetActivity is built; a plain activity has none, and its name is used.
        val info = app.packageManager.queryIntentActivities(main, 0).first().activityInfo
        return open(main.setClassName(app, info.targetActivity ?: info.name))
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the screen is laid out before
     * tests look at it.
     */
    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** Runs the main looper (and lets background work finish) until a screen starts another. */
    fun nextStarted(seconds: Int = 20): Intent {
        // Ten tries per second of looper time: the default 20 seconds gives 200 tries, each moving
        // the clock by 100 ms.
        repeat(seconds * 10) {
            shadowOf(app).nextStartedActivity?.let { return it }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // A short real sleep lets background threads post their results to the main looper.
            Thread.sleep(5)
        }
        fail("no screen was started")
        // fail always throws; this throw only gives the function an end that matches its Intent
        // result.
        throw IllegalStateException()
    }

    /** Opens the screen that the current one starts next. */
    fun follow(): Activity = open(nextStarted())

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    private fun texts(view: View): List<String> = when {
        // Views that are hidden, detached or fully clipped add no text, and neither do their
        // children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        // Blank texts are left out.
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * !! throws when no shown view of the type exists.
     */
    fun <T : View> find(activity: Activity, type: Class<T>): T = find(activity.window.decorView, type)!!

    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        // Depth-first in child order, so the first shown match wins. A hidden match is passed
        // over, but its children are still searched.
        type.isInstance(view) && view.isShown -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A finger down and up on the view (buttons that act on touch rather than on click). */
    fun tap(view: View) {
        val time = SystemClock.uptimeMillis()
        // Both events share one down time, and the up comes 50 ms later at (1, 1) inside the view.
        // The second of looper time after it lets delayed click handling run.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun typePin(activity: Activity, pin: String) {
        val pinView = find(activity, PinView::class.java)
        // Each digit must be a TextView under the PinView whose text is exactly that digit; !!
        // throws otherwise.
        pin.forEach { digit -> findText(pinView, digit.toString())!!.performClick() }
        idle()
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /** Drags a finger over the pattern's nodes (0..8, row by row). */
    fun drawPattern(activity: Activity, nodes: String) = drawPattern(activity.window.decorView, nodes)

    fun drawPattern(root: View, nodes: String) {
        val view = find(root, PatternLockView::class.java)!!
        val time = SystemClock.uptimeMillis()
        nodes.forEachIndexed { i, node ->
            val n = node.digitToInt()
            val action = if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE
            // Node n is at column n % 3 and row n / 3, in the middle of its third. In a 600 by 600
            // view, node 5 is at x 500, y 300.
            val x = view.width / 6f * (n % 3 * 2 + 1)
            val y = view.height / 6f * (n / 3 * 2 + 1)
            // Moves step 1 ms apart from one down time, and the up is sent at the last node's
            // point.
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i, action, x, y, 0))
            if (i == nodes.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(time, time + i + 1, MotionEvent.ACTION_UP, x, y, 0))
        }
        idle()
    }

    /**
     * The root comes first, then each child's subtree, depth-first in child order.
     */
    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** Runs the main looper (and lets background work go on) until [condition] holds, at most [tries] times. */
    fun waitFor(tries: Int = 500, condition: () -> Boolean): Boolean {
        // With the default 500 tries and a 20 ms sleep, it waits at least ten seconds of real
        // time. Then it returns false without failing the test.
        repeat(tries) {
            idle()
            if (condition()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The grants the lock service needs: usage access and drawing over other apps. */
    fun grantLockAccess() {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
    }

    fun bringToFront(pkg: String) {
        // Records an ACTIVITY_RESUMED event for pkg stamped with the current wall-clock time.
        shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg)
                .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())
    }

    /**
     * Only lock windows count; other views in the window manager are left out.
     */
    fun overlays(): List<LockViewWindowManager> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views
            .filterIsInstance<LockViewWindowManager>()

    /**
     * A vibrator that keeps the haptic feedback the views of its context ask for ([haptic]); Robolectric's passes it to
     * a vibrator service that records nothing.
     */
    @Implements(value = SystemVibrator::class, isInAndroidSdk = false)
    class HapticVibrator : ShadowSystemVibrator() {
        // -1 means no feedback since the last read.
        var lastHaptic = -1

        // Replaces SystemVibrator's hidden method only while this signature matches it.
        @Implementation
        protected fun performHapticFeedback(constant: Int, always: Boolean, reason: String?, fromIme: Boolean) {
            lastHaptic = constant
        }
    }

    /** The last haptic feedback of the context's views (under [HapticVibrator]) since the last call, -1 for none. */
    fun haptic(context: Context) = Shadow.extract<HapticVibrator>(context.getSystemService(Vibrator::class.java)).run {
        // Reading resets the value to -1, so two reads in a row give the constant, then -1.
        lastHaptic.also { lastHaptic = -1 }
    }

    /** Empties and closes the database; Robolectric keeps its file for the next tests. */
    fun closeDatabase() {
        // Room refuses clearAllTables on the main thread, so it runs on its own thread and is
        // joined before close.
        AppDatabase.INSTANCE?.let { db -> kotlin.concurrent.thread { db.clearAllTables() }.join() }
        AppDatabase.INSTANCE?.close()
        // Nulling INSTANCE makes the next test open a fresh database.
        AppDatabase.INSTANCE = null
    }
}
