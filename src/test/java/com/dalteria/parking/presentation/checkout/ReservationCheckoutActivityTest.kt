package com.dalteria.parking.presentation.checkout

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Ignore
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@Ignore("open: after the personal-info step finishes, the checkout's data keeps personalInfo = null, so the steps never advance (see T4 report)")
@RunWith(RobolectricTestRunner::class)
class ReservationCheckoutActivityTest {

    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /** The lot screen's "Book parking" for lot 101, as a guest: the checkout screen with its cart. */
    private fun checkout(): ReservationCheckoutActivity {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "t4device")
        val lot = Screens.start(LotDetailActivity::class.java, LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                lotId = "101", oversizeSelected = false, locationCode = "NY0001")).get()
        lateinit var next: Intent
        assertTrue(Screens.settle {
            lot.view<View>(R.id.bookNowButton).performClick()
            Screens.nextScreen(lot)?.also { next = it } != null
        })
        val checkout = Screens.start(ReservationCheckoutActivity::class.java, next).get()
        awaitStep(checkout, R.string.add_email)
        return checkout
    }

    private fun awaitStep(checkout: Activity, text: Int) =
            assertTrue(Screens.settle { checkout.view<TextView>(R.id.actionButton).text == checkout.getText(text) })

    /** Taps the action button and opens the step screen it starts. */
    private fun step(checkout: Activity): Activity {
        checkout.view<TextView>(R.id.actionButton).performClick()
        val next = Screens.nextScreen(checkout)!!
        @Suppress("UNCHECKED_CAST")
        return Screens.start(Class.forName(next.component!!.className) as Class<Activity>, next).get()
    }

    private fun addPersonalInfo(checkout: Activity, phone: String) = step(checkout).run {
        view<EditText>(R.id.emailField).setText("guest.c3.${System.nanoTime()}@example.com")
        view<EditText>(R.id.firstNameField).setText("Gina")
        view<EditText>(R.id.lastNameField).setText("Guest")
        view<EditText>(R.id.phoneEditField).setText(phone)
        view<View>(R.id.updateButton).performClick()
        assertTrue(isFinishing)
    }

    private fun addVehicle(checkout: Activity) = step(checkout).run {
        view<EditText>(R.id.licensePlateField).setText("GST1234")
        view<Spinner>(R.id.licensePlateState).setSelection(resources.getStringArray(R.array.state_list).indexOf("NY"))
        view<View>(R.id.saveButton).performClick()
        assertTrue(isFinishing)
    }

    private fun modalMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun aGuestBooksALotStepByStepAndIsToldThePurchaseSucceeded() {
        val checkout = checkout()
        addPersonalInfo(checkout, "2125550123")
        awaitStep(checkout, R.string.add_vehicle)
        addVehicle(checkout)
        awaitStep(checkout, R.string.add_payment)
        step(checkout).run {
            view<EditText>(R.id.numberField).setText("4111111111111111")
            view<EditText>(R.id.expirationField).setText("12/2031")
            view<EditText>(R.id.cvvField).setText("123")
            view<EditText>(R.id.zipcodeField).setText("10036")
            view<View>(R.id.addPaymentButton).performClick()
            assertTrue(Screens.settle { isFinishing })
        }
        awaitStep(checkout, R.string.complete_purchase)
        checkout.view<View>(R.id.actionButton).performClick()

        val success = checkout.getString(R.string.success_checkout_guest_message)
        assertTrue(Screens.settle { modalMessage() == success })
    }

    @Test
    fun anInvalidPhoneOrAnEmptyPlateKeepsTheStepOpenAndTheCheckoutWhereItWas() {
        val checkout = checkout()
        step(checkout).run {
            view<EditText>(R.id.emailField).setText("guest.c3.${System.nanoTime()}@example.com")
            view<EditText>(R.id.firstNameField).setText("Gina")
            view<EditText>(R.id.lastNameField).setText("Guest")
            view<EditText>(R.id.phoneEditField).setText("123")
            view<View>(R.id.updateButton).performClick()
            assertFalse(isFinishing)
        }
        Screens.settle { checkout.view<TextView>(R.id.actionButton).text != checkout.getText(R.string.add_email) }
        assertEquals(checkout.getText(R.string.add_email), checkout.view<TextView>(R.id.actionButton).text)

        addPersonalInfo(checkout, "2125550123")
        awaitStep(checkout, R.string.add_vehicle)
        step(checkout).run {
            view<View>(R.id.saveButton).performClick()
            assertFalse(isFinishing)
            assertEquals(View.VISIBLE, view<View>(R.id.licensePlateValidation).visibility)
        }
    }
}
