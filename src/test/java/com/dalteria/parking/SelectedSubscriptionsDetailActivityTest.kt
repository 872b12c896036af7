/*
 * Robolectric tests of the Checkout button on the selected monthly rate screen. checkout uses
 * SubscriptionsDetailActivityTest.rates to reach the Chelsea Lot's monthly rates, picks the first
 * one, taps Checkout and returns the screen the tap starts. A signed-in user goes to
 * SubscriptionsCheckoutActivity, while a guest, whose stored session was deleted, goes to
 * AuthIntroActivity with the lot's location code.
 */
package com.dalteria.parking

import android.content.Intent
import android.view.View
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.subscriptions.SubscriptionsCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelectedSubscriptionsDetailActivityTest {

    private fun checkout(): Intent {
        val (detail, list) = SubscriptionsDetailActivityTest.rates()
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        val selected = Screens.start(SelectedSubscriptionsDetailActivity::class.java, Screens.nextScreen(detail)).get()
        // The condition is already true, so this runs the looper for a single 200 ms round before
        // the tap.
        Screens.settle { true }
        selected.findViewById<View>(R.id.checkoutButton).performClick()
        return Screens.nextScreen(selected)!!
    }

    @Test
    fun aSignedInParkersCartOpensTheCheckout() {
        Screens.signIn()
        assertEquals(SubscriptionsCheckoutActivity::class.java.name, checkout().component?.className)
    }

    @Test
    fun aGuestIsAskedToSignInFirst() {
        // Deleting the stored session makes this user a guest; no signIn is called.
        SessionRepository().deleteValue().blockingAwait()
        val next = checkout()
        assertEquals(AuthIntroActivity::class.java.name, next.component?.className)
        // NY0002 is the location code that rates opened the Chelsea Lot with, carried through to
        // the sign-in screen.
        assertEquals("NY0002", next.getStringExtra("locationCode"))
    }
}
