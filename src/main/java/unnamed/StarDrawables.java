/*
 * Three tables of five drawable ids, one per star style. Entry i is the picture for i + 1 stars,
 * so a count of 3 is read at index 2.
 */
package unnamed;

import androidx.appcompat.app.langsupport.R;

/**
 * The rating dialog's picture for one to five stars, per star style.
 */
public final class StarDrawables {
    /**
     * Each table holds exactly five entries, so an index of 5 or more throws.
     */
    public static final int[] defaultStars = {R.drawable.smd_rating_1, R.drawable.smd_rating_2, R.drawable.smd_rating_3,
            R.drawable.smd_rating_4, R.drawable.smd_rating_5};
    public static final int[] v2Stars = {R.drawable.smd_rating_v2_1, R.drawable.smd_rating_v2_2, R.drawable.smd_rating_v2_3,
            R.drawable.smd_rating_v2_4, R.drawable.smd_rating_v2_5};
    public static final int[] v3Stars = {R.drawable.smd_rating_v3_1, R.drawable.smd_rating_v3_2, R.drawable.smd_rating_v3_3,
            R.drawable.smd_rating_v3_4, R.drawable.smd_rating_v3_5};
}
