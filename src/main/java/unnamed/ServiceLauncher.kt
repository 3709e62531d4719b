package unnamed

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Starts the lock service in the foreground.
 */
class ServiceLauncher(private val context: Context) {
    fun start(serviceClass: Class<*>) {
        // From API 26 on, the started service must call startForeground promptly, or the system
        // stops it.
        ContextCompat.startForegroundService(context, Intent(context, serviceClass))
    }
}
