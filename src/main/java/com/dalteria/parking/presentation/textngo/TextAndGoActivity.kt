/*
 * Collects vehicle and valet-ticket details in a form and texts them to the phone number passed in
 * the launching Intent. Tapping the schedule-pickup layout opens a time picker. Confirming a time
 * stores it as a zero-padded "HH:mm" string in pickupTime and then calls sendSms. sendSms checks
 * the required fields, builds the message from labelled lines and passes it to SmsHelper. The
 * binding is inflated in onCreate, before the click listener is set, so every later step can read
 * the form fields.
 */
package com.dalteria.parking.presentation.textngo

import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.dalteria.parking.R
import com.dalteria.parking.databinding.TextAndGoActivityBinding
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.utils.SmsHelper
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject
import org.joda.time.DateTime

class TextAndGoActivity : BaseInjectableActivity() {
    private lateinit var binding: TextAndGoActivityBinding
    /**
     * Holds the destination number read from the Intent extra in onCreate. It is separate from the
     * phone field typed into the form, which only appears in the message body.
     */
    private lateinit var phoneNumber: String
    /**
     * Stays null until the user confirms a time in the picker. Once set, it keeps the last chosen
     * time for later sends.
     */
    private var pickupTime: String? = null
    @Inject lateinit var trackingAnalytics: TrackingAnalytics

    private fun sanitizeDateTime(dateTime: DateTime): DateTime = dateTime.minusMinutes(dateTime.minuteOfHour % 30)

    private fun selectTime(callback: () -> Unit) {
        // The dialog opens at 00:00 and shows a 12-hour picker because the last argument is false.
        // The listener still receives hourOfDay in 24-hour form, so 9:05 PM becomes "21:05".
        TimePickerDialog(
                this,
                { _, hourOfDay, minute ->
                    pickupTime = if (hourOfDay < 10) {
                        "0$hourOfDay"
                    } else {
                        "$hourOfDay"
                    }
                    pickupTime += ":"
                    pickupTime += if (minute < 10) {
                        "0$minute"
                    } else {
                        "$minute"
                    }
                    // Runs only after pickupTime is fully built, so sendSms reads the new time.
                    // Cancelling the dialog never reaches this line, so no SMS is sent.
                    callback()
                },
                0,
                0,
                false)
                .show()
    }

    private fun sendSms() {
        // When validation fails, nothing is sent, and each empty field already shows its error.
        if (!validateFields()) return
            val ticketNumber = binding.textAndGoValetTicketNumberTextview.text.toString()
            val spotNumber = binding.textAndGoParkingSpotNumberTextview.text.toString()
            val licensePlate = binding.textAndGoLicensePlateTextview.text.toString()
            val vehicleType = binding.textAndGoVehicleTypeTextview.text.toString()
            val vehicleColor = binding.textAndGoVehicleColorTextview.text.toString()
            val phone = binding.textAndGoPhoneNumberTextview.text.toString()
            // Every labelled line ends with a newline, including the last one. The ready-at line
            // is added only when a time has been chosen.
            val message = buildString {
                append(getString(R.string.text_and_go_sms_please_be_ready))
                appendLine()
                append(getString(R.string.text_and_go_sms_valet_ticket) + ": " + ticketNumber)
                appendLine()
                append(getString(R.string.text_and_go_parking_spot_number) + ": " + spotNumber)
                appendLine()
                append(getString(R.string.text_and_go_sms_license_plate) + ": " + licensePlate)
                appendLine()
                append(getString(R.string.text_and_go_sms_car_type) + ": " + vehicleType)
                appendLine()
                append(getString(R.string.text_and_go_sms_car_color) + ": " + vehicleColor)
                appendLine()
                append(getString(R.string.text_and_go_sms_phone) + ": " + phone)
                appendLine()
                if (pickupTime != null) {
                    append(getString(R.string.text_and_go_sms_get_ready_at) + ": " + pickupTime!!)
                    appendLine()
                }
            }
            // The message goes to phoneNumber from the Intent, not to the phone number typed into
            // the form.
            SmsHelper.sendSms(this, phoneNumber, message)
    }

    /**
     * Checks every field instead of stopping at the first empty one, so all missing fields are
     * flagged in a single pass. Returns false if any required field is empty.
     */
    private fun validateFields(): Boolean{
        var validationPassed = true
        val error = getString(R.string.text_and_go_required_desc)
        if (TextUtils.isEmpty(binding.textAndGoLicensePlateTextview.text)) {
            binding.textAndGoLicensePlateTextview.error = error
            validationPassed = false
        }

        if (TextUtils.isEmpty(binding.textAndGoVehicleTypeTextview.text)) {
            binding.textAndGoVehicleTypeTextview.error = error
            validationPassed = false
        }

        if (TextUtils.isEmpty(binding.textAndGoVehicleColorTextview.text)) {
            binding.textAndGoVehicleColorTextview.error = error
            validationPassed = false
        }

        if (TextUtils.isEmpty(binding.textAndGoPhoneNumberTextview.text)) {
            binding.textAndGoPhoneNumberTextview.error = error
            validationPassed = false
        }

        if (TextUtils.isEmpty(binding.textAndGoValetTicketNumberTextview.text)) {
            binding.textAndGoValetTicketNumberTextview.error = error
            validationPassed = false
        }

        if (TextUtils.isEmpty(binding.textAndGoPhoneNumberTextview.text)) {
            binding.textAndGoPhoneNumberTextview.error = error
            validationPassed = false
        }

        if (TextUtils.isEmpty(binding.textAndGoParkingSpotNumberTextview.text)) {
            binding.textAndGoParkingSpotNumberTextview.error = error
            validationPassed = false
        }

        return validationPassed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TextAndGoActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Concatenating with a string literal gives a non-null String, which the lateinit field
        // needs.
        phoneNumber = "" + intent.getStringExtra(EXTRA_PHONE_VALUE)

        // This listener is the only path to sending: the user picks a time, and the SMS is sent
        // after that.
        binding.textAndGoSchedulePickupLayout.setOnClickListener {
            selectTime {
                sendSms()
            }
        }

        trackingAnalytics.trackScreenOpened(this, "Text&Go Screen")
    }

    companion object {
        const val EXTRA_PHONE_VALUE = "phone"

        /**
         * Puts the number in a temporary Intent, then copies its extras into an explicit Intent
         * that targets this activity.
         */
        fun newIntent(context: Context, phoneNumber: String): Intent =
                Intent()
                        .putExtra(EXTRA_PHONE_VALUE, phoneNumber)
                        .let { Intent(context, TextAndGoActivity::class.java).putExtras(it) }
    }
}
