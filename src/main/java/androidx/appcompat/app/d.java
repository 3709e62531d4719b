package androidx.appcompat.app;

import android.app.Dialog;
import android.view.View;

/**
 * The framework's dialog host under its shrunk name, as ActionClickListener kind 0 calls it: B is
 * the click on a dialog button that carries a text, and closes the dialog.
 */
public class d {
    public static void B(d owner, Dialog dialog, String text, View view) {
        dialog.dismiss();
    }
}
