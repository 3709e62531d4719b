package unnamed;

import androidx.appcompat.app.langsupport.R;

public final class DrawableRes {
    public static final int smd_normal_star = R.drawable.smd_normal_star;
    public static final int smd_normal_star_v2 = R.drawable.smd_normal_star_v2;
    public static final int smd_normal_star_v3 = R.drawable.smd_normal_star_v3;
}
