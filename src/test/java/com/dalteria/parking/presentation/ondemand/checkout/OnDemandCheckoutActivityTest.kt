/*
 * Tests on-demand checkout for two hours at lot NY0001. checkout() types the location code, starts
 * the lot screen, adds an NY plate when one is given, picks two hours and starts checkout.
 * awaitStep asserts that the action button comes to read a given text. step taps that button and
 * opens the screen it starts. modalShows looks for a showing dialog that displays a text. The
 * three tests cover a guest giving info and a card, a promo code applied and then removed, and a
 * signed-in profile whose phone is refused. Only the first and last complete the purchase, and
 * each checks the cart's orders on the server.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.app.Activity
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
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** On-demand checkout at lot NY0001 for two hours, from the location code on. */
@RunWith(RobolectricTestRunner::class)
class OnDemandCheckoutActivityTest {

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** Enters the location code, adds plate [plate] when no saved vehicle shows, picks two hours: the checkout screen. */
    private fun checkout(plate: String?): OnDemandCheckoutActivity {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "od5device")
        val enter = Screens.start(EnterCodeActivity::class.java, Intent(RuntimeEnvironment.getApplication(), EnterCodeActivity::class.java)).get()
        enter.view<EditText>(R.id.enterCodeField).setText("NY0001")
        enter.view<View>(R.id.submitButton).performClick()
        val lot = Screens.start(OnDemandActivity::class.java, Screens.nextScreen(enter)!!).get()
        // Waits for the lot to load; the result is not asserted, so a lot that never loads fails
        // at a later step.
        Screens.settle { lot.view<TextView>(R.id.locationCode).text.isNotEmpty() }
        // With a null plate no vehicle is entered; that caller's account already holds one.
        plate?.let {
            lot.view<EditText>(R.id.licensePlateField).setText(it)
            lot.view<Spinner>(R.id.licensePlateState).setSelection(lot.resources.getStringArray(R.array.state_list).indexOf("NY"), false)
            lot.view<View>(R.id.addVehicleButton).performClick()
        }
        return Screens.start(OnDemandCheckoutActivity::class.java, Screens.pickHours(lot, 2)!!).get()
    }

    private fun awaitStep(checkout: Activity, text: Int) = assertTrue(Screens.reads(checkout, R.id.completePurchaseButton, text))

    /** Taps the action button and opens the step screen it starts. */
    private fun step(checkout: Activity) = Screens.tapOpen(checkout, R.id.completePurchaseButton)

    /**
     * getShownDialogs also returns dialogs already dismissed, so isShowing limits the check to
     * those still on screen.
     */
    private fun modalShows(text: String) = ShadowDialog.getShownDialogs().any { it.isShowing && Screens.shows(it.window!!.decorView, text) }

    @Test
    fun aGuestGivesInfoAndACardPaysAndIsToldThePaymentWasReceived() {
        val checkout = checkout("ODG1234")
        awaitStep(checkout, R.string.add_email)
        // The event-rate views must stay hidden for this lot.
        assertFalse(listOf(R.id.parkingEventRateDialog, R.id.totalEventRateDialog).any { checkout.view<View>(it).isShown })
        val email = "guest.f5.${System.nanoTime()}@example.com"
        step(checkout).run {
            view<EditText>(R.id.emailField).setText(email)
            view<EditText>(R.id.firstNameField).setText("Gina")
            view<EditText>(R.id.lastNameField).setText("Guest")
            view<EditText>(R.id.phoneEditText).setText("2125550123")
            view<View>(R.id.updateButton).performClick()
            assertTrue(Screens.settle { isFinishing })
        }
        awaitStep(checkout, R.string.add_payment)
        step(checkout).run {
            // The payment screen must not show the Google Pay button.
            assertFalse(view<View>(R.id.googlePayButton).isShown)
            Screens.addCard(this)
        }
        awaitStep(checkout, R.string.complete_purchase)
        // The cart id is read before the tap so its server order can be looked up afterward.
        val cartId = checkout.viewModel.onDemandFlowLiveData.value!!.onDemandCart!!.id
        checkout.view<View>(R.id.completePurchaseButton).performClick()

        val home = Screens.nextScreen(checkout)!!
        assertEquals(DashboardActivity::class.java.name, home.component?.className)
        // The cart's first active order must hold the guest's email and plate.
        val order = JSONObject(Screens.api("GET", "on-demand/active/$cartId.json")).getJSONArray("onDemandOrders").getJSONObject(0)
        assertEquals(email, order.getJSONArray("payments").getJSONObject(0).getString("email"))
        assertEquals("ODG1234", order.getJSONArray("reservations").getJSONObject(0).getString("vehiclePlate"))
        val dashboard = Screens.start(DashboardActivity::class.java, home).get()
        val title = dashboard.getString(R.string.payment_received_title)
        // The dashboard opened after the purchase must show the payment-received dialog.
        assertTrue(Screens.settle { modalShows(title) })
    }

    @Test
    fun anAppliedPromoShowsWithRemoveAndRemovingItRestoresTheTotal() {
        val checkout = checkout("ODP1234")
        val total = checkout.view<TextView>(R.id.purchaseTotal)
        assertTrue(Screens.settle { total.text.isNotEmpty() })
        // The undiscounted total is kept so removal can be checked against the exact same text.
        val full = total.text.toString()
        checkout.view<EditText>(R.id.promoCodeField).run { assertFalse(hint.isNullOrBlank()); setText("SAVE10") }
        checkout.view<View>(R.id.promoCodeButton).performClick()
        assertTrue(Screens.settle { checkout.view<View>(R.id.appliedPromoCodeContainer).visibility == View.VISIBLE })
        assertEquals("SAVE10", checkout.view<TextView>(R.id.tvPromoCode).text.toString())
        assertTrue(listOf(R.id.promoTitle, R.id.tvPromoCodeDesc).all { checkout.view<TextView>(it).text.isNotBlank() })
        // The promo must change the total.
        assertTrue(total.text.toString() != full)

        checkout.view<View>(R.id.tvRemovePromoCode).performClick()
        // Removing the promo must restore the original text exactly and hide the applied-promo
        // container.
        assertTrue(Screens.settle { total.text.toString() == full && checkout.view<View>(R.id.appliedPromoCodeContainer).visibility == View.GONE })
    }

    @Test
    fun aProfilePhoneThatIsNoMobileNumberStopsThePurchase() {
        // Signs in with profile phone "12345"; the returned token authorizes the calls below.
        val token = Screens.signIn(phone = "12345")
        // A saved vehicle and card on the account let the checkout reach "complete purchase"
        // without any step screens.
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ODR1234","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok-f5","lastFourDigits":"1111","expirationMonth":"12",
            "expirationYear":"2031","paymentCardType":"Visa","postalCode":"10036"}""", token)
        val checkout = checkout(null)
        awaitStep(checkout, R.string.complete_purchase)
        val cartId = checkout.viewModel.onDemandFlowLiveData.value!!.onDemandCart!!.id
        checkout.view<View>(R.id.completePurchaseButton).performClick()

        // The dialog is checked straight after the tap, with no waiting.
        assertTrue(modalShows("INVALID MOBILE NUMBER"))
        Screens.settle { true }
        assertNull(shadowOf(checkout).nextStartedActivity)
        // No order may exist on the server for the cart.
        assertEquals(0, JSONObject(Screens.api("GET", "on-demand/active/$cartId.json")).getJSONArray("onDemandOrders").length())
    }
}
