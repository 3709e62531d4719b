package com.telmelio.applock.fingerprint.lockapps.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AdApplication
import com.telmelio.applock.fingerprint.lockapps.ui.SplashActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SuggestionActivity
import unnamed.AppPrefs
import unnamed.Initializer

/**
 * The Application class named in the manifest: sets up the prefs store and the lock service's notification channel,
 * and asks for the password again when the app comes back from the background.
 */
class MyApplication : AdApplication(), android.app.Application.ActivityLifecycleCallbacks {

    companion object {
        /** Set before leaving the app for a system screen, so its return is not taken for a new start. */
        @JvmField
        var skipLockOnce = false
    }

    private var startedActivities = 0
    private var wentToBackground = false

    override fun onCreate() {
        super.onCreate()
        AppPrefs.init(this)
        Initializer.createNotificationChannel(this)
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Every start raises the counter. Only the first start after a real trip to the background
        // goes on; a start while another screen is visible returns.
        if (startedActivities++ > 0 || !wentToBackground) return
        wentToBackground = false
        // With no password saved there is nothing to ask. Splash, suggestion and the overlay
        // itself are left as they are, so the overlay never opens over itself.
        if (!skipLockOnce && AppPrefs.getPassword().isNotEmpty() && activity !is SplashActivity &&
            activity !is PasswordOverlayActivity && activity !is SuggestionActivity
        ) {
            activity.startActivity(Intent(activity, PasswordOverlayActivity::class.java).setAction("ACTION_UNLOCK"))
        }
        // Cleared on every return, so a skip covers one return only.
        skipLockOnce = false
    }

    override fun onActivityStopped(activity: Activity) {
        // A rotation stops and restarts the screen, so a stop during a configuration change is not
        // taken for leaving the app.
        if (--startedActivities == 0 && !activity.isChangingConfigurations) wentToBackground = true
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
