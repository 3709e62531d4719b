/*
 * Built only through inflate. inflate inflates unattached, adds the root to parent when asked, and
 * then finds each view by id. toolbarLayout is a nested binding built over the included toolbar's
 * root.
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

/** The views of fragment_password (unlocking the app with the PIN). */
class FragmentPasswordBinding(
    private val rootView: View,
    @JvmField val toolbarLayout: LayoutToolbarBinding,
    @JvmField val appIcon: ImageView,
    @JvmField val messageText: TextView,
    @JvmField val pinView: PinView,
    @JvmField val biometricButton: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPasswordBinding {
            // Passing false keeps inflate returning this layout's root rather than parent.
            val root = inflater.inflate(R.layout.fragment_password, parent, false)
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return FragmentPasswordBinding(
                root, LayoutToolbarBinding.bind(root.findViewById(R.id.toolbarLayout)), root.findViewById(R.id.appIcon),
                root.findViewById(R.id.messageText), root.findViewById(R.id.pinView), root.findViewById(R.id.biometricButton)
            )
        }
    }
}
