package unnamed;

/** The size of a native ad view. */
public enum NativeAdSize {
    /**
     * The constant names match the BANNER, NATIVE_MEDIUM and NATIVE_LARGE formats of each
     * network's request.
     */
    BANNER, NATIVE_MEDIUM, NATIVE_LARGE
}
