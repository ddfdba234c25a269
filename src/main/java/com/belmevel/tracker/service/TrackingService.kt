/*
 * Runs as a foreground service that reads the stored user, listens for location updates and sends
 * each update through the broker repository. onCreate shows the ongoing notification. In a
 * main-thread coroutine it then reads the username once and registers a callback before requesting
 * the device location. onDestroy cancels that coroutine and stops location updates.
 */
package com.belmevel.tracker.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.belmevel.tracker.R
import com.belmevel.tracker.data.api.repository.LocalRepository
import com.belmevel.tracker.data.api.repository.MQTTRepository
import com.belmevel.tracker.utils.helper.location.LocationService
import com.belmevel.tracker.utils.helper.location.LocationServiceImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service that publishes each location fix of the signed-in user over MQTT.
 */
@AndroidEntryPoint
class TrackingService : Hilt_TrackingService() {

    companion object {
        const val NOTIFICATION_ID = 1
        const val CHANNEL_ID = "tracking"
    }

    @Inject
    lateinit var mqttRepository: MQTTRepository

    @Inject
    lateinit var localRepository: LocalRepository

    /**
     * Each service instance creates its own location helper here instead of receiving one by
     * injection.
     */
    private val locationService: LocationService = LocationServiceImpl()
    private val scope = MainScope()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        // super.onCreate runs the injection, so both repositories are ready before the lines below
        // use them.
        super.onCreate()
        // This comes first because a service started with startForegroundService must enter the
        // foreground shortly after it starts.
        startForeground(NOTIFICATION_ID, notification())
        scope.launch {
            // The username is read once per service creation, so a user saved later is not seen
            // until the service is created again.
            val username = localRepository.readUser().username
            locationService.registerForLocation(this@TrackingService) { location ->
                mqttRepository.publish(username, location.latitude, location.longitude)
            }
            locationService.getDeviceLocation()
        }
    }

    override fun onDestroy() {
        // Cancelling first stops a coroutine still waiting on readUser from registering a callback
        // after the service is gone.
        scope.cancel()
        locationService.stopLocationService()
        super.onDestroy()
    }

    private fun notification(): Notification {
        // Notification channels exist only from API 26; on older versions the builder ignores the
        // channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "UTS Tracker", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle("UTS Tracker")
            .setContentText("Tracking your location")
            .setSmallIcon(R.drawable.ic_notification)
            .setOngoing(true)
            .build()
    }
}
