package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the result of a full-screen ad load. Loaders report through onAdLoaded and
 * onAdFailedToLoad; the other names are the same two events under the names its users override.
 */
public abstract class InterstitialLoadListener {
    /**
     * Overriders of this method must call super, or onLoaded never runs.
     */
    public void onAdLoaded(@NonNull AdNetwork network) {
        onLoaded(network);
    }

    public void onAdFailedToLoad(@NonNull AdNetwork network, @NonNull String message) {
        // All three hooks run in this order for each failure, and an override that skips super
        // stops them.
        onAdFailed(network, message);
        onIAdLoadFailed(network, message);
        onLoadFailed(network, message);
    }

    public void onLoaded(@NonNull AdNetwork network) {
    }

    public void onAdFailed(@NonNull AdNetwork network, @NonNull String message) {
    }

    public void onIAdLoadFailed(@NonNull AdNetwork network, @NonNull String message) {
    }

    public void onLoadFailed(@NonNull AdNetwork network, @NonNull String message) {
    }
}
