/*
 * Wraps an included toolbar layout. bind takes an inflated root and finds the Toolbar inside it,
 * and getRoot returns that same root.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.applock.fingerprint.privacy.password.lockapps.R

/** The views of layout_toolbar, included by the password screens. */
class LayoutToolbarBinding(private val rootView: View, @JvmField val toolbar: Toolbar) : ViewBinding {
    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun bind(root: View) = LayoutToolbarBinding(root, root.findViewById(R.id.toolbar))
    }
}
