package unnamed

import android.net.ConnectivityManager

/**
 * Java callers see this extension as registerDefaultNetworkCallbackCompat.
 */
@JvmName("registerDefaultNetworkCallbackCompat")
fun ConnectivityManager.registerDefaultNetworkCallback(networkCallback: ConnectivityManager.NetworkCallback) {
    // Resolves to the ConnectivityManager member, not to this extension.
    registerDefaultNetworkCallback(networkCallback)
}
