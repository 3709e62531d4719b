/*
 * Gives each dialog a view binding made by the subclass, then calls setupListeners before initData
 * once the view exists, and drops the binding when the view is destroyed.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** The base of the app's dialogs: shows [onCreateBinding], then wires [setupListeners] and [initData]. */
abstract class BaseDialogFragment : DialogFragment() {

    @JvmField
    var binding: ViewBinding? = null

    abstract fun onCreateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    abstract fun setupListeners()

    abstract fun initData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = onCreateBinding(inflater, container)
        // Non-null here because it was just assigned; code in a subclass that reads binding after
        // onDestroyView gets null.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
