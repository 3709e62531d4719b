/*
 * Saves the matching screen's settings whenever a switch changes. isChecked is not passed on, and
 * the save methods take no arguments.
 */
package unnamed

import android.app.Activity
import android.widget.CompoundButton
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SecurityQuestionActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SpyCameraActivity

/** A settings switch: 3 saves the security question, 4 the spy camera settings. */
class ToggleListener(private val activity: Activity, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            // Any kind other than 3 is cast to SpyCameraActivity, so for those kinds the activity
            // must be one, or the cast throws.
            3 -> (activity as SecurityQuestionActivity).saveSecurityQuestion()
            else -> (activity as SpyCameraActivity).saveSpyCameraSettings()
        }
    }
}
