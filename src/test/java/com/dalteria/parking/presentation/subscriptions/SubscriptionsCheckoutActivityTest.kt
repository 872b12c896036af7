/*
 * Robolectric tests of the monthly-rate checkout screen for a signed-in parker. checkout() creates
 * a vehicle and a card on the servers, then walks from the rates list to the selected rate to
 * checkout, and waits for the terms checkbox to show. The tests then try to buy and check the
 * result through the subscriptions API. terms() searches the window's whole view tree and takes
 * the box by id and visibility together.
 */
package com.dalteria.parking.presentation.subscriptions

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.SelectedSubscriptionsDetailActivity
import com.dalteria.parking.SubscriptionsDetailActivityTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubscriptionsCheckoutActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test signs in when its instance is made.
     */
    private val token = Screens.signIn()

    /**
     * Reads the user's subscriptions from the data.subscriptions array of the servers' answer.
     */
    private fun subscriptions() = JSONObject(Screens.api("GET", "product/subscriptions", token = token)).getJSONObject("data").getJSONArray("subscriptions")

    /** The terms box on show: the payment section's, once a card is chosen. */
    private fun terms(view: View): CheckBox? = when {
        // Depth-first: the first visible view with the terms id wins, and a hidden one is passed
        // over so the search goes on into later branches.
        view.id == R.id.termsAndConditions && view.visibility == View.VISIBLE -> view as CheckBox
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { terms(view.getChildAt(it)) }
        else -> null
    }

    /** A parker with a vehicle and a card: Chelsea Lot's monthly rate → the first date → "Checkout", shown with its sections. */
    private fun checkout(): Pair<SubscriptionsCheckoutActivity, CheckBox> {
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ABC123","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        val (detail, list) = SubscriptionsDetailActivityTest.rates()
        // performItemClick on position 0, with a freshly built row, is how the first rate is
        // tapped.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val selected = Screens.start(SelectedSubscriptionsDetailActivity::class.java, Screens.nextScreen(detail)).get()
        // An always-true predicate lets the selected-rate screen's pending work run once before
        // its button is tapped.
        Screens.settle { true }
        selected.findViewById<View>(R.id.checkoutButton).performClick()
        val screen = Screens.start(SubscriptionsCheckoutActivity::class.java, Screens.nextScreen(selected)).get()
        // terms is searched twice because the view found inside the wait is not kept.
        Screens.settle { terms(screen.window.decorView) != null }
        return screen to terms(screen.window.decorView)!!
    }

    @Test
    fun aSignedInParkerBuysTheMonthlyRateAndSeesTheirSubscriptions() {
        val (screen, terms) = checkout()
        assertTrue(Screens.shows(screen.window.decorView, "ABC123"))

        // Ticking the box gives consent; the second test taps purchase without it.
        terms.performClick()
        screen.findViewById<View>(R.id.completePurchaseButton).performClick()
        // Polls the servers until the purchase appears there as one subscription.
        assertTrue(Screens.settle { subscriptions().length() == 1 })
        assertEquals("Monthly Unrestricted", subscriptions().getJSONObject(0).getString("productName"))
        assertTrue(Screens.settle { screen.isFinishing })
        // Reads the next started activity from the application's shadow, not from the checkout
        // screen's.
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ActiveMonthlySubscriptionsActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun withoutAcceptingTheTermsNothingIsBought() {
        val (screen, _) = checkout()
        screen.findViewById<View>(R.id.completePurchaseButton).performClick()
        // Without consent, the purchase tap brings up a dialog whose title must equal tac_title.
        assertTrue(Screens.settle { (ShadowDialog.getLatestDialog() as? Dialog)?.findViewById<TextView>(R.id.title)?.text == screen.getString(R.string.tac_title) })
        // Nothing was bought on the servers.
        assertEquals(0, subscriptions().length())
    }
}
