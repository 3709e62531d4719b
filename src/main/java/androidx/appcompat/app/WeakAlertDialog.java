package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The framework's alert dialog.
 */
public class WeakAlertDialog {
    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }

        public Builder(Context context, int themeResId) {
            super(context, themeResId);
        }
    }

    /** Dismisses the dialog if it is still there. */
    public static void dismiss(DialogInterface dialog) {
        try {
            if (dialog != null) dialog.dismiss();
        } catch (Throwable ignored) {
        }
    }
}
