package unnamed;

public final class AdTypes {
    /** Name of a house ad type, for messages: 2 is the banner, any other the large ad. */
    public static String nameOf(int adType) {
        // Only 2 is tested, so every other value, unknown ones included, reads as Native.
        return adType == 2 ? "MAD (Banner)" : "MAD (Native)";
    }
}
