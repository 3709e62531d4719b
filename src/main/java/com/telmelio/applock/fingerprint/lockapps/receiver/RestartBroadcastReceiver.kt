/*
 * On any non-null broadcast, builds a RestartTask from the context and 2 and runs it on the main
 * thread: directly if onReceive is already there, otherwise posted through MainThreadExecutor.
 */
package com.telmelio.applock.fingerprint.lockapps.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.MainThreadExecutor
import unnamed.RestartTask

class RestartBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null || context == null) return

        MainThreadExecutor.getInstance().run {
            val runnable = RestartTask(context, 2)
            if (isMainThread()) {
                runnable.run()
            } else {
                post(runnable)
            }
        }
    }

}
