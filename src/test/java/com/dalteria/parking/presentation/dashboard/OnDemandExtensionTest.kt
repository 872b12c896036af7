/*
 * Tests adding time to an on-demand session from the dashboard. activeSession uses the API to add
 * a card, create an on-demand cart running from an hour ago to two hours ahead, and check it out,
 * as another device would; the dashboard then lists the session. The Joda clock and the main
 * looper are moved on by 61 seconds, which must make the add-time button visible. Tapping it must
 * open the on-demand screen for an extension whose cart's parentOrderId is the session's order.
 * The @After hook resets the Joda clock so the offset does not leak into other tests.
 */
package com.dalteria.parking.presentation.dashboard

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import org.joda.time.DateTimeUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class OnDemandExtensionTest {

    /** An on-demand session bought at NY0001 (as on another device), running for two more hours. */
    private fun activeSession(token: String): String {
        val card = JSONObject(Screens.api("POST", "Prod/api/v1/PaymentCards",
            """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)).getString("id")
        val now = OffsetDateTime.now()
        // OffsetDateTime.toString gives ISO-8601 text with an offset, which is what goes into
        // startAt and stopAt.
        val cart = JSONObject(Screens.api("POST", "Prod/api/v1/OnDemands/new",
            """{"entry":{"locationCode":"NY0001","startAt":"${now.minusHours(1)}","stopAt":"${now.plusHours(2)}"}}""", token))
        // Checkout uses the cart's reservationToken and the card's id. The cart id is returned as
        // the order id.
        Screens.api("PUT", "Prod/api/v1/onDemands/${cart.getString("id")}/checkout",
            """{"entry":{"reservationToken":"${cart.getString("reservationToken")}","vehicleInfo":{"licensePlate":"ABC123","licensedState":"NY"}},"payment":{"id":"$card"}}""", token)
        return cart.getString("id")
    }

    /**
     * setCurrentMillisOffset changes Joda's global clock, so real time is restored after each
     * test.
     */
    @After
    fun clock() = DateTimeUtils.setCurrentMillisSystem()

    /** A session offers more time only a minute after its last change; the device clock moves on by that minute. */
    @Test
    fun addingTimeToAnActiveSessionStartsAnExtensionCartForThatOrder() {
        // Robolectric's settings start without an ANDROID_ID, so one is set before the screens
        // run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "f6device")
        val orderId = activeSession(Screens.signIn())
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        val addTime = { dashboard.findViewById<RecyclerView>(R.id.sessionsRecyclerView)?.findViewById<View>(R.id.addTimeButton) }
        assertTrue(Screens.settle { addTime() != null })
        // Right after the session loads, the add-time button is gone.
        assertEquals(View.GONE, addTime()!!.visibility)
        // The Joda offset moves the app's time, and idleFor advances the main looper by the same
        // 61 seconds so scheduled work runs.
        DateTimeUtils.setCurrentMillisOffset(61_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(Screens.settle { addTime()?.visibility == View.VISIBLE })
        addTime()!!.performClick()
        val next = Screens.nextScreen(dashboard)!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
        assertEquals(dashboard.getString(R.string.lot_type_ondemand), next.getStringExtra("selectedItemType"))
        val screen = Screens.start(OnDemandActivity::class.java, next).get()
        // The result is ignored; the header checks below fail if parkingTime never loads.
        Screens.settle { screen.viewModel.parkingTime != null }
        // the header reads the order's end and time left under their labels, with no vehicle rows and no blank control
        val shown = { id: Int -> screen.findViewById<TextView>(id).run { if (isShown) text.toString() else "" } }
        assertTrue(listOf(R.id.sessionEndsLabel, R.id.sessionEndsField, R.id.timeLeftLabel, R.id.timeLeftField).all { shown(it).isNotBlank() })
        assertFalse(listOf(R.id.vehicleLabel, R.id.vehiclePlate, R.id.licensePlateField).any { screen.findViewById<View>(it).isShown })
        assertEquals(emptyList<String>(), Screens.blankTargets(screen.window.decorView))
        // Picking one hour must lead to the on-demand checkout screen.
        assertEquals(OnDemandCheckoutActivity::class.java.name, Screens.pickHours(screen, 1)?.component?.className)
        // The extension's cart points back at the original order's id.
        assertEquals(orderId, screen.viewModel.locationDataLiveData.value!!.onDemandCart!!.parentOrderId)
    }
}
