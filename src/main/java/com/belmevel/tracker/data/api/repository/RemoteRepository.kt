/*
 * Login against the server, returned as a flow of ApiResponse states for the caller to collect.
 */
package com.belmevel.tracker.data.api.repository

import com.belmevel.tracker.core.ApiResponse
import com.belmevel.tracker.data.api.model.User
import kotlinx.coroutines.flow.Flow

interface RemoteRepository {
    suspend fun login(username: String, password: String): Flow<ApiResponse<User>>
}
