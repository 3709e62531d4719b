package com.android.smartratingdialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

@SuppressWarnings("unused")
public final class SmartAppRatingDialog2 extends BottomSheetDialog {

    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * Being protected, this constructor can only be called from within this package.
     */
    protected SmartAppRatingDialog2() {
        super(null, 0);
    }
}
