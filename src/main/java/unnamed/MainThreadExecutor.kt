/*
 * A lazily created single instance posts Runnables to a Handler on the main Looper and tells
 * whether the caller already runs on that thread.
 */
package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Runs work on the main thread.
 */
class MainThreadExecutor private constructor() {
    private val handler = Handler(Looper.getMainLooper())

    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    companion object {
        private val sharedInstance by lazy { MainThreadExecutor() }

        @JvmStatic
        fun getInstance(): MainThreadExecutor = sharedInstance
    }
}
