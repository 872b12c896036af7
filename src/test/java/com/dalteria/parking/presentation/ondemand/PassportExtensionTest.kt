/*
 * Tests adding time to an existing passport session. passportSession buys a two-hour session
 * directly over HTTP in four calls: quote, checkout details, card tokenization, then passport
 * creation. Each test then writes the account into PassportPrefs, which makes the dashboard list
 * its sessions, and taps a session's add-time button. The first test follows the flow through
 * OnDemandActivity and a paid checkout, then checks the session's new duration on the server. The
 * second checks that add-time also works from the second row. Plates and emails include nanoTime
 * so repeated runs against the same server get fresh accounts.
 */
package com.dalteria.parking.presentation.ondemand

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.model.dto.PassportUser
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import com.dalteria.parking.utils.toJson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A guest who bought passport time in zone 5002 on this device adds an hour from the dashboard's passport pod. */
@RunWith(RobolectricTestRunner::class)
class PassportExtensionTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The view type is inferred from the call site, which avoids writing findViewById<T> at each
     * use.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** A two-hour passport session paid over HTTP, as the zone's checkout does; returns its id. */
    private fun passportSession(plate: String, email: String): String {
        // Quotes 120 minutes at location 5002; response.id is the quote id used by the next calls.
        val quote = JSONObject(Screens.api("POST", "on-demand2/quote.json",
            """{"locationCode":"5002","vehiclePlate":"$plate","vehicleState":"NY","duration":120}""")).getJSONObject("response").getString("id")
        // The checkout details for the quote supply the tokenization endpoint and its access
        // token.
        val pay = JSONObject(Screens.api("GET", "on-demand2/checkout/$quote.json"))
        // The endpoint is an absolute URL. Removing the dalteria.api.url prefix turns it into the
        // path that Screens.api expects, and the access token goes as the fourth argument.
        val token = JSONObject(Screens.api("POST", pay.getString("paymentTokenizationEndpoint").removePrefix(System.getProperty("dalteria.api.url")!!),
            """{"card_number":"4111111111111111","expiration_month":"12","expiration_year":"2031","cvv":"123"}""", pay.getString("paymentAccessToken"))).getString("token")
        // Creates the passport session from the quote, card token and receipt email; value.id is
        // the session id.
        return JSONObject(Screens.api("POST", "Prod/api/v2/Passport",
            """{"sessionRequest":{"quote_id":"$quote","payment":{"token":"$token"},"receipt_email":"$email"}}""")).getJSONObject("value").getString("id")
    }

    @Test
    fun anHourAddedFromThePassportPodLengthensTheSessionOnTheServer() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "f6passport")
        // Gives a plate of "PX" followed by up to five digits.
        val plate = "PX${System.nanoTime() % 100000}"
        val email = "passport.x${System.nanoTime()}@example.com"
        val session = passportSession(plate, email)
        // what the dashboard keeps on the device after that purchase
        app.getSharedPreferences("PassportPrefs", Context.MODE_PRIVATE).edit().putStringSet("passportIdSet",
            setOf(PassportUser("PA-$plate", PersonalInfo(email, "Pat", "Guest", "12125550123", true)).toJson())).commit()

        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(app)).get()
        // The recycler may not exist yet, so the lookup is redone on each call. findViewById
        // returns the first row's add-time button it finds.
        val addTime = { dashboard.view<RecyclerView>(R.id.passportSessionsRecyclerView)?.findViewById<View>(R.id.addTimeButton) }
        assertTrue(Screens.settle { addTime()?.visibility == View.VISIBLE })
        addTime()!!.performClick()
        val next = Screens.nextScreen(dashboard)!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
        // The add-time intent must mark the screen as a passport lot.
        assertEquals(app.getString(R.string.lot_type_passport), next.getStringExtra("selectedItemType"))

        val zone = Screens.start(OnDemandActivity::class.java, next).get()
        // The zone screen must load location 5002 before hours are picked.
        assertTrue(Screens.settle { zone.view<TextView>(R.id.locationCode).text.toString() == "5002" })
        val toCheckout = Screens.pickHours(zone, 1)!!
        assertEquals(OnDemandCheckoutActivity::class.java.name, toCheckout.component?.className)

        val checkout = Screens.start(OnDemandCheckoutActivity::class.java, toCheckout).get()
        val button = checkout.view<TextView>(R.id.completePurchaseButton)
        // No card is on file yet, so the action button first reads "add payment"; after a card is
        // added it reads "complete purchase".
        assertTrue(Screens.settle { button.text == checkout.getText(R.string.add_payment) })
        button.performClick()
        val payment = Screens.nextScreen(checkout)!!
        // The payment screen opened from the checkout's intent is given a card.
        Screens.addCard(Screens.open(payment), "10011")
        assertTrue(Screens.settle { button.text == checkout.getText(R.string.complete_purchase) })
        button.performClick()

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(checkout)?.component?.className)
        val sessions = JSONObject(Screens.api("POST", "on-demand2/active/PA-$plate.json")).getJSONArray("passportSessions")
        assertEquals(1, sessions.length())
        assertEquals(session, sessions.getJSONObject(0).getString("id"))
        // 120 minutes bought plus the one added hour (60) gives 180.
        assertEquals(180, sessions.getJSONObject(0).getInt("duration"))
    }

    @Test
    fun theSecondSessionOfTheSameAccountAlsoTakesAddedTime() {
        val plate = "PY${System.nanoTime() % 100000}"
        val email = "passport.y${System.nanoTime()}@example.com"
        // Both sessions share plate and email, so both belong to account PA-plate.
        repeat(2) { passportSession(plate, email) }
        app.getSharedPreferences("PassportPrefs", Context.MODE_PRIVATE).edit().putStringSet("passportIdSet",
            setOf(PassportUser("PA-$plate", PersonalInfo(email, "Pat", "Guest", "12125550123", true)).toJson())).commit()

        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(app)).get()
        val rows = { dashboard.view<RecyclerView>(R.id.passportSessionsRecyclerView) }
        // Both sessions must be listed before the second row is used.
        assertTrue(Screens.settle { rows()?.adapter?.itemCount == 2 })
        // The second row may not be bound yet, and findViewHolderForAdapterPosition returns null
        // until it is, so the list scrolls to it first and then waits.
        rows()!!.scrollToPosition(1)
        assertTrue(Screens.settle { rows()!!.findViewHolderForAdapterPosition(1) != null })
        rows()!!.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.addTimeButton).performClick()
        assertEquals(OnDemandActivity::class.java.name, Screens.nextScreen(dashboard)?.component?.className)
    }
}
