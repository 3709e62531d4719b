package unnamed

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.provider.Settings
import androidx.core.content.ContextCompat

/**
 * The app's permission checks: runtime permissions, usage access and overlay (both needed to
 * lock apps), and the MIUI app-ops and auto-start through AppUtils.
 */
object PermissionUtils {

    /**
     * An empty array gives true.
     */
    @JvmStatic
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    @JvmStatic
    fun checkUsageStatsOp(manager: AppOpsManager, uid: Int, packageName: String): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, unsafeCheckOpNoThrow replaces the deprecated checkOpNoThrow. Both return
            // the mode without throwing.
            manager.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
        } else {
            @Suppress("DEPRECATION")
            manager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, packageName)
        }

    @JvmStatic
    fun isUsageStatsGranted(context: Context): Boolean {
        val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Only MODE_ALLOWED counts. MODE_DEFAULT or MODE_IGNORED read as not granted.
        return checkUsageStatsOp(manager, Process.myUid(), context.packageName) == AppOpsManager.MODE_ALLOWED
    }

    /** Usage access and overlay, the two the lock service needs. */
    @JvmStatic
    fun hasAllPermissions(context: Context): Boolean = isUsageStatsGranted(context) && Settings.canDrawOverlays(context)
}
