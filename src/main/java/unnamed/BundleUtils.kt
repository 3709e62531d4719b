/*
 * Exposes Bundle.putBinder as a static helper that Java can call, with the binder passed through
 * unchanged.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder

object BundleUtils {

    /**
     * [Bundle.putBinder]
     */
    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
