package unnamed

import com.telmelio.applock.fingerprint.lockapps.ui.activity.EmergencyAlertActivity

/** The chosen alarm sound goes into the emergency alert setting. */
class EmergencyAlertListener(private val activity: EmergencyAlertActivity) : EmergencyAlertAdapter.OnItemSelectedListener {
    override fun onItemSelected(resId: Int) {
        // The sound is set before save so the stored JSON holds the new choice.
        activity.model.soundResId = resId
        activity.save()
    }
}
