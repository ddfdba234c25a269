/*
 * Logs a user in through the remote API and reports the outcome as a cold flow. The flow emits
 * Loading first, then one result: Success with the mapped user, or Error built from the response
 * or from a thrown exception.
 */
package com.belmevel.tracker.data.implementation.repository

import com.belmevel.tracker.core.ApiResponse
import com.belmevel.tracker.data.api.model.User
import com.belmevel.tracker.data.api.repository.RemoteRepository
import com.belmevel.tracker.data.implementation.mapper.toUser
import com.belmevel.tracker.data.implementation.remote.api.RemoteAPI
import com.belmevel.tracker.data.implementation.remote.request.LoginRequest
import com.belmevel.tracker.utils.extensions.toError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class RemoteRepositoryImpl constructor(
    private val remoteAPI: RemoteAPI,
) : RemoteRepository {
    /**
     * Each collection of the returned flow sends the request again, and flowOn moves that work
     * onto the IO dispatcher.
     */
    override suspend fun login(username: String, password: String): Flow<ApiResponse<User>> {
        return flow {
            emit(ApiResponse.Loading)
            val result: ApiResponse<User> = try {
                val response = remoteAPI.login(LoginRequest(username, password))
                val data = response.data
                when {
                    // Only an explicit true counts as failure, so a null flag falls through to the
                    // data check. A null or empty message is replaced by the fixed text.
                    response.error == true -> {
                        ApiResponse.Error(response.messageError.orEmpty().ifEmpty {"Empty message_error"})
                    }

                    // This is checked after the error flag, so an error response that also carries
                    // data still yields Error.
                    data == null -> {
                        ApiResponse.Error("Empty Data")
                    }

                    else -> {
                        ApiResponse.Success(data.toUser())
                    }
                }
            } catch (e: Exception) {
                // Failures from the call or from mapping are turned by toError into the emitted
                // result instead of ending the flow.
                e.toError()
            }
            emit(result)
        }.flowOn(Dispatchers.IO)
    }

}
