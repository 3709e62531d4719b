package unnamed;

import com.bumptech.glide.load.DecodeFormat;

public final class GifOptions {
    /**
     * These defaults apply when a request sets neither option: ARGB_8888 is preferred and
     * animation stays enabled.
     */
    public static final OptionKey<DecodeFormat> decodeFormat = OptionKey.create(DecodeFormat.PREFER_ARGB_8888, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final OptionKey<Boolean> disableAnimation = OptionKey.create(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
