/*
 * Checks the monthly-account drawer section, which takes an account and either opens a web page or
 * lists the account's profiles. JUnit builds a new instance for each test, so the fragment field
 * is opened through Screens.drawer once per test. request() types the account and clicks request;
 * results are read from the next started intent or from the profiles list.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.subscriptions.ActiveMonthlySubscriptionsActivityTest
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

    /**
     * Set when the instance is built, so each test starts with the drawer already on this section.
     */
    private val screen = Screens.drawer<MonthlyAccountFragment>(R.id.itemMonthlyAccounts)

    private fun request(account: String) {
        screen.requireView().findViewById<EditText>(R.id.monthlyAccountAccount).setText(account)
        screen.requireView().findViewById<View>(R.id.monthlyAccountRequest).performClick()
    }

    @Test
    fun anAccountWithoutProfilesOpensItsPageInAWebView() {
        request("new.monthly@example.com")
        // An account with no profiles starts WebViewActivity at a url ending in /monthly/signup.
        val page = Screens.nextScreen(screen.requireActivity())!!

        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertTrue(page.getStringExtra("url")!!.endsWith("/monthly/signup"))
    }

    @Test
    fun anAccountWithSeveralProfilesListsThemAndOpensTheChosenOne() {
        // A nanoTime-based address gives a new user on each run, so only the two subscriptions
        // made below belong to it.
        val email = "two.monthly${System.nanoTime()}@example.com"
        Screens.signIn(email).also { ActiveMonthlySubscriptionsActivityTest.subscribe(it); ActiveMonthlySubscriptionsActivityTest.subscribe(it) }
        request(email)
        val profiles = screen.requireView().findViewById<RecyclerView>(R.id.monthlyAccountProfiles)
        // Waits until the second row is bound before counting the rows and clicking it.
        Screens.settle { profiles.findViewHolderForAdapterPosition(1) != null }

        assertEquals(2, profiles.adapter?.itemCount)
        profiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Choosing a profile opens a url containing /monthly/account/.
        assertTrue(Screens.nextScreen(screen.requireActivity())!!.getStringExtra("url")!!.contains("/monthly/account/"))
    }

    @Test
    fun aBlankAccountAsksForOneAndSendsNothing() {
        // A single space counts as blank.
        request(" ")
        Screens.settle { Screens.shows(screen.requireActivity().window.decorView, screen.getString(R.string.monthly_account_enter_account)) }

        assertTrue(Screens.shows(screen.requireActivity().window.decorView, screen.getString(R.string.monthly_account_enter_account)))
        // The request button stays enabled and no screen is started.
        assertTrue(screen.requireView().findViewById<View>(R.id.monthlyAccountRequest).isEnabled)
        assertNull(shadowOf(screen.requireActivity()).nextStartedActivity)
    }
}
