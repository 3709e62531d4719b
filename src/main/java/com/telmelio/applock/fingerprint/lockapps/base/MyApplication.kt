package com.telmelio.applock.fingerprint.lockapps.base

import androidx.appcompat.app.AdApplication
import unnamed.AppPrefs
import unnamed.Initializer

/** The Application class named in the manifest: sets up the prefs store and the lock service's notification channel. */
class MyApplication : AdApplication() {

    companion object {
        /** Set before leaving the app for a system screen, so its return is not taken for a new start. */
        @JvmField
        var skipLockOnce = false
    }

    override fun onCreate() {
        super.onCreate()
        AppPrefs.init(this)
        Initializer.createNotificationChannel2(this)
    }
}
