/*
 * Tests sign-in against LoginServer.java, a small HTTP login server run as a separate Java process
 * once for the whole class. Its URL goes into the tracker.api.url system property before any test
 * builds an activity. Tests type into both fields and click login, then wait with idleUntil and
 * check the next activity, the toast and the saved session.
 */
package com.belmevel.tracker

import android.widget.Button
import android.widget.EditText
import com.belmevel.tracker.data.implementation.repository.LocalRepositoryImpl
import com.belmevel.tracker.ui.home.HomeActivity
import com.belmevel.tracker.ui.login.LoginActivity
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    companion object {
        private lateinit var server: Process

        @BeforeClass
        @JvmStatic
        fun startLoginApi() {
            val port = freePort()
            val java = File(System.getProperty("java.home"), "bin/java").path
            // The java launcher runs the source file directly; the path is relative, so the tests
            // must run from the project root.
            server = ProcessBuilder(java, "stubs/login-api/LoginServer.java", "$port").start()
            // Blocks until the server prints its first line, which it does only after it has
            // started listening.
            server.inputStream.bufferedReader().readLine()
            System.setProperty("tracker.api.url", "http://127.0.0.1:$port/")
        }

        @AfterClass
        @JvmStatic
        fun stopLoginApi() {
            server.destroy()
        }
    }

    /**
     * Builds a fresh LoginActivity unless the caller passes one, such as the activity the splash
     * routed to.
     */
    private fun typeIn(username: String, password: String, activity: LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()): LoginActivity {
        activity.requireViewById<EditText>(R.id.et_username).setText(username)
        activity.requireViewById<EditText>(R.id.et_password).setText(password)
        return activity
    }

    private fun LoginActivity.button() = requireViewById<Button>(R.id.btn_login)

    @Test
    fun validUserIsSavedAndHomeOpens() {
        val activity = typeIn("budi", "rahasia123", startFromLauncher() as LoginActivity)
        activity.button().performClick()
        // The result arrives asynchronously, so this polls until the activity finishes and the
        // user has been stored.
        idleUntil { activity.isFinishing && prefs().contains(LocalRepositoryImpl.KEY_USER) }
        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(BUDI, readSession())
    }

    @Test
    fun wrongPasswordShowsTheServersMessageAndSavesNothing() {
        val activity = typeIn("budi", "wrong")
        activity.button().performClick()
        idleUntil { ShadowToast.getLatestToast() != null }
        // The toast carries the message_error text that the server sends with its 401 answer.
        assertEquals("Wrong username or password", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        assertFalse(prefs().contains(LocalRepositoryImpl.KEY_USER))
    }

    @Test
    fun buttonIsEnabledOnlyWithBothFieldsFilled() {
        assertFalse(typeIn("budi", "").button().isEnabled)
        assertFalse(typeIn("", "rahasia123").button().isEnabled)
        val activity = typeIn("budi", "rahasia123")
        assertTrue(activity.button().isEnabled)
        activity.requireViewById<EditText>(R.id.et_password).setText("")
        assertFalse(activity.button().isEnabled)
    }

    @Test
    fun sessionIsReadBackAsSavedAndItsAbsenceIsReported() {
        // Robolectric gives each test fresh preferences, so with nothing saved readUser throws.
        val error = assertThrows(IllegalArgumentException::class.java) { readSession() }
        assertEquals("No Session Found", error.message)
        assertTrue(saveSession(BUDI))
        assertEquals(BUDI, readSession())
    }
}
