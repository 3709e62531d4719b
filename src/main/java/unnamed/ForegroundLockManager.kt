/*
 * Polls usage events for the latest resumed package, checks it against the Room table of locked
 * packages, and covers a newly entered locked app with a full-screen overlay. currentPackageName
 * holds the app the overlay was raised for and lastPackageName the previous report, so repeated
 * polls of one app do not lock it again. Unlocking removes the overlay and re-runs the check; with
 * AUTO_LOCK enabled and a positive delay, scheduleRelock locks the tracked app again while it
 * stays in front.
 */
package unnamed

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.WindowManager
import androidx.room.Room
import com.telmelio.applock.fingerprint.lockapps.receiver.AutoLockReceiver
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.viewmodel.ErrorHandler
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 检测前台应用，匹配已锁定应用列表后在应用进入前台时显示锁屏界面。
 */
class ForegroundLockManager(private val mContext: Context) : LockViewWindowManager.LockCallback {
    private val mainHandler = Handler(Looper.getMainLooper())
    val unlockSuccessListener = object : AutoLockReceiver.SuccessListener {
        override fun onSuccess() {
            scheduleRelock()
        }
    }

    private var windowManager: WindowManager? = null
    private var overlayView: LockViewWindowManager? = null
    private var lastPackageName = ""
    /**
     * Empty when nothing is tracked; set when an overlay is raised and cleared when another
     * non-empty package is reported.
     */
    var currentPackageName = ""

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Re-reads the config when it fires, then locks the tracked package again after a further 800
     * ms if it is still in front (leaving it clears the tracked package).
     */
    private val relockTask = Runnable {
        val config = getAutoLockConfig()
        // The inner 800 ms post is a lambda that removeCallbacks(relockTask) cannot cancel, so its
        // own currentPackageName check is what stops it after the user leaves.
        if (config != null && config.enabled && currentPackageName.isNotEmpty() && config.delaySeconds > 0) {
            handler.postDelayed(
                {
                    CoroutineScope(Dispatchers.IO + ErrorHandler()).launch {
                        withContext(Dispatchers.Main + ErrorHandler()) {
                            if (currentPackageName.isNotEmpty()) showLockScreen(currentPackageName)
                        }
                    }
                },
                800,
            )
        }
    }

    fun scheduleRelock() {
        val config = getAutoLockConfig()
        if (!(config != null && config.enabled && currentPackageName.isNotEmpty())) {
            return
        }
        if (config.delaySeconds > 0) {
            // Example: delaySeconds 5 posts relockTask at 5000 ms and it adds 800 ms, so the
            // overlay returns about 5.8 s later; a delay of zero or less schedules nothing.
            handler.postDelayed(relockTask, (config.delaySeconds * 1000L))
        }
    }

    suspend fun queryForegroundApp() {
        val usageStatsManager = mContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        val endTime = System.currentTimeMillis()
        // Only the last 10 s are read; the loop overwrites packageName, so the latest
        // ACTIVITY_RESUMED event wins, and a window with none leaves an empty name that
        // onAppForeground ignores.
        val beginTime = endTime - 10000

        val event = UsageEvents.Event()
        val usageEvents = usageStatsManager.queryEvents(beginTime, endTime)
        var packageName = ""
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(event)
            if (event.eventType == UsageEvents.Event.ACTIVITY_RESUMED) {
                packageName = event.packageName
            }
        }
        onAppForeground(if (!TextUtils.isEmpty(packageName)) packageName else "")
    }

    override fun onUnlock() {
        try {
            windowManager?.removeView(overlayView)
        } catch (_: Throwable) {
        }
        mContext.sendBroadcast(Intent("SUCCESS").setPackage(mContext.packageName))
        CoroutineScope(Dispatchers.IO + ErrorHandler()).launch {
            withContext(Dispatchers.Main + ErrorHandler()) {
                // The tracked package equals currentPackageName, so this shows nothing and clears
                // nothing; it only records it as lastPackageName so later polls of it are ignored.
                onAppForeground(currentPackageName)
            }
        }
    }

    suspend fun onAppForeground(packageName: String) {
        if (TextUtils.isEmpty(packageName)) return

        if (AppDatabase.INSTANCE == null) {
            AppDatabase.INSTANCE =
                Room.databaseBuilder(mContext.applicationContext, AppDatabase::class.java, "data.db").build()
        }

        val database = AppDatabase.INSTANCE!!
        val dao: LockDao = database.getLockDao()
        val list = dao.getAll()

        val lockedPackages = list.map { it.packageName }

        val hasPackage = lockedPackages.contains(packageName)
        if (hasPackage) {
            // These two names are never covered; only the first is also exempt from the clearing
            // step below, so switching to "android" clears the tracked package.
            if (packageName == "com.applock.fingerprint.privacy.password.lockapps" || packageName == "android") {

            } else if (packageName != lastPackageName && packageName != currentPackageName) {
                currentPackageName = packageName
                withContext(Dispatchers.Main + ErrorHandler()) {
                    showLockScreen(currentPackageName)
                }
            }
        }
        // Trace: open locked X (current becomes X, overlay shown), switch to launcher L (current
        // cleared, relock cancelled), return to X (X differs from last L and from current, so it
        // locks again).
        if (packageName != currentPackageName
            && packageName != "com.applock.fingerprint.privacy.password.lockapps"
            && packageName.isNotEmpty()
        ) {
            currentPackageName = ""
            handler.removeCallbacks(relockTask)
        }
        lastPackageName = packageName
    }

    fun showLockScreen(packageName: String) {
        try {
            // Only an attached overlay is removed, with failures ignored, so the new view replaces
            // the old one rather than stacking on it.
            if (overlayView?.parent != null && windowManager != null)
                windowManager?.removeView(overlayView)
        } catch (_: Throwable) {
        }

        windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayView = LockViewWindowManager(mContext)
        overlayView?.mCallback = this
        overlayView?.overlayPackage = packageName

        // A missing or unreadable package gives null, and the overlay is then shown without an
        // icon.
        val icon = try {
            if (!TextUtils.isEmpty(packageName)) {
                mContext.packageManager.getApplicationIcon(packageName)
            } else null
        } catch (_: Throwable) {
            null
        }

        if (icon != null) overlayView?.setIconView(icon)

        val wm = windowManager ?: return
        // The window type depends on the SDK level: TYPE_PHONE before Android 8.0, the
        // application overlay from then on.
        val layoutParams = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_PHONE else WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT
        )
        layoutParams.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        wm.addView(overlayView, layoutParams)
    }

    companion object {
        @JvmStatic
        fun getAutoLockConfig(): AutoLockConfig? {
            val raw = AppPrefs.getString("AUTO_LOCK")
            return if (raw.isNotEmpty()) JsonUtils.fromJson(AutoLockConfig::class.java, raw) else null
        }
    }


}
