/*
 * Handles the clicks of the security question screen, with kind choosing the action. The answer's
 * visibility is switched by swapping its transformation method, and the question picker opens as a
 * dialog fragment.
 */
package unnamed

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SecurityQuestionActivity

/** Security question screen clicks: 0 back, 1 shows or hides the answer, 2 opens the question picker. */
class SecurityClickListener(private val activity: SecurityQuestionActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast requires the activity's binding to be a SecurityQuestionBinding; any other type
        // throws.
        val binding = activity.binding as SecurityQuestionBinding
        when (kind) {
            0 -> activity.finishActivityOnBackPress()
            // A masked answer is shown in plain text; any other state, including no method set,
            // becomes masked.
            1 -> binding.tvAnswer.transformationMethod =
                if (binding.tvAnswer.transformationMethod is PasswordTransformationMethod) HideReturnsTransformationMethod.getInstance()
                else PasswordTransformationMethod.getInstance()
            else -> {
                val dialog = QuestionDialogFragment()
                // EDIT_QUESTION is true once a question exists, so the dialog opens in edit mode
                // rather than for a first setup.
                dialog.arguments = Bundle().apply { putBoolean("EDIT_QUESTION", activity.question.isNotEmpty()) }
                dialog.show(activity.supportFragmentManager, null)
            }
        }
    }
}
