package unnamed;

/** Options of a native slot filled by a screen. */
public class NativeAdOptions extends AdRequestConfig {
}
