/*
 * Updates the capture list screen whenever the observed list changes. It shows the list for a
 * non-empty list and the no-data view for an empty one. It then reverses the list in place, hands
 * it to the adapter and refreshes all rows.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SpyCameraActivity
import java.util.Collections

class SpyCameraListCallback(
    private val activity: SpyCameraActivity,
    private val adapter: SpyCameraAdapter
) : Function1<List<SpyCameraModel>, Unit>, Observer<List<SpyCameraModel>> {
    override fun onChanged(value: List<SpyCameraModel>) = invoke(value)

    override fun invoke(list: List<SpyCameraModel>) {
        if (list.isEmpty()) {
            // binding must be non-null whenever this runs, or the call throws.
            activity.binding.recyclerView.visibility = View.GONE
            activity.binding.llNoData.visibility = View.VISIBLE
        } else {
            activity.binding.recyclerView.visibility = View.VISIBLE
            activity.binding.llNoData.visibility = View.GONE
        }
        // This reverses the list that was passed in, so that list must allow its elements to be
        // replaced; the reversed order is what the adapter shows.
        Collections.reverse(list)
        adapter.images = list
        adapter.notifyDataSetChanged()
    }
}
