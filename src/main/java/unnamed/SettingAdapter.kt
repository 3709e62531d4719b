/*
 * Binds a mixed list of header, setting and divider rows, each row type with its own layout.
 * Setting rows are told apart only by their icon resource. Icons found in switchKeys write a
 * boolean preference when switched, and App Lock also starts or stops the lock service. Other
 * switches go to the biometrics callback. Rows without a switch pass their click to the listener
 * through onRowClick, and rows whose icon is not matched do nothing.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.service.MyService
import com.telmelio.applock.fingerprint.lockapps.widget.SwitchButtonCompat

/**
 * The settings list: [HeaderItem], [SettingItem] and [DividerItem] rows. A row is told apart by its
 * icon: navigation rows call [listener]; the biometrics switch goes through the listener, the other
 * switches store their preference here.
 */
class SettingAdapter(private val activity: Activity, private val items: List<Any>) :
    RecyclerView.Adapter<SettingAdapter.ViewHolder>() {

    /**
     * While this is null, navigation clicks and the biometrics switch do nothing. The switch
     * preferences in switchKeys are still written.
     */
    var listener: Listener? = null

    interface Listener {
        fun onSkipLockRequest()
        fun onSafeTimePeriodClick()
        fun onAutoLockClick()
        fun onSecurityQuestionClick()
        fun onSpyCameraClick()
        fun onEmergencyAlertClick()
        fun onInputLimitationClick()
        fun onFakeAppCrashClick()
        fun onLanguageClick()
        fun onMoreAppsClick()
        fun onRateUsClick()
        fun onPrivacyPolicyClick()
        fun onFeedbackClick()
        fun onBiometricCheckedChanged(buttonView: CompoundButton, isChecked: Boolean)
        fun onChangePasswordClick()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /** The preference each plain switch row stores, by the row's icon. */
    private val switchKeys = mapOf(
        R.drawable.ic_enable_applock to "ENABLE_APP_LOCK",
        R.drawable.ic_vibrate to "VIBRATION_ON_TOUCH",
        R.drawable.ic_vibrate_incorrect to "VIBRATION_INCORRECT_PASSWORD",
        R.drawable.ic_hide_path_line to "HIDE_PATH_LINE",
        R.drawable.ic_suggestion_for_new_app to "SUGGESTION_FOR_NEW_APP"
    )

    override fun getItemCount() = items.size

    /**
     * Any item that is neither a header nor a setting becomes type 2 and is shown as a divider
     * with nothing bound to it.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is HeaderItem -> 0
        is SettingItem -> 1
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layout = when (viewType) {
            0 -> R.layout.item_setting_header
            1 -> R.layout.item_setting
            else -> R.layout.item_setting_divider
        }
        return ViewHolder(LayoutInflater.from(activity).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val view = holder.itemView
        when (val item = items[position]) {
            is HeaderItem -> {
                view.findViewById<ImageView>(R.id.imgIcon).setImageResource(item.iconRes)
                view.findViewById<TextView>(R.id.tvTitle).text = item.title
            }
            is SettingItem -> {
                view.findViewById<ImageView>(R.id.imgIcon).setImageResource(item.iconRes)
                view.findViewById<TextView>(R.id.tvTitle).text = item.title
                view.findViewById<TextView>(R.id.tvDescription).apply {
                    text = item.subtitle
                    visibility = if (item.subtitle.isEmpty()) View.GONE else View.VISIBLE
                }
                val sw = view.findViewById<SwitchButtonCompat>(R.id.sw)
                // The old listener is removed before setting isChecked, so binding a recycled row
                // does not run the previous row's handler and write its preference.
                sw.setOnCheckedChangeListener(null)
                sw.visibility = if (item.isHasSwitch) View.VISIBLE else View.GONE
                sw.isChecked = item.isSwitchOn
                sw.setOnCheckedChangeListener { button, isChecked ->
                    item.isSwitchOn = isChecked
                    val key = switchKeys[item.iconRes]
                    // A switch whose icon is not a key in switchKeys is treated as the biometrics
                    // switch and is handed to the listener.
                    if (key != null) AppPrefs.putBoolean(key, isChecked)
                    else listener?.onBiometricCheckedChanged(button, isChecked)
                    // App Lock off stops the lock service; on starts it again as a restart does.
                    if (key == "ENABLE_APP_LOCK") {
                        // The preference is written above before this runs, and RestartTask reads
                        // it. For example, switching on stores true, and the service then starts
                        // only if all permissions are held. Switching off stops the service
                        // directly.
                        if (isChecked) RestartTask(activity, 0).run() else activity.stopService(Intent(activity, MyService::class.java))
                    }
                }
                // On a switch row, a click anywhere toggles the switch, which goes through the
                // checked-change handler above.
                view.setOnClickListener { if (item.isHasSwitch) sw.toggle() else onRowClick(item.iconRes) }
            }
        }
    }

    /**
     * Each icon maps to at most one listener call. Rate, more apps, feedback and policy rows call
     * onSkipLockRequest first, before their own callback.
     */
    private fun onRowClick(iconRes: Int) {
        val listener = listener ?: return
        when (iconRes) {
            R.drawable.ic_language -> listener.onLanguageClick()
            R.drawable.ic_change_password -> listener.onChangePasswordClick()
            R.drawable.ic_security_question -> listener.onSecurityQuestionClick()
            R.drawable.ic_safe_time_period -> listener.onSafeTimePeriodClick()
            R.drawable.ic_auto_lock -> listener.onAutoLockClick()
            R.drawable.ic_spy_camera -> listener.onSpyCameraClick()
            R.drawable.ic_emergency_alert -> listener.onEmergencyAlertClick()
            R.drawable.ic_input_limitations -> listener.onInputLimitationClick()
            R.drawable.ic_fake_app_crash -> listener.onFakeAppCrashClick()
            R.drawable.ic_rate_us -> listener.run { onSkipLockRequest(); onRateUsClick() }
            R.drawable.ic_more_app -> listener.run { onSkipLockRequest(); onMoreAppsClick() }
            R.drawable.ic_feedback -> listener.run { onSkipLockRequest(); onFeedbackClick() }
            R.drawable.ic_policy -> listener.run { onSkipLockRequest(); onPrivacyPolicyClick() }
        }
    }
}
