/*
 * Opens the dashboard without signing in, waits for the find-parking map screen and taps the
 * site-specials item. It checks that a web view is started on the specials page under the API base
 * URL. It then hands the dashboard a cancelled result for that intent and expects the map screen
 * to be resumed again.
 */
package com.dalteria.parking.presentation.dashboard.sitespecials

import android.app.Activity
import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment
import com.dalteria.parking.presentation.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SiteSpecialsFragmentTest {

    @Test
    fun theCitysSpecialsOpenInAWebViewAndClosingReturnsToTheMap() {
        val dashboard = Screens.start(DashboardActivity::class.java, DashboardActivity.newIntent(RuntimeEnvironment.getApplication())).get()
        Screens.settle { dashboard.supportFragmentManager.fragments.any { it is FindParkingFragment && it.isResumed } }
        val item = dashboard.findViewById<View>(R.id.itemSiteSpecials)
        Screens.settle { item.visibility == View.VISIBLE }
        item.performClick()

        val page = Screens.nextScreen(dashboard)!!
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The base comes from the dalteria.api.url system property, so the expected URL follows
        // whichever server the test run points at.
        assertEquals(System.getProperty("dalteria.api.url") + "specials/new-york", page.getStringExtra("url"))

        shadowOf(dashboard).receiveResult(page, Activity.RESULT_CANCELED, null)
        assertTrue(Screens.settle { dashboard.supportFragmentManager.fragments.any { it is FindParkingFragment && it.isResumed } })
    }
}
