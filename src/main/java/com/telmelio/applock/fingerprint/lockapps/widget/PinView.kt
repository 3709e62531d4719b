package com.telmelio.applock.fingerprint.lockapps.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.ViewUtil
import unnamed.AppPrefs

/**
 * A 4-digit keypad under a row of dots. A full PIN goes to the callback; its answer (1 = taken,
 * 2 = refused) is for the caller, and the keypad starts empty again either way.
 */
class PinView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    companion object {
        const val PIN_LENGTH = 4
        const val DELETE_KEY = "⌫"
    }

    interface Callback {
        fun onPinEntered(pinCode: String): Int
    }

    /** Told on each key tap, so a red message from the last try can go. */
    interface OnClickPinListener {
        fun onClickPin()
    }

    val enteredDigits = mutableListOf<String>()
    private var callback: Callback? = null
    private var onClickPinListener: OnClickPinListener? = null
    private var lengthListener: ((Int) -> Unit)? = null
    private var pinListener: ((String) -> Unit)? = null
    private val dots = LinearLayout(context).apply { gravity = Gravity.CENTER }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        addView(dots)
        // One dot for each of the four digits.
        repeat(PIN_LENGTH) { dots.addView(View(context), LayoutParams(dp(14), dp(14)).apply { setMargins(dp(8), dp(16), dp(8), dp(16)) }) }
        // Twelve keys in threes give four rows. The blank key keeps 0 in the middle and gets no
        // click.
        listOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", DELETE_KEY).chunked(3).forEach { keys ->
            val row = LinearLayout(context).apply { gravity = Gravity.CENTER }
            addView(row)
            keys.forEach { key ->
                row.addView(TextView(context).apply {
                    text = key
                    textSize = 26f
                    gravity = Gravity.CENTER
                    setTextColor(Color.BLACK)
                    if (key.isNotEmpty()) setOnClickListener { onKey(key) }
                }, LayoutParams(dp(72), dp(64)))
            }
        }
        refresh()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    fun setOnClickPinListener(listener: OnClickPinListener) {
        onClickPinListener = listener
    }

    /** The lock overlay's form: told the number of digits after each key. */
    fun setCallback(lengthListener: (Int) -> Unit) {
        this.lengthListener = lengthListener
    }

    /** The lock overlay's form: told the full PIN. */
    fun setOnClickPinListener(pinListener: (String) -> Unit) {
        this.pinListener = pinListener
    }

    /**
     * The count is ignored. The dots always follow enteredDigits.
     */
    fun setTextLengthCount(count: Int) = refresh()

    private fun onKey(key: String) {
        // Told before the digits change, for delete as well.
        onClickPinListener?.onClickPin()
        if (AppPrefs.getBoolean("VIBRATION_ON_TOUCH", false)) ViewUtil.performHapticFeedback(this)
        // Delete on an empty PIN does nothing. A fifth digit is never added.
        if (key == DELETE_KEY) enteredDigits.removeLastOrNull() else if (enteredDigits.size < PIN_LENGTH) enteredDigits.add(key)
        refresh()
        // Told after every key. After a full PIN it hears 4, and it is not told 0 after the reset.
        lengthListener?.invoke(enteredDigits.size)
        if (enteredDigits.size == PIN_LENGTH) {
            // Both callback forms get the same PIN. The answer is not used here, and the keypad
            // clears either way.
            callback?.onPinEntered(enteredDigits.joinToString(""))
            pinListener?.invoke(enteredDigits.joinToString(""))
            reset()
        }
    }

    fun reset() {
        enteredDigits.clear()
        refresh()
    }

    /** Fills one dot per entered digit. */
    fun refresh() {
        for (i in 0 until dots.childCount) {
            dots.getChildAt(i).setBackgroundColor(if (i < enteredDigits.size) Color.DKGRAY else Color.LTGRAY)
        }
    }

    /**
     * 14 dp at density 2.0 is 28 px. The fraction is dropped.
     */
    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()
}
