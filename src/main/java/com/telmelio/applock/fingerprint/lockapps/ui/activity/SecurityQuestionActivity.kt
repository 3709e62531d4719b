/*
 * Shows and edits one security question with its answer and an on/off switch, all stored together
 * as one JSON string in AppPrefs. onCreate either shows the empty-state panel or parses the stored
 * value and fills the views through showData. When a new question is picked, onQuestionSelected
 * updates the question and answer fields and the views, sets the switch, and then saves. The
 * question and answer fields mirror what is on screen, and saveSecurityQuestion combines them with
 * the switch's current state, so fields and views must be updated before any save.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.base.BaseActivity
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import unnamed.AdContainerBinding
import unnamed.AppPrefs
import unnamed.JsonUtils
import unnamed.QuestionResultCallback
import unnamed.QuestionDialogFragment
import unnamed.SecurityClickListener
import unnamed.SecurityQuestionBinding
import unnamed.SecurityQuestionModel
import unnamed.ToggleListener
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

class SecurityQuestionActivity : BaseActivity<ViewBinding>(), QuestionDialogFragment.OnQuestionSelectedListener {

    /**
     * Both launchers are registered as field initializers, because registerForActivityResult must
     * be called before the activity reaches STARTED. They share one callback class and differ only
     * in the second argument, 0 or 1.
     */
    val questionLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), QuestionResultCallback(this, 0))
    val answerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult(), QuestionResultCallback(this, 1))
    /**
     * Empty until showData or onQuestionSelected sets them. saveSecurityQuestion writes both
     * exactly as they are, empty or not.
     */
    var question: String = ""
    var answer: String = ""
    var enabled = true

    companion object {
        /** Shows a stored question key's translated text; the lockout's question on the lock overlay reads it here too. */
        @JvmStatic
        fun showQuestion(tvQuestion: TextView, question: String) {
            val context = tvQuestion.context
            // A key that matches none of the four cases leaves the TextView's text as it was. For
            // example, a question stored in any other wording keeps the text from the layout.
            when (question) {
                "Your first pet's name" -> {
                    tvQuestion.text = context.getString(R.string.your_first_pet_s_name)
                }

                "Your best friend's nickname" -> {
                    tvQuestion.text = context.getString(R.string.your_best_friend_s_nickname)
                }

                "Your magic keywords" -> {
                    tvQuestion.text = context.getString(R.string.your_magic_keywords)
                }

                "Your favorite singer" -> {
                    tvQuestion.text = context.getString(R.string.your_favorite_singer)
                }
            }
        }
    }

    // Binds each required view; the id of the first missing one is reported.
    override fun createBinding(): ViewBinding {
        // The view is inflated with no parent. Its root must be a LinearLayout, because it is cast
        // to one when the binding is built.
        val view = layoutInflater.inflate(R.layout.activity_security_question, null, false)
        // id always holds the view being looked up, so the first lookup that returns null leaves
        // its own id for the error below.
        var id = R.id.imgBack
        val imgBack = ViewBindings.findChildViewById(view, R.id.imgBack) as ImageView?
        if (imgBack != null) {
            id = R.id.imgEdit
            val imgEdit = ViewBindings.findChildViewById(view, R.id.imgEdit) as ImageView?
            if (imgEdit != null) {
                id = R.id.imgEye
                val imgEye = ViewBindings.findChildViewById(view, R.id.imgEye) as ImageView?
                if (imgEye != null) {
                    id = R.id.includedAdContainer
                    val adContainerView = ViewBindings.findChildViewById<View>(view, R.id.includedAdContainer)
                    if (adContainerView != null) {
                        val includedAdContainer = AdContainerBinding.bind(adContainerView)
                        id = R.id.llNoData
                        val llNoData = ViewBindings.findChildViewById(view, R.id.llNoData) as LinearLayout?
                        if (llNoData != null) {
                            id = R.id.llQuestion
                            val llQuestion = ViewBindings.findChildViewById(view, R.id.llQuestion) as LinearLayout?
                            if (llQuestion != null) {
                                id = R.id.sw
                                val sw = ViewBindings.findChildViewById(view, R.id.sw) as SwitchButtonCompat?
                                if (sw != null) {
                                    id = R.id.tvAnswer
                                    val tvAnswer = ViewBindings.findChildViewById(view, R.id.tvAnswer) as TextView?
                                    if (tvAnswer != null) {
                                        id = R.id.tvQuestion
                                        val tvQuestion = ViewBindings.findChildViewById(view, R.id.tvQuestion) as TextView?
                                        if (tvQuestion != null) {
                                            return SecurityQuestionBinding(
                                                view as LinearLayout, imgBack, imgEdit, imgEye,
                                                includedAdContainer, llNoData, llQuestion, sw, tvAnswer, tvQuestion
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, if tvAnswer is missing, id is still
        // R.id.tvAnswer and its resource name goes into the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An empty stored string means nothing has been saved yet, so the empty-state panel shows
        // instead of the question panel.
        if (AppPrefs.getSecurityQuestion().isEmpty()) {
            (binding as SecurityQuestionBinding).llNoData.visibility = View.VISIBLE
            (binding as SecurityQuestionBinding).llQuestion.visibility = View.GONE
        } else {
            // Assumes the stored JSON parses into a non-null model. A malformed value fails here.
            val securityQuestionModel = JsonUtils.fromJson(
                SecurityQuestionModel::class.java,
                AppPrefs.getSecurityQuestion()
            )
            showData(securityQuestionModel)
        }
    }

    override fun initViews() {
        // The activity's binding type is plain ViewBinding, so each use casts it to
        // SecurityQuestionBinding.
        displayAdaptiveNativeAdToView((binding as SecurityQuestionBinding).includedAdContainer.frameAdContainer)
    }

    override fun bindEvents() {

        // The callback is enabled from the start, so every back press goes to
        // finishActivityOnBackPress instead of the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishActivityOnBackPress()
            }
        })

        (binding as SecurityQuestionBinding).imgBack.setOnClickListener(
            SecurityClickListener(
                this,
                0
            )
        )
        (binding as SecurityQuestionBinding).imgEye.setOnClickListener(
            SecurityClickListener(
                this,
                1
            )
        )
        (binding as SecurityQuestionBinding).sw.setOnCheckedChangeListener(
            ToggleListener(
                this,
                3
            )
        )
        (binding as SecurityQuestionBinding).imgEdit.setOnClickListener(
            SecurityClickListener(
                this,
                2
            )
        )
    }

    /**
     * The switch state is read from the view, so it must be set before this runs. onQuestionSelected
     * sets it first for that reason.
     */
    fun saveSecurityQuestion() {
        val checked = (binding as SecurityQuestionBinding).sw.isChecked
        // The switch's checked state is used here, not the enabled field.
        val securityQuestionModel = SecurityQuestionModel(checked, question, answer)
        val value = AppPrefs.gson.toJson(securityQuestionModel)
        // Any value already stored under this key is overwritten.
        AppPrefs.putString("SECURITY_QUESTION", value)
    }

    /**
     * The fields are set before the views, so a save that follows writes the same pair that is on
     * screen.
     */
    fun showData(securityQuestionModel: SecurityQuestionModel) {
        question = securityQuestionModel.question
        answer = securityQuestionModel.answer
        (binding as SecurityQuestionBinding).sw.isChecked = securityQuestionModel.enabled
        (binding as SecurityQuestionBinding).llQuestion.visibility = View.VISIBLE
        (binding as SecurityQuestionBinding).llNoData.visibility = View.GONE

        // The raw key goes to showQuestion, while the answer is shown as stored text without
        // translation.
        showQuestion((binding as SecurityQuestionBinding).tvQuestion, securityQuestionModel.question)
        (binding as SecurityQuestionBinding).tvAnswer.text = securityQuestionModel.answer
    }

    /**
     * Fields first, then panels, then the switch, then showData and save; saveSecurityQuestion
     * depends on the fields and the switch already holding the new values.
     */
    override fun onQuestionSelected(question: String, answer: String) {
        this.question = question
        this.answer = answer

        (binding as SecurityQuestionBinding).llQuestion.visibility = View.VISIBLE
        (binding as SecurityQuestionBinding).llNoData.visibility = View.GONE
        // The stored value is read again only to choose the switch state. If the JSON is empty or
        // the saved question is empty, the switch is turned on. If a question was saved before,
        // the switch keeps whatever state it has now.
        val json = AppPrefs.getSecurityQuestion()
        val savedModel = if (json.isNotEmpty()) {
            JsonUtils.fromJson(SecurityQuestionModel::class.java, json)
        } else null
        // Turn the switch on when no question was saved before
        if (savedModel == null || savedModel.question.isEmpty()) {
            (binding as SecurityQuestionBinding).sw.isChecked = true
        }

        // The switch is read back so that showData sets it to the same value, and the save then
        // stores that value.
        val checked = (binding as SecurityQuestionBinding).sw.isChecked
        showData(SecurityQuestionModel(checked, question, answer))
        saveSecurityQuestion()
    }
}
