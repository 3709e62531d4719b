/*
 * Runs as a sticky foreground service whose coroutine calls
 * ForegroundLockManager.queryForegroundApp about every 200 ms. onCreate registers three receivers:
 * screen on and off restart or cancel the poll, a new install may open SuggestionActivity, and a
 * SUCCESS broadcast goes to the lock manager's unlockSuccessListener. onStartCommand puts the
 * service in the foreground and starts the poll, and onDestroy cancels it and unregisters the
 * receivers. Every part shares the single job field, so each restart of the poll cancels the
 * previous one first.
 */
package com.telmelio.applock.fingerprint.lockapps.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import com.telmelio.applock.fingerprint.lockapps.receiver.AutoLockReceiver
import com.telmelio.applock.fingerprint.lockapps.receiver.PackageChangeReceiver
import com.telmelio.applock.fingerprint.lockapps.receiver.ScreenReceiver
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SuggestionActivity
import android.util.Log
import java.util.Calendar
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.AppPrefs
import unnamed.ForegroundLockManager
import unnamed.Initializer
import unnamed.JsonUtils
import unnamed.SafeTimeSetting

class MyService : Service() {

    companion object {
        /**
         * Reads the period as JSON from the AppPrefs key SAFE_TIME_PERIOD; an empty value means no
         * period, so the result is false. Start and end are set as hours and minutes on today's
         * calendar. Example: 22:00 to 06:00 gives startMillis greater than endMillis, so 23:30 and
         * 05:00 count but 12:00 does not; with 09:00 to 17:00, only times between the two count.
         */
        private fun isWithinSafeTime(context: Context): Boolean {
            val safeTime: Boolean
            val json = AppPrefs.getString("SAFE_TIME_PERIOD").takeIf(String::isNotEmpty) ?: return false
            val savedTime = JsonUtils.fromJson(SafeTimeSetting::class.java, json)
            // Only an enabled period with both ends picked applies.
            if (!savedTime.enabled || savedTime.startHour.isEmpty() || savedTime.endHour.isEmpty()) {
                safeTime = false
            } else {
                val calendar = Calendar.getInstance()

                calendar.set(Calendar.HOUR_OF_DAY, savedTime.startHour.toInt())
                calendar.set(Calendar.MINUTE, savedTime.startMinute.toInt())
                val startMillis = calendar.timeInMillis

                calendar.set(Calendar.HOUR_OF_DAY, savedTime.endHour.toInt())
                calendar.set(Calendar.MINUTE, savedTime.endMinute.toInt())
                val endMillis = calendar.timeInMillis

                val nowMillis = System.currentTimeMillis()
                // A period that runs past midnight covers the evening and the early morning of the same day.
                safeTime = if (startMillis > endMillis) nowMillis >= startMillis || nowMillis <= endMillis
                else nowMillis >= startMillis && nowMillis <= endMillis
            }
            return safeTime
        }
    }

    private var screenReceiver: ScreenReceiver? = null
    private var packageReceiver: PackageChangeReceiver? = null
    private var lockManager: ForegroundLockManager? = null
    var job: Job? = null
    private var autoLockReceiver: AutoLockReceiver? = null

    private val exceptionHandler = CoroutineErrorHandler()

    /**
     * Screen-on restarts the poll and screen-off cancels it, so the poll is stopped while the
     * screen is off.
     */
    private inner class ScreenListener : ScreenReceiver.ScreenStateListener {
        override fun onScreenOn() {
            runAppLock()
            lockManager?.let {
                val config = ForegroundLockManager.getAutoLockConfig() ?: return
                if (!config.enabled || it.currentPackageName.isEmpty()) return
                // Only a delay of -1 shows the lock screen at once, for the last tracked package.
                // The returns above end onScreenOn only after runAppLock has already run.
                if (config.delaySeconds == -1) {
                    try {
                        it.showLockScreen(it.currentPackageName)
                    } catch (e: Throwable) {
                    }
                }
            }
        }

        override fun onScreenOff() {
            job?.cancel(null)
        }
    }

    private inner class PackageListenerImpl : PackageChangeReceiver.PackageListener {
        /**
         * Opens SuggestionActivity with the new package name unless SUGGESTION_FOR_NEW_APP has
         * been turned off; it defaults to true. NEW_TASK is required to start an activity from a
         * service, and CLEAR_TASK clears that activity's existing task first.
         */
        override fun onPackageAdded(packageName: String?) {
            if (AppPrefs.getBoolean("SUGGESTION_FOR_NEW_APP", true)) {
                try {
                    val suggestionIntent = Intent(
                        this@MyService,
                        SuggestionActivity::class.java
                    ).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    )
                    suggestionIntent.putExtra("PACKAGE_NAME", packageName)
                    startActivity(suggestionIntent)
                } catch (ignore: Throwable) {
                }
            }
        }

        override fun onPackageReplaced() {}
        override fun onPackageRemoved() {}
    }

    /**
     * Logs exceptions that escape the poll coroutine instead of letting them reach the thread's
     * default handler and crash the process.
     */
    private class CoroutineErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
        }
    }

    override fun onCreate() {
        screenReceiver = ScreenReceiver()
        screenReceiver?.let {
            if (!it.registered) {
                try {
                    // The flag is set before registering and reset if registration throws, so
                    // onDestroy unregisters only a receiver that really was registered.
                    it.registered = true
                    registerReceiver(it, IntentFilter().apply {
                        addAction(Intent.ACTION_SCREEN_ON)
                        addAction(Intent.ACTION_SCREEN_OFF)
                    })
                } catch (t: Throwable) {
                    it.registered = false
                }
            }
        }
        screenReceiver?.listener = ScreenListener()

        packageReceiver = PackageChangeReceiver()
        packageReceiver?.listener = PackageListenerImpl()
        packageReceiver?.register(this)

        autoLockReceiver = AutoLockReceiver()
        autoLockReceiver?.let {
            if (!it.registered) {
                try {
                    it.registered = true
                    val successFilter = IntentFilter().apply { addAction("SUCCESS") }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // From Android 13 an export flag can be given. RECEIVER_NOT_EXPORTED takes
                        // SUCCESS broadcasts only from within this app.
                        registerReceiver(it, successFilter, Context.RECEIVER_NOT_EXPORTED)
                    } else {
                        registerReceiver(it, successFilter)
                    }
                } catch (t: Throwable) {
                    it.registered = false
                }
            }
        }
        lockManager = ForegroundLockManager(this)
        // The listener is set after registration, so a SUCCESS that arrives before this line finds
        // a null listener and is dropped.
        autoLockReceiver?.listener = lockManager!!.unlockSuccessListener
        super.onCreate()
    }

    override fun onDestroy() {
        // The poll is stopped before the receivers are removed, because it keeps calling the lock
        // manager.
        job?.cancel(null)

        screenReceiver?.let {
            if (it.registered) {
                it.registered = false
                try {
                    unregisterReceiver(it)
                } catch (t: Throwable) {
                    t.printStackTrace()
                }
            }
        }
        packageReceiver?.unregister(this)
        autoLockReceiver?.let {
            if (it.registered) {
                try {
                    it.registered = false
                    unregisterReceiver(it)
                } catch (t: Throwable) {
                }
            }
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try {
            // Uses notification id 1. A failure is only logged, and the poll still starts.
            startForeground(1, Initializer.buildNotification(this))
        } catch (e: Throwable) {
            Log.e("MyService", "startForeground", e)
        }
        runAppLock()
        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand again with a null intent, which restarts the poll.
        return START_STICKY
    }

    private fun runAppLock() {
        // Cancels any earlier poll so that only one loop queries at a time.
        job?.cancel(null)
        // Polls the foreground app while the job is active; waits longer during the safe time period
        job = CoroutineScope(Dispatchers.Default + exceptionHandler).launch {
            // After a cancel, delay throws CancellationException and the catch swallows it. The
            // delay inside the catch then throws again and is also swallowed, and this check sees
            // an inactive job and ends the loop.
            while (coroutineContext[Job]?.isActive ?: true) {
                try {
                    if (isWithinSafeTime(this@MyService)) {
                        delay(2000)
                        continue
                    } else {
                        lockManager?.queryForegroundApp()
                    }
                    // Waits 200 ms between queries outside the safe period; after an error it
                    // waits 500 ms before the next round.
                    delay(200)
                } catch (e: Throwable) {
                    try {
                        delay(500)
                    } catch (ignored: Throwable) {
                    }
                }
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

}
