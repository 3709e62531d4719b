/*
 * Built only through inflate. inflate inflates unattached, adds the root to parent when asked, and
 * finds each of the five views by id. The root is kept as a plain View with no cast, so any root
 * view type works.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.widget.PatternLockView

/** The views of fragment_pattern_manager (pattern creation). */
class FragmentPatternManagerBinding(
    private val rootView: View,
    @JvmField val processImage: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val messageText: TextView,
    @JvmField val patternLock: PatternLockView,
    @JvmField val llSelectType: View
) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentPatternManagerBinding {
            // Passing false keeps inflate returning this layout's root rather than parent.
            val root = inflater.inflate(R.layout.fragment_pattern_manager, parent, false)
            // With a null parent, nothing is attached even when attachToParent is true.
            if (attachToParent) parent?.addView(root)
            return FragmentPatternManagerBinding(
                root, root.findViewById(R.id.processImage), root.findViewById(R.id.titleText),
                root.findViewById(R.id.messageText), root.findViewById(R.id.patternLock), root.findViewById(R.id.llSelectType)
            )
        }
    }
}
