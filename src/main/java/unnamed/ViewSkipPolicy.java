package unnamed;

/** Whether a loaded ad is handed back to the caller instead of being put into its container. */
public final class ViewSkipPolicy {
    private ViewSkipPolicy() {
    }

    public static boolean shouldSkipContainer(AdRequestConfig options) {
        // A null options object gives false, so the ad goes into its container.
        return options != null && !options.show;
    }
}
