/*
 * Keeps one MQTT client that publishes a user's coordinates and logs messages from a telemetry
 * topic. connect builds the client once, registers a callback and starts connecting. Each success
 * subscribes, while a failure or a dropped connection schedules connect again on the main thread,
 * so retries never stop. publish and subscribeTopic do nothing until connect has set client.
 */
package com.belmevel.tracker.data.implementation.repository

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.belmevel.tracker.R
import com.belmevel.tracker.data.api.repository.MQTTRepository
import info.mqtt.android.service.MqttAndroidClient
import kotlin.math.abs
import kotlin.random.Random
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class MQTTRepositoryImpl(
    private val context: Context
) : MQTTRepository {

    companion object {
        const val TAG = "MQTTRepositoryImpl"
    }

    /**
     * Public and mutable, and every later connect reuses whatever client it holds.
     */
    var client: MqttAndroidClient? = null

    private fun randomInt(): Int {
        return abs(Random.nextInt())
    }

    override fun connect() {
        // A system property can override the broker URL, but only before the client exists.
        val connectionURL = System.getProperty("tracker.mqtt.url", "tcp://broker.emqx.io:1883")

        // A reconnect reuses the client made by the first call, so no client is left open behind it.
        client = client ?: MqttAndroidClient(context, connectionURL, "uts-${randomInt()}").also { mqtt ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // A fixed channel id means that creating the channel again updates the same
                // channel rather than adding another one.
                val channelId = "840968d6-0fbf-411a-9230-a4f3b31828a6"
                val notificationManager = mqtt.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.createNotificationChannel(NotificationChannel(channelId, "UTS Tracker", NotificationManager.IMPORTANCE_DEFAULT))
                val notification = NotificationCompat.Builder(mqtt.context, channelId)
                    .setContentTitle("UTS Tracker")
                    .setContentText("MQTT is running")
                    .setSmallIcon(R.drawable.ic_notification)
                    .setOngoing(true)
                    .build()

                // Asks the library to run its service in the foreground behind this ongoing
                // notification.
                mqtt.setForegroundService(notification)
            }
        }

        // Each connect sets the callback again, replacing the previous one on the same client.
        client?.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {
                // Retries one second after a drop, posted to the main thread whichever thread the
                // library calls back on.
                Handler(Looper.getMainLooper()).postDelayed({ connect() }, 1000)
                Log.d(TAG, "Connection lost $cause")
            }

            override fun messageArrived(topic: String?, message: MqttMessage?) {
                Log.d(TAG, "Receive message: $message from topic: $topic")
            }

            override fun deliveryComplete(token: IMqttDeliveryToken?) {

            }
        })
        // Sends the broker credential as the MQTT user name, with no password set.
        val options = MqttConnectOptions().apply { userName = "YOUR_MQTT_TOKEN" }

        try {
            client?.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "Connection success")
                    // Subscribing here makes every successful connect, including each reconnect,
                    // subscribe again, and the trailing # matches every level below telemetry.
                    subscribeTopic("flespi/state/gw/devices/5215791/telemetry/#")
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    // A failed attempt waits four seconds, longer than the wait after a drop.
                    Handler(Looper.getMainLooper()).postDelayed({ connect() }, 4000)
                    Log.d(TAG, "Connection failure")
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Sends latitude and longitude as two messages carrying each number's decimal text, so 51.5
     * becomes the bytes of "51.5".
     */
    override fun publish(username: String, latitude: Double, longitude: Double) {
        try {
            val latitudeTopic = "uts/tracker/$username/latitude"
            val latitudeMessage = MqttMessage().apply {
                payload = latitude.toString().toByteArray(Charsets.UTF_8)
                // QoS 1 delivers at least once, so a subscriber may see a coordinate twice, and
                // because the message is not retained new subscribers get no last position.
                qos = 1
                isRetained = false
            }

            val longitudeTopic = "uts/tracker/$username/longitude"
            val longitudeMessage = MqttMessage().apply {
                payload = longitude.toString().toByteArray(Charsets.UTF_8)
                qos = 1
                isRetained = false
            }

            // The two publishes are independent, so one can fail while the other succeeds, and
            // each listener only logs the result.
            client?.publish(
                latitudeTopic,
                latitudeMessage,
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        Log.d(TAG, "$latitudeMessage published to $latitudeTopic")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Log.d(TAG, "Failed to publish $latitudeMessage to $latitudeTopic")
                    }
                }
            )

            client?.publish(
                longitudeTopic,
                longitudeMessage,
                null,
                object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        Log.d(TAG, "$longitudeMessage published to $longitudeTopic")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Log.d(TAG, "Failed to publish $longitudeMessage to $longitudeTopic")
                    }
                }
            )
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribes at QoS 1 with a listener that logs each payload decoded as UTF-8 text.
     */
    override fun subscribeTopic(topicName: String) {
        client?.subscribe(topicName, 1) { topic, message ->
            Log.d(TAG, "$topic = ${String(message.payload)}")
        }
    }
}
