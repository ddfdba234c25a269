package com.belmevel.tracker.data.implementation.remote.request

import com.google.gson.annotations.SerializedName

/**
 * The serialized names must match the keys the login endpoint expects in the request body.
 */
data class LoginRequest(
    @SerializedName("username")
    val username: String,
    @SerializedName("password")
    val password: String,
)
