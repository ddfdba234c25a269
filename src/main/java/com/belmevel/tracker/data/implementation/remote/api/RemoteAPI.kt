/*
 * Declares the Retrofit login endpoint: a suspending POST to the relative path login that sends a
 * LoginRequest body and returns a LoginResponse wrapped in BaseResponse.
 */
package com.belmevel.tracker.data.implementation.remote.api

import com.belmevel.tracker.core.BaseResponse
import com.belmevel.tracker.data.implementation.remote.request.LoginRequest
import com.belmevel.tracker.data.implementation.remote.response.LoginResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface RemoteAPI {

    @POST("login")
    suspend fun login(
        @Body request: LoginRequest,
    ): BaseResponse<LoginResponse>
}
