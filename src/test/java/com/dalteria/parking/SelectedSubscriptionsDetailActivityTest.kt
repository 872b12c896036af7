package com.dalteria.parking

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivity
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectedSubscriptionsDetailActivityTest {

    private fun checkout(): Intent {
        val (detail, list) = SubscriptionsDetailActivityTest.rates()
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val selected = Screens.start(SelectedSubscriptionsDetailActivity::class.java, Screens.nextScreen(detail)).get()
        Screens.settle { true }
        selected.findViewById<View>(R.id.checkoutButton).performClick()
        return Screens.nextScreen(selected)!!
    }

    @Test
    fun aSignedInParkerSubscribesAtCheckout() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"MTH1234","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        val next = checkout()
        assertEquals(SubscriptionsCheckoutActivity::class.java.name, next.component?.className)

        val pay = Screens.start(SubscriptionsCheckoutActivity::class.java, next).get()
        val button = pay.findViewById<TextView>(R.id.completePurchaseButton)
        val sections = pay.findViewById<ViewGroup>(R.id.sectionsContainer)
        fun terms() = (0 until sections.childCount).mapNotNull { sections.getChildAt(it).findViewById<View>(R.id.termsAndConditions) }
            .firstOrNull { it.visibility == View.VISIBLE }
        Screens.settle { terms() != null && button.text.toString() == pay.getString(R.string.complete_purchase) }
        terms()!!.performClick()
        button.performClick()

        assertEquals(ActiveMonthlySubscriptionsActivity::class.java.name, Screens.nextScreen(pay)?.component?.className)
        assertTrue(Screens.api("GET", "product/subscriptions", token = token).contains("Monthly Unrestricted"))
    }

    @Test
    fun aGuestIsAskedToSignInFirst() {
        SessionRepository().deleteValue().blockingAwait()
        val next = checkout()
        assertEquals(AuthIntroActivity::class.java.name, next.component?.className)
        assertEquals("NY0002", next.getStringExtra("locationCode"))
    }
}
