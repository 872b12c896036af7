/*
 * Robolectric tests of the form that texts a valet the car's details and a pickup time. Both tests
 * fill fields and then confirm a time through pickUpAt, which is what sends the message or shows
 * the errors. The outcome is read from the activity's next started intent and from the fields'
 * error texts.
 */
package com.dalteria.parking.presentation.textngo

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import com.dalteria.parking.presentation.reservations.Booked
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TextAndGoActivityTest {

    /**
     * Order matters: the first test zips its six values with these ids by position, so ticket,
     * spot, plate, vehicle type, colour and phone each get their own value.
     */
    private val fields = listOf(R.id.textAndGoValetTicketNumberTextview, R.id.textAndGoParkingSpotNumberTextview,
            R.id.textAndGoLicensePlateTextview, R.id.textAndGoVehicleTypeTextview, R.id.textAndGoVehicleColorTextview,
            R.id.textAndGoPhoneNumberTextview)

    /** Taps "schedule pickup" and picks [hour]:[minute] in the time picker it opens. */
    private fun pickUpAt(activity: TextAndGoActivity, hour: Int, minute: Int) {
        // After the tap, updateTime sets the picker's time and the positive button confirms it, as
        // a user tapping OK would.
        activity.findViewById<android.view.View>(R.id.textAndGoSchedulePickupLayout).performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run { updateTime(hour, minute); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    @Test
    fun aReservationsValetIsTextedTheFormAndThePickedPickupTime() {
        // The form is opened from a booked reservation's options.
        val list = Booked.signedInList()
        Booked.options(list).findViewById<android.view.View>(R.id.textAndGoTextView)!!.performClick()
        val activity = Screens.open(Screens.nextScreen(list)!!) as TextAndGoActivity
        listOf("T-88", "B12", "ABC1234", "Sedan", "Blue", "2125550111").zip(fields)
                .forEach { (text, id) -> activity.findViewById<EditText>(id).setText(text) }
        pickUpAt(activity, 9, 5)

        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        // The message goes to this number, not to the phone number typed into the form.
        assertEquals("smsto:+12125550177", sms.dataString)
        // The body must hold every entered value and the get-ready label followed by 09:05, so a
        // picked 9:05 is zero-padded. body is passed as the message so a failure shows the whole
        // text.
        val body = sms.getStringExtra("sms_body")!!
        (listOf("T-88", "B12", "ABC1234", "Sedan", "Blue", "2125550111") + (activity.getString(R.string.text_and_go_sms_get_ready_at) + ": 09:05"))
                .forEach { assertTrue(body, body.contains(it)) }
    }

    @Test
    fun emptyFieldsAreMarkedRequiredAndNoMessageIsSent() {
        // Opened directly with a phone number instead of from a reservation.
        val activity = Screens.start(TextAndGoActivity::class.java,
                TextAndGoActivity.newIntent(RuntimeEnvironment.getApplication(), "+12125550100")).get()
        activity.findViewById<EditText>(R.id.textAndGoLicensePlateTextview).setText("ABC1234")
        pickUpAt(activity, 9, 5)

        // Confirming the time with empty fields starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        val required = activity.getString(R.string.text_and_go_required_desc)
        // Only the filled plate field is free of errors; each of the five others must show the
        // required text as its error.
        assertNull(activity.findViewById<EditText>(R.id.textAndGoLicensePlateTextview).error)
        (fields - R.id.textAndGoLicensePlateTextview).forEach { assertEquals(required, activity.findViewById<EditText>(it).error?.toString()) }
    }
}
