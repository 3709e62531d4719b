/*
 * Pattern-setup screen: the pattern lock reports to PatternManagerListener, a row switches to PIN
 * setup, and back presses go to PatternFragmentBackCallback while the view exists.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.fragment.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.applock.fingerprint.privacy.password.lockapps.R
import unnamed.BaseFragment
import unnamed.FragmentPatternManagerBinding
import unnamed.PatternFragmentBackCallback
import unnamed.PatternManagerListener
import unnamed.addBackPressedCallback

class PatternManagerFragment : BaseFragment<FragmentPatternManagerBinding>() {

    @JvmField
    var enteredPattern = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPatternManagerBinding {
        return FragmentPatternManagerBinding.inflate(inflater, container, false)
    }


    override fun onResetState() {

    }

    override fun setupListeners() {
        viewBinding.apply {

            // Separate PatternManagerListener instances handle the finished-pattern callback and
            // node touches, and both are given this fragment.
            patternLock.setCallBack(PatternManagerListener(this@PatternManagerFragment))
            llSelectType.setOnClickListener {
                // Follows the onMovePinManager navigation action, leaving pattern setup.
                findNavController().navigate(R.id.onMovePinManager)
            }



            patternLock.setOnNodeTouchListener(PatternManagerListener(this@PatternManagerFragment))

        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback follows the view's lifecycle
        // rather than the fragment's.
        hostActivity.onBackPressedDispatcher.addBackPressedCallback(
            viewLifecycleOwner,
            PatternFragmentBackCallback(this)
        )

    }


}
