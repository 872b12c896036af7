package com.dalteria.parking.presentation.dashboard.findparking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.dalteria.parking.R
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.Screens.start
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchResultAdapter
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.internal.maps.zzx
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * Stands in for the Maps renderer, which Play services would load and which does not run here: a GoogleMap whose
 * camera follows moveCamera and shows ±0.02° around its target, and whose markers keep their options, tag, icon updates
 * (a priced icon replaces the first once quotes arrive) and removal.
 */
internal class MapStandIn {
    class Pin(val options: MarkerOptions) {
        var tag: Any? = null
        var removed = false
        var icons = 0
        lateinit var marker: Marker
    }

    var target: LatLng? = null
    val pins = mutableListOf<Pin>()
    val map: GoogleMap

    init {
        CameraUpdateFactory.zza(stub(ICameraUpdateFactoryDelegate::class.java) { _, _ -> null })
        BitmapDescriptorFactory.zza(stub(zzi::class.java) { _, _ -> null })
        map = GoogleMap(stub(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "moveCamera", "animateCamera" -> { target = ObjectWrapper.unwrap<Any>(args[0] as IObjectWrapper).let { it as? LatLng ?: (it as? LatLngBounds)?.center ?: (it as CameraPosition).target }; null }
                "getCameraPosition" -> CameraPosition(target!!, 15.5F, 0F, 0F)
                "getProjection" -> stub(IProjectionDelegate::class.java) { n, _ -> if (n == "getVisibleRegion") region() else null }
                "addMarker" -> Pin(args[0] as MarkerOptions).let { pin ->
                    stub(zzx::class.java) { n, a ->
                        when (n) {
                            "zzx" -> { pin.tag = ObjectWrapper.unwrap(a[0] as IObjectWrapper); null }
                            "zzh" -> ObjectWrapper::class.java.getMethod("wrap", Any::class.java).invoke(null, pin.tag)
                            "zzi" -> pin.options.position
                            "zzn" -> { pin.removed = true; null }
                            "zzs" -> { pin.icons++; null }
                            else -> null
                        }
                    }.also { pin.marker = Marker(it); pins += pin }
                }
                else -> null
            }
        })
    }

    /** The lot markers on show (the current-position pin has no tag). */
    fun shown() = pins.filter { !it.removed && it.tag != null }

    private fun region(): VisibleRegion {
        val t = target!!
        val bounds = LatLngBounds(LatLng(t.latitude - 0.02, t.longitude - 0.02), LatLng(t.latitude + 0.02, t.longitude + 0.02))
        return VisibleRegion(bounds.southwest, LatLng(t.latitude - 0.02, t.longitude + 0.02),
            LatLng(t.latitude + 0.02, t.longitude - 0.02), bounds.northeast, bounds)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun <T> stub(type: Class<T>, answer: (String, Array<Any?>) -> Any?): T =
            Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, a ->
                val args = a ?: emptyArray()
                when {
                    m.name == "asBinder" -> null
                    m.name == "toString" -> type.simpleName
                    type == zzx::class.java && m.name == "zzg" || m.name == "hashCode" -> System.identityHashCode(self)
                    type == zzx::class.java && m.name == "zzC" || m.name == "equals" -> self === args[0]
                    else -> answer(m.name, args) ?: when (m.returnType) {
                        IObjectWrapper::class.java -> ObjectWrapper.wrap(args.firstOrNull() ?: Any())
                        java.lang.Boolean.TYPE -> false
                        java.lang.Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0F
                        else -> if (m.returnType.isInterface) stub(m.returnType) { _, _ -> null } else null
                    }
                }
            } as T

        /** Opens the dashboard's map as the app starts it, hands it the stand-in map and lets the camera settle. */
        fun open(): Triple<DashboardActivity, FindParkingFragment, MapStandIn> {
            val activity = start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
            lateinit var fragment: FindParkingFragment
            assertTrue(settle {
                (activity.supportFragmentManager.findFragmentByTag("FIND_PARKING") as? FindParkingFragment)
                    ?.takeIf { it.isResumed }?.also { fragment = it } != null
            })
            val stand = MapStandIn()
            fragment.onMapReady(stand.map)
            fragment.onCameraIdle()
            assertTrue(settle { stand.shown().size == 2 && stand.shown().all { it.icons > 0 } })
            return Triple(activity, fragment, stand)
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class FindParkingFragmentTest {

    @Test
    fun lotsAroundTheMapCentreShowAndAMarkerOpensThePreviewAndThenTheDetails() {
        val (activity, fragment, map) = MapStandIn.open()
        val root = fragment.requireView()

        val midtown = map.shown().first { it.options.position.latitude == 40.7580 }
        fragment.onMarkerClick(midtown.marker)
        assertTrue(settle { root.findViewById<TextView>(R.id.price).text.toString() == "$28.90" })
        assertEquals("Midtown Garage", root.findViewById<TextView>(R.id.name).text.toString())
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.previewContainer).visibility)

        root.findViewById<View>(R.id.viewDetails).performClick()
        val next = shadowOf(activity).nextStartedActivity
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
        entry.performClick()
        entry.setText("chel")
        assertTrue(settle { row("Chelsea Lot") != null })

        row("Chelsea Lot")!!.performClick()
        panel.findViewById<View>(R.id.searchParkingButton).performClick()
        assertTrue(settle { map.target == LatLng(40.7415, -73.9980) })
        fragment.onCameraIdle()
        assertTrue(settle { map.shown().any { it.options.position.latitude == 40.7415 && it.icons > 0 } })
        fragment.onMarkerClick(map.shown().first { it.options.position.latitude == 40.7415 }.marker)
        assertTrue(settle { fragment.requireView().findViewById<TextView>(R.id.price).text.toString() == "$20.10" })
    }
}
