package unnamed;

import androidx.appcompat.app.langsupport.R;

/**
 * The framework's string resources.
 */
public final class StringRes {
    public static final int ap_label_app_update_title = R.string.ap_label_app_update_title;
    public static final int ap_label_app_update_msg = R.string.ap_label_app_update_msg;
    public static final int ap_label_app_update_later = R.string.ap_label_app_update_later;
    public static final int ap_label_app_update_apply = R.string.ap_label_app_update_apply;
}
