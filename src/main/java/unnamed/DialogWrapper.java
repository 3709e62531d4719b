package unnamed;

import android.content.DialogInterface;

/**
 * A dialog as its click listeners see it.
 */
public interface DialogWrapper extends DialogInterface {
}
