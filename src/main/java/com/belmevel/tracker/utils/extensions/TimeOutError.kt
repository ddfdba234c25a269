/*
 * One shared ApiResponse.Error instance whose message is fixed to "Time Out".
 */
package com.belmevel.tracker.utils.extensions

import com.belmevel.tracker.core.ApiResponse

object TimeOutError : ApiResponse.Error("Time Out")
