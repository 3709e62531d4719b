package unnamed;

import androidx.annotation.NonNull;

/**
 * Receives the events of a full-screen ad shown to the user; every method is optional.
 */
public abstract class InterstitialShowListener {
    public void onIAdDisplayed(@NonNull AdNetwork network) {
    }

    public void onIAdDisplayError(@NonNull AdNetwork network, @NonNull String message) {
    }

    public void onIAdClicked(@NonNull AdNetwork network) {
    }

    public void onIAdClosed(@NonNull AdNetwork network) {
    }

    /** Whether the next ad may be preloaded after this one closes. */
    public boolean canReload() {
        // The default allows the preload; return false to stop it.
        return true;
    }
}
