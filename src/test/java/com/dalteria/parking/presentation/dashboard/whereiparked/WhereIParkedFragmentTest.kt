/*
 * Exercises the where-I-parked drawer screen through four flows. The first marks a spot at the
 * current location via MyLocationActivity and AdditionalInformationActivity. The second opens a
 * scanned code's page, the third restores a saved spot's marker and removes it from
 * MySpotActivity, and the fourth refuses the camera. Activities started for a result are launched
 * by hand from their intents, and returnTo hands their results back innermost first, as the system
 * unwinds the stack. Map pins are read through MapStandIn, and each test opens the drawer screen
 * anew.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.mylocation.AdditionalInformationActivity
import com.dalteria.parking.presentation.mylocation.MyLocationActivity
import com.dalteria.parking.presentation.myspot.MySpotActivity
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.repositories.SpotRepository
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.MapStandIn

@RunWith(RobolectricTestRunner::class)
class WhereIParkedFragmentTest {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the location is
     * set before screen opens the drawer screen below it.
     */
    init {
        Screens.locate(42.3493, -71.0743)
    }

    private val screen = Screens.drawer<WhereIParkedFragment>(R.id.itemWhereIParked)
    private val dashboard = screen.requireActivity()

    /** Finishes [activity] and hands its result to [caller], as the system does for startActivityForResult. */
    private fun returnTo(caller: Activity, request: Intent, activity: Activity) {
        // The result code and data are those the finished activity set, so whatever it recorded on
        // its way out reaches the caller.
        shadowOf(caller).receiveResult(request, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
    }

    @Test
    fun aSpotMarkedAtMyLocationIsShownWithItsDetails() {
        screen.requireView().findViewById<View>(R.id.useMyCurrentLocationRelativeLayout).performClick()
        val locate = Screens.nextScreen(dashboard)!!
        assertEquals(MyLocationActivity::class.java.name, locate.component?.className)

        val myLocation = Screens.start(MyLocationActivity::class.java, locate).get()
        // Next is pressed only once the map holds at least one pin.
        assertTrue(Screens.settle { MapStandIn.of(myLocation.window.decorView)?.pins?.isNotEmpty() == true })
        myLocation.findViewById<View>(R.id.nextButton).performClick()
        val details = Screens.nextScreen(myLocation)!!
        assertEquals(AdditionalInformationActivity::class.java.name, details.component?.className)

        val info = Screens.start(AdditionalInformationActivity::class.java, details).get()
        info.findViewById<EditText>(R.id.sectionEditText).setText("B")
        info.findViewById<EditText>(R.id.floorEditText).setText("3")
        info.findViewById<EditText>(R.id.spaceNumberEditText).setText("42")
        info.findViewById<View>(R.id.markMySpotButton).performClick()
        // Order matters here. The details screen answers MyLocationActivity first, and only then
        // does MyLocationActivity answer the dashboard, which then starts MySpotActivity.
        returnTo(myLocation, details, info)
        returnTo(dashboard, locate, myLocation)

        val spot = Screens.nextScreen(dashboard)!!
        assertEquals(MySpotActivity::class.java.name, spot.component?.className)
        val mySpot = Screens.start(MySpotActivity::class.java, spot).get()
        assertEquals(listOf("B", "3", "42"), listOf(R.id.mySpotSection, R.id.mySpotFloor, R.id.mySpotSpace)
            .map { mySpot.findViewById<TextView>(it).text.toString() })
        // The pin must sit exactly at the coordinates given to Screens.locate in init.
        assertTrue(Screens.settle { MapStandIn.of(mySpot.window.decorView)?.pins?.any { it.options.position == LatLng(42.3493, -71.0743) } == true })
    }

    @Test
    fun aScannedParkingCodeOpensItsPage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        screen.requireView().findViewById<View>(R.id.scanQRCodeRelativeLayout).performClick()
        val scan = Screens.nextScreen(dashboard)!!
        assertEquals(ScanQRCodeActivity::class.java.name, scan.component?.className)

        shadowOf(dashboard).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("qrCode", "https://parking.example/ticket/77"))
        val page = Screens.nextScreen(dashboard)!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("https://parking.example/ticket/77", page.getStringExtra("url"))
    }

    @Test
    fun aSavedSpotIsMarkedWhenTheScreenOpensAgainAndATapOnItsMarkerOpensMySpotWhoseRemoveDeletesIt() {
        // This point is 0.01 degrees of latitude north of the located position, so the saved spot
        // and the current location get separate markers.
        val parked = LatLng(42.3593, -71.0743)
        // The provider is built with the screen as owner and with the screen's own factory, so the
        // event goes through the screen's ViewModel.
        val saving = ViewModelProvider(screen, screen.viewModelFactory)[WhereIParkedViewModel::class.java]
        saving.postEvent(WhereIParkedEvent.SpotSave(Spot("B", "3", "42", null, null, parked)))
        assertTrue(Screens.settle { saving.currentUIModel.spotSaved == true })

        val again = Screens.drawer<WhereIParkedFragment>(R.id.itemWhereIParked)
        // Takes the last pin at the given position that is not marked removed, so only the newest
        // live pin there counts.
        val marker = { at: LatLng -> MapStandIn.of(again.requireView())?.pins?.lastOrNull { !it.removed && it.options.position == at } }
        assertTrue(Screens.settle { marker(parked) != null && marker(LatLng(42.3493, -71.0743)) != null })
        Screens.tap(again.requireActivity(), MapStandIn.of(again.requireView())!!.pointOf(marker(parked)!!))
        val spot = Screens.nextScreen(again.requireActivity())!!
        assertEquals(MySpotActivity::class.java.name, spot.component?.className)

        Screens.open(spot).findViewById<View>(R.id.removeSpot).performClick()
        // Remove must empty the stored spots, which are read straight from SpotRepository.
        assertTrue(Screens.settle { SpotRepository().get().blockingGet().isEmpty() })
    }

    @Test
    fun aRefusedCameraOpensNoScanner() {
        screen.requireView().findViewById<View>(R.id.scanQRCodeRelativeLayout).performClick()
        // No camera permission was granted in this test, so the tap must first request it.
        val asked = shadowOf(dashboard).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())

        dashboard.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        // The condition always holds, so this call serves only to let queued work run once.
        Screens.settle { true }
        // generateSequence drains every started intent until nextStartedActivity returns null, and
        // none of them may name the scanner.
        assertTrue(generateSequence { shadowOf(dashboard).nextStartedActivity }.none { it.component?.className == ScanQRCodeActivity::class.java.name })
    }
}
