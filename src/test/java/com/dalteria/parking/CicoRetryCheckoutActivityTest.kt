package com.dalteria.parking

import android.view.View
import android.widget.TextView
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.profile.ProfileActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.time.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class CicoRetryCheckoutActivityTest {

    /**
     * Every card is posted with isDefault true, so the card added last is the default one; the new
     * card's id is returned.
     */
    private fun card(token: String, last4: String) = JSONObject(Screens.api("POST", "Prod/api/v1/PaymentCards",
        """{"authorizationToken":"tok","lastFourDigits":"$last4","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa","isDefault":true}""", token)).getString("id")

    /** The user parks at a touchless garage (gate in) and leaves (gate out) while the only card on file is declined. */
    private fun failedGateOrder(token: String): String {
        card(token, "0002")
        // Shared JSON fields that both gate calls splice in before their own gateType.
        val config = """"secret_key":"key","vehicleNo":"ABC123""""
        val entry = JSONObject(Screens.api("POST", "gate/vendGate", """{"beaconId":"GATE-NY0001-1","pinaConfigParams":{$config,"gateType":"IN"},
            "pinaClientParams":{"bearerToken":"$token","clientRequestObject":{"entry":{"locationCode":"NY0001","startAt":"${OffsetDateTime.now().minusHours(1)}"}}}}"""))
        // The IN gate's clientResponse holds the new order's id, which the OUT call checks out and
        // the tests later look for.
        val id = entry.getJSONObject("clientResponse").getString("id")
        // The reply is ignored; the checkout is charged to the declined 0002 card, which leaves
        // the order failed.
        Screens.api("POST", "gate/vendGate", """{"beaconId":"GATE-NY0001-1","pinaConfigParams":{$config,"gateType":"OUT"},
            "pinaClientParams":{"bearerToken":"$token","url":"Orders/$id/checkout","clientRequestObject":{}}}""")
        return id
    }

    private fun profile(token: String) = JSONObject(Screens.api("GET", "Prod/api/v2/customers", token = token))

    /** Signing in with the failed order's id opens the retry screen over the dashboard, loaded with the order. */
    private fun retryScreen(orderId: String): CicoRetryCheckoutActivity {
        val dashboard = Screens.start(DashboardActivity::class.java,
            DashboardActivity.newIntentAfterSignin(RuntimeEnvironment.getApplication(), orderId)).get()
        // The !! fails the test here if the dashboard starts no screen while Screens.settle keeps
        // polling.
        val next = Screens.nextScreen(dashboard)!!
        assertEquals(CicoRetryCheckoutActivity::class.java.name, next.component?.className)
        val screen = Screens.start(CicoRetryCheckoutActivity::class.java, next).get()
        assertEquals("NY0001", screen.findViewById<TextView>(R.id.locationCodeField).text.toString())
        // Waits until the order's sections are built and the button reads Complete Purchase, so
        // the tap in each test acts on a loaded order.
        assertTrue(Screens.settle { screen.findViewById<android.view.ViewGroup>(R.id.sectionsContainer).childCount > 0
                && screen.findViewById<TextView>(R.id.completePurchaseButton).text == screen.getString(R.string.complete_purchase) })
        return screen
    }

    /**
     * True once the latest dialog's window shows text anywhere under it; false if no dialog
     * appears while Screens.settle keeps polling.
     */
    private fun dialogShows(text: String) = Screens.settle { ShadowDialog.getLatestDialog()?.window?.decorView?.let { Screens.shows(it, text) } == true }

    @Test
    fun aFailedTouchlessPaymentIsPaidWithTheDefaultCard() {
        val token = Screens.signIn()
        val orderId = failedGateOrder(token)
        // The failed gate order is recorded on the profile before any retry.
        assertEquals(orderId, profile(token).getString("failedResourceId"))
        // Added after the failure and posted as default, so the retry pays with this card rather
        // than 0002.
        card(token, "1111")
        val screen = retryScreen(orderId)
        screen.findViewById<View>(R.id.completePurchaseButton).performClick()
        assertTrue(dialogShows(screen.getString(R.string.cico_success, "NY0001")))
        // isNull is true whether the key is missing or holds JSON null, and either shows that the
        // order is no longer failed.
        assertTrue(profile(token).isNull("failedResourceId"))
    }

    @Test
    fun aCardDeclinedAgainShowsThePaymentFailedModalAndTheOrderStaysFailed() {
        val token = Screens.signIn()
        val orderId = failedGateOrder(token)
        // No card is added, so the retry charges 0002 again.
        val screen = retryScreen(orderId)
        screen.findViewById<View>(R.id.completePurchaseButton).performClick()
        assertTrue(dialogShows(screen.getString(R.string.subscriptions_payment_failed)))
        assertEquals(orderId, profile(token).getString("failedResourceId"))
    }

    @Test
    fun theProfilesActionRequiredNamesTheLotAndOpensTheRetryScreen() {
        val token = Screens.signIn()
        // The id is not needed, because the profile screen finds the failed order on its own.
        failedGateOrder(token)
        val profile = Screens.start(ProfileActivity::class.java).get()
        val actionRequired = profile.findViewById<View>(R.id.actionRequired)
        assertTrue(Screens.settle { actionRequired.visibility == View.VISIBLE })
        actionRequired.performClick()
        // The message names the lot by its name, not by the NY0001 code the order was placed
        // under.
        assertTrue(dialogShows(profile.getString(R.string.cico_failed_transaction_message, "Midtown Garage")))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        assertEquals(CicoRetryCheckoutActivity::class.java.name, Screens.nextScreen(profile)?.component?.className)
    }
}
