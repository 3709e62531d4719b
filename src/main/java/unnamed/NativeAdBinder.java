/*
 * Puts a loaded ad into a container view. populate turns an AdMob NativeAd into an inflated,
 * filled layout through unifiedLayout and bindUnified, or takes an ad that is already a View as it
 * is. It then replaces the container's children with that view and hides the shimmer of an
 * enclosing FrameAdLayout. Any other ad type leaves the container untouched and returns false.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.langsupport.R;
import androidx.appcompat.mad.widget.FrameAdLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Binds a loaded native ad into its layout and puts it in the slot: an AdMob ad into the request's
 * unified layout (the framework's layout of the size when none is given: the large one adds a media
 * view, the banner is one row); an ad that is already a view goes in as it is.
 */
public final class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static boolean populate(Activity activity, ViewGroup adContainer, NativeAdSize size, AdRequestConfig config, Object ad) {
        View adView;
        if (ad instanceof NativeAd) {
            adView = bindUnified(activity, adContainer, unifiedLayout(size, config), (NativeAd) ad);
        } else if (ad instanceof View) {
            adView = (View) ad;
        } else {
            return false;
        }
        // A View can have only one parent, so it is detached first; addView throws
        // IllegalStateException for a view still attached elsewhere, such as one reused from an
        // earlier slot.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        adContainer.removeAllViews();
        adContainer.addView(adView);
        if (adContainer.getParent() instanceof FrameAdLayout) {
            ((FrameAdLayout) adContainer.getParent()).hideShimmer();
        }
        return true;
    }

    private static int unifiedLayout(NativeAdSize size, AdRequestConfig config) {
        // Layouts are tried in this order: a NativeAdParams unifiedAdId, then unifiedLayoutId when
        // useCustomLayout is set, then the default by size. For example, a null config with
        // NATIVE_MEDIUM ends at ap_exit_ad_unified_medium.
        if (config instanceof NativeAdParams && ((NativeAdParams) config).unifiedAdId != 0) {
            return ((NativeAdParams) config).unifiedAdId;
        }
        if (config != null && config.useCustomLayout && config.unifiedLayoutId != 0) {
            return config.unifiedLayoutId;
        }
        if (size == NativeAdSize.BANNER) return R.layout.ap_ad_unified_banner;
        return size == NativeAdSize.NATIVE_LARGE ? R.layout.ap_exit_ad_unified_large : R.layout.ap_exit_ad_unified_medium;
    }

    private static View bindUnified(Activity activity, ViewGroup parent, int layoutId, NativeAd ad) {
        View root = LayoutInflater.from(activity).inflate(layoutId, parent, false);
        // The NativeAdView may be the root or nested inside it. If none is found, the texts are
        // still set but the ad is never registered on a view.
        NativeAdView adView = root instanceof NativeAdView ? (NativeAdView) root : findAdView(root);
        TextView headline = root.findViewById(R.id.ad_headline);
        TextView body = root.findViewById(R.id.ad_body);
        TextView callToAction = root.findViewById(R.id.ad_call_to_action);
        if (headline != null) headline.setText(ad.getHeadline());
        if (body != null) body.setText(ad.getBody());
        if (callToAction != null) callToAction.setText(ad.getCallToAction());
        if (adView != null) {
            adView.setHeadlineView(headline);
            adView.setBodyView(body);
            adView.setCallToActionView(callToAction);
            adView.setMediaView(root.findViewById(R.id.ad_media));
            adView.setNativeAd(ad);
        }
        return root;
    }

    private static NativeAdView findAdView(View view) {
        if (view instanceof NativeAdView) return (NativeAdView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                NativeAdView found = findAdView(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
