package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Banners of one network in the three standard sizes. */
public abstract class BannerAdBase {
    /**
     * Counterpart of the add calls for the same container.
     */
    public abstract void adDestroy(ViewGroup adContainer);

    public abstract void addBanner(Context context, ViewGroup adContainer, NativeAdCallback listener);

    public abstract void addLargeBanner(Context context, ViewGroup adContainer, NativeAdCallback listener);

    public abstract void addRectangleBanner(Context context, ViewGroup adContainer, NativeAdCallback listener);

    /**
     * Each size comes twice, with and without an AdRequestConfig. Results go to the
     * NativeAdCallback.
     */
    public abstract void addBanner(Context context, ViewGroup adContainer, AdRequestConfig options, NativeAdCallback listener);

    public abstract void addLargeBanner(Context context, ViewGroup adContainer, AdRequestConfig options, NativeAdCallback listener);

    public abstract void addRectangleBanner(Context context, ViewGroup adContainer, AdRequestConfig options, NativeAdCallback listener);

    /** Puts a loaded banner into the container; false when the object is not this network's banner. */
    public abstract boolean populateBannerView(Object ad, ViewGroup adContainer);
}
