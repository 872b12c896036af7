/*
 * Holds Booked, a shared helper that signs a new user in, books one reservation at lot 101 over
 * raw HTTP, and finds that reservation's row and options sheet. The purchase tests also use its
 * call method. Each test here books first, opens the reservations list, and waits for the row with
 * a parking-pass button. It then acts through the options sheet to cancel or change vehicle, or
 * checks that a reservation already under way hides both actions.
 */
package com.dalteria.parking.presentation.reservations

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.ZonedDateTime

/** A signed-in user with one reservation at lot 101, made at the server stand-in. */
internal object Booked {
    /**
     * Read once when Booked is first used. !! throws at that point if the property is not set.
     */
    private val root = System.getProperty("dalteria.api.url")!!

    /**
     * Always writes the body and returns the response text. Codes of 400 and above are read from
     * the error stream, so a failed request gives the server's error body instead of throwing.
     */
    fun call(method: String, path: String, body: String, token: String? = null, form: Boolean = false): String =
            (URL(root + path).openConnection() as HttpURLConnection).run {
                requestMethod = method
                doOutput = true
                setRequestProperty("Content-Type", if (form) "application/x-www-form-urlencoded" else "application/json")
                // The bearer header is sent only when a token is passed.
                token?.let { setRequestProperty("Authorization", "Bearer $it") }
                outputStream.use { it.write(body.toByteArray()) }
                (if (responseCode < 400) inputStream else errorStream).bufferedReader().readText()
            }

    /** Signs a new user in with a vehicle NEW5678 and one reservation (plate RES1234) [startHours] from now, lasting three hours. */
    fun reservation(startHours: Long = 24) {
        // A unique email gives every reservation its own new user, so tests do not see each
        // other's bookings.
        val token = Screens.signIn("booked.${System.nanoTime()}@example.com")
        // The account vehicle NEW5678 differs from the reservation plate RES1234, which gives the
        // change-vehicle test a second plate to pick.
        call("POST", "Prod/api/v2/vehicles", """{"licensePlate":"NEW5678","licensedState":"NY"}""", token)
        // startHours may be negative. For example, -1 makes the window run from one hour ago to
        // two hours ahead, so the reservation is already under way.
        val start = ZonedDateTime.now().plusHours(startHours).withNano(0)
        val cart = JsonParser.parseString(call("POST", "wrapper/daily/cart.json",
                "parking_lot_id=101&enter_date=${enc(start)}&exit_date=${enc(start.plusHours(3))}", token, form = true)).asJsonObject
        call("POST", "wrapper/orders/checkout/${cart["cart_data"].asJsonObject["id"].asString}/${cart["hash"].asString}.json",
                """{"entry":{"vehicleInfo":{"licensePlate":"RES1234","licensedState":"NY"}},"payment":{"authorizationToken":"tok","lastFourDigits":"1111"}}""", token)
    }

    private fun enc(t: ZonedDateTime) = java.net.URLEncoder.encode(t.toOffsetDateTime().toString(), "UTF-8")

    /**
     * Starts a new list each time, so a second call reloads reservations from the server.
     */
    fun list(): ReservationsActivity = Screens.start(ReservationsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ReservationsActivity::class.java)).get()

    /** The list after signing in, settled until the reservation row is drawn. */
    fun signedInList(startHours: Long = 24): ReservationsActivity {
        reservation(startHours)
        val activity = list()
        // Waits until the reservation row is drawn. The row is identified by its parking-pass
        // button.
        assertTrue(Screens.settle { row(activity) != null })
        return activity
    }

    /**
     * Null when no drawn row has a parking-pass button, including while the feed is still empty.
     */
    fun row(activity: ReservationsActivity): View? = activity.findViewById<RecyclerView>(R.id.reservationFeed)
            .let { feed -> (0 until feed.childCount).map { feed.getChildAt(it) }.firstOrNull { it.findViewById<View>(R.id.parkingPassButton) != null } }

    fun options(activity: ReservationsActivity): BottomSheetDialog {
        row(activity)!!.findViewById<View>(R.id.showMoreButton).performClick()
        // The cast throws ClassCastException if the latest dialog is not the options bottom sheet.
        return ShadowDialog.getLatestDialog() as BottomSheetDialog
    }
}

@RunWith(RobolectricTestRunner::class)
class ReservationsActivityTest {

    /**
     * Null when no dialog was shown or it has no message view.
     */
    private fun modalMessage() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.message)?.text?.toString()

    @Test
    fun aSignedInUserSeesTheirReservationWithItsPlate() {
        val activity = Booked.signedInList()
        // The empty-state view must be hidden once a reservation exists.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.emptyView).visibility)
        val row = Booked.row(activity)!!
        // Searches every text in the row for the garage name, since the text may arrive after the
        // row is drawn.
        assertTrue(Screens.settle { (row as android.view.ViewGroup).let { texts(it).any { t -> t.contains("Midtown Garage") } } })
    }

    @Test
    fun cancellingAFutureReservationAsksFirstThenCancelsIt() {
        val activity = Booked.signedInList()
        Booked.options(activity).findViewById<View>(R.id.cancelTextView)!!.performClick()
        // The first click opens a confirmation. Only OK on it sends the cancel.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okButton)!!.performClick()
        val done = activity.getString(R.string.cancel_reservation_success_message)
        assertTrue(Screens.settle { modalMessage() == done })

        // A fresh list reloads from the server, so the row read below reflects the cancellation.
        val feed = Booked.list().findViewById<RecyclerView>(R.id.reservationFeed)
        lateinit var info: TextView
        // Waits for the first row that has a purchaseInfo view and keeps that view in info for the
        // check below.
        assertTrue(Screens.settle { (0 until feed.childCount).firstNotNullOfOrNull { feed.getChildAt(it).findViewById<TextView>(R.id.purchaseInfo) }?.also { info = it } != null })
        // Expects "Purchased", then digits, a slash, two digits, a slash and two digits. The
        // actual text is passed as the message so a failure shows it.
        assertTrue(info.text.toString(), info.text.matches(Regex("Purchased \\d+/\\d\\d/\\d\\d")))
    }

    @Test
    fun changingTheVehiclePutsTheChosenPlateOnTheReservation() {
        val activity = Booked.signedInList()
        Booked.options(activity).findViewById<View>(R.id.changeVehicleTextView)!!.performClick()
        lateinit var feed: RecyclerView
        assertTrue(Screens.settle {
            val sheet = activity.supportFragmentManager.findFragmentByTag("vehicle-selection-dialog")?.view
            // More than one row is required so the second entry exists. Any missing step gives
            // null and keeps the wait going.
            sheet?.findViewById<RecyclerView>(R.id.resourcesFeed)?.takeIf { it.childCount > 1 }?.also { feed = it } != null
        })
        // Picks the second entry. The check below expects the row to show NEW5678 afterwards.
        feed.getChildAt(1).performClick()
        assertTrue(Screens.settle { Booked.row(activity)?.let { texts(it).any { t -> t.contains("NEW5678") } } == true })
    }

    @Test
    fun aReservationAlreadyUnderWayOffersNeitherCancelNorVehicleChange() {
        // Starting an hour in the past makes the reservation under way when the list opens.
        val activity = Booked.signedInList(startHours = -1)
        val sheet = Booked.options(activity)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.cancelTextView)!!.visibility)
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.changeVehicleTextView)!!.visibility)
    }

    /**
     * Collects the text of every TextView under a view, depth first; a view that is neither text
     * nor group adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
