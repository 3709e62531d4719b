/*
 * Reports a rating dialog's outcome to the listener in its options. Kind 1 passes the selected
 * rating to onRatingSubmitted and kind 2 calls onExit. Any other kind, or missing options or
 * listener, does nothing.
 */
package unnamed;

import com.android.smartratingdialog.SmartAppRatingDialog;

/**
 * Tells the rating dialog's listener what happened: kind 1 after Rate, kind 2 after Exit.
 */
public final class DialogRunnable implements Runnable {
    private final SmartAppRatingDialog dialog;
    private final int kind;

    public DialogRunnable(SmartAppRatingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        RatingDialogOptions options = dialog.options;
        if (options == null || options.listener == null) {
            return;
        }
        if (kind == 1) {
            options.listener.onRatingSubmitted(dialog.selectedRating);
        } else if (kind == 2) {
            options.listener.onExit();
        }
    }
}
