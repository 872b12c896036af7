/*
 * Reacts to a Pina SDK call that ends touchless parking, showing failures and info messages as
 * modal dialogs on safeActivity. A successful reply is parsed by Gson; a bad-request order shows
 * its first error, and any other order is saved as the active end order with validation reset.
 * With a reservation present, it builds a SampleQuote receipt, tears down the session through
 * PinaController, logs the receipt and shows the thank-you popup.
 */
package com.dalteria.parking.touchlessgarage

import com.google.gson.Gson
import android.app.Activity
import co.valrevel.pinasdk.pina.PinaInterface
import co.valrevel.pinasdk.pina.PinaOrders
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.OuterWrapper
import com.dalteria.parking.model.dto.PinaError
import com.dalteria.parking.model.dto.SampleQuote
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.DateHelper
import java.util.Date
import java.util.TimeZone

class EndParkingCallback(private val safeActivity: Activity, private val pinaController: PinaController) : PinaInterface {
    /**
     * The error is force-unwrapped, so a null error throws instead of showing a dialog; PinaError
     * turns a non-null code into display text.
     */
    override fun onFailure(error: String?) {
        ModalHelper.showError(
            activity = safeActivity,
            title = "Info",
            message = PinaError.getErrorMessage(safeActivity, error!!),
            buttonText = "OK",
            true
        )
    }

    override fun onInfo(message: String?) {
        ModalHelper.showError(
            activity = safeActivity,
            title = "Info",
            message = message!!,
            buttonText = "OK",
            true
        )
    }

    override fun onSuccess(message: String?) {
        // The target type comes from an anonymous WrapperTypeToken subclass, which keeps the
        // generic arguments Gson needs at runtime.
        val wrapper: OuterWrapper<EndOrder> =
            Gson().fromJson(message, object : WrapperTypeToken() {}.type)
        // A false status shows wrapper.message; a true status with no clientResponse shows nothing
        // at all.
        if (wrapper.status) {
            wrapper.clientResponse?.let {
                if (it.statusCode == "badRequest") {
                    ModalHelper.showError(
                        activity = safeActivity,
                        title = "Info",
                        message = it.errors?.firstOrNull().toString(),
                        buttonText = "OK",
                        true
                    )
                } else {
                    // Parses the id as a number and prints it without decimals, e.g. "1.2345E4"
                    // becomes "12345" and "7.6" rounds to "8".
                    val formattedOrderId: String =
                        String.format("%.0f", it.id?.toDouble())
                    // Written back before saving so the stored order and the receipt both carry
                    // the whole-number id.
                    it.id = formattedOrderId
                    pinaController.garageManager.setActiveEndOrder(it)
                    pinaController.localSettings.setValidationEnabled(false)
                    pinaController.localSettings.setValidated(false)
                    PinaOrders.storeOrderId(safeActivity, "")
                    // Only runs with at least one reservation; without one the order is already
                    // saved and validation reset, but no receipt appears.
                    it.reservations?.firstOrNull()?.also { reservation ->
                        val startDate: Pair<String?, String?>? =
                            DateHelper.getDateTimeFromString(reservation.startAtLocal)
                        // The end date and time are the device's current time, not the
                        // reservation's stop time.
                        val endDate: Pair<String?, String?> =
                            DateHelper.getDateTimeFromLong(System.currentTimeMillis())
                        // The reservation's stop time only picks daylight or standard zone naming;
                        // an unparseable stopAtLocal falls back to standard.
                        val isDayLightSavings: Boolean =
                            DateHelper.getLongFromDate(reservation.stopAtLocal)?.let { time ->
                                TimeZone.getDefault().inDaylightTime(Date(time))
                            } ?: false
                        // isValidated is true only when coupon is non-null and non-empty.
                        val mapData: SampleQuote = SampleQuote(
                            orderId = it.id ?: "",
                            name = reservation.facilityName,
                            startDate = startDate?.first ?: "",
                            endDate = endDate.first ?: "",
                            startTime = startDate?.second ?: "",
                            endTime = endDate.second ?: "",
                            price = it.grandTotal.toString(),
                            tax = it.totalTax.toString(),
                            serviceFee = it.totalFee.toString(),
                            timeZone = TimeZone.getDefault()
                                .getDisplayName(isDayLightSavings, TimeZone.SHORT),
                            isValidated = (it.coupon?.length ?: 0) > 0
                        )
                        pinaController.localSettings.startParking(false)
                        // Each subscribe() starts a clear; nothing here waits on them before
                        // initTouchLessApi runs.
                        with(pinaController.garageManager) {
                            clearEndOrder().subscribe()
                            clearGarage().subscribe()
                        }
                        // Skipped if the dashboard view or its binding is null.
                        pinaController.dashboardView?.dashboardBinding?.let { binding ->
                            binding.touchLessParkingEndContainer?.hide()
                        }
                        pinaController.garageManager.initTouchLessApi()
                        DataDogLogHelper.log(
                            safeActivity,
                            "Thank you screen shown: ${Gson().toJson(mapData)}")
                        ModalHelper.showThankYouPopup(
                            safeActivity,
                            mapData,
                            pinaController.localSettings.isMonthly(order = it)
                        )
                    }
                }
            }
        } else {
            ModalHelper.showError(
                activity = safeActivity,
                title = "Info",
                message = wrapper.message,
                buttonText = "OK",
                true
            )
        }
    }
}
