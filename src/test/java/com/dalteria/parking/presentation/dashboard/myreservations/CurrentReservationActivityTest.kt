/*
 * Checks the parking pass of a booked reservation and its print action. pass() opens the signed-in
 * reservations list through Booked, clicks a row's parking-pass button, starts the
 * CurrentReservationActivity it leads to and waits for its number. StandInPage and PrintJobs are
 * Robolectric shadows of WebView and PrintManager, enabled only for the print test, so printing
 * can be observed through the names recorded in PrintJobs.jobs.
 */
package com.dalteria.parking.presentation.dashboard.myreservations

import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintManager
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.reservations.Booked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URL

/** The page renderer's stand-in: a page of the server stand-in that answers 200 is loaded, and the page's client hears so. */
@Implements(WebView::class)
class StandInPage : ShadowWebView() {
    @Implementation
    override fun loadUrl(url: String) {
        // Only urls under the dalteria.api.url base that answer 200 fire the success callbacks, so
        // the page's client hears of a finished load; other urls are only loaded.
        if (url.startsWith(System.getProperty("dalteria.api.url")!!) && (URL(url).openConnection() as HttpURLConnection).responseCode == 200)
            performSuccessfulPageLoadClientCallbacks()
        // The shadow's own loadUrl still runs, so the loaded url is recorded.
        super.loadUrl(url)
    }
}

/** The print service's stand-in: keeps the name of each job handed to it. */
@Implements(PrintManager::class)
class PrintJobs {
    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter?, attributes: PrintAttributes?): PrintJob? = null.also { jobs += name }

    companion object {
        /**
         * Held in the companion so the test can read the names recorded by whichever shadow
         * instance handled the call.
         */
        val jobs = mutableListOf<String>()
    }
}

@RunWith(RobolectricTestRunner::class)
class CurrentReservationActivityTest {

    /** A reservation's "Parking pass", shown once its number is loaded. */
    private fun pass(): CurrentReservationActivity {
        val list = Booked.signedInList()
        Booked.row(list)!!.findViewById<View>(R.id.parkingPassButton).performClick()
        val next = Screens.nextScreen(list)!!
        assertEquals(CurrentReservationActivity::class.java.name, next.component!!.className)

        val pass = Screens.start(CurrentReservationActivity::class.java, next).get()
        // Waits for a non-blank number, which is filled in after the screen starts.
        assertTrue(Screens.settle { pass.findViewById<TextView>(R.id.reservationNumberField).text.isNotBlank() })
        return pass
    }

    @Test
    fun theParkingPassOfAReservationShowsItsNumberBarcodeAndPlate() {
        val pass = pass()
        // The barcode text must be the reservation number with a leading "B".
        assertEquals("B" + pass.findViewById<TextView>(R.id.reservationNumberField).text, pass.findViewById<TextView>(R.id.mainBarCode).text.toString())
        // The plate must read RES1234.
        assertEquals("RES1234", pass.findViewById<TextView>(R.id.licensePlateNumberField).text.toString())
    }

    @Test
    @Config(shadows = [StandInPage::class, PrintJobs::class])
    fun printingThePassHandsItsVoucherPageToThePrintManager() {
        val pass = pass()
        pass.findViewById<View>(R.id.printTextView).performClick()
        // settle waits for the job to reach the print manager; exactly one job is expected, named
        // the app name plus " Document".
        assertTrue(Screens.settle { PrintJobs.jobs.isNotEmpty() })
        assertEquals(listOf(pass.getString(R.string.app_name) + " Document"), PrintJobs.jobs)
    }
}
