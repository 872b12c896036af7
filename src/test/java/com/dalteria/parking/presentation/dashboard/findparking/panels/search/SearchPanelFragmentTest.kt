package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.view.View
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.presentation.dashboard.findparking.MapStandIn
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchPanelFragmentTest {

    @Test
    fun theOversizeAndMonthlyTogglesRepriceTheLotAndStandardDailyPricesItBack() {
        val (_, fragment, map) = MapStandIn.open()
        val root = fragment.requireView()
        val price = { root.findViewById<TextView>(R.id.price).text.toString() }
        fragment.onMarkerClick(map.shown().first { it.options.position.latitude == 40.7580 }.marker)
        assertTrue(settle { price() == "$28.90" })

        val panel = fragment.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView()
        panel.findViewById<View>(R.id.oversizeRadioButton).performClick()
        assertTrue(price(), settle { price() == "$34.40" })

        panel.findViewById<View>(R.id.standardRadioButton).performClick()
        assertTrue(price(), settle { price() == "$28.90" })

        panel.findViewById<View>(R.id.monthlyLabel).performClick()
        assertTrue(price(), settle { price() == "$420.00" })

        panel.findViewById<View>(R.id.dailyLabel).performClick()
        assertTrue(price(), settle { price() == "$28.90" })
    }
}
