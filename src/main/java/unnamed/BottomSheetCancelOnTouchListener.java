/*
 * Click handler that cancels the bottom sheet dialog, but only when it is cancelable, currently
 * showing and set to cancel on outside touch.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetCancelOnTouchListener implements View.OnClickListener {

    public final com.google.android.material.bottomsheet.b dialog;

    public BottomSheetCancelOnTouchListener(com.google.android.material.bottomsheet.b dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.b dialog = this.dialog;
        if (dialog.cancelable) {
            if (dialog.isShowing()) {
                // The theme's windowCloseOnTouchOutside value is read once and cached, defaulting
                // to true when the attribute is absent; canceledOnTouchOutsideSet keeps later
                // clicks from reading the theme again.
                if (!dialog.canceledOnTouchOutsideSet) {
                    TypedArray typedArray = dialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                    dialog.canceledOnTouchOutside = typedArray.getBoolean(0, true);
                    typedArray.recycle();
                    dialog.canceledOnTouchOutsideSet = true;
                }
                if (dialog.canceledOnTouchOutside) {
                    this.dialog.cancel();
                }
            }
        }
    }
}
