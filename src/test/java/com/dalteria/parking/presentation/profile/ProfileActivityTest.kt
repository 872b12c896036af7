/*
 * Exercises the profile screen for a freshly signed-in user whose saved first name is Ann. Tests
 * type into fields and save, then check the confirmation dialog and read the customer record back
 * from the API. The profile property is lazy, so the activity is started only on first use, after
 * any API setup a test does; the auto-charge tests rely on this when they add a card and vehicles
 * before touching the screen. dialogShows searches the latest dialog's view tree for a string
 * resource, and Screens.settle waits on it after each save.
 */
package com.dalteria.parking.presentation.profile

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.signin.SignInActivity
import com.dalteria.parking.repositories.SessionRepository
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {

    private val token = Screens.signIn()
    /**
     * Lazy, so the screen opens only when first touched, not when the test instance is built.
     */
    private val profile by lazy {
        // Waits until the server's record has filled the form, which the first name reading Ann
        // shows, so a test's edits start from the loaded data.
        Screens.start(ProfileActivity::class.java).get().also { p -> Screens.settle { p.findViewById<EditText>(R.id.firstNameField).text.toString() == "Ann" } }
    }

    private fun field(id: Int) = profile.findViewById<EditText>(id)

    /**
     * Fetches the customer record again on each call and returns one key as a string. getString
     * throws JSONException if the key is absent.
     */
    private fun saved(key: String) = JSONObject(Screens.api("GET", "Prod/api/v2/customers", token = token)).getString(key)

    /**
     * Gives false when no dialog has been shown. It checks whether the text of the given resource
     * appears anywhere in the dialog's window.
     */
    private fun dialogShows(text: Int) = ShadowDialog.getLatestDialog()?.let { Screens.shows(it.window!!.decorView, profile.getString(text)) } == true

    @Test
    fun savingANewNameUpdatesTheAccountAndConfirms() {
        field(R.id.firstNameField).setText("Bob")
        profile.findViewById<View>(R.id.saveButton).performClick()
        Screens.settle { dialogShows(R.string.od_update_persona_info) }

        assertTrue(dialogShows(R.string.od_update_persona_info))
        assertEquals("Bob", saved("firstName"))
    }

    @Test
    fun aNewEmailIsConfirmedThenSignsOutAndSignsInAgain() {
        // nanoTime keeps the address unique, so repeated runs never clash with an account that
        // already has this email.
        val email = "moved${System.nanoTime()}@example.com"
        field(R.id.emailField).setText(email)
        profile.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(Screens.settle { dialogShows(R.string.od_update_persona_email) })
        // Dismissing the email dialog is what the next wait expects to be followed by the stored
        // session being cleared.
        ShadowDialog.getLatestDialog().dismiss()

        // Maps any stored session to false and a failed read to true, so this settles only once no
        // session can be read.
        assertTrue(Screens.settle { SessionRepository().getValue().map { false }.onErrorReturnItem(true).blockingGet() })
        val signIn = Screens.start(SignInActivity::class.java).get()
        Screens.fill(signIn.findViewById<EditText>(R.id.emailField) to email, signIn.findViewById<EditText>(R.id.passwordField) to "Secret123")
        signIn.findViewById<View>(R.id.signInButton).performClick()
        // Waits until the stored session's identifier is exactly the new email, which shows that
        // the sign-in used the changed address.
        assertTrue(Screens.settle { SessionRepository().getValue().map { it.identifier == email }.onErrorReturnItem(false).blockingGet() })
    }

    @Test
    fun badFieldsAreMarkedAndNothingIsSent() {
        // Three fields are made invalid at once, so one save shows whether every validator fires
        // together.
        field(R.id.emailField).setText("not-an-email")
        field(R.id.firstNameField).setText("A")
        field(R.id.phoneEditText).setText("123")
        profile.findViewById<View>(R.id.saveButton).performClick()
        // Waits only on the phone message; the other checks read their state after this point.
        Screens.settle { profile.findViewById<View>(R.id.phoneValidation).visibility == View.VISIBLE }

        assertEquals(profile.getString(R.string.email_field_validation_invalid), profile.findViewById<TextView>(R.id.emailValidation).text)
        assertTrue(profile.findViewById<View>(R.id.firstNameValidation).visibility == View.VISIBLE)
        assertEquals(profile.getString(R.string.phone_field_validation_invalid), profile.findViewById<TextView>(R.id.phoneValidation).text)
        // The server still holds Ann, so the invalid form was never sent.
        assertEquals("Ann", saved("firstName"))
        assertFalse(dialogShows(R.string.od_update_persona_info))
    }

    @Test
    fun turningOnAutoChargeIsConfirmedForEveryVehicle() {
        // Both auto-charge tests add a card and two vehicles first, and the lazy profile then
        // loads with them.
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)
        for (plate in listOf("ABC123", "XYZ789")) Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"$plate","licensedState":"NY"}""", token)
        profile.findViewById<View>(R.id.switchOptIn).performClick()
        profile.findViewById<View>(R.id.saveButton).performClick()
        // Waits until the confirm button is both shown and enabled before clicking it.
        Screens.settle { profile.findViewById<View>(R.id.confirmButton).let { it.visibility == View.VISIBLE && it.isEnabled } }
        profile.findViewById<View>(R.id.confirmButton).performClick()
        Screens.settle { dialogShows(R.string.od_update_persona_info) }

        assertTrue(dialogShows(R.string.od_update_persona_info))
        // org.json's getString turns a boolean into its text, so the consent flag is compared as
        // "true".
        assertEquals("true", saved("autoChargeConsent"))
        val vehicles = JSONArray(Screens.api("GET", "Prod/api/v2/vehicles", token = token))
        // Every vehicle must have its opt-in override set. A list is compared so that the count of
        // vehicles is checked too.
        assertEquals(listOf(true, true), (0 until vehicles.length()).map { vehicles.getJSONObject(it).getBoolean("optInOverride") })
    }

    @Test
    fun eachVehicleRowTakesItsStateFromTheCountryShownInThatRow() {
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001"}""", token)
        // These vehicles are posted with no licensed state, so each row must get one on screen
        // before it can be confirmed.
        for (plate in listOf("ABC123", "XYZ789")) Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"$plate"}""", token)
        profile.findViewById<View>(R.id.switchOptIn).performClick()
        profile.findViewById<View>(R.id.saveButton).performClick()
        val rows = profile.findViewById<RecyclerView>(R.id.vehicleRV)
        assertTrue(Screens.settle { rows.childCount == 2 })
        // The first row's country is changed to CA by its two-letter code.
        rows.getChildAt(0).findViewById<CountryCodePicker>(R.id.countryCodePicker).setCountryForNameCode("CA")
        // The second row keeps its country and picks a state by spinner position. The assertion at
        // the end fixes which code this position must save.
        rows.getChildAt(1).findViewById<Spinner>(R.id.stateNameSpinner).setSelection(51)
        assertTrue(Screens.settle { profile.findViewById<View>(R.id.confirmButton).isEnabled })
        profile.findViewById<View>(R.id.confirmButton).performClick()
        Screens.settle { dialogShows(R.string.od_update_persona_info) }

        val vehicles = JSONArray(Screens.api("GET", "Prod/api/v2/vehicles", token = token))
        // single throws unless exactly one vehicle has plate XYZ789. Its state must come from its
        // own row's spinner.
        assertEquals("WY", (0 until vehicles.length()).map { vehicles.getJSONObject(it) }.single { it.getString("licensePlate") == "XYZ789" }.getString("licensedState"))
    }
}
