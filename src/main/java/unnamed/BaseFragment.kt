package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

/** Registers a back handler that lives as long as [owner]. */
fun OnBackPressedDispatcher.addBackPressedCallback(owner: LifecycleOwner, onBackPressed: (OnBackPressedCallback) -> Unit) =
    addCallback(owner) { onBackPressed(this) }

/**
 * The fragments' base: holds the binding from [createBinding] while the view lives, then runs
 * setupViews and setupListeners.
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    @JvmField
    var binding: VB? = null

    /**
     * Throws when read before onCreateView or after onDestroyView.
     */
    val viewBinding: VB get() = binding!!

    lateinit var hostActivity: FragmentActivity

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun setupViews() {}

    open fun setupListeners() {}

    open fun onResetState() {}

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set at attach; reading hostActivity before that throws.
        hostActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views first, then listeners, so the listeners act on configured views.
        setupViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the fragment holds no destroyed views.
        binding = null
    }

    /** Goes back one screen in the nav graph, or closes the host on the first one. */
    fun navigateBack() {
        // popBackStack returns false when there is nothing left to pop.
        if (!findNavController().popBackStack()) hostActivity.finish()
    }

    /**
     * The host has to be an AppCompatActivity, or the cast throws.
     */
    fun setToolbar(toolbar: Toolbar) = (hostActivity as AppCompatActivity).setSupportActionBar(toolbar)
}
