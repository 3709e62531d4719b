package unnamed

import android.app.Activity
import android.content.DialogInterface

/**
 * Dialog dismiss listener; kind 3 closes the screen that only hosts the dialog.
 */
class DismissListener(private val target: Any, private val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        when (kind) {
            // For kind 3 target must be an Activity; other kinds do nothing on dismiss.
            3 -> (target as Activity).finish()
        }
    }
}
