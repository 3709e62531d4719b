package unnamed;

import androidx.appcompat.app.langsupport.R;

/**
 * View ids of the rating dialog.
 */
public final class IdRes {
    public static final int smd_img_status = R.id.smd_img_status;
    public static final int smd_desc = R.id.smd_desc;
    public static final int smd_btn_rate = R.id.smd_btn_rate;
    public static final int smd_btn_close = R.id.smd_btn_close;
    public static final int smd_btn_exit = R.id.smd_btn_exit;
    public static final int smd_star_1 = R.id.smd_star_1;
    public static final int smd_star_2 = R.id.smd_star_2;
    public static final int smd_star_3 = R.id.smd_star_3;
    public static final int smd_star_4 = R.id.smd_star_4;
    public static final int smd_star_5 = R.id.smd_star_5;
    public static final int smd_plus_star = R.id.smd_plus_star;
    public static final int smd_arrow = R.id.smd_arrow;
}
