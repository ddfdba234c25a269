/*
 * Holds the login reply fields under their snake_case JSON keys, all nullable because Gson leaves
 * a field null when its key is absent.
 */
package com.belmevel.tracker.data.implementation.remote.response

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("name")
    val name: String?,
    @SerializedName("username")
    val username: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("type_token")
    val typeToken: String?,
    @SerializedName("token")
    val token: String?,
)
