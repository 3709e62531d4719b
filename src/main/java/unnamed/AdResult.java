package unnamed;

/** How a show ended: which network, and whether the ad was shown. */
public final class AdResult {
    public final AdNetwork network;
    public final boolean shown;

    /**
     * Both fields are final, so a result never changes after it is built.
     */
    public AdResult(AdNetwork network, boolean shown) {
        this.network = network;
        this.shown = shown;
    }
}
