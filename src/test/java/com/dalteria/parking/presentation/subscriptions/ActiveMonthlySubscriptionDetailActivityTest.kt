package com.dalteria.parking.presentation.subscriptions

import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActiveMonthlySubscriptionDetailActivityTest {

    @Test
    fun aSubscriptionIsCanceledFromItsDetail() {
        Screens.signIn().also(ActiveMonthlySubscriptionsActivityTest::subscribe)
        val (list, rows) = ActiveMonthlySubscriptionsActivityTest.openMine()
        rows.adapter.getView(0, null, rows).findViewById<View>(R.id.updateButton).performClick()
        val open = Screens.nextScreen(list)!!
        assertEquals(ActiveMonthlySubscriptionDetailActivity::class.java.name, open.component?.className)

        val detail = Screens.start(ActiveMonthlySubscriptionDetailActivity::class.java, open).get()
        detail.findViewById<View>(R.id.cancelParkingText).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button).performClick()
        val done = detail.getString(R.string.subscriptions_cancel_final_title)
        Screens.settle { ShadowDialog.getLatestDialog()?.let { it.isShowing && Screens.shows(it.window!!.decorView, done) } == true }

        assertTrue(Screens.shows(ShadowDialog.getLatestDialog().window!!.decorView, done))
    }
}
