package unnamed;

public final class AdPlacements {
    /** A request whose loaded ad is not to be shown: only the load is reported. */
    public static boolean shouldSkipView(AdRequestConfig placement) {
        return placement != null && !placement.show;
    }
}
