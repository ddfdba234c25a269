package com.belmevel.tracker

import android.content.Intent
import android.os.Looper
import com.belmevel.tracker.ui.home.HomeActivity
import com.belmevel.tracker.ui.login.LoginActivity
import com.belmevel.tracker.ui.splash.SplashActivity
import com.belmevel.tracker.ui.splash.SplashVM
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Starts the launcher activity as Android does and returns the class it routes to. */
    private fun routeFromLauncher(): String {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MainApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertTrue(splash.vm is SplashVM)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1990))
        assertNull(shadowOf(splash).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        idleUntil { splash.isFinishing }
        val next: Intent = shadowOf(splash).nextStartedActivity
        return next.component!!.className
    }

    @Test
    fun splashOpensLoginWithoutSessionAndHomeWithOne() {
        assertEquals(LoginActivity::class.java.name, routeFromLauncher())
        saveSession(BUDI)
        assertEquals(HomeActivity::class.java.name, routeFromLauncher())
    }
}
