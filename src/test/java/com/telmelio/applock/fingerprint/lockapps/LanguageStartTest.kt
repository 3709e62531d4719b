/*
 * With the remote LANGUAGE_AB_TESTING value "true", launching the app leads first to
 * LanguageActivity. Choosing the item at adapter position 2 and tapping done leads to
 * IntroActivity, whose configuration locale matches the code AppLanguageUtil stored, and that code
 * is not "en". tearDown clears the RemoteSettings values so the flag does not carry into later
 * tests.
 */
package com.telmelio.applock.fingerprint.lockapps

import android.view.View
import androidx.appcompat.app.langsupport.AppLanguageUtil
import androidx.recyclerview.widget.RecyclerView
import com.applock.fingerprint.privacy.password.lockapps.R
import com.telmelio.applock.fingerprint.lockapps.ui.IntroActivity
import com.telmelio.applock.fingerprint.lockapps.ui.LanguageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.RemoteSettings

@RunWith(RobolectricTestRunner::class)
class LanguageStartTest {

    @After
    fun tearDown() = RemoteSettings.getInstance().values.clear()

    @Test
    fun firstRunPicksALanguageThenTheIntroCarriesItsLocale() {
        RemoteSettings.getInstance().values["LANGUAGE_AB_TESTING"] = "true"
        AppDriver.launch()
        val picker = AppDriver.follow()
        assertTrue(picker is LanguageActivity)

        val list = picker.findViewById<RecyclerView>(R.id.recyclerView)
        // The view holder at position 2 must already be laid out, or !! throws.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        picker.findViewById<View>(R.id.ivDone).performClick()
        val intro = AppDriver.follow()

        assertTrue(intro is IntroActivity)
        val code = AppLanguageUtil.getLanguage(AppDriver.app)
        assertEquals(code, intro.resources.configuration.locales[0].language)
        assertTrue(code != "en")
    }
}
