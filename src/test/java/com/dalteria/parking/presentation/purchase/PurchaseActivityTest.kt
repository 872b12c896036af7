/*
 * Follows a web checkout end to end. A cart for lot 102 is created through the booking endpoints,
 * PurchaseActivity loads its cart_url, and the order is then paid by a direct POST in place of the
 * page. The test hands the WebViewClient a page start for the order-complete URL with that cart's
 * hash. It then expects the where-I-parked screen, built from the purchase activity, to list one
 * order.
 */
package com.dalteria.parking.presentation.purchase

import android.webkit.WebView
import android.widget.ListView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity
import com.dalteria.parking.presentation.reservations.Booked
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {

    @Test
    fun theOrderOfACompletedWebCheckoutIsKeptForWhereIParked() {
        // Nanoseconds are dropped so the encoded times carry no fractional seconds.
        val start = ZonedDateTime.now().plusDays(2).withNano(0)
        // Form-encodes the ISO offset time. For example, the + of a positive offset becomes %2B,
        // so the server does not read it as a space.
        fun enc(t: ZonedDateTime) = URLEncoder.encode(t.toOffsetDateTime().toString(), "UTF-8")
        val cart = JsonParser.parseString(Booked.call("POST", "wrapper/daily/cart.json",
                "parking_lot_id=102&enter_date=${enc(start)}&exit_date=${enc(start.plusHours(2))}", form = true)).asJsonObject
        val purchase = Screens.start(PurchaseActivity::class.java,
                PurchaseActivity.newIntent(RuntimeEnvironment.getApplication(), cart["cart_url"].asString)).get()
        val page = purchase.findViewById<WebView>(R.id.webView)
        // The activity must load exactly the URL the server returned for the cart.
        assertEquals(cart["cart_url"].asString, shadowOf(page).lastLoadedUrl)

        // the page pays the cart, then the browser is sent to the completion page
        val hash = cart["hash"].asString
        // The checkout path is built from the cart's id and hash. The same hash later forms the
        // completion URL the activity is told about.
        Booked.call("POST", "wrapper/orders/checkout/${cart["cart_data"].asJsonObject["id"].asString}/$hash.json",
                """{"entry":{"vehicleInfo":{"licensePlate":"WEB1234"}},"payment":{"email":"web.${System.nanoTime()}@example.com","authorizationToken":"tok","lastFourDigits":"1111"}}""")
        // Robolectric's WebView does not run pages, so the navigation to the completion page is
        // simulated by calling the client directly.
        shadowOf(page).webViewClient.onPageStarted(page, System.getProperty("dalteria.api.url") + "order/complete/$hash", null)
        // Settles with no condition, letting work started by the page event run before the next
        // screen opens.
        Screens.settle()

        val parked = Screens.start(ParkedAtMyReservationGarageActivity::class.java,
                ParkedAtMyReservationGarageActivity.newIntent(purchase)).get()
        // The adapter may be null until loaded, so the count is null-safe. The list must hold the
        // one order just completed.
        assertTrue(Screens.settle { parked.findViewById<ListView>(R.id.list).adapter?.count == 1 })
    }
}
