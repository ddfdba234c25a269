/*
 * User profile that the local store saves and reads and Home displays.
 */
package com.belmevel.tracker.data.api.model

data class User(
    val name: String,
    val username: String,
    val email: String,
)
