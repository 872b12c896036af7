/*
 * Drives the touchless-garage end-parking flow under Robolectric. Parked.atGate signs in,
 * registers a vehicle and, by default, a payment card through the server API, and grants fine
 * location permission. It then feeds a QR scan result to the enter-code screen and starts the
 * dashboard that the scan leads to, returning once the active-parking pod is ready. The tests tap
 * the pod's end-parking button and check the outcome against the user's open orders, which
 * openOrders fetches through getUserState. GatePage, registered as the WebView shadow, records the
 * page scripts so that GatePage.vend can play the gate page.
 */
package com.dalteria.parking.touchlessgarage

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A user parked at the touchless Midtown Garage: the gate QR was scanned and the dashboard shows the active-parking pod. */
internal class Parked(val dashboard: DashboardActivity, val token: String) {

    /** The user's open orders on the gate vendor's server. */
    fun openOrders() = JSONArray(Screens.api("POST", "gate/api/v1/getUserState", """{"secret_key":"k","bearerToken":"$token"}"""))

    /**
     * Dialogs that were shown and later dismissed can remain in the shown-dialog list, so
     * isShowing filters them out before the text is searched.
     */
    fun dialogShowing(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && Screens.shows(it.window!!.decorView, text) }

    companion object {
        /**
         * Passing card = false skips the payment-card call, which leaves the user with no card on
         * file.
         */
        fun atGate(card: Boolean = true): Parked {
            val token = Screens.signIn()
            Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"GATE01","licensedState":"NY"}""", token)
            if (card) Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // Gives the device a fixed ANDROID_ID, so every run reads the same device id.
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c")
            val enterCode = Screens.start(EnterCodeActivity::class.java, Intent(app, EnterCodeActivity::class.java)).get()
            enterCode.findViewById<View>(R.id.qrButton).performClick()
            val scan = shadowOf(enterCode).nextStartedActivityForResult
            // Takes the scanner's intent off the plain started-activity queue as well, so the next
            // started activity read below is the one the scan result leads to.
            shadowOf(enterCode).nextStartedActivity
            // Hands back a qrCode extra in the form a gate QR code carries, as if the scanner had
            // succeeded.
            shadowOf(enterCode).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("qrCode", "SMSTO:+12125550100:GATE-NY0001-1"))
            val next = Screens.nextScreen(enterCode)!!
            assertEquals(DashboardActivity::class.java.name, next.component?.className)
            val dashboard = Screens.start(DashboardActivity::class.java, next).get()
            // Waits until the active-parking pod is shown and no progress dialog is still up, so
            // the dashboard has finished loading before a test taps it.
            assertTrue(Screens.settle {
                dashboard.findViewById<View>(R.id.touchLessParkingEndContainer).isShown &&
                    ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing }
            })
            return Parked(dashboard, token)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [GatePage::class])
class EndParkingTest {

    @Test
    fun endParkingOpensTheGateOutChargesTheOrderAndThanksTheUser() {
        val parked = Parked.atGate()
        // The order id has to be read before ending the parking, because afterwards the order is
        // no longer open.
        val orderId = parked.openOrders().getJSONObject(0).getString("id")
        parked.dashboard.findViewById<View>(R.id.endParkingButton).performClick()

        // "OUT" in the launch config means the gate page was opened for the exit gate.
        val (config, _) = GatePage.vend()
        assertEquals("OUT", config.getJSONObject("pinaConfigParams").getString("gateType"))

        // The thank-you text is order_placeholder formatted with the id of the order that was just
        // closed.
        val thanks = parked.dashboard.getString(R.string.order_placeholder, orderId)
        assertTrue(Screens.settle { parked.dialogShowing(thanks) })
        assertEquals(View.GONE, parked.dashboard.findViewById<View>(R.id.touchLessParkingEndContainer).visibility)
        assertEquals(0, parked.openOrders().length())
    }

    @Test
    fun withoutACardEndParkingAsksForOneAndOpensAddPayment() {
        val parked = Parked.atGate(card = false)
        val button = parked.dashboard.findViewById<TextView>(R.id.endParkingButton)
        assertEquals(parked.dashboard.getString(R.string.add_credit_card), button.text.toString())
        // Closes every dialog and drains the started-activity queue, so that the check below only
        // sees what the button tap starts.
        ShadowDialog.getShownDialogs().forEach(Dialog::dismiss)
        while (shadowOf(parked.dashboard).nextStartedActivity != null) Unit
        button.performClick()
        assertEquals(AddPaymentActivity::class.java.name, Screens.nextScreen(parked.dashboard)?.component?.className)
        // Sending the user to add a card does not close the order.
        assertEquals(1, parked.openOrders().length())
    }
}
