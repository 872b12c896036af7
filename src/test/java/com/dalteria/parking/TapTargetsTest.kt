package com.dalteria.parking

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectFragment
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Screens a user taps through, laid out at phone size (1080×1920): each control the code makes tappable shows. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
class TapTargetsTest {

    private fun blank(screen: Activity) = Screens.blankTargets(screen.window.decorView)

    /** Shows [label] with a word once the code shows it. */
    private fun showsWord(screen: Activity, label: Int) =
        Screens.settle { screen.findViewById<TextView>(label).let { it.isShown && it.text.isNotBlank() } }

    @Test
    fun accountScreensProfileVehiclesCardsAndPreferredCard() {
        val token = Screens.signIn()
        Screens.api("POST", "Prod/api/v2/vehicles", """{"licensePlate":"ABC123","licensedState":"NY"}""", token)
        Screens.api("POST", "Prod/api/v1/PaymentCards", """{"authorizationToken":"tok","lastFourDigits":"1111","expirationMonth":"12","expirationYear":"2040","postalCode":"10001","paymentCardType":"Visa"}""", token)
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication()))
        val account = Screens.tapOpen(dashboard.get(), R.id.accountOption)
        Screens.settle { account.findViewById<TextView>(R.id.emailHeader).text.contains("@example.com") }
        assertEquals(emptyList<String>(), blank(account))

        val profile = Screens.tapOpen(account, R.id.profileSection)
        Screens.settle { profile.findViewById<EditText>(R.id.emailField).text.isNotEmpty() }
        assertEquals(emptyList<String>(), blank(profile))

        val vehicles = Screens.tapOpen(account, R.id.vehiclesSection)
        val rows = vehicles.findViewById<RecyclerView>(R.id.recyclerView)
        Screens.settle { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<View>(R.id.itemContainer) != null } }
        assertEquals(emptyList<String>(), blank(vehicles))
        val row = (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.itemContainer) != null }
        row.findViewById<View>(R.id.itemContainer).performClick()
        val vehicle = Screens.open(Screens.nextScreen(vehicles)!!)
        assertTrue(vehicle is AddVehicleActivity)
        assertEquals(emptyList<String>(), blank(vehicle))
        vehicle.findViewById<Spinner>(R.id.licensePlateState).setSelection(0)
        vehicle.findViewById<View>(R.id.saveButton).performClick()
        assertTrue(showsWord(vehicle, R.id.licensePlateStateValidation))

        val cards = Screens.tapOpen(account, R.id.paymentMethodsSection)
        Screens.settle { cards.findViewById<RecyclerView>(R.id.recyclerView).childCount > 1 }
        assertEquals(emptyList<String>(), blank(cards))
        val addCard = Screens.tapOpen(cards, R.id.addVehicleButton)
        assertEquals(emptyList<String>(), blank(addCard))
        addCard.findViewById<EditText>(R.id.expirationField).setText("01/2001")
        addCard.findViewById<View>(R.id.addPaymentButton).performClick()
        assertTrue(showsWord(addCard, R.id.expirationValidation))

        val select = Screens.drawer<PreferredCardSelectFragment>(R.id.itemPreferredCard, dashboard)
        Screens.settle()
        assertEquals(emptyList<String>(), blank(select.requireActivity()))
        listOf(R.id.preferredCardMonthlyLayout, R.id.preferredCardTransientLayout).forEach { row ->
            select.requireView().findViewById<View>(row).performClick()
            Screens.settle { select.childFragmentManager.fragments.any { it.isResumed } }
            assertEquals(emptyList<String>(), blank(select.requireActivity()))
            select.childFragmentManager.popBackStackImmediate()
        }
    }

    @Test
    fun signUpFromTheGuestMenu() {
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        val intro = Screens.tapOpen(dashboard, R.id.guestOption)
        Screens.settle()
        assertEquals(emptyList<String>(), blank(intro))
        assertFalse(intro.findViewById<TextView>(R.id.titleTV).text.contains("%"))

        val signUp = Screens.tapOpen(intro, R.id.signUpButton)
        Screens.settle()
        assertEquals(emptyList<String>(), blank(signUp))
        assertFalse(signUp.findViewById<TextView>(R.id.titleTV).text.contains("%"))
        assertFalse(signUp.findViewById<TextView>(R.id.termsAndConditions).text.contains("%"))
    }
}
