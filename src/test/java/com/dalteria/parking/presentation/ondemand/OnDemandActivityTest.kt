/*
 * Tests the on-demand lot screen reached by typing a location code. enterCode sets a device
 * ANDROID_ID, submits the code on EnterCodeActivity and returns the intent of the screen it opens.
 * openLot starts OnDemandActivity from that intent and waits until the view model has a parking
 * time. addVehicle fills the plate, picks a state by spinner index and taps add. The tests cover
 * three cases: the phone-size layout swapping plate entry for Select hours, validation of an empty
 * plate and of the state placeholder, and a passport zone picked from a lot's location list that
 * reaches checkout typed as a passport.
 */
package com.dalteria.parking.presentation.ondemand

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.location.ZoneLocation
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A guest at a lot found by its location code: plate and state, then the hours start the cart. */
@RunWith(RobolectricTestRunner::class)
class OnDemandActivityTest {

    /** Enters [code] on the code screen; returns the screen that opens. */
    private fun enterCode(code: String): Intent {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "od4device")
        // Screens.start returns a controller whose get() gives the created activity.
        val enter = Screens.start(EnterCodeActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), EnterCodeActivity::class.java)).get()
        enter.findViewById<EditText>(R.id.enterCodeField).setText(code)
        enter.findViewById<View>(R.id.submitButton).performClick()
        // A null result means submitting the code opened no screen; the !! then fails the test.
        return Screens.nextScreen(enter)!!
    }

    private fun openLot(next: Intent): OnDemandActivity {
        val screen = Screens.start(OnDemandActivity::class.java, next).get()
        // The settle result is not asserted, so a lot that never loads fails at a later step
        // instead.
        Screens.settle { screen.viewModel.parkingTime != null }
        return screen
    }

    private fun OnDemandActivity.addVehicle(plate: String, state: Int) {
        findViewById<EditText>(R.id.licensePlateField).setText(plate)
        // Passing false sets the selection without animation. Index 5 is expected to read back as
        // "CA" in the first test, and index 0 is the placeholder refused in the second.
        findViewById<Spinner>(R.id.licensePlateState).setSelection(state, false)
        findViewById<View>(R.id.addVehicleButton).performClick()
    }

    /** At phone size Select hours shows only once the plate is given, in place of the plate entry; the checkout holds the plate. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    fun aPlateAndTwoHoursStartTheCartAndOpenCheckout() {
        val screen = openLot(enterCode("NY0001"))
        val selectHours = screen.findViewById<View>(R.id.selectHoursButton)
        // Before any plate is given, Select hours must not be shown.
        assertFalse(selectHours.isShown)
        screen.addVehicle("ABC1234", 5)
        // Requiring a height above zero checks that the button has been laid out, not only made
        // visible.
        assertTrue(Screens.settle { selectHours.isShown && selectHours.height > 0 })
        // Once a vehicle is added, the plate entry field hides and the added plate shows in its
        // place.
        assertEquals(listOf(false, true), listOf(R.id.licensePlateField, R.id.vehiclePlate).map { screen.findViewById<View>(it).isShown })
        val next = Screens.pickHours(screen, 2)!!
        assertEquals(OnDemandCheckoutActivity::class.java.name, next.component?.className)
        val checkout = Screens.start(OnDemandCheckoutActivity::class.java, next).get()
        assertTrue(Screens.settle { checkout.findViewById<TextView>(R.id.licensePlateField).text.toString() == "ABC1234" })
        val cart = screen.viewModel.locationDataLiveData.value!!.onDemandCart!!
        assertEquals("CA", screen.viewModel.getCurrentLicensePlateState())
        // Two hours at this lot must total 28.9, within 0.001.
        assertEquals(28.9, cart.grandTotal, 0.001)
    }

    @Test
    fun anEmptyPlateOrTheStatePlaceholderIsRefused() {
        val screen = openLot(enterCode("NY0001"))
        screen.addVehicle("", 5)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.licensePlateValidation).visibility)
        assertEquals(screen.getString(R.string.license_plate_validation_message),
            screen.findViewById<TextView>(R.id.licensePlateValidation).text.toString())
        screen.addVehicle("ABC1234", 0)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.licenseStateValidation).visibility)
        // After both refusals no plate is stored, even though the second attempt typed ABC1234.
        assertEquals("", screen.viewModel.getCurrentLicensePlate())
    }

    @Test
    fun aPassportZoneChosenAmongALotsLocationsGoesToCheckoutAsAPassport() {
        // Code NY0002 leads to a list of the lot's locations rather than straight to a lot.
        val locations = Screens.open(enterCode("NY0002"))
        val list = locations.findViewById<ListView>(R.id.locationsListView)
        val passport = locations.getString(R.string.lot_type_passport)
        // The lambda re-reads the adapter on every call because the list fills asynchronously.
        val zone = { (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as ZoneLocation).type == passport } }
        assertTrue(Screens.settle { zone() != null })
        // Only the position matters for the click; the view is null and the id is 0.
        list.performItemClick(null, zone()!!, 0)
        val screen = openLot(Screens.nextScreen(locations)!!)
        screen.addVehicle("ABC1234", 5)
        val next = Screens.pickHours(screen, 2)!!
        assertEquals(OnDemandCheckoutActivity::class.java.name, next.component?.className)
        // The checkout intent must carry the passport type in the currentType extra.
        assertEquals(passport, next.getStringExtra("currentType"))
    }
}
