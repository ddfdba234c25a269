package com.belmevel.tracker

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.implementation.repository.LocalRepositoryImpl
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

val BUDI = User("Budi Santoso", "budi", "budi@example.com")

/** The preferences DataModule gives LocalRepositoryImpl. */
fun prefs(): SharedPreferences =
    RuntimeEnvironment.getApplication().getSharedPreferences("tracker", Context.MODE_PRIVATE)

fun saveSession(user: User) = runBlocking { LocalRepositoryImpl(prefs()).saveUser(user) }

fun readSession() = runBlocking { LocalRepositoryImpl(prefs()).readUser() }

fun freePort() = ServerSocket(0).use { it.localPort }

/** Runs the main looper until [condition] holds: work that hops to other threads comes back to it. */
fun idleUntil(condition: () -> Boolean) {
    repeat(400) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(25)
    }
    throw AssertionError("not reached in 10 s")
}
