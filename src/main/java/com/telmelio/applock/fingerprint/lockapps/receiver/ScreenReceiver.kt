package com.telmelio.applock.fingerprint.lockapps.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Tells the lock service when the screen turns on or off (registered by MyService).
 */
class ScreenReceiver : BroadcastReceiver() {

    var registered: Boolean = false
    var listener: ScreenStateListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        // Other actions and a null intent are ignored. With no listener set, the event is dropped.
        when (intent?.action) {
            Intent.ACTION_SCREEN_ON -> listener?.onScreenOn()
            Intent.ACTION_SCREEN_OFF -> listener?.onScreenOff()
        }
    }

    interface ScreenStateListener {
        fun onScreenOn()
        fun onScreenOff()
    }
}
