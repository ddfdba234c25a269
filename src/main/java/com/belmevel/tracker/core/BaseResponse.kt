/*
 * Wraps each server reply: an error flag, its error text and the payload, any of which may be
 * absent.
 */
package com.belmevel.tracker.core

import com.google.gson.annotations.SerializedName

data class BaseResponse<T>(
    @SerializedName("error")
    val error: Boolean?,
    @SerializedName("message_error")
    val messageError: String?,
    @SerializedName("data")
    val data: T?,
)
