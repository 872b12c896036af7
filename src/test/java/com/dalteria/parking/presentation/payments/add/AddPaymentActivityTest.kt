/*
 * Tests adding a payment card from the account screen. addFromAccount signs in, opens Payment
 * methods and starts the add screen from the resulting intent. It then fills the form with the
 * nickname " Main ", padded with spaces, and taps add. It returns the screen and a lambda that
 * fetches the account's cards from the server. A valid card must open the payments list and be
 * saved as the default, with a trimmed alias and a four-digit year. An invalid card must mark each
 * field and save nothing, and the zip field must filter its input.
 */
package com.dalteria.parking.presentation.payments.add

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddPaymentActivityTest {

    /** Signs in with no card, opens Account → Payment methods, fills the form and taps add; returns the screen and the account's cards. */
    private fun addFromAccount(number: String, expiration: String, cvv: String, zip: String): Pair<AddPaymentActivity, () -> JSONArray> {
        val token = Screens.signIn()
        val account = Screens.start(AccountActivity::class.java).get()
        account.findViewById<View>(R.id.paymentMethodsSection).performClick()
        val screen = Screens.start(AddPaymentActivity::class.java, Screens.nextScreen(account)).get()
        for ((id, text) in listOf(R.id.numberField to number, R.id.expirationField to expiration, R.id.cvvField to cvv, R.id.zipcodeField to zip, R.id.nicknameField to " Main "))
            screen.findViewById<EditText>(id).setText(text)
        screen.findViewById<View>(R.id.addPaymentButton).performClick()
        // A lambda is used so the cards are fetched when asserted, after the add has run.
        return screen to { JSONArray(Screens.api("GET", "Prod/api/v1/PaymentCards", token = token)) }
    }

    @Test
    fun aValidCardIsTokenizedSavedAsTheDefaultAndListed() {
        val (screen, cards) = addFromAccount("4111 1111 1111 1111", "12/39", "123", "10001")

        assertEquals(PaymentsListActivity::class.java.name, Screens.nextScreen(screen)?.component?.className)
        val card = cards().getJSONObject(0)
        assertEquals("1111", card.getString("last4"))
        // The padded nickname " Main " must be saved trimmed.
        assertEquals("Main", card.getString("alias"))
        // Expiration "12/39" must be saved as year 2039.
        assertEquals("2039", card.getString("expirationYear"))
        assertTrue(card.getBoolean("isDefault"))
    }

    @Test
    fun aBadCardIsMarkedFieldByFieldAndNothingIsSaved() {
        // Each field is bad: the number differs from the valid one only in its last digit, 01/20
        // is past, the CVV has two digits and the zip has one.
        val (screen, cards) = addFromAccount("4111 1111 1111 1112", "01/20", "12", "1")
        // The zip validation is awaited before all four fields are checked.
        Screens.settle { screen.findViewById<View>(R.id.zipcodeValidation).visibility == View.VISIBLE }

        for (id in listOf(R.id.numberValidation, R.id.expirationValidation, R.id.cvvValidation, R.id.zipcodeValidation))
            // The field's resource entry name is the failure message, so a failure names the
            // field.
            assertEquals(screen.resources.getResourceEntryName(id), View.VISIBLE, screen.findViewById<View>(id).visibility)
        assertEquals(0, cards().length())
        // the zip field takes only the characters of a postal code
        val zip = screen.findViewById<EditText>(R.id.zipcodeField).apply { setText(""); append("10#0!1") }
        // Appending "10#0!1" drops the # and the !, leaving "1001".
        assertEquals("1001", zip.text.toString())
    }
}
