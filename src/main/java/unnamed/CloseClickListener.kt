package unnamed

import android.content.DialogInterface
import android.view.View

/**
 * Closes a dialog (kind 2: the suggestion dialog's close button).
 */
class CloseClickListener(private val dialog: DialogInterface, private val kind: Int) : View.OnClickListener {
    /**
     * Dismisses the dialog for any kind and ignores the clicked view.
     */
    override fun onClick(view: View?) {
        androidx.appcompat.app.WeakAlertDialog.dismiss(dialog)
    }
}
