package unnamed

import android.app.AlertDialog
import android.content.Context

/** A plain message with an OK button. */
object DialogHelper {
    @JvmStatic
    fun showMessage(context: Context, message: String) {
        // A null listener makes OK just dismiss. The context must be able to host a window, such
        // as an activity.
        AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }
}
