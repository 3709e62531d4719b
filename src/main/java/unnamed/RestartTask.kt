package unnamed

import android.content.Context
import com.telmelio.applock.fingerprint.lockapps.service.MyService

/**
 * Started by RestartBroadcastReceiver (boot, app update): starts the lock service again when app
 * lock is on and its permissions are held.
 */
class RestartTask(private val context: Context, private val kind: Int) : Runnable {
    override fun run() {
        // ENABLE_APP_LOCK counts as on when it was never stored. kind is not read.
        if (PermissionUtils.hasAllPermissions(context) && AppPrefs.getBoolean("ENABLE_APP_LOCK", true)) {
            ServiceLauncher(context).start(MyService::class.java)
        }
    }
}
