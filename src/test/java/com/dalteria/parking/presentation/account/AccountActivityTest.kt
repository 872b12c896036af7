/*
 * Tests the account screen for a signed-in user: its email header, the personal QR code page its
 * web view loads, and where Payment methods leads with and without a saved card. open waits for
 * the email header before returning, and paymentMethods taps the section and returns the intent
 * the account screen started.
 */
package com.dalteria.parking.presentation.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class AccountActivityTest {

    private fun open(): AccountActivity {
        val account = Screens.start(AccountActivity::class.java).get()
        Screens.settle { account.findViewById<TextView>(R.id.emailHeader).text.contains("@example.com") }
        return account
    }

    private fun paymentMethods(account: AccountActivity): Intent {
        account.findViewById<View>(R.id.paymentMethodsSection).performClick()
        return Screens.nextScreen(account)!!
    }

    @Test
    fun showsTheAccountAndItsQrCodeAndWithNoCardOffersToAddOne() {
        // A nanoTime suffix gives each run a new address, so the account starts with no card.
        val token = Screens.signIn("hub${System.nanoTime()}@example.com")
        val account = open()

        assertTrue(account.findViewById<TextView>(R.id.emailHeader).text.contains("hub"))
        val qr = account.findViewById<WebView>(R.id.personalQRCode)
        // The QR URL is the API base from the dalteria.api.url system property plus the sign-in
        // token; the page is then fetched and must begin with <html>.
        assertEquals(System.getProperty("dalteria.api.url") + "/account/personalQRCode?token=$token", shadowOf(qr).lastLoadedUrl)
        assertEquals(View.VISIBLE, qr.visibility)
        assertTrue(URL(shadowOf(qr).lastLoadedUrl).readText().startsWith("<html>"))
        val next = paymentMethods(account)
        assertEquals(AddPaymentActivity::class.java.name, next.component?.className)
        // With no card, the section goes straight to the add screen with first-card set.
        assertTrue(next.getBooleanExtra("first-card", false))
    }

    @Test
    fun withACardPaymentMethodsOpensTheList() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)

        assertEquals(PaymentsListActivity::class.java.name, paymentMethods(open()).component?.className)
    }

    /** A double tap on Payment methods, then the first card added: only the add screen opens the list. */
    @Test
    fun aDoubleTapOnPaymentMethodsLeavesNoSecondListOpeningAfterTheFirstCard() {
        Screens.signIn()
        val account = open()
        // Two clicks in a row on the section; the add screen is then started from the intent the
        // account screen recorded.
        account.findViewById<View>(R.id.paymentMethodsSection).run { performClick(); performClick() }
        val add = Screens.start(AddPaymentActivity::class.java, Screens.nextScreen(account)).get()
        Screens.addCard(add)
        // The list is started from the intent the add screen recorded after the card was added,
        // and must show a row whose subtitle ends in 1111.
        val list = Screens.start(PaymentsListActivity::class.java, Screens.nextScreen(add)).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Screens.settle { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.subtitle)?.text?.endsWith("1111") == true } })
        // nextStartedActivity removes and returns the next queued intent; null means no second
        // start is left queued on the account screen.
        assertNull(shadowOf(account).nextStartedActivity)
    }
}
