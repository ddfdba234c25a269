/*
 * Location contract: register a context and callback first, then start updates, and later stop
 * them.
 */
package com.belmevel.tracker.utils.helper.location

import android.content.Context
import android.location.Location

interface LocationService {
    fun registerForLocation(context: Context, onLastKnownLocationObtained: (location: Location) -> Unit)
    fun getDeviceLocation()
    fun stopLocationService()
}
