/*
 * Robolectric tests of the add and edit vehicle screen: adding the first vehicle during
 * onboarding, editing one opened from the vehicle list, and the checks on a cleared plate and an
 * unchosen state. The enter() extension types what it is given and always taps save. Each test
 * reads the outcome back from the vehicles API with its own signed-in token.
 */
package com.dalteria.parking.presentation.vehicle.add

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.vehicle.list.ListVehicleActivity
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AddVehicleActivityTest {

    /**
     * Signed in when JUnit builds the instance for each test.
     */
    private val token = Screens.signIn()

    private fun vehicles() = JSONArray(Screens.api("GET", "Prod/api/v2/vehicles", token = token))

    /**
     * A null argument leaves that field as it is, so an edit can change the nickname alone.
     */
    private fun AddVehicleActivity.enter(plate: String?, state: String?, nickname: String? = null) {
        plate?.let { findViewById<EditText>(R.id.licensePlateField).setText(it) }
        // Chooses the state by its position in the state_list resource array.
        state?.let { findViewById<Spinner>(R.id.licensePlateState).setSelection(resources.getStringArray(R.array.state_list).indexOf(it)) }
        // Focus is taken first, so the field is edited as if a user had tapped into it.
        nickname?.let { findViewById<EditText>(R.id.nicknameField).apply { requestFocus(); setText(it) } }
        findViewById<View>(R.id.saveButton).performClick()
    }

    @Test
    fun onboardingAddsTheFirstVehicleAndGoesOnToTheDashboard() {
        // With newIntent(..., true, null), a save must lead on to the dashboard.
        val screen = Screens.start(AddVehicleActivity::class.java, AddVehicleActivity.newIntent(RuntimeEnvironment.getApplication(), true, null)).get()
        // The plate is typed with a space, but the server record below holds NEW123, so the space
        // is dropped before saving.
        screen.enter("NEW 123", "NY")

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(screen)?.component?.className)
        assertEquals("NEW123", vehicles().getJSONObject(0).getString("licensePlate"))
        assertEquals("NY", vehicles().getJSONObject(0).getString("licensedState"))
        // The only vehicle is saved as the default.
        assertTrue(vehicles().getJSONObject(0).getBoolean("isDefault"))
    }

    @Test
    fun aVehicleOpenedFromTheListIsEdited() {
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"OLD111","licensedState":"NJ"}""", token)
        val list = Screens.start(ListVehicleActivity::class.java).get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // With the one posted vehicle the list lays out two children, and child 1 is that
        // vehicle's row, as the OLD111 check confirms.
        Screens.settle { rows.childCount == 2 }
        rows.getChildAt(1).findViewById<View>(R.id.itemContainer).performClick()
        val screen = Screens.start(AddVehicleActivity::class.java, Screens.nextScreen(list)).get()

        assertEquals("OLD111", screen.findViewById<EditText>(R.id.licensePlateField).text.toString())
        // Only the nickname changes; plate and state stay as loaded, which the NJ check confirms.
        screen.enter(null, null, "Work car")
        Screens.settle { screen.isFinishing }
        assertTrue(screen.isFinishing)
        assertEquals("Work car", vehicles().getJSONObject(0).getString("alias"))
        assertEquals("NJ", vehicles().getJSONObject(0).getString("licensedState"))
    }

    @Test
    fun aClearedPlateOrAnUnchosenStateIsMarkedAndNothingIsSent() {
        val screen = Screens.start(AddVehicleActivity::class.java, AddVehicleActivity.newIntent(RuntimeEnvironment.getApplication(), true, null)).get()
        // Typing and then clearing takes the plate field from non-empty to empty, as a user
        // deleting it would.
        screen.findViewById<EditText>(R.id.licensePlateField).apply { requestFocus(); setText("A"); setText("") }
        // Saves with no state chosen and an empty nickname.
        screen.enter(null, null, "")
        // Waits until the state message shows, then checks the plate message too.
        Screens.settle { screen.findViewById<View>(R.id.licensePlateStateValidation).visibility == View.VISIBLE }

        assertEquals(screen.getString(R.string.license_plate_validation_message), screen.findViewById<TextView>(R.id.licensePlateValidation).text)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.licensePlateValidation).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.licensePlateStateValidation).visibility)
        // No vehicle reached the servers.
        assertEquals(0, vehicles().length())
    }
}
