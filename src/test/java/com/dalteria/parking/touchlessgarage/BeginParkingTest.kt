/*
 * Robolectric tests of starting a parking session at a gate: from a monthly garage on the
 * dashboard, from the pod shown at a nearby touchless garage, and from a scanned gate QR code. A
 * further test covers the gate web page's feed of beacon, location, loop-detector and NFC data.
 * Each test sets up a user and data through Screens.api, drives the dashboard or code screen, and
 * reads open orders back through the gate API with the user's bearer token. GatePage is installed
 * as a shadow, and the tests take the order it reports through vend() and the scripts the page was
 * sent. devices() runs before every test and gives the device an Android id, permissions and an
 * enabled Bluetooth LE adapter.
 */
package com.dalteria.parking.touchlessgarage

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.nfc.INfcTag
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.Ndef
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.valrevel.pinasdk.Beacon.PinaInitialiser
import co.valrevel.pinasdk.GateDialog
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
import com.dalteria.parking.repositories.SessionRepository
import io.moquette.broker.Server
import io.moquette.broker.config.MemoryConfig
import org.altbeacon.beacon.Beacon
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.Region
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Proxy
import java.net.ServerSocket
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GatePage::class])
class BeginParkingTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun devices() {
        // A fixed ANDROID_ID, so every run reports the same device id.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        // Grants location, camera and Bluetooth scan and connect up front.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
    }

    /**
     * Starts the dashboard from the given intent, by default its own newIntent, and returns the
     * activity.
     */
    private fun dashboard(intent: Intent = DashboardActivity.newIntent(app)) = Screens.start(DashboardActivity::class.java, intent).get()


    /**
     * Lists the user's open gate orders. The token goes inside the request body, not as the api
     * call's token argument.
     */
    private fun openOrders(token: String) = JSONArray(Screens.api("POST", "gate/api/v1/getUserState", """{"secret_key":"key","bearerToken":"$token"}"""))

    private fun card(token: String) = Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"t","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)

    /** Dashboard QR button → the code screen (it opens the scanner). */
    private fun codeScreen(screen: Activity): EnterCodeActivity {
        screen.findViewById<View>(R.id.qrButton).performClick()
        return Screens.start(EnterCodeActivity::class.java, Screens.nextScreen(screen)!!).get()
    }

    /** The scanner the code screen opened reads [text]. */
    private fun scan(enter: EnterCodeActivity, text: String) {
        // Robolectric records a startActivityForResult in both the for-result queue and the plain
        // started-activity queue. The second read drops it from the plain one, so the next screen
        // read after the scan is whatever the code screen starts with the result.
        val scan = shadowOf(enter).nextStartedActivityForResult.also { shadowOf(enter).nextStartedActivity }
        // Hands the recorded scanner intent back as RESULT_OK, with the scanned text in the qrCode
        // extra.
        shadowOf(enter).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("qrCode", text))
    }

    /**
     * True once any shown dialog is on screen with the text somewhere in its view tree.
     */
    private fun dialogShows(text: String) = Screens.settle { ShadowDialog.getShownDialogs().any { it.isShowing && Screens.shows(it.window!!.decorView, text) } }

    private fun activePod(screen: Activity, orderId: String) {
        // The end-parking block shows when an order is active, and the order number line must be
        // order_placeholder filled with orderId.
        assertTrue(Screens.settle { screen.findViewById<View>(R.id.touchLessParkingEndContainer).visibility == View.VISIBLE })
        assertEquals(screen.getString(R.string.order_placeholder, orderId), screen.findViewById<TextView>(R.id.orderNumber).text.toString())
    }

    /** A monthly user taps "Begin parking" on their garage in "My locations": the gate dialog opens. */
    private fun beginAtMyGarage(token: String): ActivityController<DashboardActivity> {
        // The subscription is at NY0001, the garage the first My locations entry is expected to
        // offer.
        ActiveMonthlySubscriptionsActivityTest.subscribe(token)
        val car = JSONObject(Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"GT1001"}""", token)).getJSONObject("value")
        // Opts the new car into the monthly plan.
        Screens.api("PUT", "Prod/api/v2/vehicles/${car.getString("id")}", """{"isMonthlyOptIn":true}""", token)
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(app))
        val locations = dashboard.get().findViewById<RecyclerView>(R.id.myLocations)
        lateinit var begin: View
        // Waits for the first location's view holder to show the begin button; the predicate keeps
        // the button in begin.
        assertTrue(Screens.settle { locations.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.entranceBeginParkingButton)?.also { begin = it } != null })
        begin.performClick()
        // The controller is returned so a test can deliver new intents to the dashboard.
        return dashboard
    }

    @Test
    fun beginParkingAtMyGarageOpensTheGateAndShowsTheActiveParking() {
        val token = Screens.signIn()
        val screen = beginAtMyGarage(token).get()
        // vend() gives a pair whose second element holds clientResponse, and its id is the order
        // the gate opened.
        val order = GatePage.vend().second.getJSONObject("clientResponse")

        // The dashboard is started again once the gate has opened.
        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(screen)?.component?.className)
        activePod(screen, order.getString("id"))
        val open = openOrders(token).getJSONObject(0)
        assertEquals(order.getString("id"), open.getString("id"))
        // The order's first reservation is at NY0001, where subscribe() bought the monthly rate.
        assertEquals("NY0001", open.getJSONArray("reservations").getJSONObject(0).getString("locationCode"))
    }

    @Test
    fun aUserAtANearbyTouchlessGarageBeginsParkingFromItsPod() {
        val token = Screens.signIn()
        card(token)
        // Sets the device location the dashboard uses to find a nearby touchless garage; the
        // garage found there is asserted below.
        Screens.locate(41.8837, -87.6259)
        val screen = dashboard()
        assertTrue(Screens.settle { screen.findViewById<View>(R.id.touchLessParkingBeginContainer).visibility == View.VISIBLE })
        assertEquals("Loop Garage", screen.findViewById<TextView>(R.id.garageName).text.toString())

        screen.findViewById<View>(R.id.beginParkingButton).performClick()
        val order = GatePage.vend().second.getJSONObject("clientResponse")
        activePod(screen, order.getString("id"))
        val open = openOrders(token).getJSONObject(0)
        assertEquals(order.getString("id"), open.getString("id"))
        assertEquals("CH0001", open.getJSONArray("reservations").getJSONObject(0).getString("locationCode"))
    }

    @Test
    fun aScannedGateQrOpensTheGateAndStartsTheOrder() {
        val token = Screens.signIn()
        card(token)
        val enter = codeScreen(dashboard())
        // The scanned text is the gate code, and the order stores it unchanged as bid.
        scan(enter, "SMSTO:+15555550100:GATE-NY0001-1")

        val next = Screens.nextScreen(enter)!!
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        val open = openOrders(token).getJSONObject(0)
        assertEquals("SMSTO:+15555550100:GATE-NY0001-1", open.getString("bid"))
        // Starting the dashboard from that intent must show the new order as active.
        activePod(dashboard(next), open.getString("id"))
    }

    @Test
    fun theGateAsksAGuestToLogInAndAUserWithoutACardToAddOne() {
        // Clears the stored session, so the scan happens as a guest.
        SessionRepository().deleteValue().blockingAwait()
        val enter = codeScreen(dashboard())
        scan(enter, "SMSTO:+15555550100:GATE-CH0001-2")
        assertTrue(dialogShows("Please log in to access the gate"))

        val token = Screens.signIn()
        // Tapping the QR button again opens a new scanner for the now signed-in user.
        enter.findViewById<View>(R.id.qrButton).performClick()
        scan(enter, "SMSTO:+15555550100:GATE-CH0001-2")
        val next = Screens.nextScreen(enter)!!
        // Even without a card the order is opened, and the dashboard then asks for a card.
        assertEquals(1, openOrders(token).length())
        val screen = dashboard(next)
        lateinit var ok: View
        // The first shown dialog with an okButton is kept and tapped, and it leads to adding a
        // payment card.
        assertTrue(Screens.settle { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.okButton) }?.also { ok = it } != null })
        ok.performClick()
        assertEquals(AddPaymentActivity::class.java.name, Screens.nextScreen(screen)?.component?.className)
    }

    @Test
    fun theGatePageHearsTheGaragesBeaconsLoopDetectorNfcTagAndLocation() {
        val dashboard = beginAtMyGarage(Screens.signIn())
        // The gate dialog's web view is read from the SDK's static getter.
        val web = PinaInitialiser.getMy_web_view()
        assertTrue(Screens.settle { web.isShown })
        // The GatePage shadow of this WebView keeps the scripts the app sent it.
        val page = Shadow.extract<GatePage>(web)
        // Each matching script has the form call("..."). Its argument is a JSON string literal, so
        // JSONTokener turns it back into raw text, which the checks below parse as JSON again. For
        // example, N2J_postNFCData("GATE-NY0001-1"); gives GATE-NY0001-1.
        fun heard(call: String) = page.scripts.filter { it.startsWith("$call(") }.map { JSONTokener(it.removePrefix("$call(").removeSuffix(");")).nextValue() as String }

        val beacons = BeaconManager.getInstanceForApplication(app)
        // Waits until the app has started ranging, so the beacon below has a listener to reach.
        assertTrue(Screens.settle { beacons.rangingNotifiers.isNotEmpty() })
        // A beacon with id2 1 and id3 7 is fed to every ranging notifier, and the page must
        // receive its uuid with minor "7".
        val beacon = Beacon.Builder().setId1("2f234454-cf6d-4a0f-adf2-f4911ba9ffa6").setId2("1").setId3("7")
            .setBluetoothAddress("00:11:22:33:44:55").setRssi(-60).setTxPower(-59).build()
        beacons.rangingNotifiers.forEach { it.didRangeBeaconsInRegion(listOf(beacon), Region("myRangingUniqueId", null, null, null)) }
        assertTrue(Screens.settle { heard("N2J_postBeaconData").map(::JSONObject).any { it.getString("uuid") == "2f234454-cf6d-4a0f-adf2-f4911ba9ffa6" && it.getString("minor") == "7" } })

        val locations = dashboard.get().getSystemService(LocationManager::class.java)
        // Uses GPS if it is enabled, otherwise the network provider, so the simulated position
        // comes from a provider the app may listen to.
        val provider = if (locations.isProviderEnabled(LocationManager.GPS_PROVIDER)) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        shadowOf(locations).simulateLocation(Location(provider).apply { latitude = 40.7505; longitude = -73.9934; time = System.currentTimeMillis() })
        // The page's key is spelled "lattitude", and the check uses it as it stands.
        assertTrue(Screens.settle { heard("N2J_postLocationData").map(::JSONObject).any { it.getDouble("lattitude") == 40.7505 && it.getDouble("longitude") == -73.9934 } })

        // Asks the OS for a free port, then releases it for the broker to take.
        val port = ServerSocket(0).use { it.localPort }
        // An in-memory MQTT broker on localhost, with no websockets and no persistence, allowing
        // anonymous clients.
        val broker = Server().apply { startServer(MemoryConfig(Properties().apply {
            putAll(mapOf("host" to "127.0.0.1", "port" to "$port", "websocket_port" to "disabled", "persistence_enabled" to "false", "allow_anonymous" to "true"))
        })) }
        try {
            val service = Intent(app, MqttService::class.java)
            // Makes bindService for MqttService hand back the binder of a real MqttService built
            // here, so the app's MQTT client runs inside the test.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, Robolectric.buildService(MqttService::class.java, service).create().get().onBind(service))
            // The loop-detector topic the page asks the app to subscribe to through
            // J2N_startLoopScan.
            val topic = "garages/NY0001/lanes/1/loop"
            (page.getJavascriptInterface("Android") as GateDialog.JavaScriptInterface).J2N_startLoopScan(
                """{"serverUri":"tcp://127.0.0.1:$port","clientId":"gate-app","userName":"app","password":"secret","loopDetectorMqttTopic":"$topic"}""")
            // A second client plays the loop detector.
            val detector = MqttClient("tcp://127.0.0.1:$port", "loop-detector", MemoryPersistence()).apply { connect() }
            assertTrue(Screens.settle {
                // Publishing inside the predicate repeats it each round. MQTT delivers a
                // non-retained message only to clients already subscribed, and the app's
                // subscription may still be pending.
                detector.publish(topic, MqttMessage("1".toByteArray()))
                heard("N2J_postLoopData").map(::JSONObject).any { it.getString("topic") == topic && it.getInt("value") == 1 }
            })
            detector.disconnect()
        } finally {
            // The broker is stopped even when the loop checks fail, which frees the port.
            broker.stopServer()
        }

        // The tag carries the gate code as a text/plain MIME record.
        val message = NdefMessage(NdefRecord.createMime("text/plain", "GATE-NY0001-1".toByteArray()))
        // The tag's service interface is a proxy that answers true for present, NDEF and up to
        // date, and returns the message on ndefRead. Every other call returns null.
        val reader = Proxy.newProxyInstance(INfcTag::class.java.classLoader, arrayOf(INfcTag::class.java)) { _, method, _ ->
            when (method.name) { "isTagUpToDate", "isNdef", "isPresent" -> true; "ndefRead" -> message; else -> null }
        } as INfcTag
        // Extras that make the Tag report a read-only NDEF Type 2 tag that already holds the
        // message.
        val ndef = Bundle().apply {
            putParcelable(Ndef.EXTRA_NDEF_MSG, message)
            putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 144)
            putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_ONLY)
            putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2)
        }
        // Robolectric's Ndef.connect() leaves the tag alone, so the tag comes already connected for NDEF, as the reader leaves it.
        val tag = Tag(byteArrayOf(4, 1, 2, 3), intArrayOf(TagTechnology.NDEF), arrayOf(ndef), 1, 1L, reader).apply { setConnectedTechnology(TagTechnology.NDEF) }
        // Delivers the tag to the running dashboard as a new NDEF_DISCOVERED intent.
        dashboard.newIntent(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
        // The page must receive the code read from the tag.
        assertTrue(Screens.settle { "GATE-NY0001-1" in heard("N2J_postNFCData") })
    }
}
