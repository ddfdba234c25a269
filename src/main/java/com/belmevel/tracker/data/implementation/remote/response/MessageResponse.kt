/*
 * Holds a server message and an error message, each null when its JSON key is absent.
 */
package com.belmevel.tracker.data.implementation.remote.response

import com.google.gson.annotations.SerializedName

data class MessageResponse(

    @SerializedName("message")
    val message: String?,
    @SerializedName("message_error")
    val messageError: String?,
)
