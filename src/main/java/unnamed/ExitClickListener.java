/*
 * Sends a click on an exit prompt button to ExitAdActivity's static handlers, with the dialog cast
 * to its real type. Kind 0 goes to onBottomSheetClick with a BottomSheetDialog, and any other kind
 * to onDialogClick with a WeakAlertDialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.ExitAdActivity;
import androidx.appcompat.app.WeakAlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/** Click on the exit prompt's buttons: kind 0 for the bottom sheet, 1 for the dialog. */
public final class ExitClickListener implements View.OnClickListener {
    private final ExitAdActivity activity;
    private final Dialog dialog;
    private final int kind;

    public ExitClickListener(ExitAdActivity activity, Dialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The kind must match the dialog passed in, or the cast throws ClassCastException.
        if (kind == 0) {
            ExitAdActivity.onBottomSheetClick(activity, (BottomSheetDialog) dialog, view);
        } else {
            ExitAdActivity.onDialogClick(activity, (WeakAlertDialog) dialog, view);
        }
    }
}
