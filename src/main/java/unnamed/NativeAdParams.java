package unnamed;

import androidx.annotation.LayoutRes;

/** The layouts a cached native ad is bound into when a list or dialog hands it out. */
public class NativeAdParams extends AdRequestConfig {
    @LayoutRes
    public int madNativeAdId;
    /**
     * 0 means unset; NativeAdBinder then falls back to the config's layout or the one for the
     * size.
     */
    @LayoutRes
    public int unifiedAdId;
    @LayoutRes
    public int pangleNativeAdId;
    public boolean enabled;
    public boolean medium;
}
