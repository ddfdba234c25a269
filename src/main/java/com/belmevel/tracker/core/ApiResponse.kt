/*
 * States a request result passes through: loading, success with data, or an error message.
 */
package com.belmevel.tracker.core

sealed class ApiResponse<out T> {
    object Loading : ApiResponse<Nothing>()
    data class Success<out T>(val data: T) : ApiResponse<T>()
    open class Error(open val message: String) : ApiResponse<Nothing>()
}
