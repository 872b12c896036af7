package com.dalteria.parking

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.dashboard.myreservations.CurrentReservationActivity
import com.dalteria.parking.presentation.dashboard.myreservations.PreviousReservationActivity
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.reservations.Booked
import com.dalteria.parking.repositories.SessionRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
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

    @Test
    fun aGuestsReservationCheckoutOffersSignInAndRemovesAnAppliedPromoCode() {
        SessionRepository().deleteValue().blockingAwait()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "t-device")
        val lot = Screens.start(LotDetailActivity::class.java, LotDetailActivity.newIntent(app, lotId = "101", oversizeSelected = false, locationCode = "NY0001")).get()
        lateinit var next: Intent
        assertTrue(Screens.settle {
            lot.findViewById<View>(R.id.bookNowButton).performClick()
            Screens.nextScreen(lot)?.also { next = it } != null
        })
        val checkout = Screens.start(ReservationCheckoutActivity::class.java, next).get()
        assertTrue(Screens.reads(checkout, R.id.actionButton, R.string.add_email))
        assertEquals(emptyList<String>(), Screens.blankTargets(checkout.window.decorView))

        checkout.findViewById<View>(R.id.buttonSignIn).performClick()
        assertEquals(AuthIntroActivity::class.java.name, Screens.nextScreen(checkout)!!.component!!.className)

        val applied = checkout.findViewById<View>(R.id.rvAppliedPromoCodeContainer)
        checkout.findViewById<EditText>(R.id.promoCodeField).setText("SAVE10")
        checkout.findViewById<View>(R.id.promoCodeButton).performClick()
        assertTrue(Screens.settle { applied.isShown })
        assertEquals("SAVE10", checkout.findViewById<TextView>(R.id.rvTvPromoCode).text.toString())
        assertEquals(emptyList<String>(), Screens.blankTargets(checkout.window.decorView))
        checkout.findViewById<View>(R.id.rvTvRemovePromoCode).performClick()
        assertTrue(Screens.settle { applied.visibility == View.GONE })
        assertEquals(null, checkout.viewModel.checkoutDataLiveData.value!!.promoCode)
    }

    @Test
    fun aReservationsPassAndTextAndGoShowTheirControlsThePassGoesBackAndAPreviousOneBooksAgain() {
        val list = Booked.signedInList()
        Booked.options(list).findViewById<View>(R.id.textAndGoTextView)!!.performClick()
        val textAndGo = Screens.open(Screens.nextScreen(list)!!)
        assertEquals(emptyList<String>(), Screens.blankTargets(textAndGo.window.decorView))

        Booked.row(list)!!.findViewById<View>(R.id.parkingPassButton).performClick()
        val pass = Screens.open(Screens.nextScreen(list)!!) as CurrentReservationActivity
        assertTrue(Screens.settle { pass.findViewById<TextView>(R.id.reservationNumberField).text.isNotBlank() })
        assertEquals(emptyList<String>(), Screens.blankTargets(pass.window.decorView))
        pass.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(pass.isFinishing)

        val order = Gson().fromJson("""{"from":"2026/01/05 09:00:00 -0500","to":"2026/01/05 12:00:00 -0500",
            "info":{"id":7,"created_at":"2026/01/04 10:00:00 -0500","payments":[{"price":"28.90"}]},
            "lot":{"name":"Midtown Garage","address":"1 Main St","id":"101","locationCode":"NY0001"}}""", Order::class.java)
        val previous = Screens.start(PreviousReservationActivity::class.java, PreviousReservationActivity.newIntent(RuntimeEnvironment.getApplication(), order)).get()
        assertEquals(emptyList<String>(), Screens.blankTargets(previous.window.decorView))
        previous.findViewById<View>(R.id.reservationBookAgainButton).performClick()
        assertEquals(LotDetailActivity::class.java.name, Screens.nextScreen(previous)!!.component!!.className)
        back(previous.window.decorView)!!.performClick()
        assertTrue(previous.isFinishing)
    }

    /** The view whose content description reads "Back". */
    private fun back(v: View): View? = if (v.contentDescription == v.context.getString(R.string.back)) v
        else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { back(g.getChildAt(it)) } }
}
