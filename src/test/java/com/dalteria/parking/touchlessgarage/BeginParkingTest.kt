package com.dalteria.parking.touchlessgarage

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
import com.dalteria.parking.repositories.SessionRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GatePage::class])
class BeginParkingTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun devices() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    private fun dashboard(intent: Intent = DashboardActivity.newIntent(app)) = Screens.start(DashboardActivity::class.java, intent).get()


    private fun openOrders(token: String) = JSONArray(Screens.api("POST", "gate/api/v1/getUserState", """{"secret_key":"key","bearerToken":"$token"}"""))

    private fun card(token: String) = Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"t","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)

    /** Dashboard QR button → the code screen (it opens the scanner). */
    private fun codeScreen(screen: Activity): EnterCodeActivity {
        screen.findViewById<View>(R.id.qrButton).performClick()
        return Screens.start(EnterCodeActivity::class.java, Screens.nextScreen(screen)!!).get()
    }

    /** The scanner the code screen opened reads [text]. */
    private fun scan(enter: EnterCodeActivity, text: String) {
        val scan = shadowOf(enter).nextStartedActivityForResult.also { shadowOf(enter).nextStartedActivity }
        shadowOf(enter).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("qrCode", text))
    }

    private fun dialogShows(text: String) = Screens.settle { ShadowDialog.getShownDialogs().any { it.isShowing && Screens.shows(it.window!!.decorView, text) } }

    private fun activePod(screen: Activity, orderId: String) {
        assertTrue(Screens.settle { screen.findViewById<View>(R.id.touchLessParkingEndContainer).visibility == View.VISIBLE })
        assertEquals(screen.getString(R.string.order_placeholder, orderId), screen.findViewById<TextView>(R.id.orderNumber).text.toString())
    }

    @Test
    fun beginParkingAtMyGarageOpensTheGateAndShowsTheActiveParking() {
        val token = Screens.signIn()
        ActiveMonthlySubscriptionsActivityTest.subscribe(token)
        val car = JSONObject(Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"GT1001"}""", token)).getJSONObject("value")
        Screens.api("PUT", "Prod/api/v2/vehicles/${car.getString("id")}", """{"isMonthlyOptIn":true}""", token)
        val screen = dashboard()
        val locations = screen.findViewById<RecyclerView>(R.id.myLocations)
        lateinit var begin: View
        assertTrue(Screens.settle { locations.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.entranceBeginParkingButton)?.also { begin = it } != null })

        begin.performClick()
        val order = GatePage.vend().second.getJSONObject("clientResponse")

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(screen)?.component?.className)
        activePod(screen, order.getString("id"))
        val open = openOrders(token).getJSONObject(0)
        assertEquals(order.getString("id"), open.getString("id"))
        assertEquals("NY0001", open.getJSONArray("reservations").getJSONObject(0).getString("locationCode"))
    }

    @Test
    fun aScannedGateQrOpensTheGateAndStartsTheOrder() {
        val token = Screens.signIn()
        card(token)
        val enter = codeScreen(dashboard())
        scan(enter, "SMSTO:+15555550100:GATE-NY0001-1")

        val next = Screens.nextScreen(enter)!!
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        val open = openOrders(token).getJSONObject(0)
        assertEquals("SMSTO:+15555550100:GATE-NY0001-1", open.getString("bid"))
        activePod(dashboard(next), open.getString("id"))
    }

    @Test
    fun theGateAsksAGuestToLogInAndAUserWithoutACardToAddOne() {
        SessionRepository().deleteValue().blockingAwait()
        val enter = codeScreen(dashboard())
        scan(enter, "SMSTO:+15555550100:GATE-CH0001-2")
        assertTrue(dialogShows("Please log in to access the gate"))

        val token = Screens.signIn()
        enter.findViewById<View>(R.id.qrButton).performClick()
        scan(enter, "SMSTO:+15555550100:GATE-CH0001-2")
        val next = Screens.nextScreen(enter)!!
        assertEquals(1, openOrders(token).length())
        val screen = dashboard(next)
        lateinit var ok: View
        assertTrue(Screens.settle { ShadowDialog.getShownDialogs().firstNotNullOfOrNull { it.findViewById<View>(R.id.okButton) }?.also { ok = it } != null })
        ok.performClick()
        assertEquals(AddPaymentActivity::class.java.name, Screens.nextScreen(screen)?.component?.className)
    }
}
