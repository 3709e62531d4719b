/*
 * Opens each settings screen with Robolectric and taps its controls. It then checks the JSON the
 * screen wrote into AppPrefs, or the launcher entries, started intents and unlock-screen behaviour
 * that follow from it. Small helpers find a view by its exact text, climb to the RecyclerView row
 * holding it, and force a list to lay out so its rows exist. Several tests then open the unlock
 * screen through AppDriver, so they depend on settings saved earlier in the same test.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.activity

import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.AppDriver
import com.telmelio.applock.fingerprint.lockapps.model.PinThemeModel
import com.telmelio.applock.fingerprint.lockapps.model.SpyCameraModel
import com.telmelio.applock.fingerprint.lockapps.roomdatabase.AppDatabase
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.widget.LockViewWindowManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.AppPrefs
import unnamed.AutoLockConfig
import unnamed.EmergencyAlertModel
import unnamed.FakeCrashModel
import unnamed.ForegroundLockManager
import unnamed.InputLimitationModel
import unnamed.JsonUtils
import unnamed.SafeTimeSetting
import unnamed.SecurityQuestionModel
import unnamed.SpyCameraModel as SpyCameraSetting

/** Each settings screen, opened by its intent and tapped, saves what the lock screen reads. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {

    /**
     * Runs every task already queued on the main looper, so posted clicks, dialogs and adapter
     * updates take effect before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup drives the activity to the resumed state, so its views exist and its listeners are set
     * before any click.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * Decodes the JSON string saved under key into an instance of cls.
     */
    private fun <T> saved(key: String, cls: Class<T>): T = JsonUtils.fromJson(cls, AppPrefs.getString(key))

    /**
     * Depth-first search for the first view whose text equals text exactly. A child subtree with
     * no match throws NoSuchElementException, which is caught so the search moves on to the next
     * sibling. Only the outermost throw reaches the caller.
     */
    private fun View.withText(text: String): View {
        if (this is TextView && this.text.toString() == text) return this
        if (this is android.view.ViewGroup) for (i in 0 until childCount) {
            try { return getChildAt(i).withText(text) } catch (e: NoSuchElementException) {}
        }
        throw NoSuchElementException(text)
    }

    /**
     * Climbs parents until it reaches the direct child of a RecyclerView, which is the whole list
     * item, so the click goes to the row rather than to its inner text. A view outside any
     * RecyclerView ends in a cast failure.
     */
    private fun View.row(): View = if (parent is RecyclerView) this else (parent as View).row()

    /**
     * A RecyclerView creates child rows only during layout. Measuring and laying it out exactly at
     * 1080 by 20000 pixels binds the rows that fit in that height, so withText and getChildAt can
     * reach them.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return this
    }

    @Test
    fun autoLockSavesTheDelayTheLockServiceReads() {
        // Switching on and choosing the 30-second option must make ForegroundLockManager report
        // enabled with a 30-second delay. The pair comparison checks both fields in one assertion.
        val activity = open(AutoLockActivity::class.java)
        activity.findViewById<View>(R.id.sw).performClick()
        // The radio button is found by the resource string formatted with 30, so the match follows
        // the localised label.
        activity.findViewById<View>(R.id.radioGroup).withText(activity.getString(R.string.relock_after_d_seconds, 30)).performClick()
        val config = ForegroundLockManager.getAutoLockConfig()!!
        assertEquals(true to 30, config.enabled to config.delaySeconds)
    }

    @Test
    fun spyCameraSavesAttemptsAndListsTheIntruderPhotos() {
        val activity = open(SpyCameraActivity::class.java)
        runBlocking {
            // The two photo rows go into the shared AppDatabase instance after the screen has
            // opened. The final check therefore passes only if the list reflects rows added while
            // it was showing.
            AppDatabase.INSTANCE!!.getLockDao().insert(SpyCameraModel("a.jpg", "10:00 01/01/2026", "/nowhere/a.jpg", "com.example.chat"))
            AppDatabase.INSTANCE!!.getLockDao().insert(SpyCameraModel("b.jpg", "10:01 01/01/2026", "/nowhere/b.jpg", "com.example.chat"))
        }
        // After one tap on imgAdd, the saved attempt count is expected to be 4.
        activity.findViewById<View>(R.id.imgAdd).performClick()
        assertEquals(4, saved("SPY_CAMERA", SpyCameraSetting::class.java).attempts)
        // Switched on, the camera is asked for; refused, the switch goes back off.
        activity.findViewById<View>(R.id.sw).performClick()
        assertEquals(true, saved("SPY_CAMERA", SpyCameraSetting::class.java).enabled)
        shadowOf(activity.packageManager).setShouldShowRequestPermissionRationale(android.Manifest.permission.CAMERA, true)
        activity.onRequestPermissionsResult(1, arrayOf(android.Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_DENIED))
        assertEquals(false, saved("SPY_CAMERA", SpyCameraSetting::class.java).enabled)
        val photos = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // Polls for about five seconds (250 rounds of 20 ms), idling the main looper each round.
        // The return ends the test as soon as the adapter holds both inserted photos.
        repeat(250) { idle(); if (photos.adapter!!.itemCount == 2) return; Thread.sleep(20) }
        throw AssertionError("photos not listed")
    }

    @Test
    fun fakeCrashSavesItsSwitchAndAttempts() {
        val activity = open(FakeAppCrashActivity::class.java)
        // One tap on the switch and one on ll2 must save the switch as on with 5 attempts.
        activity.findViewById<View>(R.id.sw).performClick()
        activity.findViewById<View>(R.id.ll2).performClick()
        assertEquals(FakeCrashModel(true, 5), saved("FAKE_CRASH", FakeCrashModel::class.java))
    }

    @Test
    fun emergencyAlertSavesTheChosenSound() {
        val activity = open(EmergencyAlertActivity::class.java)
        activity.findViewById<View>(R.id.sw).performClick()
        // The sound row labelled O o o is tapped as a whole row. idle lets the click's posted work
        // finish before the model is read, which must hold the switch on, 3 attempts and that
        // row's raw sound.
        activity.findViewById<RecyclerView>(R.id.recyclerView).laidOut().withText("O o o").row().performClick()
        idle()
        assertEquals(EmergencyAlertModel(true, 3, R.raw.ga_gay), saved("EMERGENCY_ALERT", EmergencyAlertModel::class.java))
    }

    @Test
    fun inputLimitationSavesItsAttempts() {
        val activity = open(InputLimitationActivity::class.java)
        activity.findViewById<View>(R.id.sw).performClick()
        // After the switch and one tap on imgSub, the saved attempts must be 2.
        activity.findViewById<View>(R.id.imgSub).performClick()
        assertEquals(InputLimitationModel(true, 2), saved("INPUT_LIMITATION", InputLimitationModel::class.java))
    }

    @Test
    fun safeTimeSavesTheWholePeriodWithItsSwitch() {
        val activity = open(SafeTimePeriodActivity::class.java)
        activity.findViewById<View>(R.id.sw).performClick()
        activity.findViewById<View>(R.id.llStart).performClick()
        idle()
        // Tapping llStart opens a TimePickerDialog. updateTime sets 21:30 and the positive button
        // confirms it. The saved setting must keep hours and minutes as two-digit strings, with
        // the end time left at 06:00.
        val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
        picker.updateTime(21, 30)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(SafeTimeSetting(true, "21", "30", "06", "00"), saved("SAFE_TIME_PERIOD", SafeTimeSetting::class.java))
    }

    @Test
    fun securityQuestionSavesTheChosenQuestionAndAnswer() {
        val activity = open(SecurityQuestionActivity::class.java)
        activity.findViewById<View>(R.id.imgEdit).performClick()
        idle()
        // imgEdit shows a dialog fragment, the only fragment on the screen, whose view is
        // searched. ll4 picks the question saved as Your magic keywords, and btnSave stores it
        // with the typed answer.
        val dialog = activity.supportFragmentManager.fragments.single().requireView()
        dialog.findViewById<View>(R.id.ll4).performClick()
        dialog.findViewById<EditText>(R.id.edtInput).setText("open sesame")
        dialog.findViewById<View>(R.id.btnSave).performClick()
        assertEquals(SecurityQuestionModel(true, "Your magic keywords", "open sesame"), saved("SECURITY_QUESTION", SecurityQuestionModel::class.java))
        // The screen's own question label must show the localised question at once, without
        // reopening the screen.
        assertEquals(activity.getString(R.string.your_magic_keywords), activity.findViewById<TextView>(R.id.tvQuestion).text.toString())
    }

    @Test
    fun confirmedThemeIsWhatTheLockOverlayShows() {
        val activity = open(ThemeActivity::class.java)
        // The third laid-out theme row is tapped. It must start ApplyThemeActivity for a result,
        // with the chosen PinThemeModel under EXTRA_DATA.
        activity.findViewById<RecyclerView>(R.id.recyclerView).laidOut().getChildAt(2).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ApplyThemeActivity::class.java.name, started.intent.component!!.className)
        @Suppress("DEPRECATION")
        val theme = started.intent.getParcelableExtra<PinThemeModel>("EXTRA_DATA")!!
        // ApplyThemeActivity is built from the same started intent, so it sees the same extra.
        // After Apply, its result code is handed back to the theme screen with receiveResult,
        // completing the round trip.
        val apply = Robolectric.buildActivity(ApplyThemeActivity::class.java, started.intent).setup().get()
        apply.findViewById<View>(R.id.btnApply).performClick()
        shadowOf(activity).receiveResult(started.intent, shadowOf(apply).resultCode, null)

        // A LockViewWindowManager built after applying must already show the chosen theme's
        // bgColor.
        val overlay = LockViewWindowManager(activity)
        assertEquals(theme.bgColor, (overlay.findViewById<View>(R.id.backgroundImage).background as ColorDrawable).color)

        // The unlock screen needs a stored PIN. With 1234 saved, the themed screen must still
        // accept that PIN and move on to MainActivity.
        AppPrefs.putString("PASSWORD", "1234")
        val unlock = unlockScreen()
        assertEquals(theme.bgColor, (unlock.findViewById<View>(R.id.backgroundImage).background as ColorDrawable).color)
        assertEquals(theme.textColor, unlock.findViewById<TextView>(R.id.messageText).currentTextColor)
        AppDriver.typePin(unlock, "1234")
        assertEquals(MainActivity::class.java.name, shadowOf(unlock).nextStartedActivity.component!!.className)
    }

    /**
     * Opens PasswordOverlayActivity with ACTION_START_MAIN, the same action the start routing test
     * expects once a PIN exists.
     */
    private fun unlockScreen() = AppDriver.open(Intent(AppDriver.app, PasswordOverlayActivity::class.java).setAction("ACTION_START_MAIN"))

    /** Types [pin] on the unlock screen with the settings switch [title] off (no haptic), then on (a key's haptic). */
    private fun typeWithSwitchOffThenOn(title: Int, pin: String) {
        val off = unlockScreen()
        AppDriver.typePin(off, pin)
        // -1 is what AppDriver.haptic is expected to report for a screen that gave no haptic
        // feedback.
        assertEquals(-1, AppDriver.haptic(off))
        val settings = open(SettingActivity::class.java)
        // The switch row is found in SettingActivity's list by its title and tapped, so unlock
        // screens opened after this are expected to give haptics.
        settings.findViewById<RecyclerView>(R.id.recyclerView).laidOut().withText(settings.getString(title)).row().performClick()
        val on = unlockScreen()
        AppDriver.typePin(on, pin)
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, AppDriver.haptic(on))
    }

    @Test
    @Config(shadows = [AppDriver.HapticVibrator::class])
    fun vibrationOnTouchSwitchGivesHapticOnKeysAndNodes() {
        // The PIN keys are checked first. Then TYPE_PASSWORD is set to 1 so the next unlock screen
        // takes a pattern, and drawing across nodes 0 and 1 must also give the key haptic.
        typeWithSwitchOffThenOn(R.string.vibration_on_touch, "1")
        AppPrefs.sharedPreferences.edit().putInt("TYPE_PASSWORD", 1).apply()
        val pattern = unlockScreen()
        AppDriver.drawPattern(pattern, "01")
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, AppDriver.haptic(pattern))
    }

    @Test
    @Config(shadows = [AppDriver.HapticVibrator::class])
    fun vibrateOnIncorrectInputSwitchGivesHapticOnAWrongPin() {
        // With 1234 saved, 9999 is a wrong entry. The same switch is then checked on the window
        // overlay, whose haptic is read from the application it was built with.
        AppPrefs.putString("PASSWORD", "1234")
        typeWithSwitchOffThenOn(R.string.vibrate_on_incorrect_input, "9999")
        val overlay = LockViewWindowManager(AppDriver.app)
        // The overlay is added to the WindowManager and idled before typing, so its keys are
        // attached and can take clicks.
        AppDriver.app.getSystemService(WindowManager::class.java).addView(overlay, overlay.overlayParams)
        AppDriver.idle()
        "9999".forEach { overlay.withText(it.toString()).performClick() }
        assertEquals(HapticFeedbackConstants.VIRTUAL_KEY, AppDriver.haptic(AppDriver.app))
    }

    @Test
    fun appliedIconIsTheOnlyLauncherEntryAfterARestart() {
        val activity = open(FakeAppIconActivity::class.java)
        // Choosing the Weather row and confirming with imgDone must leave Icon2 as the package's
        // only launcher entry, checked through the package manager's launcher query.
        activity.findViewById<RecyclerView>(R.id.recyclerView).laidOut().withText("Weather").row().performClick()
        activity.findViewById<View>(R.id.imgDone).performClick()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.packageName)
        val entries = activity.packageManager.queryIntentActivities(launcher, 0).map { it.activityInfo.name }
        assertEquals(listOf("com.telmelio.applock.fingerprint.lockapps.Icon2"), entries)

        // Opening the screen again must read the applied alias back as Icon2, with imgCheck
        // hidden.
        val again = open(FakeAppIconActivity::class.java)
        assertEquals("Icon2", again.currentIcon!!.activityAlias)
        assertEquals(View.GONE, again.findViewById<View>(R.id.imgCheck).visibility)
    }

    @Test
    fun linkRowsOpenTheirIntentsFromTheSettingsReachedFromMain() {
        AppPrefs.putString("PASSWORD", "1234")
        // A saved PIN lets MainActivity open. llSetting leads to the settings screen, which follow
        // returns.
        open(MainActivity::class.java).findViewById<View>(R.id.llSetting).performClick()
        val settings = AppDriver.follow()
        val list = settings.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        // Each link row is tapped in turn and the intent it starts is collected, in the order
        // rate, more apps, feedback, privacy policy.
        val started = listOf(R.string.rate_us, R.string.more_apps, R.string.feedback, R.string.privacy_policy).map {
            list.withText(settings.getString(it)).row().performClick()
            shadowOf(settings).nextStartedActivity
        }
        AppDriver.closeDatabase()
        // the hidden tables are empty: what is left is the store package, the feedback subject and the empty links
        assertEquals(listOf("com.applock.fingerprint.privacy.password.lockapps", "", "", ""), started.map { it.dataString })
        // The feedback intent, third in the list, carries an extra under an empty key whose text
        // must start with the app name.
        assertTrue(started[2].getStringExtra("")!!.startsWith(settings.getString(R.string.app_name)))
    }
}
