/*
 * Robolectric tests of the vehicle list's delete and add flows, run against vehicles created
 * through Screens.api. delete() opens the list, waits for its rows and taps the delete label of
 * the row showing a plate. tapDialog() then waits for a dialog button and taps it, and the tests
 * compare the plates the servers hold before and after. A vehicle opted into a monthly
 * subscription goes through one more dialog before it is removed.
 */
package com.dalteria.parking.presentation.vehicle.list

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListVehicleActivityTest {

    private val token = Screens.signIn()

    /**
     * Returns the new vehicle's server id, read from value.id in the answer.
     */
    private fun addVehicle(plate: String) =
        JSONObject(Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"$plate","licensedState":"NY"}""", token)).getJSONObject("value").getString("id")

    /**
     * The plates in the order the servers list them, which the assertions compare against.
     */
    private fun plates() = JSONArray(Screens.api("GET", "Prod/api/v2/vehicles", token = token)).let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("licensePlate") } }

    /** Opens the list and swipes-to-delete the row of [plate]. */
    private fun delete(plate: String): ListVehicleActivity {
        val list = Screens.start(ListVehicleActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // Both callers have two vehicles, and the list counts as loaded once it has the four
        // children that two vehicles give.
        Screens.settle { rows.childCount == 4 }
        // A row without a subtitle compares as an empty string, and first throws if no row shows
        // the plate.
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { (it.findViewById<android.widget.TextView>(R.id.subtitle)?.text ?: "") == plate }
        // The delete label is tapped directly, with no swipe.
        row.findViewById<View>(R.id.deleteLabel).performClick()
        return list
    }

    private fun tapDialog(button: Int) {
        // Waits until the newest dialog holds the button, then taps it on that same newest dialog.
        Screens.settle { ShadowDialog.getLatestDialog()?.findViewById<View>(button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(button).performClick()
    }

    @Test
    fun removingAVehicleConfirmsAndReloadsTheList() {
        addVehicle("ABC123")
        addVehicle("XYZ789")
        val list = delete("XYZ789")
        // R.id.button confirms the removal.
        tapDialog(R.id.button)

        assertEquals(listOf("ABC123"), plates())
        // After removal the list reloads to the two children of a single vehicle.
        Screens.settle { list.findViewById<RecyclerView>(R.id.recyclerView).childCount == 2 }
        assertEquals(2, list.findViewById<RecyclerView>(R.id.recyclerView).childCount)
    }

    @Test
    fun aMonthlyVehicleIsRemovedOnlyAfterConfirming() {
        addVehicle("ABC123")
        // The id is needed to opt this vehicle into the monthly subscription made next.
        val monthly = addVehicle("MON111")
        val card = JSONObject(Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)).getString("id")
        // A subscription at location 101 paid with that card; the PUT then marks the vehicle as a
        // monthly one.
        Screens.api("POST", "product/checkout", """{"locationCode":"101","subscriptionId":"1011","startDate":"${java.time.LocalDate.now()}","termsAndConditions":{"consent":true},"payment":{"id":"$card"}}""", token)
        Screens.api("PUT", "Prod/api/v2/vehicles/$monthly", """{"isMonthlyOptIn":true}""", token)
        delete("MON111")
        // Tapping delete brings up a dialog first, and until it is answered nothing is removed on
        // the servers.
        Screens.settle { ShadowDialog.getLatestDialog() != null }

        assertEquals(listOf("ABC123", "MON111"), plates())
        // Two dialogs come in turn: okButton on the first, then the confirming button on the
        // second.
        tapDialog(R.id.okButton)
        tapDialog(R.id.button)
        assertEquals(listOf("ABC123"), plates())
    }

    @Test
    fun aVehicleAddedFromTheListShowsInItOnReturn() {
        addVehicle("ABC123")
        // The controller is kept so the list's lifecycle can be driven by hand.
        val list = Screens.start(ListVehicleActivity::class.java)
        val rows = list.get().findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(Screens.settle { rows.childCount == 2 })
        list.get().findViewById<View>(R.id.addVehicleButton).performClick()
        val add = Screens.start(AddVehicleActivity::class.java, Screens.nextScreen(list.get())).get()
        // Pauses and stops the list while the add screen is in front, as on a device.
        list.pause().stop()
        add.findViewById<EditText>(R.id.licensePlateField).setText("NEW123")
        add.findViewById<Spinner>(R.id.licensePlateState).setSelection(add.resources.getStringArray(R.array.state_list).indexOf("NY"))
        add.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(Screens.settle { add.isFinishing })

        // Returning restarts and resumes the list, which must then reload with the new vehicle:
        // four children.
        list.restart().resume()
        assertTrue(Screens.settle { rows.childCount == 4 })
    }
}
