/*
 * Runs the launch path twice in one test. Once the intro has been marked done, the first launch is
 * expected to start password creation. After a PIN is saved under PASSWORD, the launch is expected
 * to land on the unlock overlay with the start-main action. Saved state carries from the first
 * half to the second, so the PIN must be stored only after the first check.
 */
package com.telmelio.applock.fingerprint.lockapps

import android.content.Intent
import com.telmelio.applock.fingerprint.lockapps.ui.IntroActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class StartRoutingTest {

    @Test
    fun afterTheIntroTheStartGoesToPasswordCreationThenWithAPasswordToTheUnlockScreen() {
        (AppDriver.open(Intent(AppDriver.app, IntroActivity::class.java)) as IntroActivity).setIntroScreen()
        AppDriver.launch()
        // The first launch is checked as a started intent (its target class and action), not as a
        // running screen.
        val create = AppDriver.nextStarted()
        assertEquals(PasswordManagerActivity::class.java.name, create.component!!.className)
        assertEquals("ACTION_CREATE_PASSWORD", create.action)

        AppPrefs.putString("PASSWORD", "1234")
        AppDriver.launch()
        val unlock = AppDriver.follow()
        assertTrue(unlock is PasswordOverlayActivity)
        assertEquals("ACTION_START_MAIN", unlock.intent.action)
        assertTrue(AppDriver.texts(unlock).contains("Enter your PIN to unlock"))
    }
}
