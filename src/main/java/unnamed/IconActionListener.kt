package unnamed

import android.view.View
import com.telmelio.applock.fingerprint.lockapps.ui.activity.FakeAppIconActivity

/** A tapped icon becomes the one to apply. */
class IconActionListener(private val activity: FakeAppIconActivity) : IconAdapter.OnItemListener {
    override fun onItemClick(appIconModel: AppIconModel) {
        activity.selectedIcon = appIconModel
        // The default icon's check is hidden because a listed icon is now chosen.
        activity.binding.imgCheck.visibility = View.GONE
    }
}
