/*
 * Tests the manual validation-code flow on the active-parking pod, starting each test from
 * Parked.atGate. The validate helper taps Validate, waits for the dialog that has a code field,
 * switches to typed entry, and submits the code. Each test then waits for the result dialog and
 * checks the pod's views and the coupon on the user's first open order.
 */
package com.dalteria.parking.touchlessgarage

import android.app.Dialog
import android.view.View
import android.widget.EditText
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.squareup.picasso.PicassoProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ValidateParkingTest {

    /** A device creates the image library's content provider when the app starts; Robolectric does not. */
    @Before
    fun picasso() {
        // Registers the image library's provider before each test; the dialogs and screens can
        // then use the library as they would on a device.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
    }

    /** Taps "Validate" on the active pod and, in the validation dialog, enters [code] by hand ("scanning issues?"). */
    private fun Parked.validate(code: String) {
        dashboard.findViewById<View>(R.id.validateButton).performClick()
        lateinit var dialog: Dialog
        // The lambda keeps the first showing dialog that contains a validationCode field; once the
        // assertion passes, the lateinit dialog is set.
        assertTrue(Screens.settle { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && it.findViewById<View>(R.id.validationCode) != null }?.also { dialog = it } != null })
        // Switches the dialog to typed entry before the code is set and submitted.
        dialog.findViewById<View>(R.id.scanningIssues).performClick()
        dialog.findViewById<EditText>(R.id.validationCode).setText(code)
        dialog.findViewById<View>(R.id.submitButton).performClick()
    }

    /**
     * A JSON null coupon is mapped to Kotlin null explicitly, because org.json's getString would
     * return the text "null" for it.
     */
    private fun Parked.coupon() = openOrders().getJSONObject(0).let { if (it.isNull("coupon")) null else it.getString("coupon") }

    @Test
    fun aValidationCodeIsAppliedToTheActiveOrderAndThePodShowsValidated() {
        val parked = Parked.atGate()
        assertEquals(View.VISIBLE, parked.dashboard.findViewById<View>(R.id.validateButton).visibility)
        parked.validate("SAVE10")

        assertTrue(Screens.settle { parked.dialogShowing("Validation applied") })
        // Once a code is accepted, the pod shows the validated mark in place of the Validate
        // button.
        assertEquals(View.VISIBLE, parked.dashboard.findViewById<View>(R.id.validated).visibility)
        assertEquals(View.GONE, parked.dashboard.findViewById<View>(R.id.validateButton).visibility)
        assertEquals("SAVE10", parked.coupon())
    }

    @Test
    fun aCodeTheGarageRefusesShowsTheFailureAndLeavesTheOrderUnvalidated() {
        val parked = Parked.atGate()
        parked.validate("NOSUCHCODE")

        assertTrue(Screens.settle { parked.dialogShowing("Invalid validation code") })
        // After a refused code, the Validate button stays visible so the user can try again.
        assertEquals(View.VISIBLE, parked.dashboard.findViewById<View>(R.id.validateButton).visibility)
        assertNull(parked.coupon())
    }
}
