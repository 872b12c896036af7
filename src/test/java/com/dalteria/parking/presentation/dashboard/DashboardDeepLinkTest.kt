/*
 * Tests links that the system delivers to the dashboard as ACTION_VIEW intents. open starts the
 * dashboard with a link, runs the main looper and collects every activity the dashboard started.
 * An SMS link on the API host leads through the code screen to the on-demand screen for its lot. A
 * passport link leads there too, with the passport lot type. The SMS path on an unrelated host
 * starts no code screen.
 */
package com.dalteria.parking.presentation.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardDeepLinkTest {

    /** The OS opens the dashboard with the tapped link; returns the screens the dashboard then starts. */
    private fun open(link: String): List<Intent> {
        val dashboard = Screens.start(DashboardActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), DashboardActivity::class.java)).get()
        // Runs queued main-thread work, so link handling is done before the started activities are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // Drains the started activities. generateSequence stops at the first null, so the list
        // holds every start in order.
        return generateSequence { shadowOf(dashboard).nextStartedActivity }.toList()
    }

    @Test
    fun theSmsLinkOpensTheOnDemandScreenForItsLot() {
        // The link is built on the API base URL, and exactly one of the started screens must be
        // the code screen.
        val codeScreen = open(System.getProperty("dalteria.api.url") + "sms/NY0001/od").single { it.component?.className == EnterCodeActivity::class.java.name }
        val screen = Screens.start(EnterCodeActivity::class.java, codeScreen).get()
        // The code screen itself starts the on-demand screen.
        val next = Screens.nextScreen(screen)!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
        val lot = Screens.start(OnDemandActivity::class.java, next).get()
        assertTrue(Screens.settle { lot.findViewById<TextView>(R.id.locationCode).text.toString() == "NY0001" })
    }

    @Test
    fun aPassportLinkOpensTheCodeScreenAndLinksToOtherHostsOpenNothing() {
        // single() requires the passport link to start exactly one screen.
        val passport = open("https://deeplink.example/on-demand2/5002?plate=ABC123").single()
        assertEquals(EnterCodeActivity::class.java.name, passport.component?.className)
        // The lot id is taken from the link's last path segment, here 5002.
        assertEquals("5002", passport.getStringExtra("lotId"))
        val next = Screens.nextScreen(Screens.start(EnterCodeActivity::class.java, passport).get())!!
        assertEquals(OnDemandActivity::class.java.name, next.component?.className)
        // The lot type extra must equal the passport string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.lot_type_passport), next.getStringExtra("selectedItemType"))
        // Same path as the SMS link but on another host.
        assertTrue(open("https://elsewhere.example/sms/NY0001/od").none { it.component?.className == EnterCodeActivity::class.java.name })
    }
}
