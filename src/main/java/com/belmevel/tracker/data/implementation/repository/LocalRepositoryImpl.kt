/*
 * Stores the signed-in User as one Gson JSON string under KEY_USER in SharedPreferences and reads
 * it back, doing both on the IO dispatcher. readUser throws until saveUser has stored a user.
 */
package com.belmevel.tracker.data.implementation.repository

import android.content.SharedPreferences
import com.google.gson.Gson
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.api.repository.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalRepositoryImpl(
    private val sharedPreferences: SharedPreferences
) : LocalRepository {

    companion object {
        const val KEY_USER = "KEY_USER"
    }

    /**
     * commit rather than apply makes the Boolean report whether the write reached storage, and any
     * thrown exception also gives false.
     */
    override suspend fun saveUser(user: User): Boolean {
        return withContext(Dispatchers.IO) {
            return@withContext try {
                sharedPreferences.edit()
                    .also { editor ->
                        editor.putString(KEY_USER, Gson().toJson(user))
                    }
                    .commit()
            } catch (ex: Exception) {
                false
            }
        }
    }

    override suspend fun readUser(): User {
        return withContext(Dispatchers.IO) {
            // A missing key falls back to an empty string, and an empty string is treated as no
            // session.
            return@withContext sharedPreferences.getString(KEY_USER, "")
                .orEmpty().also { json ->
                    if (json.isEmpty()) {
                        throw IllegalArgumentException("No Session Found")
                    }
                }
                .let {
                    Gson().fromJson(it, User::class.java)
                }
        }
    }
}
