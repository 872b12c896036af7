/*
 * Opens Financial District Plaza's details and follows the View all link of its events section to
 * the event modal. There it checks booking and filtering. events() returns the modal only once all
 * three events are listed, in order. The booking test taps the second event and expects checkout
 * to show its entrance time, lot name, event rate and price. The filter test narrows the list by a
 * typed name or a picked date and then clears back to all three events.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.checkout.ReservationCheckoutActivity
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class GarageDetailEventModalActivityTest {

    /** The lot's own time zone, in which its events are listed. */
    private val lotZone = DateTimeZone.forID("America/New_York")
    /**
     * The three titles expected, in this order, once the list has loaded.
     */
    private val all = listOf("Basketball Game", "Jazz Concert", "Comedy Show")

    /** The events the screen lists, in order. */
    private fun names(list: RecyclerView) = (list.adapter as GarageDetailEventModalAdapter).items.map { it.event.title }

    /** The Financial District Plaza's details, its events section → "View all": the events screen, once listed. */
    private fun events(): Pair<GarageDetailEventModalActivity, RecyclerView> {
        val lot = Screens.start(LotDetailActivity::class.java, LotDetailActivity.newIntent(RuntimeEnvironment.getApplication(), false, "103", false, locationCode = "NY0003")).get()
        // The events section must be visible before View all can be tapped.
        Screens.settle { lot.findViewById<View>(R.id.eventsLayout).visibility == View.VISIBLE }
        lot.findViewById<View>(R.id.viewAll).performClick()
        val next = Screens.nextScreen(lot)!!
        assertEquals(GarageDetailEventModalActivity::class.java.name, next.component?.className)
        val modal = Screens.start(GarageDetailEventModalActivity::class.java, next).get()
        val list = modal.findViewById<RecyclerView>(R.id.eventsList)
        Screens.settle { names(list) == all }
        return modal to list
    }

    @Test
    fun anEventFromTheLotsListIsBookedForItsOwnEvening() {
        // a device has an ANDROID_ID; Robolectric's settings start without one
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "m-device")
        val (modal, list) = events()
        assertEquals(all, names(list))

        // Scrolling first makes sure the second row, the jazz concert, has a bound view holder to
        // click.
        list.scrollToPosition(1)
        Screens.settle { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val next = Screens.nextScreen(modal)!!
        assertEquals(ReservationCheckoutActivity::class.java.name, next.component?.className)
        val checkout = Screens.start(ReservationCheckoutActivity::class.java, next).get()
        // The expected entrance is 19:00 on the day five days ahead in the lot's zone. It is
        // converted to the device's default zone before formatting, so the check holds whatever
        // zone the test machine uses.
        val jazz = DateTime.now(lotZone).plusDays(5).withTime(19, 0, 0, 0).withZone(DateTimeZone.getDefault())
        // The pattern prints a month abbreviation with a dot, a two-digit day, and a 12-hour time
        // with AM or PM attached.
        val entrance = DateTimeFormat.forPattern("MMM. dd, h:mma").print(jazz)
        assertTrue(Screens.settle { checkout.findViewById<TextView>(R.id.entranceTime).text.toString() == entrance })
        assertEquals("Financial District Plaza", checkout.findViewById<TextView>(R.id.headerTitle).text.toString())
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.totalEventRateDialog).visibility)
        assertEquals("$25.00", checkout.findViewById<TextView>(R.id.parkingReservation).text.toString())
    }

    @Test
    fun eventsAreFilteredByNameOrDateAndTheFiltersClear() {
        val (modal, list) = events()
        val clear = modal.findViewById<View>(R.id.clearFiltersTextView)

        assertFalse(modal.findViewById<EditText>(R.id.enterANameEditText).hint.isNullOrBlank())
        // The lower-case query still finds Jazz Concert, so the match ignores case.
        modal.findViewById<EditText>(R.id.enterANameEditText).setText("jazz")
        assertTrue(Screens.settle { names(list) == listOf("Jazz Concert") })
        clear.performClick()
        assertTrue(Screens.settle { names(list) == all })

        modal.findViewById<View>(R.id.selectDateTextView).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = DateTime.now(lotZone).plusDays(9)
        // Joda months run from 1 and DatePicker months run from 0, hence the minus one.
        picker.updateDate(day.year, day.monthOfYear - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Nine days ahead only the comedy show is listed, and the chosen date is shown back as
        // year/month/day.
        assertTrue(Screens.settle { names(list) == listOf("Comedy Show") })
        assertEquals(day.toString("yyyy/MM/dd"), modal.findViewById<TextView>(R.id.selectDateTextView).text.toString())
        clear.performClick()
        assertTrue(Screens.settle { names(list) == all })
    }
}
