package unnamed;

import androidx.appcompat.app.langsupport.R;

public final class LayoutIds {
    public static final int mad_media_view = R.layout.mad_media_view;
    public static final int ap_ad_mad_native_banner = R.layout.ap_ad_mad_native_banner;
    public static final int ap_ad_mad_native_large = R.layout.ap_ad_mad_native_large;
}
