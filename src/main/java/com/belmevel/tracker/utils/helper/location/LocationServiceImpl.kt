/*
 * Streams high-accuracy GPS fixes from the fused location provider to one registered callback.
 * registerForLocation must run first, because it stores the context, the LocationManager and the
 * callback that the other methods read. getDeviceLocation starts updates only while the GPS
 * provider is on and drops any earlier callback first. stopLocationService removes the current
 * callback.
 */
package com.belmevel.tracker.utils.helper.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import javax.inject.Inject

class LocationServiceImpl @Inject constructor() : LocationService {

    /**
     * The client is built from context on first use, so registerForLocation must already have run.
     * It keeps that first context even if a later registration passes another one.
     */
    private val fusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    companion object {
        const val ENABLE_GPS_REQUEST_CODE = 21
    }

    private lateinit var context: Context

    private lateinit var locationManager: LocationManager

    private var locationCallback: LocationCallback? = null

    /**
     * The callback reads this field on every result, so a later registerForLocation sends updates
     * that are already running to the new callback.
     */
    private var onLastKnownLocationObtained: ((Location) -> Unit)? = null

    override fun registerForLocation(
        context: Context,
        onLastKnownLocationObtained: (location: Location) -> Unit
    ) {
        this.context = context
        this.locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        this.onLastKnownLocationObtained = onLastKnownLocationObtained
    }

    @SuppressLint("MissingPermission")
    override fun getDeviceLocation() {
        // When GPS is switched off, nothing is requested and the callback never fires.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Request periodic location updates and report the latest location of each batch.
            try {
                val locationRequest = LocationRequest.create().apply {
                    // Updates are requested every 3000 ms, but they may arrive as often as every
                    // 1000 ms.
                    interval = 3000
                    fastestInterval = 1000
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                }
                // The callback of an earlier call is removed before it is replaced, so
                // stopLocationService ends every update.
                stopLocationService()
                locationCallback = object : LocationCallback() {
                    override fun onLocationResult(result: LocationResult) {
                        if (result.locations.isNotEmpty()) {
                            // A batch can hold several fixes. Only the last and newest one is
                            // passed on, and an empty batch is ignored.
                            onLastKnownLocationObtained?.invoke(result.locations.last())
                        }
                    }
                }
                try {
                    fusedLocationProviderClient.requestLocationUpdates(
                        locationRequest,
                        locationCallback!!,
                        Looper.getMainLooper()
                    )
                } catch (e: SecurityException) {
                    e.printStackTrace()
                }
            } catch (e: SecurityException) {
                e.printStackTrace()
            }
        }
    }

    override fun stopLocationService() {
        if (locationCallback != null)
        // The field is not cleared, so a later call asks again to remove the same callback.
        fusedLocationProviderClient.removeLocationUpdates(locationCallback!!)
    }
}
