/*
 * Checks the support screen's three rows and the call-support screen. The first test taps each row
 * in turn and collects the class each tap starts. The second test switches the shadow telephony's
 * SIM state between taps of the call button. It then checks whether a dial intent or an error
 * toast follows.
 */
package com.dalteria.parking.presentation.dashboard.support

import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity
import com.dalteria.parking.presentation.faq.FAQActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SupportFragmentTest {

    @Test
    fun supportRowsOpenFaqEmailAndCallScreens() {
        val support = Screens.drawer<SupportFragment>(R.id.itemSupport)
        val dashboard = support.requireActivity()
        val screens = listOf(R.id.faqRelativeLayout, R.id.emailSupportRelativeLayout, R.id.callSupportRelativeLayout).map {
            support.requireView().findViewById<android.view.View>(it).performClick()
            // A row that starts nothing yields null here, which makes the list comparison below
            // fail.
            Screens.nextScreen(dashboard)?.component?.className
        }
        assertEquals(listOf(FAQActivity::class.java.name, EmailSupportActivity::class.java.name, CallSupportActivity::class.java.name), screens)
    }

    @Test
    fun callSupportDialsTheNumberOnlyWhenTheSimIsReady() {
        val call = Screens.start(CallSupportActivity::class.java, CallSupportActivity.newIntent(org.robolectric.RuntimeEnvironment.getApplication())).get()
        val telephony = shadowOf(call.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)

        telephony.setSimState(TelephonyManager.SIM_STATE_ABSENT)
        call.findViewById<android.view.View>(R.id.callSupportButton).performClick()
        // nextStartedActivity removes what it returns, so null here means the absent SIM blocked
        // any launch.
        assertEquals(null, shadowOf(call).nextStartedActivity)
        assertEquals(call.getString(R.string.call_support_error_message), ShadowToast.getTextOfLatestToast())

        telephony.setSimState(TelephonyManager.SIM_STATE_READY)
        call.findViewById<android.view.View>(R.id.callSupportButton).performClick()
        val dial = shadowOf(call).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555 555 0100", dial.data.toString())
    }
}
