/*
 * Handles native ad events for one container: request and error events go straight to AdViewUtils
 * under the MAD network. On load, ViewSkipPolicy decides from placement whether any view work
 * happens. Otherwise a supplied view is used, or a layout chosen by adType is inflated and bound,
 * and the view then replaces the container's content.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.NativeAdView;
import androidx.appcompat.app.langsupport.R;

public final class MadNativeAdListener extends NativeAdListenerBase {

    public final AdRequestConfig placement;
    public final ViewGroup container;
    public final NativeAdCallback callback;
    public final Context context;
    public final int adType;
    /**
     * Passed to every failure notification, including those raised while showing a loaded ad.
     */
    public final boolean reportEnabled;

    public MadNativeAdListener(Context context, ViewGroup container, AdRequestConfig placement, NativeAdCallback callback, int adType, boolean reportEnabled) {
        super(0);
        this.placement = placement;
        this.container = container;
        this.callback = callback;
        this.context = context;
        this.adType = adType;
        this.reportEnabled = reportEnabled;
    }

    @Override
    public final void onAdRequested() {
        AdViewUtils.notifyAdRequested(AdNetwork.MAD, container, callback);
    }

    @Override
    public final void onAdError(String error) {
        AdViewUtils.notifyAdFailed(AdNetwork.MAD, reportEnabled, container, error, callback);
    }

    @Override
    public final void onAdLoaded(@Nullable NativeAdView adView, @NonNull NativeMAdDetails nativeMAdDetails) {
        // When the policy skips the container, the load is reported without touching the
        // container.
        if (ViewSkipPolicy.shouldSkipContainer(placement)) {
            AdViewUtils.notifyAdLoaded(AdNetwork.MAD, container, nativeMAdDetails, callback);
        } else {
            try {
                // A view supplied with the ad is used as it is; only a null one leads to
                // inflation.
                if (adView == null) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // With no inflater, adView stays null and the error branch below reports it.
                    if (inflater != null) {
                        // Ad type 2 uses the banner layout, every other type the large one
                        if (adType == 2) {
                            adView = (NativeAdView) inflater.inflate(resolveLayout(placement, R.layout.ap_ad_mad_native_banner), container, false);
                            bindBannerView(adView, nativeMAdDetails, placement, this);
                        } else {
                            adView = (NativeAdView) inflater.inflate(resolveLayout(placement, R.layout.ap_ad_mad_native_large), container, false);
                            bindLargeView(adView, nativeMAdDetails, placement, this);
                        }
                    }
                }

                if (adView != null) {
                    // Earlier content is cleared first, so the container holds only this ad.
                    container.removeAllViews();
                    container.addView(adView);
                    container.setVisibility(View.VISIBLE);
                    AdViewUtils.notifyAdLoaded(AdNetwork.MAD, container, nativeMAdDetails, callback);
                } else {
                    onAdError(AdTypes.nameOf(this.adType) + ": adView is null");
                }
            } catch (Throwable e) {
                // Any throwable from inflation, binding or the container becomes a failure, e.g. a
                // ClassCastException when the inflated root is not a NativeAdView, reported with
                // the ad type's name and the message.
                AdViewUtils.notifyAdFailed(AdNetwork.MAD, this.reportEnabled, container, AdTypes.nameOf(adType) + ": " + e.getMessage(), callback);
            }
        }
    }
}
