/*
 * Handles the spy camera screen's clicks by the kind fixed at construction. Any kind other than 0,
 * 1 or 2 is handled as the switch.
 */
package unnamed

import android.view.View
import com.telmelio.applock.fingerprint.lockapps.base.PermissionActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SpyCameraActivity

/** Spy camera screen clicks: 0 back, 1 one attempt more, 2 one less, 3 the switch (asks for the camera). */
class SpyClickListener(private val activity: SpyCameraActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finishActivityOnBackPress()
            1, 2 -> {
                // The count moves by one and is kept within 1..10. At 10 a plus stays 10, and at 1
                // a minus stays 1. The text and the saved setting are refreshed after every press,
                // even a clamped one.
                activity.attemptCount = (activity.attemptCount + if (kind == 1) 1 else -1).coerceIn(1, 10)
                activity.updateAttemptText()
                activity.saveSpyCameraSettings()
            }
            else -> if (activity.binding.sw.isChecked) {
                // Permission is asked only while the switch is on. Turning it off does nothing
                // here.
                activity.requestAppPermissions(PermissionActivity.cameraPermissions)
            }
        }
    }
}
