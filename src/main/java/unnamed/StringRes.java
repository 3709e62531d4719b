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
    public static final int smd_rate = R.string.smd_rate;
    public static final int smd_feedback = R.string.smd_feedback;
    public static final int smd_rate_on_google_play = R.string.smd_rate_on_google_play;
    public static final int smd_rate_description_0 = R.string.smd_rate_description_0;
    public static final int smd_rate_description_1 = R.string.smd_rate_description_1;
    public static final int smd_rate_description_2 = R.string.smd_rate_description_2;
    public static final int smd_rate_description_3 = R.string.smd_rate_description_3;
    public static final int smd_rate_description_4 = R.string.smd_rate_description_4;
    public static final int smd_rate_description_5 = R.string.smd_rate_description_5;
}
