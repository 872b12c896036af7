/*
 * Drives the map's search panel for a selected lot and checks the price shown after each change.
 * midtown() opens the map through MapStandIn.open, selects the marker at latitude 40.7580 and
 * waits for its $28.90 daily price. It returns the activity, the panel's view and a function that
 * rereads the price. The tests flip the rate toggles, pick new entrance and exit days through the
 * date and time picker dialogs, or type a place name and read the results adapter.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.joda.time.LocalDate
import com.dalteria.parking.presentation.dashboard.findparking.open
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.MapStandIn

@RunWith(RobolectricTestRunner::class)
class SearchPanelFragmentTest {

    /** Opens the map and Midtown Garage's preview at its daily price; returns the screen, the search panel and the shown price. */
    private fun midtown(): Triple<DashboardActivity, View, () -> String> {
        val (activity, fragment, map) = MapStandIn.open()
        // A function rather than a value, so each settle poll reads the current price text.
        val price = { fragment.requireView().findViewById<TextView>(R.id.price).text.toString() }
        fragment.onMarkerClick(map.shown().first { it.options.position.latitude == 40.7580 }.marker)
        assertTrue(settle { price() == "$28.90" })
        // The panel is the child fragment hosted in panelContainer.
        return Triple(activity, fragment.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView(), price)
    }

    @Test
    fun theOversizeAndMonthlyTogglesRepriceTheLotAndStandardDailyPricesItBack() {
        val (_, panel, price) = midtown()
        panel.findViewById<View>(R.id.oversizeRadioButton).performClick()
        // price() is the assertion message, so a failure shows the price actually on screen;
        // oversize must reprice to $34.40.
        assertTrue(price(), settle { price() == "$34.40" })

        panel.findViewById<View>(R.id.standardRadioButton).performClick()
        // Standard must bring back the $28.90 daily price.
        assertTrue(price(), settle { price() == "$28.90" })

        panel.findViewById<View>(R.id.monthlyLabel).performClick()
        // Monthly reprices the lot to $420.00.
        assertTrue(price(), settle { price() == "$420.00" })

        panel.findViewById<View>(R.id.dailyLabel).performClick()
        // Daily brings the price back to $28.90.
        assertTrue(price(), settle { price() == "$28.90" })
    }

    @Test
    fun anEntranceAndAnExitPickedInThePanelRepriceTheLotForThatPeriod() {
        val (activity, panel, price) = midtown()
        // taps the time, picks the next day in the date picker and keeps the time in the time picker
        val dayLater = { time: Int ->
            panel.findViewById<View>(time).performClick()
            val date = { activity.supportFragmentManager.findFragmentByTag("DatePickerDialog") as? DatePickerDialog }
            assertTrue(settle { date()?.view != null })
            val next = date()!!.selectedDay.run { LocalDate(year, month + 1, day).plusDays(1) }
            date()!!.onDayOfMonthSelected(next.year, next.monthOfYear - 1, next.dayOfMonth)
            date()!!.requireView().findViewById<View>(R.id.mdtp_ok).performClick()
            val clock = { activity.supportFragmentManager.findFragmentByTag("TimePickerDialog") as? TimePickerDialog }
            assertTrue(settle { clock()?.view != null })
            clock()!!.requireView().findViewById<View>(R.id.mdtp_ok).performClick()
        }
        // the entrance a day later pushes the exit to half an hour after it; the exit a day later makes a day and a half hour
        dayLater(R.id.entranceTime)
        // The lot priced for the half hour after the new entrance must read $15.70.
        assertTrue(price(), settle { price() == "$15.70" })
        dayLater(R.id.exitTime)
        // After the exit moves a day later, the price must read $65.20.
        assertTrue(price(), settle { price() == "$65.20" })
    }

    @Test
    fun typingAPlaceListsItsPlacesSuggestion() {
        // Sets the device location before the map opens, at the same latitude as the first lot.
        Screens.locate(40.7580, -73.9855)
        val (_, fragment, _) = MapStandIn.open()
        val panel = fragment.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView()
        // Typing a place name should add a place suggestion to the results.
        panel.findViewById<EditText>(R.id.searchEntry).setText("Wrigley")

        // Cast to a ViewHolder-typed adapter so createViewHolder and bindViewHolder accept a plain
        // holder.
        @Suppress("UNCHECKED_CAST")
        val list = panel.findViewById<RecyclerView>(R.id.resultsRecyclerView).adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // Binds each adapter position into a fresh holder and reads its TextView, so every result
        // is read whether or not the list has laid it out.
        val rows = { (0 until list.itemCount).map { (list.createViewHolder(panel as ViewGroup, 0).also { row -> list.bindViewHolder(row, it) }.itemView as TextView).text.toString() } }
        // The suggestion's text joins the place name and its address parts with newlines.
        assertTrue(settle { "Wrigley Field\n1060 W Addison St\nChicago\nIL 60613\nUSA" in rows() })
    }
}
