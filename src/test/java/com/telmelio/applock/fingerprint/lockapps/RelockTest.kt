/*
 * Builds SettingActivity and passes it through pause, stop, restart and resume to imitate a return
 * from the background. With MyApplication.skipLockOnce set, the first return starts nothing; the
 * second return starts PasswordOverlayActivity, and the right PIN finishes that overlay without
 * starting another screen.
 */
package com.telmelio.applock.fingerprint.lockapps

import com.telmelio.applock.fingerprint.lockapps.base.MyApplication
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordOverlayActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppPrefs

@RunWith(RobolectricTestRunner::class)
class RelockTest {

    @Test
    fun returningFromTheBackgroundAsksForThePasswordUnlessSkippedOnce() {
        AppPrefs.putString("PASSWORD", "1234")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup()
        // Drops whatever setup started, so the null checks that follow see only starts caused by
        // the returns.
        shadowOf(AppDriver.app).clearNextStartedActivities()

        // Back from a system screen the app sent the user to: no lock, and the skip is used up.
        MyApplication.skipLockOnce = true
        settings.pause().stop().restart().resume()
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)

        settings.pause().stop().restart().resume()
        val lock = AppDriver.nextStarted()
        assertEquals(PasswordOverlayActivity::class.java.name, lock.component!!.className)
        val overlay = AppDriver.open(lock)
        AppDriver.typePin(overlay, "1234")
        assertTrue(overlay.isFinishing)
        assertNull(shadowOf(AppDriver.app).nextStartedActivity)
    }
}
