/*
 * Opens IntroActivity through AppDriver and taps its UITextView button twice, checking before each
 * tap that it reads Next and not Start. After the second tap the ViewPager stands at index 2 and
 * the button reads Start. Tapping Start starts PasswordManagerActivity with
 * ACTION_CREATE_PASSWORD, changes isIntroScreen from false to true, and finishes the intro.
 */
package com.telmelio.applock.fingerprint.lockapps

import android.content.Intent
import androidx.appcompat.widget.view.UITextView
import com.telmelio.applock.fingerprint.lockapps.ui.IntroActivity
import com.telmelio.applock.fingerprint.lockapps.ui.activity.PasswordManagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.IntroBinding

@RunWith(RobolectricTestRunner::class)
class IntroTest {

    @Test
    fun nextPagesOnAndStartMarksTheIntroDoneAndOpensPasswordCreation() {
        val intro = AppDriver.open(Intent(AppDriver.app, IntroActivity::class.java)) as IntroActivity
        repeat(2) {
            assertTrue(AppDriver.texts(intro).contains("Next") && !AppDriver.texts(intro).contains("Start"))
            AppDriver.tap(AppDriver.find(intro, UITextView::class.java))
        }
        // Two Next taps starting from index 0 end on index 2, the page where the button reads
        // Start.
        assertEquals(2, (intro.binding as IntroBinding).viewPager.currentItem)
        assertTrue(AppDriver.texts(intro).contains("Start") && !AppDriver.texts(intro).contains("Next"))
        assertFalse(intro.isIntroScreen())
        AppDriver.tap(AppDriver.find(intro, UITextView::class.java))
        val create = AppDriver.nextStarted()
        assertEquals(PasswordManagerActivity::class.java.name, create.component!!.className)
        assertEquals("ACTION_CREATE_PASSWORD", create.action)
        assertTrue(intro.isIntroScreen())
        assertTrue(intro.isFinishing)
    }
}
