package unnamed;

import androidx.appcompat.app.langsupport.R;

/**
 * View ids of the house ad media view.
 */
public final class ViewIds {
    public static final int mad_ad_image = R.id.mad_ad_image;
    public static final int mad_child_player_view = R.id.mad_child_player_view;
    public static final int mad_player_view = R.id.mad_player_view;
    public static final int mad_volume_up = R.id.mad_volume_up;
    public static final int mad_volume_off = R.id.mad_volume_off;
}
