/*
 * Builds the lock overlay directly after saving a feature's JSON model under its AppPrefs key. It
 * then types entries on the overlay to check when the fake crash, the alarm sound, the input
 * lockout and the theme take effect. Each overlay is measured, laid out at 1080 by 1920 and added
 * to the window manager, so its keys count as shown and can be clicked. Counts in each test are
 * counts of whole four-digit entries.
 */
package com.telmelio.applock.fingerprint.lockapps.widget

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import java.time.Duration
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource
import unnamed.AppPrefs
import unnamed.EmergencyAlertModel
import unnamed.FakeCrashModel
import unnamed.InputLimitationModel
import unnamed.SecurityQuestionModel

/** The lock overlay acts on what the settings screens saved (PIN 1234; wrong tries type 0000). */
@RunWith(RobolectricTestRunner::class)
class LockOverlaySettingsTest {

    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun savePin() {
        // AppPrefs is initialised before the PIN is saved, because every test reads and writes its
        // settings through it.
        AppPrefs.init(context)
        AppPrefs.putString("PASSWORD", "1234")
    }

    /**
     * Depth-first search for a TextView with exactly this text that is also shown, so hidden
     * keypads or panels are skipped. It returns null instead of throwing, which lets tests assert
     * that something is absent.
     */
    private fun View.find(text: String): TextView? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).find(text)?.let { return it }
        return null
    }

    /**
     * Clicks the key labelled with each digit in turn. A missing or hidden key fails with a
     * null-pointer error.
     */
    private fun LockViewWindowManager.type(pin: String) = pin.forEach { find(it.toString())!!.performClick() }

    private fun LockViewWindowManager.shown(): LockViewWindowManager {
        // measure(0, 0) passes UNSPECIFIED specs. The fixed layout gives the views bounds, and
        // adding the overlay to the window manager attaches it so isShown can be true.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        (RuntimeEnvironment.getApplication().getSystemService("window") as android.view.WindowManager).addView(this, overlayParams)
        return this
    }

    /**
     * Stores a model as JSON with AppPrefs' own Gson, so the overlay decodes the same form.
     */
    private fun save(key: String, model: Any) = AppPrefs.putString(key, AppPrefs.gson.toJson(model))

    @Test
    fun fakeCrashComesEveryThirdWrongTry() {
        // With attempts set to 3, two wrong entries must not show the crash message, and the third
        // must.
        save("FAKE_CRASH", FakeCrashModel(true, 3))
        val overlay = LockViewWindowManager(context).shown()
        overlay.type("0000")
        overlay.type("0000")
        assertNull(overlay.find(context.getString(R.string.app_keeps_stopping)))
        overlay.type("0000")
        assertNotNull(overlay.find(context.getString(R.string.app_keeps_stopping)))
    }

    @Test
    fun alarmSoundsEverySecondWrongTry() {
        save("EMERGENCY_ALERT", EmergencyAlertModel(true, 2, R.raw.ga_gay))
        val loaded = mutableListOf<DataSource>()
        // Every media load is recorded and given a 600 ms length. The alarm is counted as loaded
        // data sources: 0 after one wrong entry and 1 after the second.
        ShadowMediaPlayer.setMediaInfoProvider { loaded.add(it); ShadowMediaPlayer.MediaInfo(600, 0) }
        val overlay = LockViewWindowManager(context).shown()
        overlay.type("0000")
        assertEquals(0, loaded.size)
        overlay.type("0000")
        assertEquals(1, loaded.size)
    }

    @Test
    fun inputLockoutAfterTwoWrongTriesEndsWithTheSecurityAnswer() {
        save("INPUT_LIMITATION", InputLimitationModel(true, 2))
        save("SECURITY_QUESTION", SecurityQuestionModel(true, "Your best friend's nickname", "open sesame"))
        // The device has been up for a while, so no lockout from TIME_LOCK is still running.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(5))
        val overlay = LockViewWindowManager(context).shown()
        overlay.type("0000")
        overlay.type("0000")
        // Idling lets the lockout post its countdown. After two wrong entries, it must read the
        // formatted string with 0 minutes and 29 seconds.
        shadowOf(Looper.getMainLooper()).idle()
        val countdown = overlay.findViewById<TextView>(R.id.countdownText).text.toString()
        assertEquals(context.getString(R.string.try_again_in_02d_02d, 0, 29), countdown)

        // Forgot password shows the saved question. A wrong answer shows the mismatch message, and
        // the right one removes the countdown view.
        overlay.find(context.getString(R.string.forgot_password))!!.performClick()
        assertNotNull(overlay.find(context.getString(R.string.your_best_friend_s_nickname)))
        val input = overlay.findViewById<TextView>(R.id.edtInput)
        input.text = "wrong"
        overlay.find(context.getString(R.string.settings_continue))!!.performClick()
        assertNotNull(overlay.find(context.getString(R.string.answer_does_not_match)))
        input.text = "open sesame"
        overlay.find(context.getString(R.string.settings_continue))!!.performClick()
        assertNull(overlay.findViewById(R.id.countdownText))
        // -1 is only the default for a missing key, so reading 0 shows the right answer wrote
        // TIME_LOCK back to 0.
        assertEquals(0L, AppPrefs.sharedPreferences.getLong("TIME_LOCK", -1))
    }

    @Test
    fun appliedThemeColoursTheOverlay() {
        // Both colours are opaque ARGB values. toInt turns the Long literals into the signed Int
        // form Android colours use, and they must appear on the background and the title.
        save("PIN_THEME", PinThemeModel(0xFF1976D2.toInt(), 0xFFFFFF00.toInt()))
        val overlay = LockViewWindowManager(context).shown()
        assertEquals(0xFF1976D2.toInt(), (overlay.findViewById<View>(R.id.backgroundImage).background as ColorDrawable).color)
        assertEquals(0xFFFFFF00.toInt(), overlay.findViewById<TextView>(R.id.titleText).currentTextColor)
    }
}
