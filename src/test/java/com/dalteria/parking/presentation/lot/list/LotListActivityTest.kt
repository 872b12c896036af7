package com.dalteria.parking.presentation.lot.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens.blankTargets
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.Screens.start
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.dashboard.findparking.open
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.device.MapStandIn

@RunWith(RobolectricTestRunner::class)
class LotListActivityTest {

    /** Opens the list from the map's list button, as a user does, after choosing daily or monthly in the search panel. */
    private fun openList(monthly: Boolean): LotListActivity {
        val (activity, fragment, _) = MapStandIn.open()
        if (monthly) {
            val panel = fragment.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView()
            panel.findViewById<View>(R.id.monthlyLabel).performClick()
            // The monthly label hides the period selector. Waiting for that confirms the mode
            // switch took effect before the list button is tapped, so the list intent carries
            // monthly mode.
            assertTrue(settle { panel.findViewById<View>(R.id.periodSelectorView).visibility == View.GONE })
        }
        fragment.requireView().findViewById<View>(R.id.listModeButton).performClick()
        // nextStartedActivity removes the intent from the shadow's queue. Starting the list from
        // that same intent keeps whatever extras the map put on it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(LotListActivity::class.java.name, intent.component?.className)
        return start(LotListActivity::class.java, intent).get()
    }

    private fun row(list: LotListActivity, name: String): View? {
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Only the RecyclerView's attached children are searched, so a row that is not laid out
        // returns null rather than failing.
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.name)?.text == name }
    }

    @Test
    fun theListShowsTheQuotedLotsAndBookingOneStartsCheckout() {
        val list = openList(monthly = false)
        // Waiting on the price text, not just on the row, makes sure the quote has arrived before
        // the row count is checked.
        assertTrue(settle { row(list, "Midtown Garage")?.findViewById<TextView>(R.id.price)?.text.toString() == "$28.90" })
        assertEquals(2, list.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)
        // blankTargets over the whole window decor must return an empty list.
        assertEquals(emptyList<String>(), blankTargets(list.window.decorView))

        row(list, "Midtown Garage")!!.findViewById<View>(R.id.bookNowButton).performClick()
        assertEquals(ReservationCheckoutActivity::class.java.name, shadowOf(list).nextStartedActivity.component?.className)
    }

    @Test
    fun aMonthlyLotCannotBeQuickBoughtSoItsDetailsOpen() {
        val list = openList(monthly = true)
        assertTrue(settle { row(list, "Midtown Garage") != null })

        row(list, "Midtown Garage")!!.findViewById<View>(R.id.bookNowButton).performClick()
        lateinit var next: android.content.Intent
        // The detail screen can start after asynchronous work, so settle polls until an intent
        // appears and keeps it in next.
        assertTrue(settle { shadowOf(list).nextStartedActivity?.also { next = it } != null })
        assertEquals(LotDetailActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("lotId"))
        assertTrue(next.getBooleanExtra("monthly", false))
    }
}
