package unnamed;

import android.view.View;

import com.android.smartratingdialog.SmartAppRatingDialog;

/**
 * A posted step chosen by kind; kind 23 starts the rating dialog's next star.
 */
public final class StarRunnable implements Runnable {
    private final int kind;
    private final Object first;
    private final Object second;

    public StarRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        // Any other kind does nothing. For kind 23, first must be the dialog and second the star
        // view, or the casts throw.
        if (kind == 23) {
            ((SmartAppRatingDialog) first).animateStar((View) second);
        }
    }
}
