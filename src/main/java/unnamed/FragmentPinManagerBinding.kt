/*
 * Holds direct references to the PIN-creation layout's views so callers do not look them up again.
 * The inflate factory builds the tree unattached, attaches it only on request, and resolves each
 * child by id.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.widget.PinView

/** The views of fragment_pin_manager (PIN creation). */
class FragmentPinManagerBinding(
    private val rootView: View,
    @JvmField val imgProcess: ImageView,
    @JvmField val tvHeader: TextView,
    @JvmField val tvDraw: TextView,
    @JvmField val pinView: PinView,
    @JvmField val llSelectType: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPinManagerBinding {
            // Passing parent with attachToRoot false gives the root the parent's layout params
            // without adding it. The next line does the adding, and only when asked. If parent is
            // null and attachToParent is true, nothing is attached.
            val root = inflater.inflate(R.layout.fragment_pin_manager, parent, false)
            if (attachToParent) parent?.addView(root)
            return FragmentPinManagerBinding(
                root, root.findViewById(R.id.imgProcess), root.findViewById(R.id.tvHeader),
                root.findViewById(R.id.tvDraw), root.findViewById(R.id.pinView), root.findViewById(R.id.llSelectType)
            )
        }
    }
}
