package unnamed;

/** A flex ad space's request: the format to ask each network for, and who hears a failure. */
public final class NetRequest {
    public final NativeAdCallback failure;
    public final AdMobFormat admobFormat;
    public final PangleFormat pangleFormat;
    public final HouseFormat houseFormat;

    /**
     * Fields are read from the builder once, so changing the builder afterwards does not change
     * this request.
     */
    public NetRequest(Builder builder) {
        failure = builder.failure;
        admobFormat = builder.admobFormat;
        pangleFormat = builder.pangleFormat;
        houseFormat = builder.houseFormat;
    }

    public enum AdMobFormat {BANNER, NATIVE_MEDIUM, NATIVE_LARGE}

    public enum PangleFormat {BANNER, NATIVE_MEDIUM, NATIVE_LARGE}

    public enum HouseFormat {BANNER, NATIVE_MEDIUM, NATIVE_LARGE}

    /**
     * Any field left unset stays null in the built request.
     */
    public static final class Builder {
        public NativeAdCallback failure;
        public AdMobFormat admobFormat;
        public PangleFormat pangleFormat;
        public HouseFormat houseFormat;
    }
}
