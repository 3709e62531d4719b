/*
 * Checks PIN and pattern creation in PasswordManagerActivity and unlocking in
 * PasswordOverlayActivity, each opened by AppDriver with an action string that selects the mode.
 * Saved results are read back through AppPrefs: the tests expect password type 0 after a PIN and 1
 * after a pattern. Patterns are entered as strings of node indices through AppDriver.drawPattern.
 */
package com.telmelio.applock.fingerprint.lockapps

import android.content.Intent
import com.telmelio.applock.fingerprint.lockapps.ui.MainActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    /**
     * Starts screen with the given action set on its intent and returns the running activity.
     */
    private fun open(screen: Class<*>, action: String) = AppDriver.open(Intent(AppDriver.app, screen).setAction(action))

    /**
     * After "1234" and the mismatched "4321", the error shows and nothing is stored. A single
     * further "1234" then saves the PIN, so the mismatch keeps the first entry and waits for
     * another confirmation rather than starting over.
     */
    @Test
    fun createPinWithOneMismatchFirstGoesToTheMainScreen() {
        val screen = open(PasswordManagerActivity::class.java, "ACTION_CREATE_PASSWORD")
        AppDriver.typePin(screen, "1234")
        assertTrue(AppDriver.texts(screen).containsAll(listOf("Confirm your PIN", "Re-enter 4-digit PIN")))
        AppDriver.typePin(screen, "4321")
        assertTrue(AppDriver.texts(screen).contains("Passwords do not match. Please try again"))
        assertEquals("", AppPrefs.getPassword())
        AppDriver.typePin(screen, "1234")
        assertEquals("1234", AppPrefs.getPassword())
        assertEquals(0, AppPrefs.getPasswordType())
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertTrue(screen.isFinishing)
    }

    /**
     * llSelectType switches creation to a pattern. The three-node "012" is refused and the first
     * prompt stays; "0125" moves on to confirmation, and a matching redraw saves "0125" with type
     * 1.
     */
    @Test
    fun createPatternRefusesThreeNodesThenSavesAConfirmedOne() {
        val screen = open(PasswordManagerActivity::class.java, "ACTION_CREATE_PASSWORD")
        screen.findViewById<android.view.View>(com.applock.fingerprint.privacy.password.lockapps.R.id.llSelectType).performClick()
        AppDriver.idle()
        AppDriver.drawPattern(screen, "012")
        assertTrue(AppDriver.texts(screen).contains("Draw your pattern"))
        AppDriver.drawPattern(screen, "0125")
        assertTrue(AppDriver.texts(screen).contains("Draw pattern again to confirm"))
        AppDriver.drawPattern(screen, "0125")
        assertEquals("0125", AppPrefs.getPassword())
        assertEquals(1, AppPrefs.getPasswordType())
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    @Test
    fun unlockRefusesAWrongPinAndLetsTheRightOneIn() {
        AppPrefs.putString("PASSWORD", "1234")
        val screen = open(PasswordOverlayActivity::class.java, "ACTION_START_MAIN")
        AppDriver.typePin(screen, "9999")
        assertTrue(AppDriver.texts(screen).contains("Incorrect PIN. Please try again"))
        assertTrue(!screen.isFinishing)
        AppDriver.typePin(screen, "1234")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
        assertTrue(screen.isFinishing)
    }

    /**
     * TYPE_PASSWORD is written straight to 1 so the overlay treats "0125" as a pattern. The wrong
     * pattern "0124" leaves the screen open, and the right one starts MainActivity.
     */
    @Test
    fun aPatternUserUnlocksWithThePatternOnly() {
        AppPrefs.putString("PASSWORD", "0125")
        AppPrefs.sharedPreferences.edit().putInt("TYPE_PASSWORD", 1).apply()
        val screen = open(PasswordOverlayActivity::class.java, "ACTION_START_MAIN")
        AppDriver.drawPattern(screen, "0124")
        assertTrue(!screen.isFinishing)
        AppDriver.drawPattern(screen, "0125")
        assertEquals(MainActivity::class.java.name, AppDriver.nextStarted().component!!.className)
    }

    /**
     * ACTION_CHANGE_PASSWORD first asks for the current PIN. "1234" leads to
     * PasswordManagerActivity, where "5678" entered twice replaces the stored password and ends
     * that screen.
     */
    @Test
    fun changePasswordAsksTheOldPinThenSavesTheNewOne() {
        AppPrefs.putString("PASSWORD", "1234")
        val unlock = open(PasswordOverlayActivity::class.java, "ACTION_CHANGE_PASSWORD")
        AppDriver.typePin(unlock, "1234")
        val create = AppDriver.follow()
        assertTrue(create is PasswordManagerActivity)
        AppDriver.typePin(create, "5678")
        AppDriver.typePin(create, "5678")
        assertEquals("5678", AppPrefs.getPassword())
        assertTrue(create.isFinishing)
    }
}
