package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.langsupport.R;
import androidx.appcompat.mad.model.NativeMAdDetails;
import androidx.appcompat.mad.widget.MediaView;
import androidx.appcompat.mad.widget.NativeAdView;

import java.util.Arrays;

/**
 * A house ("MAD") native ad request's listener: it hears the request, its error or the loaded ad,
 * and binds an ad into the banner or large layout.
 */
public abstract class NativeAdListenerBase extends MadAdListener {
    public NativeAdListenerBase(int kind) {
        super(kind);
    }

    public abstract void onAdRequested();

    public abstract void onAdError(String error);

    public abstract void onAdLoaded(@Nullable NativeAdView adView, @NonNull NativeMAdDetails details);

    /** The placement's own house-ad layout when it brings one, else the given layout. */
    public int resolveLayout(@Nullable AdRequestConfig placement, int layoutId) {
        return placement != null && placement.useCustomLayout && placement.madLayoutId != 0 ? placement.madLayoutId : layoutId;
    }

    /** Binds title, body, icon and call to action; a click on any of them opens the ad's link. */
    public void bindBannerView(@NonNull NativeAdView adView, @NonNull NativeMAdDetails details, @Nullable AdRequestConfig placement,
                               @Nullable MadAdListener listener) {
        // The banner layout has no media view, so null goes into the click list.
        bind(adView, details, listener, null);
    }

    /** As the banner, with the cover image or video in the media view. */
    public void bindLargeView(@NonNull NativeAdView adView, @NonNull NativeMAdDetails details, @Nullable AdRequestConfig placement,
                              @Nullable MadAdListener listener) {
        // Optional: a layout without mad_media is bound with no media and no media click.
        MediaView media = adView.findViewById(R.id.mad_media);
        if (media != null) {
            adView.setMediaView(media, true, details);
        }
        bind(adView, details, listener, media);
    }

    /**
     * title, body and cta must exist in the layout, or setText throws NullPointerException.
     */
    private void bind(NativeAdView adView, NativeMAdDetails details, MadAdListener listener, @Nullable View media) {
        TextView title = adView.findViewById(R.id.mad_title);
        TextView body = adView.findViewById(R.id.mad_body);
        TextView cta = adView.findViewById(R.id.mad_cta);
        ImageView icon = adView.findViewById(R.id.mad_icon);
        title.setText(details.title);
        body.setText(details.body);
        cta.setText(details.callToAction);
        ImageLoader.load(details.iconUrl, icon);
        // media may be null; Arrays.asList keeps it in the list.
        adView.setClickHandler(Arrays.asList(title, body, cta, icon, media), details, listener);
    }
}
