package com.dalteria.parking.presentation.textngo

import android.content.Intent
import android.widget.EditText
import com.dalteria.parking.R
import com.dalteria.parking.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TextAndGoActivityTest {

    private val fields = listOf(R.id.textAndGoValetTicketNumberTextview, R.id.textAndGoParkingSpotNumberTextview,
            R.id.textAndGoLicensePlateTextview, R.id.textAndGoVehicleTypeTextview, R.id.textAndGoVehicleColorTextview,
            R.id.textAndGoPhoneNumberTextview)

    private fun screen() = Screens.start(TextAndGoActivity::class.java,
            TextAndGoActivity.newIntent(RuntimeEnvironment.getApplication(), "+12125550100")).get()

    @Test
    fun aFilledFormOpensTheMessagingAppAddressedToTheValet() {
        val activity = screen()
        listOf("T-88", "B12", "ABC1234", "Sedan", "Blue", "2125550111").zip(fields)
                .forEach { (text, id) -> activity.findViewById<EditText>(id).setText(text) }
        activity.findViewById<android.view.View>(R.id.textAndGoSchedulePickupLayout).performClick()

        val sms = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, sms.action)
        assertEquals("smsto:+12125550100", sms.dataString)
        val body = sms.getStringExtra("sms_body")!!
        listOf("T-88", "B12", "ABC1234", "Sedan", "Blue", "2125550111").forEach { assertTrue(body, body.contains(it)) }
    }

    @Test
    fun emptyFieldsAreMarkedRequiredAndNoMessageIsSent() {
        val activity = screen()
        activity.findViewById<EditText>(R.id.textAndGoLicensePlateTextview).setText("ABC1234")
        activity.findViewById<android.view.View>(R.id.textAndGoSchedulePickupLayout).performClick()

        assertNull(shadowOf(activity).nextStartedActivity)
        val required = activity.getString(R.string.text_and_go_required_desc)
        assertNull(activity.findViewById<EditText>(R.id.textAndGoLicensePlateTextview).error)
        (fields - R.id.textAndGoLicensePlateTextview).forEach { assertEquals(required, activity.findViewById<EditText>(it).error?.toString()) }
    }
}
