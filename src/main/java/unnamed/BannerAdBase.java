package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * A network's banner ads in three sizes (standard, large, medium rectangle), put into a container
 * or handed to the caller.
 */
public abstract class BannerAdBase {
    public abstract void adDestroy(ViewGroup adContainer);

    public abstract void addBanner(Context context, ViewGroup adContainer, NativeAdCallback listener);

    public abstract void addLargeBanner(Context context, ViewGroup adContainer, NativeAdCallback listener);

    public abstract void addRectangleBanner(Context context, ViewGroup adContainer, NativeAdCallback listener);

    public abstract void addBanner(Context context, ViewGroup adContainer, AdRequestConfig options, NativeAdCallback listener);

    public abstract void addLargeBanner(Context context, ViewGroup adContainer, AdRequestConfig options, NativeAdCallback listener);

    public abstract void addRectangleBanner(Context context, ViewGroup adContainer, AdRequestConfig options, NativeAdCallback listener);

    public abstract boolean populateBannerView(Object adObj, ViewGroup adContainer);
}
