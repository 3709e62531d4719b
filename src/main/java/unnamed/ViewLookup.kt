package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds a view by id under a hand-built binding's root (ViewBindings with the arguments swapped). */
object ViewLookup {
    @JvmStatic
    fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
}
