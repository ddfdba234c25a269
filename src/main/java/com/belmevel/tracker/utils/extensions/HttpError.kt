/*
 * Carries an HTTP failure message as an ApiResponse.Error with that same message.
 */
package com.belmevel.tracker.utils.extensions

import com.belmevel.tracker.core.ApiResponse

data class HttpError(override val message: String) : ApiResponse.Error(message)
