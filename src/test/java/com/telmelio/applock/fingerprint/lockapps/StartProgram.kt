package com.telmelio.applock.fingerprint.lockapps

import com.telmelio.applock.fingerprint.lockapps.ui.IntroActivity
import com.telmelio.applock.fingerprint.lockapps.ui.LanguageActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command: starts the program as Android does and prints the screen it reaches. */
@RunWith(RobolectricTestRunner::class)
class StartProgram {

    @Test
    fun freshInstallMovesFromTheSplashToTheFirstRunScreen() {
        // launch() gives the splash and follow() the screen it leads to. Either first-run screen
        // passes, so the test holds whichever one the start shows first.
        val splash = AppDriver.launch()
        val screen = AppDriver.follow()
        println("${splash.javaClass.simpleName} -> ${screen.javaClass.simpleName}: ${AppDriver.texts(screen)}")
        assertTrue(screen is IntroActivity || screen is LanguageActivity)
    }
}
