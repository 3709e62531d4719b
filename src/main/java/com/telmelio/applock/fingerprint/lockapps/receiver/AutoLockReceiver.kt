/*
 * Forwards a broadcast with action SUCCESS to the listener, if one is set, and ignores any other
 * action or a null intent. registered is only a flag, kept by whoever registers the receiver.
 */
package com.telmelio.applock.fingerprint.lockapps.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class AutoLockReceiver : BroadcastReceiver() {

    var registered: Boolean = false
    var listener: SuccessListener? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return

        when (intent.action) {
            "SUCCESS" -> listener?.onSuccess()
        }
    }

    interface SuccessListener {
        fun onSuccess()
    }

}
