package com.dalteria.parking.presentation.payments.add

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AddPaymentActivityTest {

    @Test
    fun googlePayFromTheCheckoutPaymentStepReportsThatItIsNotAvailable() {
        // the checkout's guest payment step at a lot that takes Google Pay
        val activity = Screens.start(AddPaymentActivity::class.java, Intent(RuntimeEnvironment.getApplication(), AddPaymentActivity::class.java)
                .putExtra("on-demand", true).putExtra("total-price", "24.50").putExtra("google-pay", true)).get()
        activity.findViewById<View>(R.id.googlePayButton).performClick()

        assertTrue(Screens.settle {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString() == "Google Pay is not available"
        })
        assertFalse(activity.isFinishing)
    }
}
