/*
 * Runs when the question or answer screen returns. If it returned RESULT_OK and a security
 * question is saved, the saved JSON is parsed and shown on the screen.
 */
package unnamed

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SecurityQuestionActivity

/** A question (0) or answer (1) result: a confirmed one shows the saved question again. */
class QuestionResultCallback(private val activity: SecurityQuestionActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val json = AppPrefs.getSecurityQuestion()
        // A cancelled result or empty saved JSON leaves the screen unchanged. JSON is never parsed
        // when it is empty.
        if (result.resultCode == Activity.RESULT_OK && json.isNotEmpty()) {
            activity.showData(JsonUtils.fromJson(SecurityQuestionModel::class.java, json))
        }
    }
}
