/*
 * Opens lot details by id and location code and checks several things. These are the shown price
 * and name, the dial intent of the talk-to-garage button, and the special-rate access-code flow
 * with its invalid-code modals. The last test covers the monthly section for a lot that the stub
 * server is told sells monthly online. Prices and titles are read through settle, since they
 * appear only after loading.
 */
package com.dalteria.parking.presentation.lot.detail

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.robolectric.RuntimeEnvironment
import com.dalteria.parking.R
import com.dalteria.parking.Screens.settle
import com.dalteria.parking.Screens.start
import com.dalteria.parking.presentation.dashboard.findparking.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.device.MapStandIn

@RunWith(RobolectricTestRunner::class)
class LotDetailActivityTest {

    /**
     * The first and third flags are passed as false. The monthly test calls newIntent itself with
     * the first flag set to true.
     */
    private fun open(lotId: String, locationCode: String): LotDetailActivity {
        val intent = LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(), false, lotId, false, locationCode = locationCode)
        return start(LotDetailActivity::class.java, intent).get()
    }

    private fun price(lot: LotDetailActivity) = lot.findViewById<TextView>(R.id.currentPrice).text.toString()

    /** Taps the shown "Looking for special rates?", types [code] into its dialog and confirms it. */
    private fun enterAccessCode(lot: LotDetailActivity, code: String) {
        assertEquals(View.VISIBLE, lot.findViewById<View>(R.id.lookingForSpecialRatesLayout).visibility)
        lot.findViewById<View>(R.id.lookingForSpecialRatesLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The hint must read the access_code string before the code is typed.
        dialog.findViewById<EditText>(R.id.accessCodeEditText)!!.run { assertEquals(lot.getString(R.string.access_code), hint?.toString()); setText(code) }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    /** The title of the error modal on show, once one is. */
    private fun modalTitle(): String? = (ShadowDialog.getLatestDialog() as? Dialog)
        ?.takeIf { it.isShowing }?.findViewById<TextView>(R.id.title)?.text?.toString()

    @Test
    fun theLotsDetailsAndPriceShowAndTheGarageCanBeCalled() {
        val lot = open("101", "NY0001")
        // The expected price and dial number come from the stub data for lot 101.
        assertTrue(settle { price(lot) == "$28.90" })
        assertEquals("Midtown Garage", lot.findViewById<TextView>(R.id.lotName).text.toString())
        assertEquals(View.VISIBLE, lot.findViewById<View>(R.id.bookNowButton).visibility)

        lot.findViewById<View>(R.id.talkToGarageButton).performClick()
        val dial = shadowOf(lot).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:+1 2125550100", dial.data.toString())
    }

    @Test
    fun aValidAccessCodeGivesTheSpecialRateAndCanBeRemoved() {
        val lot = open("102", "NY0002")
        assertTrue(settle { price(lot) == "$20.10" })

        enterAccessCode(lot, "VIP2024")
        // A valid code lowers the rate from $20.10 to $16.58, and the remove link appears.
        assertTrue(settle { price(lot) == "$16.58" })
        assertEquals(View.VISIBLE, lot.findViewById<View>(R.id.removeAccessCodeLabel).visibility)

        lot.findViewById<View>(R.id.removeAccessCodeLabel).performClick()
        assertTrue(settle { price(lot) == "$20.10" })
    }

    @Test
    fun anEmptyOrUnknownAccessCodeShowsInvalidCode() {
        val lot = open("102", "NY0002")
        assertTrue(settle { price(lot) == "$20.10" })

        enterAccessCode(lot, "")
        // An empty code gets the bare title, while an unknown one gets the code appended after a
        // colon.
        assertTrue(settle { modalTitle() == "Invalid Code" })
        // modalTitle reads the latest dialog only while it is showing. Dismissing this one first
        // means the next check cannot match the old modal.
        ShadowDialog.getLatestDialog().dismiss()

        enterAccessCode(lot, "NOPE")
        assertTrue(settle { modalTitle() == "Invalid Code: NOPE" })
        assertEquals("$20.10", price(lot))
    }

    @Test
    fun aMonthlySearchOnALotSellingMonthlyOnlineWithNoRatesShowsTheMonthlySection() {
        // The stub server class is loaded by name from the system class loader and driven by
        // reflection.
        val server = ClassLoader.getSystemClassLoader().loadClass("stubs.server.StubServer")
        // shared() gives the server instance, and answerFor sets the reply for lot 301: sold
        // monthly online, with an empty rate list.
        server.getMethod("answerFor", String::class.java, String::class.java).invoke(server.getMethod("shared").invoke(null), "301",
            """{"sellsMonthlyOnline":true,"monthly":{"type":"online.subscription","title":"Monthly parking","rates":[]}}""")
        val panel = MapStandIn.open().second.childFragmentManager.findFragmentById(R.id.panelContainer)!!.requireView()
        panel.findViewById<View>(R.id.monthlyLabel).performClick()
        // After monthly is chosen on the map panel, the period selector must be hidden.
        assertTrue(settle { panel.findViewById<View>(R.id.periodSelectorView).visibility == View.GONE })

        val lot = start(LotDetailActivity::class.java, LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(), true, "301", false, locationCode = "BO0001")).get()
        assertTrue(settle { lot.findViewById<ViewGroup>(R.id.dailyMonthlyContainerView).findViewById<View>(R.id.LotDetailSectionMonthly) != null })
        // Null means no error modal is shown once the monthly section is in place.
        assertNull(modalTitle())
    }
}
