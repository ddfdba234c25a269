/*
 * Checks that the app runs as MainApplication and that the splash routes to LoginActivity with no
 * saved session and to HomeActivity once one is saved.
 */
package com.belmevel.tracker

import com.belmevel.tracker.ui.home.HomeActivity
import com.belmevel.tracker.ui.login.LoginActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun splashOpensLoginWithoutSessionAndHomeWithOne() {
        assertTrue(RuntimeEnvironment.getApplication() is MainApplication)
        assertTrue(startFromLauncher() is LoginActivity)
        saveSession(BUDI)
        assertTrue(startFromLauncher() is HomeActivity)
    }
}
