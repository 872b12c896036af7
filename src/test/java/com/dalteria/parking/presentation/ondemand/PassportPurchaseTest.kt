/*
 * Tests buying passport time after scanning a zone's QR code. scanZone sets a device ANDROID_ID,
 * taps the QR button, and answers the scanner request with a qrCode extra built from the API base
 * URL and "od2/<zone>". It then expects OnDemandActivity with the passport type. The test adds an
 * NY plate, picks two hours and checks the 17.95 header price. It then steps through the email and
 * payment screens, each opened from the same action button, and completes the purchase. Last, it
 * checks that the server holds a 120-minute session and that the dashboard stores the account in
 * PassportPrefs.
 */
package com.dalteria.parking.presentation.ondemand

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A guest scans the QR code of a passport (on-demand2) zone and buys parking time there. */
@RunWith(RobolectricTestRunner::class)
class PassportPurchaseTest {

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The code screen's scanner reads the zone's QR code; returns the zone's on-demand screen. */
    private fun scanZone(zone: String): OnDemandActivity {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "k7device")
        val enter = Screens.start(EnterCodeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EnterCodeActivity::class.java)).get()
        enter.view<View>(R.id.qrButton).performClick()
        // The scanner request is captured so a result can be sent back to it.
        val scan = shadowOf(enter).nextStartedActivityForResult
        // The request may also sit in the plain started-activity queue; popping it lets nextScreen
        // below see the screen opened after the result.
        shadowOf(enter).nextStartedActivity
        // Delivers RESULT_OK with the zone URL under qrCode, as the scanner would.
        shadowOf(enter).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("qrCode", System.getProperty("dalteria.api.url") + "od2/$zone"))
        val next = Screens.nextScreen(enter)
        next!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
        assertEquals(enter.getString(R.string.lot_type_passport), next.getStringExtra("selectedItemType"))
        return Screens.start(OnDemandActivity::class.java, next).get()
    }

    /** Taps the checkout's action button once it reads [text] and opens the step screen it starts. */
    private fun step(checkout: Activity, text: Int): Activity {
        // Screens.reads must report that the button came to read text before it is tapped.
        assertTrue(Screens.reads(checkout, R.id.completePurchaseButton, text))
        return Screens.tapOpen(checkout, R.id.completePurchaseButton)
    }

    @Test
    fun aGuestPaysForTwoHoursInAZoneAndTheSessionIsKeptForTheDashboard() {
        val plate = "PP${System.nanoTime() % 100000}"
        val zone = scanZone("5002")
        assertTrue(Screens.settle { zone.view<TextView>(R.id.locationCode).text.toString() == "5002" })
        zone.view<EditText>(R.id.licensePlateField).setText(plate)
        // Looking up "NY" by name keeps the test independent of the order of state_list.
        zone.view<Spinner>(R.id.licensePlateState).setSelection(zone.resources.getStringArray(R.array.state_list).indexOf("NY"))
        zone.view<View>(R.id.addVehicleButton).performClick()
        val next = Screens.pickHours(zone, 2)!!
        assertEquals(OnDemandCheckoutActivity::class.java.name, next.component?.className)

        val checkout = Screens.start(OnDemandCheckoutActivity::class.java, next).get()
        // Two hours in zone 5002 must show 17.95, formatted with quote_price_format.
        assertEquals(checkout.getString(R.string.quote_price_format, "17.95"), checkout.view<TextView>(R.id.headerPriceField).text.toString())
        step(checkout, R.string.add_email).run {
            view<EditText>(R.id.emailField).setText("passport.${System.nanoTime()}@example.com")
            view<EditText>(R.id.firstNameField).setText("Pat")
            view<EditText>(R.id.lastNameField).setText("Guest")
            view<EditText>(R.id.phoneEditText).setText("2125550123")
            view<View>(R.id.updateButton).performClick()
            // The info screen finishing means it accepted the entered details.
            assertTrue(Screens.settle { isFinishing })
        }
        Screens.addCard(step(checkout, R.string.add_payment), "10011")
        // After the card is added, the checkout must be ready to complete the purchase.
        assertTrue(Screens.settle { checkout.view<TextView>(R.id.completePurchaseButton).text == checkout.getText(R.string.complete_purchase) })
        checkout.view<View>(R.id.completePurchaseButton).performClick()

        val home = Screens.nextScreen(checkout)!!
        assertEquals(DashboardActivity::class.java.name, home.component?.className)
        val account = "PA-$plate"
        val sessions = JSONObject(Screens.api("POST", "on-demand2/active/$account.json")).getJSONArray("passportSessions")
        assertEquals(1, sessions.length())
        // A single session of 120 minutes must exist for account PA-plate.
        assertEquals(120, sessions.getJSONObject(0).getInt("duration"))

        // Starting the dashboard from the returned intent is what should store the account on the
        // device.
        Screens.start(DashboardActivity::class.java, home)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PassportPrefs", Context.MODE_PRIVATE)
        // Each stored entry is JSON; one of them must have this accountId.
        assertTrue(Screens.settle { prefs.getStringSet("passportIdSet", emptySet())!!.any { JSONObject(it).getString("accountId") == account } })
    }
}
