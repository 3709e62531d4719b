/*
 * Reports whether the given manager's active network is metered.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class MeteredNetworkCheck {

    public static boolean isMetered(ConnectivityManager cm) {
        return cm.isActiveNetworkMetered();
    }
}
