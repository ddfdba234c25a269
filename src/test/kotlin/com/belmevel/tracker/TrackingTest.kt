/*
 * Tests tracking against an in-process Moquette MQTT broker on a free port. The broker's URL goes
 * into the tracker.mqtt.url system property, and a Paho subscriber on uts/tracker/# records every
 * message as topic=payload. Each test starts signed in as BUDI with an empty record. Location
 * fixes are fed through Robolectric's LocationManager shadow, which the stubbed fused client
 * listens to. Home is awaited until the broker sees a new client.
 */
package com.belmevel.tracker

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.belmevel.tracker.service.TrackingService
import com.belmevel.tracker.ui.home.HomeActivity
import com.belmevel.tracker.utils.helper.location.LocationServiceImpl
import com.belmevel.tracker.utils.helper.permission.PermissionsManagerLocationServiceImpl
import io.moquette.broker.Server
import java.util.Collections
import java.util.Properties
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrackingTest {

    companion object {
        private val broker = Server()
        private lateinit var subscriber: MqttClient
        /**
         * Paho calls the listener on its own thread while tests read on the main thread, hence the
         * synchronized list.
         */
        private val received: MutableList<String> = Collections.synchronizedList(ArrayList())

        @BeforeClass
        @JvmStatic
        fun startBroker() {
            val url = "tcp://127.0.0.1:${freePort()}"
            broker.startServer(Properties().apply {
                setProperty("host", "127.0.0.1")
                setProperty("port", url.substringAfterLast(':'))
                setProperty("allow_anonymous", "true")
                setProperty("persistence_enabled", "false")
            })
            System.setProperty("tracker.mqtt.url", url)
            subscriber = MqttClient(url, "test-subscriber", MemoryPersistence())
            subscriber.connect()
            // QoS 1; the # wildcard matches every topic under uts/tracker.
            subscriber.subscribe("uts/tracker/#", 1) { topic, message -> received.add("$topic=$message") }
        }

        @AfterClass
        @JvmStatic
        fun stopBroker() {
            subscriber.disconnect()
            broker.stopServer()
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    @Before
    fun signIn() {
        // The list lives in the companion and outlasts each test, so it is emptied first.
        received.clear()
        saveSession(BUDI)
    }

    private fun grantLocation() = shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION)

    /**
     * Counts broker clients before starting and waits until one more appears, so the app's MQTT
     * connection is up before the test goes on.
     */
    private fun home(start: () -> Activity = { Robolectric.buildActivity(HomeActivity::class.java).setup().get() }): HomeActivity {
        val clients = broker.listConnectedClients().size
        val home = start() as HomeActivity
        idleUntil { broker.listConnectedClients().size > clients }
        return home
    }

    private fun HomeActivity.switch() = requireViewById<SwitchCompat>(R.id.sm_status)

    /** Turns the switch on and builds the service it starts, as Android would. */
    private fun startTracking(home: HomeActivity) = home.run {
        switch().isChecked = true
        // Robolectric only records the service intent, so the service is built and created here.
        // It then waits until a listener is registered with LocationManager.
        Robolectric.buildService(TrackingService::class.java, shadowOf(app).nextStartedService).create()
            .also { idleUntil { shadowOf(locationManager).requestLocationUpdateListeners.isNotEmpty() } }
    }

    private fun fix(latitude: Double, longitude: Double, time: Long) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.time = time
        // The monotonic timestamp follows the wall time, e.g. 10_000 ms gives 10_000_000_000 ns.
        elapsedRealtimeNanos = time * 1_000_000
    }

    @Test
    fun gpsFixesArePublishedUnderTheUsersTopics() {
        grantLocation()
        startTracking(home(::startFromLauncher))
        shadowOf(locationManager).simulateLocation(fix(-6.2, 106.8, 10_000))
        shadowOf(locationManager).simulateLocation(fix(-6.25, 106.85, 20_000))
        // Each fix is expected to publish latitude then longitude under the username, so two fixes
        // give four messages.
        idleUntil { received.size == 4 }
        assertEquals(
            listOf(
                "uts/tracker/budi/latitude=-6.2", "uts/tracker/budi/longitude=106.8",
                "uts/tracker/budi/latitude=-6.25", "uts/tracker/budi/longitude=106.85",
            ),
            received.toList(),
        )
    }

    @Test
    fun homeShowsTheSavedUser() {
        val home = home()
        // The user is shown asynchronously, so this waits for the name before checking the
        // username.
        idleUntil { home.requireViewById<TextView>(R.id.tv_name).text.toString() == BUDI.name }
        assertEquals(BUDI.username, home.requireViewById<TextView>(R.id.tv_username).text.toString())
    }

    @Test
    fun switchWithoutPermissionAsksForItAndStartsNothing() {
        val home = home()
        home.switch().isChecked = true
        // Without permission the switch must start no service, flip back off and ask for fine and
        // coarse location.
        assertNull(shadowOf(app).nextStartedService)
        assertFalse(home.switch().isChecked)
        assertEquals(listOf(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // With foreground access granted, the next attempt asks for background location alone.
        home.switch().isChecked = true
        assertEquals(listOf(ACCESS_BACKGROUND_LOCATION), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun reopenedHomeKeepsOneBrokerConnection() {
        home()
        val clients = broker.listConnectedClients().size
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // Waits a second so that an extra connection, if one were made, would show in the count.
        Thread.sleep(1000)
        assertEquals(clients, broker.listConnectedClients().size)
    }

    @Test
    fun repeatedLocationRequestsAreAllStopped() {
        grantLocation()
        val locations = LocationServiceImpl()
        locations.registerForLocation(app) {}
        locations.getDeviceLocation()
        // Two requests before one stop: the stop must leave no listener registered.
        locations.getDeviceLocation()
        locations.stopLocationService()
        assertTrue(shadowOf(locationManager).requestLocationUpdateListeners.isEmpty())
    }

    @Test
    fun switchingOffStopsTheServiceAndItsLocationUpdates() {
        grantLocation()
        val home = home()
        val service = startTracking(home)
        assertEquals("Tracking is on", home.requireViewById<TextView>(R.id.tv_status).text.toString())
        home.switch().isChecked = false
        // Switching off must call stopService, which Robolectric records.
        assertEquals(TrackingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertEquals("Tracking is off", home.requireViewById<TextView>(R.id.tv_status).text.toString())
        // Robolectric does not destroy a stopped service, so the test calls destroy and then
        // expects the location listener to be gone.
        service.destroy()
        assertTrue(shadowOf(locationManager).requestLocationUpdateListeners.isEmpty())
    }

    @Test
    fun locationPermissionNeedsFineCoarseAndBackgroundOnSdk35() {
        val permissions = PermissionsManagerLocationServiceImpl()
        shadowOf(app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        // Fine and coarse alone must not be enough; background location is required as well.
        assertFalse(permissions.hasPermission(app))
        shadowOf(app).grantPermissions(ACCESS_BACKGROUND_LOCATION)
        assertTrue(permissions.hasPermission(app))
    }
}
