/*
 * Stand-in for info.mqtt.android.service.MqttAndroidClient, which no registry here serves: just the
 * members MQTTRepositoryImpl calls, with the MQTT work done by Paho's MqttAsyncClient in this process.
 */
package info.mqtt.android.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttMessageListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttAsyncClient
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence

class MqttAndroidClient(val context: Context, serverURI: String, clientId: String) {

    private val client = MqttAsyncClient(serverURI, clientId, MemoryPersistence())

    /** There is no separate MQTT service here, so the notification is only shown. */
    fun setForegroundService(notification: Notification) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(77, notification)
    }

    fun setCallback(callback: MqttCallback) = client.setCallback(callback)

    fun connect(options: MqttConnectOptions, userContext: Any?, callback: IMqttActionListener): IMqttToken =
        client.connect(options, userContext, callback)

    fun publish(topic: String, message: MqttMessage, userContext: Any?, callback: IMqttActionListener): IMqttDeliveryToken =
        client.publish(topic, message, userContext, callback)

    fun subscribe(topic: String, qos: Int, messageListener: IMqttMessageListener): IMqttToken =
        client.subscribe(topic, qos, messageListener)
}
