package com.dalteria.parking.presentation.dashboard.monthlyaccount

import android.view.View
import android.widget.EditText
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.webview.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MonthlyAccountFragmentTest {

    private val screen = Screens.drawer<MonthlyAccountFragment>(R.id.itemMonthlyAccounts)

    private fun request(account: String) {
        screen.requireView().findViewById<EditText>(R.id.monthlyAccountAccount).setText(account)
        screen.requireView().findViewById<View>(R.id.monthlyAccountRequest).performClick()
    }

    @Test
    fun anAccountWithoutProfilesOpensItsPageInAWebView() {
        request("new.monthly@example.com")
        val page = Screens.nextScreen(screen.requireActivity())!!

        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/monthly/signup"))
    }

    @Test
    fun aBlankAccountAsksForOneAndSendsNothing() {
        request(" ")
        Screens.settle { Screens.shows(screen.requireActivity().window.decorView, screen.getString(R.string.monthly_account_enter_account)) }

        assertTrue(Screens.shows(screen.requireActivity().window.decorView, screen.getString(R.string.monthly_account_enter_account)))
        assertTrue(screen.requireView().findViewById<View>(R.id.monthlyAccountRequest).isEnabled)
        assertNull(shadowOf(screen.requireActivity()).nextStartedActivity)
    }
}
