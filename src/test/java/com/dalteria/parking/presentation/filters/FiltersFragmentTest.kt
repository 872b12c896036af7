/*
 * Opens the find-parking map through MapStandIn.open and taps the filter count to show the filters
 * sheet. It checks that each chosen filter narrows the lots on the map and raises the count. It
 * also checks that clearing restores both lots, a zero count and the open-to-either options.
 */
package com.dalteria.parking.presentation.filters

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.presentation.dashboard.findparking.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.device.MapStandIn

@RunWith(RobolectricTestRunner::class)
class FiltersFragmentTest {

    /**
     * Identifies lots by the sorted latitudes of the pins the map shows.
     */
    private fun lotCodes(map: MapStandIn) = map.shown().map { it.options.position.latitude }.sorted()

    @Test
    fun eachChosenFilterMustHoldAndClearingShowsEveryLotAgain() {
        val (activity, fragment, map) = MapStandIn.open()
        val count = fragment.requireView().findViewById<TextView>(R.id.filterCount)
        count.performClick()
        lateinit var filters: View
        // The sheet's view is captured into filters inside the wait, as soon as the fragment
        // tagged filters has one.
        assertTrue(settle { activity.supportFragmentManager.findFragmentByTag("filters")?.view?.also { filters = it } != null })
        val rows = filters.findViewById<RecyclerView>(R.id.recyclerView)
        // Only attached children are searched, so a label whose row is not laid out would make
        // first throw.
        val row = { label: Int ->
            (0 until rows.childCount).map { rows.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.text).text == activity.getString(label) }
        }
        assertTrue(settle { rows.childCount > 0 })

        row(R.string.filter_park_pay).performClick()
        // Park-and-pay alone leaves one lot, at latitude 40.7415, and the count text shows 1.
        assertTrue(settle { lotCodes(map) == listOf(40.7415) })
        assertEquals(activity.getString(R.string.filters_template, 1), count.text.toString())

        row(R.string.filter_open_gate).performClick()
        // Adding open gate leaves no lot that meets both filters, and the count reaches 2.
        assertTrue(settle { map.shown().isEmpty() })
        assertEquals(activity.getString(R.string.filters_template, 2), count.text.toString())

        // valet and facility have their own controls, outside the list; clearing resets them too
        assertTrue(settle { filters.findViewById<View>(R.id.valetParkingLayout).visibility == View.VISIBLE })
        filters.findViewById<View>(R.id.valet_option_yes_check).performClick()
        filters.findViewById<View>(R.id.parking_facility_indoor_check).performClick()
        // Valet yes and indoor each add one, taking the count from 2 to 4.
        assertTrue(settle { count.text.toString() == activity.getString(R.string.filters_template, 4) })

        filters.findViewById<View>(R.id.clearButton).performClick()
        // Clearing brings back both lots and resets the count to 0.
        assertTrue(settle { lotCodes(map) == listOf(40.7415, 40.7580) })
        assertEquals(activity.getString(R.string.filters_template, 0), count.text.toString())
        assertTrue(filters.findViewById<View>(R.id.valet_option_im_open_to_either_check).isActivated)
        assertTrue(filters.findViewById<View>(R.id.parking_facility_im_open_to_either_check).isActivated)
    }
}
