package unnamed;

import androidx.appcompat.app.langsupport.R;

/** The framework's dialog styles. */
public final class AdStyles {
    public static final int AppAdDialog = R.style.AppAdDialog;
    public static final int AppAdBottomSheetDialog = R.style.AppAdBottomSheetDialog;
}
