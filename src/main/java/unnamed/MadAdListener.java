package unnamed;

/**
 * Events of a house ("MAD") ad; every one is optional.
 */
public abstract class MadAdListener {
    /**
     * Set by the subclass; this class only stores it.
     */
    public final int kind;

    public MadAdListener(int kind) {
        this.kind = kind;
    }

    public void onAdLoaded() {
    }

    public void onAdLoadFailed(String error) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdShowFailed(String error) {
    }
}
