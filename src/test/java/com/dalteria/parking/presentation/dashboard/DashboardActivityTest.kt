package com.dalteria.parking.presentation.dashboard

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.reservations.Booked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DashboardActivityTest {

    @Test
    fun aReservationUnderWayShowsAsAnActivePodOnTheDashboard() {
        Booked.reservation(startHours = -1)
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        lateinit var pods: ViewPager
        assertTrue(Screens.settle {
            dashboard.findViewById<ViewPager>(R.id.activeReservationsViewPager)?.also { pods = it }?.adapter?.count == 1
        })
        assertEquals(View.VISIBLE, pods.visibility)
    }
}
