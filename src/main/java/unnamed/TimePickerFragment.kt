/*
 * Shows a 24-hour TimePickerDialog set to the current hour and minute. It forwards both the picked
 * time and every dismissal to the callback.
 */
package unnamed

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** A 24-hour time picker starting at the current time; reports to [callback]. */
class TimePickerFragment(private val callback: TimePickerCallback) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val now = Calendar.getInstance()
        // The hour comes from HOUR_OF_DAY (0..23), and the final true selects 24-hour display.
        return TimePickerDialog(
            requireContext(), { _, hour, minute -> callback.onTimeSet(hour, minute) },
            now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including after a time was set, so onDismiss can follow
        // onTimeSet.
        callback.onDismiss()
    }
}
