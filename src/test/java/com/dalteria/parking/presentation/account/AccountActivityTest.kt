package com.dalteria.parking.presentation.account

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import org.junit.Assert.assertEquals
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
        val token = Screens.signIn("hub${System.nanoTime()}@example.com")
        val account = open()

        assertTrue(account.findViewById<TextView>(R.id.emailHeader).text.contains("hub"))
        val qr = account.findViewById<WebView>(R.id.personalQRCode)
        assertEquals(System.getProperty("dalteria.api.url") + "/account/personalQRCode?token=$token", shadowOf(qr).lastLoadedUrl)
        assertEquals(View.VISIBLE, qr.visibility)
        assertTrue(URL(shadowOf(qr).lastLoadedUrl).readText().startsWith("<html>"))
        val next = paymentMethods(account)
        assertEquals(AddPaymentActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("first-card", false))
    }

    @Test
    fun withACardPaymentMethodsOpensTheList() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)

        assertEquals(PaymentsListActivity::class.java.name, paymentMethods(open()).component?.className)
    }
}
