package unnamed;

import androidx.appcompat.app.langsupport.R;

/** The framework's layouts of the exit prompt and its native ads. */
public final class AdResources {
    public static final int ap_exit_ad_dialog = R.layout.ap_exit_ad_dialog;
    public static final int ap_exit_ad_bottom_sheet_dialog = R.layout.ap_exit_ad_bottom_sheet_dialog;
    public static final int ap_exit_ad_bottom_sheet_dialog2 = R.layout.ap_exit_ad_bottom_sheet_dialog2;
    public static final int ap_exit_ad_unified_medium = R.layout.ap_exit_ad_unified_medium;
    public static final int ap_exit_ad_unified_large = R.layout.ap_exit_ad_unified_large;
    public static final int ap_exit_ad_pangle_native_medium = R.layout.ap_exit_ad_pangle_native_medium;
    public static final int ap_exit_ad_pangle_native_large = R.layout.ap_exit_ad_pangle_native_large;
    public static final int ap_exit_ad_mad_native_medium = R.layout.ap_exit_ad_mad_native_medium;
    public static final int ap_exit_ad_mad_native_large = R.layout.ap_exit_ad_mad_native_large;
}
