package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.os.Handler
import android.os.Looper

/**
 * Polls a permission the user is granting in the system settings: [check] every half second
 * until it answers true, [onTimeout] when a minute passes without it.
 */
abstract class PermissionChecker {
    private val handler = Handler(Looper.getMainLooper())
    private var remaining = 0

    private val poll = object : Runnable {
        override fun run() {
            // A true answer stops the polling without calling onTimeout.
            if (check()) return
            // 120 tries every 500 ms is 60 s. The first check runs 500 ms after start.
            if (--remaining <= 0) {
                onTimeout()
            } else {
                handler.postDelayed(this, INTERVAL_MS)
            }
        }
    }

    abstract fun check(): Boolean

    open fun onTimeout() {}

    fun start() {
        // Cancelling first stops a second start from running two polls at once.
        cancel()
        remaining = TRIES
        handler.postDelayed(poll, INTERVAL_MS)
    }

    fun cancel() {
        handler.removeCallbacks(poll)
    }

    companion object {
        private const val INTERVAL_MS = 500L
        private const val TRIES = 120
    }
}
