/*
 * Broker operations: connect, publish a user's coordinates, and subscribe to a named topic.
 */
package com.belmevel.tracker.data.api.repository

interface MQTTRepository {
    fun connect()
    fun publish(username: String, latitude: Double, longitude: Double)
    fun subscribeTopic(topicName: String)
}
