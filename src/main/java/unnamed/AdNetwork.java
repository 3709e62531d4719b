package unnamed;

/**
 * The ad networks the framework can load from; NONE and DEFAULT name no network.
 */
public enum AdNetwork {
    NONE("None"),
    DEFAULT("Default"),
    ADM("AdMob"),
    PANGLE("Pangle"),
    UNITY("Unity"),
    MAD("MAD"),
    FAN("Facebook");

    public final String displayName;

    AdNetwork(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Null, NONE and DEFAULT are never valid.
     */
    public static boolean isValid(AdNetwork network) {
        return network != null && network != NONE && network != DEFAULT;
    }

    /**
     * The same as isValid. No per-network availability is checked.
     */
    public static boolean isAvailable(AdNetwork network) {
        return isValid(network);
    }
}
