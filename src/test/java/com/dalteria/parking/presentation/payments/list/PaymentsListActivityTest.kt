/*
 * Drives the payment-methods screens under Robolectric against the HTTP API that Screens.api
 * reaches. Each test instance signs in and registers two cards, ending 1111 and 4242, before any
 * test runs. Each test then opens the list through the account screen, acts on the 4242 row, and
 * checks the result by reading the cards back from the API rather than from the UI. Screens.settle
 * follows each click that starts background work, so that assertions see the finished state. The
 * subscription test first books a checkout paid with card 4242, so deleting that card must pass
 * through the replacement screen.
 */
package com.dalteria.parking.presentation.payments.list

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity
import com.dalteria.parking.presentation.subscriptions.SubscriptionPaymentSelectionDialogFragment
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.time.LocalDate
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PaymentsListActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test gets a fresh token, and all cards
     * and calls below belong to that one user.
     */
    private val token = Screens.signIn()

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so token is already
     * set here. Moving this block above token would post the cards with no token.
     */
    init {
        for (last4 in listOf("1111", "4242"))
            // Each alias is "Card " plus its last four digits. The rename test checks that the
            // 4242 alias is replaced.
            Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"$last4","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","alias":"Card $last4"}""", token)
    }

    /**
     * Reads the user's cards from the API and turns the JSON array into a list of objects; an
     * empty array gives an empty list. The tests treat this as the record of what the server kept.
     */
    private fun cards() = JSONArray(Screens.api("GET", "Prod/api/v1/PaymentCards", token = token)).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** Account → Payment methods → the list; returns it and the row of the card ending in [last4]. */
    private fun open(last4: String): Pair<PaymentsListActivity, View> {
        // The list is reached the way a user reaches it, from the account screen, so the list is
        // started with the intent the account screen actually built.
        val account = Screens.start(AccountActivity::class.java).get()
        account.findViewById<View>(R.id.paymentMethodsSection).performClick()
        val list = Screens.start(PaymentsListActivity::class.java, Screens.nextScreen(account)).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits until the list has drawn four rows before searching them.
        Screens.settle { rows.childCount == 4 }
        // Rows whose subtitle view is missing give null and are skipped. first throws
        // NoSuchElementException if no subtitle ends with last4.
        return list to (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<TextView>(R.id.subtitle)?.text?.endsWith(last4) == true }
    }

    @Test
    fun aCardIsRenamedAndMadeTheDefault() {
        // open returns a pair, so the list and the 4242 row are destructured here.
        val (list, row) = open("4242")
        row.findViewById<View>(R.id.editLabel).performClick()
        val edit = Screens.start(EditPaymentActivity::class.java, Screens.nextScreen(list)).get()
        // The nickname is typed with spaces around it. The alias assertion below expects "Travel"
        // with no spaces.
        edit.findViewById<EditText>(R.id.nicknameField).setText(" Travel ")
        edit.findViewById<CheckBox>(R.id.defaultCheckbox).isChecked = true
        edit.findViewById<View>(R.id.updateButton).performClick()
        // The edit screen finishing marks that the update has gone through, so the card is read
        // back only after this.
        Screens.settle { edit.isFinishing }

        assertTrue(edit.isFinishing)
        val card = cards().first { it.getString("last4") == "4242" }
        // Each card returned by the API carries last4, alias and isDefault. The whole object is
        // fetched once and read three ways.
        assertEquals("Travel", card.getString("alias"))
        assertTrue(card.getBoolean("isDefault"))
    }

    @Test
    fun aCardIsDeletedAfterConfirming() {
        val (list, row) = open("4242")
        row.findViewById<View>(R.id.deleteLabel).performClick()
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, which here is the
        // delete confirmation opened by the click above.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        // For a card not tied to a subscription, confirming deletes it and the list screen closes
        // itself.
        Screens.settle { list.isFinishing }

        assertTrue(list.isFinishing)
        // Exactly one card is left. Comparing with a one-element list also fails if 4242 is still
        // there or if an extra card appeared.
        assertEquals(listOf("1111"), cards().map { it.getString("last4") })
    }

    @Test
    fun aCardPayingForASubscriptionIsReplacedThenDeleted() {
        // The server id of card 4242 is needed to name it as the payment method in the checkout.
        val paying = cards().first { it.getString("last4") == "4242" }.getString("id")
        // The subscription starts today and is paid with card 4242, so that card is now in use
        // when the delete is attempted.
        Screens.api("POST", "product/checkout", """{"locationCode":"NY0001","subscriptionId":"1011","startDate":"${LocalDate.now()}",
            "termsAndConditions":{"consent":true},"payment":{"id":"$paying"}}""", token)
        val (list, row) = open("4242")
        row.findViewById<View>(R.id.deleteLabel).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton).performClick()
        // With the card in use, confirming starts a new screen instead of deleting. The !! fails
        // the test if nothing was started.
        val intent = Screens.nextScreen(list)!!
        assertEquals(DeleteSubscriptionsPaymentActivity::class.java.name, intent.component?.className)

        val replace = Screens.start(DeleteSubscriptionsPaymentActivity::class.java, intent).get()
        // Waits until the in-use list names the garage of the subscription booked above.
        assertTrue(Screens.settle { replace.findViewById<TextView>(R.id.inUseList).text.contains("Midtown Garage") })
        replace.findViewById<View>(R.id.editButton).performClick()
        // A lambda, not a value, because the selection sheet and its rows appear later. Each call
        // looks them up again and gives null if the fragment, its view, the feed or a 1111 row is
        // not there yet.
        val card = {
            val sheet = replace.supportFragmentManager.findFragmentByTag("payment-selection-dialog") as? SubscriptionPaymentSelectionDialogFragment
            val feed = sheet?.view?.findViewById<RecyclerView>(R.id.resourcesFeed)
            (0 until (feed?.childCount ?: 0)).map { feed!!.getChildAt(it) }.firstOrNull { it.findViewById<TextView>(R.id.text)?.text?.endsWith("1111") == true }
        }
        Screens.settle { card() != null }
        card()!!.performClick()
        val confirm = replace.findViewById<View>(R.id.confirmButton)
        // The confirm button is shown only once a replacement card has been picked, so it is
        // waited for before being clicked.
        Screens.settle { confirm.visibility == View.VISIBLE }
        confirm.performClick()
        // Waits on the server, not the UI, until only one card remains after the replacement and
        // delete.
        Screens.settle { cards().size == 1 }

        assertEquals(listOf("1111"), cards().map { it.getString("last4") })
    }
}
