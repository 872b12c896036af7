/*
 * Walks the reservation checkout from a lot detail screen. checkout taps "Book parking" until a
 * next screen exists, starts the checkout activity and waits for its cart and first step label.
 * The action button's text names the current step, and step opens the screen that button starts.
 * personalInfo and guestUpToPayment fill those screens in guest order: email, vehicle, payment.
 * Orders are then read back through the API to check plate, lot and total. Other tests cover a
 * signed-in user with a saved vehicle and card, the vehicle selection dialog, validation that
 * keeps a step open, and Google Pay at the guest payment step.
 */
package com.dalteria.parking.presentation.checkout

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.repositories.SessionRepository
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReservationCheckoutActivityTest {

    /** Each test starts as a guest; the signed-in one signs in itself. */
    @Before
    fun guest() = SessionRepository().deleteValue().blockingAwait()

    /**
     * The view type is inferred from the call site, so helpers can write view<EditText>(id) on any
     * activity.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The lot screen's "Book parking" for [lotId], then the checkout screen it opens, once the cart is in. */
    private fun checkout(lotId: String, code: String, firstStep: Int = R.string.add_email): ReservationCheckoutActivity {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "l-device")
        // The lot screen is started with both the lot id and its location code, with oversize off.
        val lot = Screens.start(LotDetailActivity::class.java, LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                lotId = lotId, oversizeSelected = false, locationCode = code)).get()
        // lateinit because the intent is only assigned inside the settle lambda; reading it before
        // then throws.
        lateinit var next: Intent
        assertTrue(Screens.settle {
            // The tap sits inside the checked condition, so each evaluation taps again until a
            // started screen is found.
            lot.view<View>(R.id.bookNowButton).performClick()
            Screens.nextScreen(lot)?.also { next = it } != null
        })
        val checkout = Screens.start(ReservationCheckoutActivity::class.java, next).get()
        // The daily cart must be in the view model; the guest test later reads its id and hash.
        assertTrue(Screens.settle { checkout.viewModel.checkoutDataLiveData.value?.dailyCart != null })
        // A guest starts at add_email. A signed-in user with a saved vehicle and card starts at
        // complete_purchase, which those tests pass as firstStep.
        awaitStep(checkout, firstStep)
        return checkout
    }

    private fun awaitStep(checkout: Activity, text: Int) = assertTrue(Screens.reads(checkout, R.id.actionButton, text))

    /** Taps the action button and opens the step screen it starts. */
    private fun step(checkout: Activity) = Screens.tapOpen(checkout, R.id.actionButton)

    /**
     * The step screen is returned after updateButton is tapped, so callers can check whether it
     * finished. Each call uses a fresh guest email.
     */
    private fun personalInfo(checkout: Activity, phone: String) = step(checkout).apply {
        view<EditText>(R.id.emailField).setText("guest.${System.nanoTime()}@example.com")
        view<EditText>(R.id.firstNameField).setText("Gina")
        view<EditText>(R.id.lastNameField).setText("Guest")
        view<EditText>(R.id.phoneEditField).setText(phone)
        view<View>(R.id.updateButton).performClick()
    }

    /**
     * Each finished step moves the action button's label on: email, then vehicle, then payment.
     * The payment screen is returned unfinished for the caller to complete.
     */
    private fun guestUpToPayment(checkout: Activity): Activity {
        assertTrue(personalInfo(checkout, "2125550123").isFinishing)
        awaitStep(checkout, R.string.add_vehicle)
        step(checkout).run {
            view<EditText>(R.id.licensePlateField).setText("GST1234")
            // NY is selected by its position in the state_list array, so the index follows that
            // array's order.
            view<Spinner>(R.id.licensePlateState).setSelection(resources.getStringArray(R.array.state_list).indexOf("NY"))
            view<View>(R.id.saveButton).performClick()
            assertTrue(isFinishing)
        }
        awaitStep(checkout, R.string.add_payment)
        return step(checkout)
    }

    private fun modalMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    /**
     * Both the guest test and the signed-in test expect the guest success message.
     */
    private fun purchase(checkout: ReservationCheckoutActivity) {
        checkout.view<View>(R.id.actionButton).performClick()
        val success = checkout.getString(R.string.success_checkout_guest_message)
        assertTrue(Screens.settle { modalMessage() == success })
    }

    @Test
    fun aGuestBooksALotStepByStepAndTheOrderIsPlaced() {
        val checkout = checkout("101", "NY0001")
        Screens.addCard(guestUpToPayment(checkout))
        awaitStep(checkout, R.string.complete_purchase)
        // Captured before purchase, because its id and hash form the path used to fetch the guest
        // order afterwards.
        val cart = checkout.viewModel.checkoutDataLiveData.value!!.dailyCart!!
        purchase(checkout)

        // A guest order is fetched by cart id and hash, with no token.
        val order = JSONObject(Screens.api("GET", "wrapper/orders/${cart.cartData.id}/${cart.hash}.json")).getJSONObject("response")
        assertEquals("GST1234", order.getJSONArray("reservations").getJSONObject(0).getString("vehiclePlate"))
        // The 0.001 tolerance absorbs floating-point noise in the parsed total.
        assertEquals(28.9, order.getDouble("grandTotal"), 0.001)
    }

    @Test
    fun aSignedInUserBooksWithTheirSavedVehicleAndCard() {
        val token = Screens.signIn()
        // The vehicle and card are created through the API before checkout opens, so the first
        // step is already complete_purchase.
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"REG777","licensedState":"NY","alias":"Car","vehicleTypeId":0,"isDefault":true}""", token)
        val card = JSONObject(Screens.api("POST", "Prod/api/v1/PaymentCards", """{"paymentCardType":"Visa","lastFourDigits":"1111",
            "expirationMonth":12,"expirationYear":2031,"postalCode":"10036","authorizationToken":"tok-l","alias":"Main","isDefault":true}""", token))
        val checkout = checkout("101", "NY0001", R.string.complete_purchase)
        purchase(checkout)

        val order = JSONObject(Screens.api("GET", "wrapper/orders/mine.json?type=all", token = token)).getJSONArray("response").getJSONObject(0)
        assertEquals("REG777", order.getJSONArray("reservations").getJSONObject(0).getString("vehiclePlate"))
        assertEquals("101", order.getJSONObject("lot").getString("id"))
        // Exactly one card on the account, so checkout used the saved card instead of adding
        // another.
        assertEquals(1, JSONArray(Screens.api("GET", "Prod/api/v1/PaymentCards", token = token)).length())
        // The view model's selected payment is the card created above, matched by id.
        assertEquals(card.getString("id"), checkout.viewModel.selectedPayment?.id)
    }

    @Test
    fun theVehicleDialogsAddRowReadsAsAddingOneAndOpensTheAddScreen() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"REG777","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"paymentCardType":"Visa","lastFourDigits":"1111","expirationMonth":12,"expirationYear":2031,"postalCode":"10036","authorizationToken":"tok-l"}""", token)
        val checkout = checkout("101", "NY0001", R.string.complete_purchase)
        val sections = checkout.view<ViewGroup>(R.id.sectionsContainer)
        (0 until sections.childCount).map(sections::getChildAt).first { Screens.shows(it, "REG777") }.performClick()
        lateinit var add: View
        // The add row is child 0 of the dialog's resources list.
        assertTrue(Screens.settle { (checkout.supportFragmentManager.findFragmentByTag("vehicle-selection-dialog") as? DialogFragment)
            ?.view?.findViewById<RecyclerView>(R.id.resourcesFeed)?.getChildAt(0)?.also { add = it } != null })
        // An empty list from Screens.blankTargets is what this test takes as the add row reading
        // as adding a vehicle.
        assertEquals(emptyList<String>(), Screens.blankTargets(add))
        add.performClick()
        assertEquals(AddVehicleActivity::class.java.name, Screens.nextScreen(checkout)!!.component?.className)
    }

    @Test
    fun anInvalidPhoneOrAnEmptyPlateKeepsTheStepOpenAndTheCheckoutWhereItWas() {
        val checkout = checkout("101", "NY0001")
        // A three-digit phone number keeps the personal-info screen open.
        assertFalse(personalInfo(checkout, "123").isFinishing)
        // Gives the label a chance to change. The result is ignored, and the next line asserts the
        // label still reads add_email.
        Screens.settle { checkout.view<TextView>(R.id.actionButton).text != checkout.getText(R.string.add_email) }
        assertEquals(checkout.getText(R.string.add_email), checkout.view<TextView>(R.id.actionButton).text)

        assertTrue(personalInfo(checkout, "2125550123").isFinishing)
        awaitStep(checkout, R.string.add_vehicle)
        step(checkout).run {
            // Saving with no plate entered leaves the screen open and shows the plate validation.
            view<View>(R.id.saveButton).performClick()
            assertFalse(isFinishing)
            assertEquals(View.VISIBLE, view<View>(R.id.licensePlateValidation).visibility)
        }
        assertEquals(checkout.getText(R.string.add_vehicle), checkout.view<TextView>(R.id.actionButton).text)
    }

    @Test
    fun googlePayAtTheGuestPaymentStepReportsThatItIsNotAvailable() {
        // Uses a different lot and code from the other tests; the guest reaches the payment step
        // the same way.
        val checkout = checkout("201", "CH0001")
        val payment = guestUpToPayment(checkout)
        assertTrue(payment is AddPaymentActivity)
        payment.view<View>(R.id.googlePayButton).performClick()

        // The message is compared as literal text, not through a string resource.
        assertTrue(Screens.settle { modalMessage() == "Google Pay is not available" })
        assertFalse(payment.isFinishing)
        assertEquals(checkout.getText(R.string.add_payment), checkout.view<TextView>(R.id.actionButton).text)
    }
}
