/*
 * Drives the preferred-card screen from the dashboard drawer through its two request forms, the
 * transient form and the monthly form. It checks either the QR card a form issues or the snackbar
 * message that refuses the form. Each test opens a form with open, fills it with type and taps the
 * request button. It then waits for a resumed PreferredCardQrCodeFragment child, or for snackbar
 * to find the expected text. JUnit builds a new test instance for each test, so select is a
 * freshly opened drawer screen every time.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferredCardSelectFragmentTest {

    private val select = Screens.drawer<PreferredCardSelectFragment>(R.id.itemPreferredCard)

    /**
     * Taps the option layout whose id is variant and waits until any child fragment of the select
     * screen has resumed. It then returns the first child fragment, so it hands back the new form
     * only while no earlier child remains.
     */
    private fun open(variant: Int): Fragment {
        select.requireView().findViewById<View>(variant).performClick()
        Screens.settle { select.childFragmentManager.fragments.any { it.isResumed } }
        return select.childFragmentManager.fragments.first()
    }

    private fun type(form: Fragment, vararg fields: Pair<Int, String>) =
        fields.forEach { (id, text) -> form.requireView().findViewById<EditText>(id).setText(text) }

    /**
     * Searches the whole window decor of the activity, where a snackbar is attached, for the
     * string text. It returns the Boolean answer that Screens.settle gives.
     */
    private fun snackbar(text: Int): Boolean {
        val decor = select.requireActivity().window.decorView
        return Screens.settle { Screens.shows(decor, select.getString(text)) }
    }

    @Test
    fun aTransientCardIsIssuedAndShownAsAQrCard() {
        // This 10-character ANDROID_ID is what the card's account number masks below: its first
        // four characters stay and the other six become asterisks.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5")
        val form = open(R.id.preferredCardTransientLayout)
        type(form, R.id.firstNameEditText to "Grace", R.id.lastNameEditText to "Hopper", R.id.emailEditText to "grace.card@example.com",
            R.id.phoneEditText to "2125550123")
        form.requireView().findViewById<View>(R.id.requestTransientPreferredButton).performClick()

        Screens.settle { form.childFragmentManager.fragments.any { it is PreferredCardQrCodeFragment && it.isResumed } }
        val card = form.childFragmentManager.fragments.first { it is PreferredCardQrCodeFragment }
        assertEquals("a1b2******", card.requireView().findViewById<TextView>(R.id.accountNumberTextView).text.toString())
    }

    @Test
    fun aMonthlyParkersCardIsFoundByTheAccountEmail() {
        // The nanoTime address keeps repeated sign-ups apart and is also kept in email. The
        // sign-in result is handed to subscribe, so the account holds a monthly subscription
        // before the form is used.
        Screens.signIn("monthly.card${System.nanoTime()}@example.com".also { email = it }).also(ActiveMonthlySubscriptionsActivityTest::subscribe)
        val form = open(R.id.preferredCardMonthlyLayout)
        type(form, R.id.accountNumberEditText to email)
        form.requireView().findViewById<View>(R.id.requestTransientPreferredButton).performClick()

        Screens.settle { form.childFragmentManager.fragments.any { it is PreferredCardQrCodeFragment && it.isResumed } }
        val card = form.childFragmentManager.fragments.first { it is PreferredCardQrCodeFragment }
        // Only the first four characters stay readable. For example, a 37-character address shows
        // as its first four letters followed by 33 asterisks.
        assertEquals("mont" + "*".repeat(email.length - 4), card.requireView().findViewById<TextView>(R.id.accountNumberTextView).text.toString())
    }

    /**
     * Written by the monthly test so that its masked-number assertion can use the length of the
     * address.
     */
    private var email = ""

    @Test
    fun incompleteFormsAreRefusedWithTheirMessage() {
        val transient = open(R.id.preferredCardTransientLayout)
        // With the last name blank and no phone typed, the refusal expected is the required-fields
        // message.
        type(transient, R.id.firstNameEditText to "Grace", R.id.lastNameEditText to "", R.id.emailEditText to "g@example.com")
        transient.requireView().findViewById<View>(R.id.requestTransientPreferredButton).performClick()
        assertTrue(snackbar(R.string.preferred_card_required_fields))

        // Filling in the last name leaves only the phone at fault. Its value holds a hyphen, so
        // the digits-only message is expected.
        type(transient, R.id.lastNameEditText to "Hopper", R.id.phoneEditText to "212-555")
        transient.requireView().findViewById<View>(R.id.requestTransientPreferredButton).performClick()
        assertTrue(snackbar(R.string.preferred_card_phone_numbers_only))

        // Popping the transient form off the child back stack lets open return the monthly form as
        // the first child.
        select.childFragmentManager.popBackStackImmediate()
        val monthly = open(R.id.preferredCardMonthlyLayout)
        // Tapping request with nothing typed must ask for the account email.
        monthly.requireView().findViewById<View>(R.id.requestTransientPreferredButton).performClick()
        assertTrue(snackbar(R.string.preferred_card_enter_email_account))
    }
}
