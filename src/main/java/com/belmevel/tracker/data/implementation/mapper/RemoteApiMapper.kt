/*
 * Converts a login response into a User, replacing each missing name, username or email with an
 * empty string.
 */
package com.belmevel.tracker.data.implementation.mapper

import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.implementation.remote.response.LoginResponse

internal fun LoginResponse.toUser(): User {
    return User(
        name = name ?: "",
        username = username ?: "",
        email = email ?: "",
    )
}
