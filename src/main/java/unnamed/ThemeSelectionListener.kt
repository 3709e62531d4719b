/*
 * Handles a theme tap by first storing its position on ThemeActivity, then launching
 * ApplyThemeActivity with the theme as EXTRA_DATA through the activity's result launcher, so the
 * position is already set before any result arrives.
 */
package unnamed

import android.content.Intent
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.ApplyThemeActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.ThemeActivity

class ThemeSelectionListener(private val themeActivity: ThemeActivity) : PinThemeAdapter.OnItemClickListener {

    override fun onItemClick(pinThemeModel: PinThemeModel, position: Int) {
        themeActivity.pendingPosition = position
        val intent = Intent(themeActivity, ApplyThemeActivity::class.java).putExtra("EXTRA_DATA", pinThemeModel)
        themeActivity.resultLauncher.launch(intent)
    }
}
