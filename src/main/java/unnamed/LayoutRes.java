package unnamed;

import androidx.appcompat.app.langsupport.R;

public final class LayoutRes {
    public static final int smd_dialog_app_rating = R.layout.smd_dialog_app_rating;
}
