/*
 * Opens the settings screen from the drawer and taps each of the four legal rows in turn. It
 * checks that every tap starts WebViewActivity with a title extra matching the row's string, in
 * the same order. For the privacy row it also checks the expected url extra.
 */
package com.dalteria.parking.presentation.dashboard.settings

import android.view.View
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    @Test
    fun eachLegalPageOpensInAWebViewUnderItsTitle() {
        val settings = Screens.drawer<SettingsFragment>(R.id.itemSettings)
        val pages = listOf(R.id.privacyPolicyLayout, R.id.ccpaLayout, R.id.alprLayout, R.id.chevyBoldLayout).map {
            settings.requireView().findViewById<View>(it).performClick()
            // nextScreen yields the intent of the activity just started. The non-null assertion
            // fails the test if a row starts nothing.
            Screens.nextScreen(settings.requireActivity())!!
        }

        assertEquals(List(4) { WebViewActivity::class.java.name }, pages.map { it.component?.className })
        assertEquals(listOf(R.string.settings_privacy_policy, R.string.settings_ccpa, R.string.settings_alpr, R.string.settings_chevy_bolt)
            .map(settings::getString), pages.map { it.getStringExtra("title") })
        assertEquals("https://www.lotoperator.example/privacy-policy", pages[0].getStringExtra("url"))
    }
}
