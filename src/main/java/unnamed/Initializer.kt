/*
 * Creates the low-importance "applock_id" notification channel and builds a low-priority
 * notification on that channel that opens MainActivity in a fresh task. On API 26+,
 * createNotificationChannel should run before the notification is posted.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity

object Initializer {

    /**
     * Creates the notification channel on API 26+.
     */
    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "applock_id", "AppLock",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.description = "applock"
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    fun buildNotification(context: Context): Notification {
        val notifyIntent = Intent(context, MainActivity::class.java)
        // CLEAR_TASK together with NEW_TASK replaces any existing task, so MainActivity becomes
        // its only activity.
        notifyIntent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // update its intent. FLAG_IMMUTABLE is required when targeting API 31+.
        val pendingIntent = PendingIntent.getActivity(
            context, 0,
            notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // The channel id must match the one created above; below API 26 it is ignored.
        val builder = NotificationCompat.Builder(context, "applock_id")

        return builder.setShowWhen(false)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getText(R.string.lock_your_apps_privacy))
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .build()
    }
}
