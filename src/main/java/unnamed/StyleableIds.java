package unnamed;

import androidx.appcompat.app.langsupport.R;

/**
 * The framework's styleables.
 */
public final class StyleableIds {
    public static final int[] MediaView = R.styleable.MediaView;
    public static final int MediaView_ad_media_view_layout_id = R.styleable.MediaView_ad_media_view_layout_id;
    public static final int[] AdIconView = R.styleable.AdIconView;
    public static final int AdIconView_ad_corner_radius = R.styleable.AdIconView_ad_corner_radius;
    public static final int[] ShapeBarLayout = R.styleable.ShapeBarLayout;
    public static final int ShapeBarLayout_sb_radius = R.styleable.ShapeBarLayout_sb_radius;
    public static final int ShapeBarLayout_sb_top_left_radius = R.styleable.ShapeBarLayout_sb_top_left_radius;
    public static final int ShapeBarLayout_sb_top_right_radius = R.styleable.ShapeBarLayout_sb_top_right_radius;
    public static final int ShapeBarLayout_sb_bottom_left_radius = R.styleable.ShapeBarLayout_sb_bottom_left_radius;
    public static final int ShapeBarLayout_sb_bottom_right_radius = R.styleable.ShapeBarLayout_sb_bottom_right_radius;
    public static final int[] StatusBarLayout = R.styleable.StatusBarLayout;
    public static final int StatusBarLayout_sb_enable_margin = R.styleable.StatusBarLayout_sb_enable_margin;
    public static final int StatusBarLayout_sb_window_insets = R.styleable.StatusBarLayout_sb_window_insets;
}
