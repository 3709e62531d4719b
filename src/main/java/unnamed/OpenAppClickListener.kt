package unnamed

import android.app.Activity
import android.content.DialogInterface
import android.view.View

/**
 * Kind 2: the suggestion dialog's "open App Lock" closes the dialog and opens this app through its
 * launcher entry.
 */
class OpenAppClickListener(private val kind: Int, private val dialog: DialogInterface, private val activity: Activity) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        androidx.appcompat.app.WeakAlertDialog.dismiss(dialog)
        // With no launch intent for this package, the click only closes the dialog.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let { activity.startActivity(it) }
    }
}
