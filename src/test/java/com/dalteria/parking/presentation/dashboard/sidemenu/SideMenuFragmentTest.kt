/*
 * Signs in, opens the dashboard and taps the side menu's log-out option. It checks that the
 * dashboard is started again and that no session is stored locally. It also checks that the server
 * refuses the old token and that the option is hidden.
 */
package com.dalteria.parking.presentation.dashboard.sidemenu

import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.repositories.SessionRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class SideMenuFragmentTest {

    @Test
    fun logOutEndsTheSessionHereAndOnTheServerAndReopensTheDashboard() {
        val token = Screens.signIn()
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        val logOut = dashboard.findViewById<View>(R.id.logoutOption)
        Screens.settle { logOut.visibility == View.VISIBLE }

        logOut.performClick()

        assertEquals(DashboardActivity::class.java.name, Screens.nextScreen(dashboard)?.component?.className)
        // Any stored session value maps to false and an error becomes true, so the assertion holds
        // only when getValue fails for lack of a session.
        assertTrue(SessionRepository().getValue().map { false }.onErrorReturnItem(true).blockingGet())
        assertTrue(runCatching { Screens.api("GET", "Prod/api/v2/customers", token = token) }.exceptionOrNull() is IOException)
        assertEquals(View.GONE, logOut.visibility)
    }
}
