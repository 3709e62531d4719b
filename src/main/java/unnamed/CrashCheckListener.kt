/*
 * Handles check changes on the fake crash screen. Kind 3 saves on any toggle. Kinds 0 to 2 act
 * only when a box becomes checked: they uncheck the other two boxes, map the kind to 3, 5 or 10
 * attempts and to row ll1, ll2 or ll3, and then save. For example, kind 1 gives 5 attempts and row
 * ll2.
 */
package unnamed

import android.widget.CompoundButton
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.activity.FakeAppCrashActivity

/** Fake crash check boxes 0-2 (3, 5, 10 attempts) keep one choice and save it; 3 is the switch. */
class CrashCheckListener(private val activity: FakeAppCrashActivity, private val kind: Int) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        val binding = activity.binding
        if (kind == 3) {
            activity.saveCrashSetting()
            return
        }
        if (!isChecked) return
        val boxes = arrayOf(binding.cb1, binding.cb2, binding.cb3)
        activity.resetCheckBoxes(boxes.filterIndexed { i, _ -> i != kind }.toTypedArray())
        activity.selectedOption = intArrayOf(3, 5, 10)[kind]
        activity.updateSelection(intArrayOf(R.id.ll1, R.id.ll2, R.id.ll3)[kind])
        activity.saveCrashSetting()
    }
}
