package unnamed;

import androidx.appcompat.app.langsupport.R;

/** The framework's view ids. */
public final class AdIds {
    public static final int ap_ad_exit = R.id.ap_ad_exit;
    public static final int ap_ad_dismiss = R.id.ap_ad_dismiss;
    public static final int ap_ad_layout = R.id.ap_ad_layout;
    public static final int shimmer_media_view = R.id.shimmer_media_view;
}
