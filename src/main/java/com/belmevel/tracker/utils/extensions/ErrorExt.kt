/*
 * Maps exceptions from network calls to ApiResponse.Error values. For HTTP failures it reads the
 * server's JSON error body; anything unmatched becomes a plain error carrying the exception
 * message.
 */
package com.belmevel.tracker.utils.extensions

import com.google.gson.Gson
import com.belmevel.tracker.core.ApiResponse
import com.belmevel.tracker.data.implementation.remote.response.MessageResponse
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Exception.toError(): ApiResponse.Error {
    try {
        return when {
            // Checked first: SocketTimeoutException and UnknownHostException are IOExceptions, so
            // they reach their own branches only when their message is not "No Internet".
            this is IOException && message == "No Internet" -> {
                NoInternetError
            }
            this is HttpException -> {
                // An empty or missing error body parses to null, and the message then falls back to
                // the HTTP status message.
                val json = Gson().fromJson(
                    response()?.errorBody()?.string() ?: "",
                    MessageResponse::class.java
                )
                // messageError wins over message when the body has both.
                val message = json?.messageError ?: json?.message ?: this.message()
                HttpError(message)
            }

            this is SocketTimeoutException -> {
                TimeOutError
            }

            this is UnknownHostException -> {
                 NoInternetError
            }

            else -> ApiResponse.Error(message ?: "")
        }
    } catch (e: Exception) {
        // Reached when the mapping itself fails, for example on a malformed error body; the result
        // then carries the parsing exception's message instead.
        return ApiResponse.Error(e.message ?: "")
    }
}
