/*
 * Suspending store for one user; saveUser reports its outcome as a Boolean.
 */
package com.belmevel.tracker.data.api.repository

import com.belmevel.tracker.data.api.model.User

interface LocalRepository {
    suspend fun saveUser(user: User): Boolean
    suspend fun readUser(): User
}
