/*
 * Robolectric tests of the lot's monthly rates list. rates opens LotDetail for the Chelsea Lot
 * with monthly selected, waits for its name, taps Book now and then opens
 * SubscriptionsDetailActivity from the intent that tap starts, returning the screen with its list
 * once it has rows. The tests read rate names from the list's adapter. They check that a rate
 * opens SelectedSubscriptionsDetailActivity, that tapping with an empty access code shows the
 * validation view, and that the code "vip 2024" adds the Monthly Corporate rate and hides that
 * view. rates sits in the companion object so that SelectedSubscriptionsDetailActivityTest can
 * reach the same list.
 */
package com.dalteria.parking

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import com.dalteria.parking.model.dto.SubscriptionsRate
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionsDetailActivityTest {

    /**
     * Casts each adapter item to SubscriptionsRate, so any other kind of item throws.
     */
    private fun names(list: ListView) = (0 until list.adapter.count).map { (list.adapter.getItem(it) as SubscriptionsRate).rateName }

    @Test
    fun theLotsMonthlyRatesAreListedAndARateOpensForCheckout() {
        val (detail, list) = rates()
        assertEquals(listOf("Monthly Unrestricted"), names(list))

        // getView builds a fresh row for position 0, so the click works even before the list has
        // laid out its rows.
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        // Read without settling, so the click must start the screen at once.
        val selected = shadowOf(detail).nextStartedActivity
        assertEquals(SelectedSubscriptionsDetailActivity::class.java.name, selected.component?.className)
    }

    @Test
    fun anAccessCodeUnlocksPrivateRatesAndAnEmptyOneIsRefused() {
        val (detail, list) = rates()
        val validation = detail.findViewById<View>(R.id.accessCodeValidation)

        // The first tap comes while the code field is still empty, which should show the
        // validation view.
        detail.findViewById<View>(R.id.accessCodeButton).performClick()
        Screens.settle { validation.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, validation.visibility)

        detail.findViewById<EditText>(R.id.enterAccessCode).setText("vip 2024")
        detail.findViewById<View>(R.id.accessCodeButton).performClick()
        // Waits for the list to gain the private rate after the code is accepted.
        Screens.settle { list.adapter.count > 1 }
        assertEquals(listOf("Monthly Unrestricted", "Monthly Corporate"), names(list))
        assertEquals(View.GONE, validation.visibility)

        // Waits for two laid-out rows, because the click passes getChildAt(1), the row drawn at
        // position 1.
        assertTrue(Screens.settle { list.childCount == 2 })
        list.performItemClick(list.getChildAt(1), 1, 1)
        val selected = shadowOf(detail).nextStartedActivity
        // The chosen rate travels in the intent as the Parcelable extra "subscription".
        assertEquals("Monthly Corporate", selected.getParcelableExtra("subscription", SubscriptionsRate::class.java)!!.rateName)
    }

    companion object {
        /** LotDetail of the Chelsea Lot with monthly selected → "Book now": its monthly rates, once listed. */
        fun rates(): Pair<SubscriptionsDetailActivity, ListView> {
            val lot = Screens.start(LotDetailActivity::class.java, LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(),
                isMonthly = true, lotId = "102", oversizeSelected = false, locationCode = "NY0002")).get()
            // Waits until the lot has loaded and shows its name before tapping Book now.
            Screens.settle { lot.findViewById<TextView>(R.id.lotName).text.toString() == "Chelsea Lot" }
            lot.findViewById<View>(R.id.bookNowButton).performClick()
            val next: Intent = Screens.nextScreen(lot)!!
            assertEquals(SubscriptionsDetailActivity::class.java.name, next.component?.className)

            val detail = Screens.start(SubscriptionsDetailActivity::class.java, next).get()
            val list = detail.findViewById<ListView>(R.id.quotesRecyclerView)
            // The adapter can still be null before the rates arrive, so a null adapter counts as 0
            // rows.
            Screens.settle { (list.adapter?.count ?: 0) > 0 }
            return detail to list
        }
    }
}
