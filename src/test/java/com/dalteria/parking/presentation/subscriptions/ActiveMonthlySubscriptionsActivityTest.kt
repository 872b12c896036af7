/*
 * Robolectric tests of the list of the signed-in user's monthly subscriptions and the screens it
 * opens: payment history and a subscription's detail. The companion's openMine() and subscribe()
 * are shared with other test classes. subscribe() first creates a card and then checks out a
 * monthly rate paid by it, both through Screens.api. openMine() then reaches the list through the
 * account screen. Data must be on the servers before openMine() runs, because it waits only until
 * the list has a row.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.presentation.account.AccountActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ActiveMonthlySubscriptionsActivityTest {

    @Test
    fun mySubscriptionIsListedAndItsPaymentHistoryOpens() {
        Screens.signIn().also(::subscribe)
        val (list, rows) = openMine()

        // A fresh row view for adapter position 0, built without attaching it to the list.
        val row = rows.adapter.getView(0, null, rows)
        assertTrue(row.findViewById<TextView>(R.id.subscriptionTitle).text.contains("Monthly Unrestricted"))
        list.findViewById<View>(R.id.viewPaymentHistory).performClick()
        val history = Screens.open(Screens.nextScreen(list)!!)
        assertEquals(SubscriptionsPaymentHistoryActivity::class.java.name, history.javaClass.name)

        // Takes the table inside the first history entry that the adapter builds.
        val table = history.findViewById<ListView>(R.id.historyListView).let { it.adapter.getView(0, null, it) }.findViewById<TableLayout>(R.id.table)
        assertEquals(2, table.childCount)
        assertEquals(history.getString(R.string.payment_history_receipt_date), ((table.getChildAt(0) as TableRow).getChildAt(0) as TextView).text.toString())
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun bothSubscriptionsShowAndTheSecondsUpdateOpensIt() {
        Screens.signIn().also { subscribe(it); subscribe(it, "4242") }
        val (list, rows) = openMine()
        // Two subscriptions must give two laid-out rows.
        assertTrue(Screens.settle { rows.childCount == 2 })

        rows.setSelection(1)
        // An always-true predicate just gives the scroll's pending work one round to run.
        Screens.settle { true }
        // Child views are counted from the first visible row, so adapter position 1 is child 1
        // minus firstVisiblePosition: child 0 if the list scrolled to it, child 1 if it did not.
        val update = rows.getChildAt(1 - rows.firstVisiblePosition).findViewById<View>(R.id.updateButton)
        assertTrue(update.isShown)
        update.performClick()
        val detail = Screens.nextScreen(list)!!
        // The detail intent carries the tapped subscription as a Parcelable extra, and matching
        // ids prove that the second row's button sent the second subscription.
        assertEquals((rows.adapter.getItem(1) as ActiveSubscription).subscriptionId,
            detail.getParcelableExtra("selectedSubscription", ActiveSubscription::class.java)!!.subscriptionId)
    }

    companion object {
        /** Account → "My monthly parking", shown once the subscriptions have loaded. */
        fun openMine(): Pair<ActiveMonthlySubscriptionsActivity, ListView> {
            val account = Screens.start(AccountActivity::class.java).get()
            account.findViewById<View>(R.id.myMonthlyParking).performClick()
            val intent: Intent = Screens.nextScreen(account)!!
            val list = Screens.start(ActiveMonthlySubscriptionsActivity::class.java, intent).get()
            val rows = list.findViewById<ListView>(R.id.quotesRecyclerView)
            // Stops settling once the adapter reports a row; a null adapter counts as zero rows.
            Screens.settle { (rows.adapter?.count ?: 0) > 0 }
            return list to rows
        }

        /** A card ending [last4] and a subscription to the Midtown Garage monthly rate charged to it, made on the servers for the user of [token]. */
        fun subscribe(token: String, last4: String = "1111") {
            // The answer's id is the card's server id, which the checkout below pays with.
            val card = JSONObject(Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"$last4",
                "expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token))
            // Checks out rate 1011 at location NY0001 from today, with the terms accepted.
            // BeginParkingTest later reads NY0001 back from the gate orders.
            Screens.api("POST", "product/checkout", """{"locationCode":"NY0001","subscriptionId":"1011","startDate":"${LocalDate.now()}",
                "termsAndConditions":{"consent":true},"payment":{"id":"${card.getString("id")}"}}""", token)
        }
    }
}
