/*
 * Watches package install, update and removal broadcasts and hands each one to a PackageListener
 * on the main thread. register and unregister use registered to ignore repeated calls; it becomes
 * true only after registration succeeds, and errors in either call are swallowed. onReceive posts
 * its work to a main-looper Handler, so the listener is read when the post runs, not when the
 * broadcast arrives.
 */
package com.telmelio.applock.fingerprint.lockapps.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper

class PackageChangeReceiver : BroadcastReceiver() {

    private val handler: Handler = Handler(Looper.getMainLooper())
    var registered: Boolean = false
    var listener: PackageListener? = null

    fun register(context: Context) {
        if (registered) return
        try {
            val filter = IntentFilter().apply {
                addAction(Intent.ACTION_PACKAGE_ADDED)
                addAction(Intent.ACTION_PACKAGE_REPLACED)
                addAction(Intent.ACTION_PACKAGE_REMOVED)
                // Package broadcasts carry a package: URI, so without this scheme the filter would
                // match none of them.
                addDataScheme("package")
            }
            context.registerReceiver(this, filter)
            registered = true
        } catch (e: Throwable) {
        }
    }

    fun unregister(context: Context) {
        if (!registered) return
        // The flag is cleared first, so even if unregistering throws, the receiver counts as
        // unregistered and a later register can try again.
        registered = false
        try {
            context.unregisterReceiver(this)
        } catch (e: Throwable) {
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return
        handler.post(
            {
                listener ?: return@post
                try {
                    when (intent.action) {
                        Intent.ACTION_PACKAGE_ADDED -> {
                            // An update sends ADDED with EXTRA_REPLACING (then REPLACED); only a new install counts.
                            if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) return@post
                            // For a data URI such as package:com.example.app, schemeSpecificPart
                            // is com.example.app; an intent with no URI drops the event.
                            val packageName = intent.data?.schemeSpecificPart ?: return@post
                            listener?.onPackageAdded(packageName)
                        }
                        Intent.ACTION_PACKAGE_REPLACED -> {
                            listener?.onPackageReplaced()
                        }
                        Intent.ACTION_PACKAGE_REMOVED -> {
                            listener?.onPackageRemoved()
                        }
                    }
                } catch (e: Throwable) {
                }
            }
        )
    }

    interface PackageListener {
        fun onPackageAdded(packageName: String?)
        fun onPackageReplaced()
        fun onPackageRemoved()
    }
}
