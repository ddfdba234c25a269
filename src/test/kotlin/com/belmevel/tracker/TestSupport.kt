package com.belmevel.tracker

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.implementation.repository.LocalRepositoryImpl
import com.belmevel.tracker.ui.splash.SplashActivity
import java.net.ServerSocket
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * LoginTest compares the saved session with this, so it must match the users file row for budi.
 */
val BUDI = User("Budi Santoso", "budi", "budi@example.com")

/** The preferences DataModule gives LocalRepositoryImpl. */
fun prefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("tracker", Context.MODE_PRIVATE)

fun saveSession(user: User) = runBlocking { LocalRepositoryImpl(prefs()).saveUser(user) }

fun readSession() = runBlocking { LocalRepositoryImpl(prefs()).readUser() }

/**
 * Binding port 0 makes the OS pick a port, which is then closed so the caller can bind it.
 */
fun freePort() = ServerSocket(0).use { it.localPort }

/** Runs the main looper until [condition] holds: work that hops to other threads comes back to it. */
fun idleUntil(condition: () -> Boolean) {
    // 400 rounds of 25 ms sleep give about 10 s, plus the time spent idling.
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("not reached in 10 s")
}

/** Builds the activity that [activity] started, as Android would; Robolectric only records the intent. */
@Suppress("UNCHECKED_CAST")
fun startedBy(activity: Activity): Activity {
    val intent = shadowOf(activity).nextStartedActivity
    val type = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(type, intent).setup().get()
}

/** Starts the app from the manifest's launcher intent and returns where the splash routes after 2 s. */
fun startFromLauncher(): Activity {
    val app = RuntimeEnvironment.getApplication()
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
    val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
    // At 1.9 s nothing may have been started yet; 100 ms more reaches the 2 s delay.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900))
    assertNull(shadowOf(splash).peekNextStartedActivity())
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    // Routing can involve work off the main thread, so the test waits for the splash to finish.
    idleUntil { splash.isFinishing }
    return startedBy(splash)
}
