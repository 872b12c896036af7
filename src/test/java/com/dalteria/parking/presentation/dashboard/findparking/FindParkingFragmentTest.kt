/*
 * Exercises the dashboard map, FindParkingFragment, through MapStandIn, which reads markers, their
 * icons and the camera target from the fragment's view. MapStandIn.open starts DashboardActivity
 * and waits for the fragment tagged FIND_PARKING to resume with a readable map. It then waits for
 * two priced markers and returns all three; the search panel tests reuse it. The tests tap
 * markers, type into the search panel or ask for the device location, then check the preview card,
 * the recentred camera and the screens started by the preview's buttons.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import android.graphics.PointF
import android.graphics.Rect
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.Screens.start
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchResultAdapter
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.google.android.gms.maps.model.LatLng
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.device.MapStandIn

/** Opens the dashboard's map as the app starts it and waits for the lots around the map's centre to show priced. */
internal fun MapStandIn.Companion.open(): Triple<DashboardActivity, FindParkingFragment, MapStandIn> {
    val activity = start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
    lateinit var fragment: FindParkingFragment
    lateinit var stand: MapStandIn
    // The lateinit vars are set inside the settle loop, which keeps polling until the fragment is
    // resumed and MapStandIn.of returns non-null, so both are set before use.
    assertTrue(settle {
        (activity.supportFragmentManager.findFragmentByTag("FIND_PARKING") as? FindParkingFragment)
            ?.takeIf { it.isResumed }?.also { fragment = it }?.let { MapStandIn.of(it.requireView()) }?.also { stand = it } != null
    })
    // Waits for exactly two markers, each with at least one icon, which the KDoc above treats as
    // the lots being shown priced.
    assertTrue(settle { stand.shown().size == 2 && stand.shown().all { it.icons > 0 } })
    return Triple(activity, fragment, stand)
}

@RunWith(RobolectricTestRunner::class)
class FindParkingFragmentTest {

    /**
     * A fixed 360x640dp xxhdpi screen keeps the global coordinates of the real taps below the same
     * on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aFingerOnALotsMarkerOpensItsPreviewAboveThePanelAndItsButtonsOpenTheCheckoutAndTheDetails() {
        val (activity, fragment, map) = MapStandIn.open()
        val root = fragment.requireView()
        val panel = root.findViewById<SlidingUpPanelLayout>(R.id.slidingPanel)
        // bounds gives a view's global visible rect and centre its midpoint, so Screens.tap goes
        // through the window's hit testing rather than straight to click handlers.
        val bounds = { id: Int -> Rect().also { root.findViewById<View>(id).getGlobalVisibleRect(it) } }
        val centre = { id: Int -> bounds(id).let { PointF(it.exactCenterX(), it.exactCenterY()) } }

        Screens.tap(activity, centre(R.id.searchParkingButton))
        // Tapping search should collapse the panel; computeScroll is called on each poll to
        // advance its slide.
        assertTrue(settle { panel.computeScroll(); panel.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED })
        // Taps the screen point of the marker at latitude 40.7580.
        Screens.tap(activity, map.pointOf(map.shown().first { it.options.position.latitude == 40.7580 }))
        // The preview shows that lot's price, $28.90, once it is priced.
        assertTrue(settle { root.findViewById<TextView>(R.id.price).text.toString() == "$28.90" })
        assertEquals("Midtown Garage", root.findViewById<TextView>(R.id.name).text.toString())
        // Each preview button must be fully visible above the panel: a visible rect as tall as the
        // view is not clipped, and its bottom may not pass panelTop.
        val panelTop = bounds(R.id.panelContainer).top
        for (id in listOf(R.id.bookNowButton, R.id.viewDetails)) {
            val view = root.findViewById<View>(id)
            assertTrue(view.isShown && bounds(id).let { it.top >= 0 && it.height() == view.height && it.bottom <= panelTop })
        }

        // Book now must start the checkout; view details must start the lot detail for lot 101 at
        // NY0001.
        Screens.tap(activity, centre(R.id.bookNowButton))
        assertEquals(ReservationCheckoutActivity::class.java.name, Screens.nextScreen(activity)?.component?.className)
        Screens.tap(activity, centre(R.id.viewDetails))
        val next = Screens.nextScreen(activity)!!
        assertEquals(LotDetailActivity::class.java.name, next.component?.className)
        assertEquals("101", next.getStringExtra("lotId"))
        assertEquals("NY0001", next.getStringExtra("locationCode"))
    }

    @Test
    fun typedTextListsTheLotsOfTheIndexAndPickingOneRecentresAndPricesTheMap() {
        val (_, fragment, map) = MapStandIn.open()
        val panel = fragment.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView()
        val entry = panel.findViewById<EditText>(R.id.searchEntry)
        val rows = panel.findViewById<RecyclerView>(R.id.resultsRecyclerView)
        // the rows as the list binds them (the list is laid out below the screen's height here)
        val row = { text: String ->
            val adapter = rows.adapter as SearchResultAdapter
            (0 until adapter.itemCount).map { i -> adapter.createViewHolder(rows, 0).also { adapter.bindViewHolder(it, i) }.textView }
                .firstOrNull { it.text.startsWith(text) }
        }
        // Clicks the entry first, then types "chel", expecting Chelsea Lot among the results.
        entry.performClick()
        entry.setText("chel")
        assertTrue(settle { row("Chelsea Lot") != null })

        // Picking the row and then search should move the camera target to 40.7415, -73.9980.
        row("Chelsea Lot")!!.performClick()
        panel.findViewById<View>(R.id.searchParkingButton).performClick()
        assertTrue(settle { map.target == LatLng(40.7415, -73.9980) })
        // Reports the camera as idle by calling onCameraIdle directly; the next wait expects a
        // priced marker at the new latitude.
        fragment.onCameraIdle()
        assertTrue(settle { map.shown().any { it.options.position.latitude == 40.7415 && it.icons > 0 } })
        // Selects that marker through onMarkerClick rather than a tap; its preview price must read
        // $20.10.
        fragment.onMarkerClick(map.shown().first { it.options.position.latitude == 40.7415 }.marker)
        assertTrue(settle { fragment.requireView().findViewById<TextView>(R.id.price).text.toString() == "$20.10" })
    }

    @Test
    fun parkingNearMeMovesTheMapToTheDeviceAndPricesTheLotsThere() {
        val (_, fragment, map) = MapStandIn.open()
        // Sets the device location before the request so that near-me reads these coordinates.
        Screens.locate(41.8837, -87.6259)
        fragment.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView()
            .findViewById<View>(R.id.parkingNearMeTextView).performClick()

        // Both the camera target and a priced marker must reach the device's coordinates.
        assertTrue(settle { map.target.latitude == 41.8837 && map.target.longitude == -87.6259 })
        assertTrue(settle { map.shown().any { it.options.position.latitude == 41.8837 && it.icons > 0 } })
    }
}
