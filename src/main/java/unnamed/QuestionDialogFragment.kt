/*
 * Shows a dialog where the user picks one of four security questions and types an answer, then
 * hands both to an OnQuestionSelectedListener. The listener comes from the host context in
 * onAttach when the host implements it, and is cleared in onDetach. onViewCreated reads an edit
 * flag from the arguments and prefills the checkboxes and input from the question stored in
 * AppPrefs. setupListeners keeps the four checkboxes mutually exclusive and checks the answer
 * before saving. Every view is reached through binding cast to DialogManagerQuestionBinding.
 */
package unnamed

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.viewbinding.ViewBinding
import com.applock.fingerprint.privacy.password.lockapps.R

class QuestionDialogFragment : BaseDialogFragment() {

    /**
     * Receives the chosen question label and answer on save; it is public, so a caller may set it
     * as well as onAttach.
     */
    var listener: OnQuestionSelectedListener? = null
    /**
     * Set from the EDIT_QUESTION argument in onViewCreated; when true, the title shows the edit
     * text and the description is hidden.
     */
    var editMode = false
    @JvmField
    var defaultQuestion = "Your first pet's name"

    /**
     * The view is inflated without being attached to the container; the other methods read their
     * views through binding cast back to this binding type.
     */
    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return DialogManagerQuestionBinding.inflate(inflater, container, false)
    }

    /**
     * Checking any of cb1 to cb4 unchecks the other three, and tapping a row ll1 to ll4 checks
     * only its own box, so at most one question is selected; unchecking does nothing, so none
     * selected is possible.
     */
    override fun setupListeners() {
        (binding!! as DialogManagerQuestionBinding).cb1.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (binding!! as DialogManagerQuestionBinding).cb2.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb3.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb4.isChecked = false
            }
        }

        (binding!! as DialogManagerQuestionBinding).cb2.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (binding!! as DialogManagerQuestionBinding).cb1.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb3.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb4.isChecked = false
            }
        }

        (binding!! as DialogManagerQuestionBinding).cb3.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (binding!! as DialogManagerQuestionBinding).cb1.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb2.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb4.isChecked = false
            }
        }

        (binding!! as DialogManagerQuestionBinding).cb4.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                (binding!! as DialogManagerQuestionBinding).cb1.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb2.isChecked = false
                (binding!! as DialogManagerQuestionBinding).cb3.isChecked = false
            }
        }

        (binding!! as DialogManagerQuestionBinding).btnCancel.setOnClickListener { dismiss() }

        (binding!! as DialogManagerQuestionBinding).btnSave.setOnClickListener {
            // The answer is passed on untrimmed; trim is used only for the blank check, so " cat "
            // is saved with its spaces.
            val answer = (binding!! as DialogManagerQuestionBinding).edtInput.text.toString()
            // A blank answer shows the error icon and text and keeps the dialog open; a non-blank
            // answer with no box checked does nothing at all.
            if (answer.trim().isEmpty()) {
                (binding!! as DialogManagerQuestionBinding).imgError.visibility = View.VISIBLE
                (binding!! as DialogManagerQuestionBinding).tvError.visibility = View.VISIBLE
            } else if ((binding!! as DialogManagerQuestionBinding).cb1.isChecked) {
                // The label text is sent as the question, and onViewCreated matches stored
                // questions against four literal strings, so these labels must equal those strings
                // for the box to be checked again on restore.
                listener!!.onQuestionSelected((binding!! as DialogManagerQuestionBinding).cb1.text.toString(), answer)
                dismiss()
            } else if ((binding!! as DialogManagerQuestionBinding).cb2.isChecked) {
                listener!!.onQuestionSelected((binding!! as DialogManagerQuestionBinding).cb2.text.toString(), answer)
                dismiss()
            } else if ((binding!! as DialogManagerQuestionBinding).cb3.isChecked) {
                listener!!.onQuestionSelected((binding!! as DialogManagerQuestionBinding).cb3.text.toString(), answer)
                dismiss()
            } else if ((binding!! as DialogManagerQuestionBinding).cb4.isChecked) {
                listener!!.onQuestionSelected((binding!! as DialogManagerQuestionBinding).cb4.text.toString(), answer)
                dismiss()
            }
        }

        (binding!! as DialogManagerQuestionBinding).edtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Any edit hides the error again, so it stays visible only until the user changes the
            // text.
            override fun afterTextChanged(s: Editable?) {
                (binding!! as DialogManagerQuestionBinding).tvError.visibility = View.GONE
                (binding!! as DialogManagerQuestionBinding).imgError.visibility = View.GONE
            }
        })

        (binding!! as DialogManagerQuestionBinding).ll1.setOnClickListener {
            (binding!! as DialogManagerQuestionBinding).cb1.isChecked = true
            (binding!! as DialogManagerQuestionBinding).cb2.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb3.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb4.isChecked = false
        }

        (binding!! as DialogManagerQuestionBinding).ll2.setOnClickListener {
            (binding!! as DialogManagerQuestionBinding).cb1.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb2.isChecked = true
            (binding!! as DialogManagerQuestionBinding).cb3.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb4.isChecked = false
        }

        (binding!! as DialogManagerQuestionBinding).ll3.setOnClickListener {
            (binding!! as DialogManagerQuestionBinding).cb1.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb2.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb3.isChecked = true
            (binding!! as DialogManagerQuestionBinding).cb4.isChecked = false
        }

        (binding!! as DialogManagerQuestionBinding).ll4.setOnClickListener {
            (binding!! as DialogManagerQuestionBinding).cb1.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb2.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb3.isChecked = false
            (binding!! as DialogManagerQuestionBinding).cb4.isChecked = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, editMode keeps its current value, which is false unless a caller set
        // it.
        if (arguments != null) {
            editMode = requireArguments().getBoolean("EDIT_QUESTION", false)
        }

        if (editMode) {
            (binding!! as DialogManagerQuestionBinding).tvTitle.text = getString(R.string.edit_question)
            (binding!! as DialogManagerQuestionBinding).tvDescription.visibility = View.INVISIBLE
        }

        // Restore the previously saved question and answer
        val savedQuestion = AppPrefs.getSecurityQuestion()
        // An empty stored string skips restoring entirely.
        if (savedQuestion.isNotEmpty()) {
            // The stored value is JSON for a SecurityQuestionModel that holds the question and the
            // answer.
            val saved = JsonUtils.fromJson(SecurityQuestionModel::class.java, savedQuestion)
            // Only these four exact strings select a box; any other stored question leaves the
            // boxes as they are, while the answer is still filled in.
            when (saved.question) {
                "Your first pet's name" -> (binding!! as DialogManagerQuestionBinding).cb1.isChecked = true
                "Your favorite singer" -> (binding!! as DialogManagerQuestionBinding).cb2.isChecked = true
                "Your best friend's nickname" -> (binding!! as DialogManagerQuestionBinding).cb3.isChecked = true
                "Your magic keywords" -> (binding!! as DialogManagerQuestionBinding).cb4.isChecked = true
            }
            (binding!! as DialogManagerQuestionBinding).edtInput.setText(saved.answer)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the host does not implement the interface, any listener that is already set stays.
        if (context is OnQuestionSelectedListener) {
            listener = context
        }
    }

    /**
     * Clearing the reference keeps the fragment from holding the host after it detaches.
     */
    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    /**
     * Loads the font asset again for each view passed, and needs an attached context because
     * requireContext throws otherwise.
     */
    fun applyTypeface(vararg textViews: TextView) {
        for (tv in textViews) {
            tv.typeface = Typeface.createFromAsset(requireContext().assets, "manrope_medium.ttf")
        }
    }

    /**
     * Nothing is loaded here; restoring happens in onViewCreated.
     */
    override fun initData() {}

    /**
     * Declared as a fun interface so that hosts can supply a lambda.
     */
    fun interface OnQuestionSelectedListener {
        fun onQuestionSelected(question: String, answer: String)
    }

    companion object {
        @JvmStatic
        fun uncheckAll(vararg checkboxes: AppCompatCheckBox) {
            // Unchecking fires each box's change listener, which does nothing when isChecked is
            // false.
            for (cb in checkboxes) {
                cb.isChecked = false
            }
        }
    }
}
