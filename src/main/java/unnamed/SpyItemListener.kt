/*
 * Opens a dialog with the tapped record's photo, titled with its time and closed by OK.
 */
package unnamed

import android.app.AlertDialog
import android.graphics.BitmapFactory
import android.widget.ImageView
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SpyCameraActivity

/** Shows a tapped intruder photo full size. */
class SpyItemListener(private val activity: SpyCameraActivity) : SpyCameraAdapter.OnItemClickListener {
    override fun onItemClick(binding: SpyCameraItemBinding, spyCameraModel: SpyCameraModel) {
        // With no imagePath, the return leaves onItemClick before any dialog is built. An
        // unreadable file still opens the dialog, with no picture.
        val image = ImageView(activity).apply { setImageBitmap(BitmapFactory.decodeFile(spyCameraModel.imagePath ?: return)) }
        AlertDialog.Builder(activity).setTitle(spyCameraModel.time).setView(image).setPositiveButton(android.R.string.ok, null).show()
    }
}
