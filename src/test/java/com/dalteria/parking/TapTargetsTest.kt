package com.dalteria.parking

import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionDetailActivity
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens a user taps through, laid out at phone size (1080×1920): each control the code makes tappable shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TapTargetsTest {

    @Test
    fun myMonthlyParkingItsPaymentHistoryAndTheDetailOfASubscriptionWhoseChargeFailedShowTheirControls() {
        val token = Screens.signIn()
        assertTrue(runCatching { ActiveMonthlySubscriptionsActivityTest.subscribe(token, "0002") }.isFailure)
        val (list, rows) = ActiveMonthlySubscriptionsActivityTest.openMine()
        Screens.settle { rows.childCount > 0 }
        assertEquals(emptyList<String>(), Screens.blankTargets(list.window.decorView))
        assertEquals(View.GONE, list.findViewById<View>(R.id.successDialog).visibility)
        list.findViewById<View>(R.id.viewPaymentHistory).performClick()
        val history = Screens.open(Screens.nextScreen(list)!!)
        Screens.settle { history.findViewById<ListView>(R.id.historyListView).childCount > 0 }
        assertEquals(emptyList<String>(), Screens.blankTargets(history.window.decorView))

        rows.getChildAt(0).performClick()
        val detail = Screens.open(Screens.nextScreen(list)!!)
        assertEquals(ActiveMonthlySubscriptionDetailActivity::class.java.name, detail.javaClass.name)
        Screens.settle { true }
        assertEquals(emptyList<String>(), Screens.blankTargets(detail.window.decorView))
        val failed = detail.findViewById<TextView>(R.id.paymentMethodTagFailed)
        assertTrue(failed.isShown && failed.text.isNotBlank())
    }

    @Test
    fun aMonthlyRateIsTappedThroughToItsCheckout() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ABC123","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        val (rates, list) = SubscriptionsDetailActivityTest.rates()
        Screens.settle { list.childCount > 0 }
        assertEquals(emptyList<String>(), Screens.blankTargets(rates.window.decorView))
        rates.findViewById<View>(R.id.accessCodeTitle).performClick()
        assertTrue(rates.findViewById<View>(R.id.enterAccessCode).isShown)

        list.performItemClick(list.getChildAt(0), 0, 0)
        val selected = Screens.open(Screens.nextScreen(rates)!!)
        Screens.settle { true }
        assertEquals(emptyList<String>(), Screens.blankTargets(selected.window.decorView))

        selected.findViewById<View>(R.id.checkoutButton).performClick()
        val checkout = Screens.open(Screens.nextScreen(selected)!!)
        assertEquals(SubscriptionsCheckoutActivity::class.java.name, checkout.javaClass.name)
        Screens.settle { checkout.findViewById<android.view.ViewGroup>(R.id.sectionsContainer).childCount > 0 }
        Screens.settle { true }
        assertEquals(emptyList<String>(), Screens.blankTargets(checkout.window.decorView))
    }
}
