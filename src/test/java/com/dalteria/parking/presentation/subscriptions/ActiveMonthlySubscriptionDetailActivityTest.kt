/*
 * Robolectric tests of a monthly subscription's detail screen, reached from the account's
 * subscription list, run against subscriptions and cards created on the servers through
 * Screens.api. detail() walks the UI from the list into the first row's detail. pickCard() chooses
 * a card in the picker the detail screen opened, and card() adds a card for the signed-in user.
 * Each test creates its server data first and then opens the detail, so the screen starts with
 * that data in place.
 */
package com.dalteria.parking.presentation.subscriptions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActiveMonthlySubscriptionDetailActivityTest {

    /** My monthly parking → the first subscription's detail. */
    private fun detail(): ActiveMonthlySubscriptionDetailActivity {
        val (list, rows) = ActiveMonthlySubscriptionsActivityTest.openMine()
        // getView with a null convertView builds a fresh row for position 0, and performClick runs
        // its button's listener even though the row is not on screen.
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.updateButton).performClick()
        val open = Screens.nextScreen(list)!!
        assertEquals(ActiveMonthlySubscriptionDetailActivity::class.java.name, open.component?.className)
        return Screens.start(ActiveMonthlySubscriptionDetailActivity::class.java, open).get()
    }

    /** In the open card picker, taps the card ending [last4]. */
    private fun pickCard(detail: ActiveMonthlySubscriptionDetailActivity, last4: String) {
        lateinit var row: View
        // settle keeps going until the picker dialog, found by its fragment tag, lists a row whose
        // text ends with "*" and the digits. That row is stored in row as a side effect of the
        // predicate.
        assertTrue(Screens.settle {
            val feed = detail.supportFragmentManager.findFragmentByTag("payment-selection-dialog")?.view?.findViewById<RecyclerView>(R.id.resourcesFeed)
            feed != null && (0 until feed.childCount).map { feed.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.text).text.endsWith("*$last4") }?.also { row = it } != null
        })
        // This line is reached only once the assertion has proved row was set, so reading the
        // lateinit cannot fail.
        row.performClick()
    }

    private fun card(token: String, last4: String) = Screens.api("POST", "Prod/api/v1/PaymentCards",
        """{"authorizationToken":"tok","lastFourDigits":"$last4","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)

    @Test
    fun aSubscriptionIsCanceledFromItsDetail() {
        Screens.signIn().also(ActiveMonthlySubscriptionsActivityTest::subscribe)
        val detail = detail()
        detail.findViewById<View>(R.id.cancelParkingText).performClick()
        // Confirms in the dialog that the cancel tap opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        val done = detail.getString(R.string.subscriptions_cancel_final_title)
        // Waits until the newest dialog is showing and its view tree holds the final cancel title.
        Screens.settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && Screens.shows(it.window!!.decorView, done) } == true }

        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().window!!.decorView, done))
        // Reopening the list reloads it from the servers, so the cancel text in row 0 shows the
        // cancel reached them.
        val (_, rows) = ActiveMonthlySubscriptionsActivityTest.openMine()
        val row = rows.adapter.getView(0, null, rows)
        assertTrue(row.findViewById<TextView>(R.id.subscriptionDetails).text.contains(detail.getString(R.string.subscriptions_cancel_dialog_1)))
    }

    @Test
    fun aDeclinedPaymentIsRetriedWithAnotherCard() {
        val token = Screens.signIn()
        // Subscribing with a card ending 0002 must throw, yet the failed-payment block asserted
        // below shows that a subscription was still made.
        assertTrue(runCatching { ActiveMonthlySubscriptionsActivityTest.subscribe(token, "0002") }.isFailure)
        // A second card gives the picker something to retry with.
        card(token, "1111")
        val detail = detail()
        val failed = detail.findViewById<View>(R.id.failedPaymentContainer)
        assertEquals(View.VISIBLE, failed.visibility)

        pickCard(detail, "1111")
        // Runs the main-looper tasks queued by the pick before the retry is tapped.
        shadowOf(Looper.getMainLooper()).idle()
        detail.findViewById<View>(R.id.retryButton).performClick()
        // The block hides once the retry goes through, and the payment line must then read
        // payment_format filled with Visa and 1111.
        assertTrue(Screens.settle { failed.visibility == View.GONE })
        assertEquals(detail.getString(R.string.payment_format, "Visa", "1111"), detail.findViewById<TextView>(R.id.paymentMethod).text.toString())
    }

    @Test
    fun anotherCardPickedInChangeCardIsShownWithItsSave() {
        val token = Screens.signIn().also(ActiveMonthlySubscriptionsActivityTest::subscribe)
        card(token, "4242")
        val detail = detail()
        // The save button stays hidden until the payment method changes.
        assertEquals(View.GONE, detail.findViewById<View>(R.id.saveChangesButton).visibility)
        detail.findViewById<View>(R.id.editPaymentMethod).performClick()
        pickCard(detail, "4242")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.saveChangesButton).visibility)
        assertTrue(detail.findViewById<TextView>(R.id.paymentMethod).text.endsWith("4242"))
    }
}
