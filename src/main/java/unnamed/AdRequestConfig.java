package unnamed;

import androidx.annotation.LayoutRes;

/**
 * Options of one native ad request: the layouts to bind each network's ad into (used when
 * {@code useCustomLayout}), its size, placement, and whether a loaded ad is shown.
 */
public class AdRequestConfig {
    @LayoutRes
    public int unifiedLayoutId;
    @LayoutRes
    public int pangleLayoutId;
    @LayoutRes
    public int madLayoutId;
    public boolean useCustomLayout;
    public String placement;
    public boolean resetTimeout;
    /**
     * Defaults: large size, shown once loaded. The layout ids and adType start at 0.
     */
    public NativeAdSize size = NativeAdSize.NATIVE_LARGE;
    public boolean show = true;
    /** The house ad type (2: banner, else large). */
    public int adType;
}
