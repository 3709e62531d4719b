package unnamed;

/** A request for a cached house ad, with the options of the slot it fills. */
public final class NativeAdRequest {
    public final AdRequestConfig adRequestConfig;

    public NativeAdRequest(Builder builder) {
        // Reads the config once, so reassigning the builder's field later does not change this
        // request.
        adRequestConfig = builder.adRequestConfig;
    }

    public static final class Builder {
        public AdRequestConfig adRequestConfig;
    }
}
