package unnamed

import android.view.View
import com.telmelio.applock.fingerprint.lockapps.ui.activity.FakeAppCrashActivity

/** Fake crash screen clicks: 0 back, 1-3 pick 3, 5 or 10 attempts through their check box. */
class CrashClickListener(private val activity: FakeAppCrashActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val binding = activity.binding
        when (kind) {
            0 -> activity.finishActivityOnBackPress()
            // Setting isChecked fires the box's change listener only if the state changes, so an
            // already checked box fires nothing.
            1 -> binding.cb1.isChecked = true
            2 -> binding.cb2.isChecked = true
            else -> binding.cb3.isChecked = true
        }
    }
}
