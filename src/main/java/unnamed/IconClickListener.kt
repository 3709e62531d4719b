/*
 * Routes the icon screen's clicks by a kind code fixed at construction. 0 closes the screen, 1
 * applies the current choice, and any other value picks the default icon.
 */
package unnamed

import android.view.View
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.activity.FakeAppIconActivity

/** Icon screen clicks: 0 back, 1 applies the chosen icon, 2 chooses the default icon (Icon0). */
class IconClickListener(private val activity: FakeAppIconActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finishActivityOnBackPress()
            1 -> activity.applyIcon()
            else -> {
                // The default is an Icon0 model built from the launcher mipmap and the app name.
                // It is not in the adapter's list, so the adapter is cleared with null and
                // imgCheck shows the mark instead.
                activity.selectedIcon = AppIconModel(R.mipmap.ic_launcher, "Icon0", activity.getString(R.string.app_name))
                activity.iconAdapter.select(null)
                activity.binding.imgCheck.visibility = View.VISIBLE
            }
        }
    }
}
