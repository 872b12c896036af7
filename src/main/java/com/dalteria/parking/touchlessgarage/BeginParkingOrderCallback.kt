/*
 * Handles the result of a garage lookup and decides whether this scan starts or ends parking. The
 * lookup response is converted to JSON and parsed into PinaGarageInfo, and work continues only
 * when its status is true. If parking has already started, the active end order is fetched and a
 * checkout vend is sent through PinaOrders.pinaVendGate. Its inline callback records the ended
 * order, resets local parking state and shows a thank-you popup. Otherwise an open-order vend is
 * built and its result goes to PinaVendCallback, and failures turn off loading and show an error
 * dialog.
 */
package com.dalteria.parking.touchlessgarage

import android.app.Activity
import android.os.Build

import co.valrevel.pinasdk.api.ValrevelAPIError
import co.valrevel.pinasdk.pina.PinaOrders

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.dalteria.parking.BuildConfig
import com.dalteria.parking.R
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.EndOrderVend
import com.dalteria.parking.model.dto.OpenOrder
import com.dalteria.parking.model.dto.OpenOrderVend
import com.dalteria.parking.model.dto.OuterWrapper
import com.dalteria.parking.model.dto.PinaClientParams
import com.dalteria.parking.model.dto.PinaConfig
import com.dalteria.parking.model.dto.PinaConfigParams
import com.dalteria.parking.model.dto.PinaError
import com.dalteria.parking.model.dto.PinaParams
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.SampleQuote
import com.dalteria.parking.model.internal.PinaGarageInfo
import com.dalteria.parking.network.retrofit.PROS_DATE_TIME_FORMAT
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.DateHelper
import com.dalteria.parking.utils.UniqueHelper
import com.dalteria.parking.utils.toJson

import java.util.Date
import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * The token feeds the unique id, phone and client params of every vend, beaconId is passed into
 * each PinaConfig, and profile supplies the vehicle and payment card for checkout.
 */
class BeginParkingOrderCallback(private val controller: PinaController, private val safeActivity: Activity, private val token: String, private val beaconId: String?, private val profile: Profile) : PinaOrders.OrderCallback {

    override fun onSuccess(response: Any?) {
        // The untyped response is serialized back to JSON so Gson can rebuild it as a
        // PinaGarageInfo.
        val wrapper = Gson().fromJson<PinaGarageInfo>(response.toJson(), object : TypeToken<PinaGarageInfo>() {}.type)

        if (wrapper.status) {
            // An already started session means this scan is an exit, so the end-order branch runs;
            // otherwise a new order is opened.
            if (controller.localSettings.isParkingStarted()) {
                // The first lambda builds the checkout from the stored order, and the second runs
                // when no active order can be read.
                controller.garageManager.getActiveEndOrder().subscribe({ order ->
                    DataDogLogHelper.log(safeActivity, "End Parking scanned QR")
                    val dateTime = DateTime.now(DateTimeZone.getDefault())
                    // A monthly order uses the vehicle marked monthly opt-in, others use the
                    // default vehicle; first throws NoSuchElementException when none matches.
                    val defaultVehicle = profile.vehicles.first { if (controller.localSettings.isMonthly(order = order)) it.isMonthlyOptIn else it.isDefault }
                    // This is looked up only when payment info is built, so monthly orders don't
                    // need a default card.
                    val defaultPaymentCard by lazy { profile.paymentCards.first { it.isDefault } }

                    // One entry is sent with the order's start time and the current exit time, and
                    // a missing location code, start time or reservation token becomes an empty
                    // string.
                    val listOfEntry = listOf(EndOrder.Entry(order.reservations?.firstOrNull()?.locationCode ?: "", DateHelper.getDateFromString(order.reservations?.firstOrNull()?.startAtLocal) ?: "", dateTime.toString(PROS_DATE_TIME_FORMAT), 1, order.reservationToken ?: "", true, EndOrder.VehicleInfo(defaultVehicle.id)))
                    // Monthly orders send no payment info, so the lazy card lookup never runs for
                    // them.
                    val paymentInfo = if (controller.localSettings.isMonthly(order = order)) null else EndOrder.PaymentInfo(defaultPaymentCard.id)
                    val clientResponse = EndOrderVend(order.orderType, order.deviceType, listOfEntry, paymentInfo, "0")

                    // "OUT" marks this as the exit vend (the entry vend uses "IN"), and the
                    // environment label follows BuildConfig.isProd.
                    val pinaConfigParams = PinaConfigParams(order.reservations?.firstOrNull()?.locationCode, "0", "OUT", safeActivity.getString(R.string.valrevel_key), "Android", Build.VERSION.SDK_INT, "production", UniqueHelper.getUniqueId(token), UniqueHelper.getPhone(token), false, controller.localSettings.getDefaultVehicleLicencePlate(), if (BuildConfig.isProd) "Prod" else "Uat")
                    // The client request targets the checkout endpoint for this order's id.
                    val pinaClientParams = PinaClientParams(clientResponse, token, "https://api.garage.example/Prod/api/v2/Orders/${order.id}/checkout")
                    val pinaConfig = PinaConfig(beaconId, "3", pinaConfigParams, pinaClientParams, PinaParams(), PinaParams())

                    PinaOrders.pinaVendGate(pinaConfig, object : PinaOrders.OrderCallback {
                        override fun onFailure(pinaError: ValrevelAPIError?) {
                            controller.updateLoadingState(false)
                            ModalHelper.showError(safeActivity, "Info", PinaError.getErrorMessage(safeActivity, pinaError?.getErrorDetails().toString()), "OK", true)
                        }

                        override fun onSuccess(response: Any?) {
                            controller.updateLoadingState(false)

                            // The vend result is parsed as the same OuterWrapper of EndOrder used
                            // when parking begins.
                            val order = Gson().fromJson<OuterWrapper<EndOrder>>(response.toJson(), object : TypeToken<OuterWrapper<EndOrder>>() {}.type)

                            // A false status or a "badRequest" message counts as failure and the
                            // wrapper's message is shown.
                            if (!order.status || order.message == "badRequest") {
                                controller.updateLoadingState(false)
                                ModalHelper.showError(safeActivity, "Info", order.message, "OK", true)
                            } else {
                                // A null client response ends the callback with no dialog.
                                order.clientResponse?.let { endOrder ->
                                    if (endOrder.statusCode != "badRequest") {
                                        // Normalizes a numeric id string, so "12345.0" becomes
                                        // "12345".
                                        endOrder.id = String.format("%.0f", endOrder.id?.toDouble())
                                        // The ended order is stored and validation flags are
                                        // cleared before the stored order id is reset.
                                        controller.garageManager.setActiveEndOrder(endOrder)
                                        controller.localSettings.setValidationEnabled(false)
                                        controller.localSettings.setValidated(false)
                                        PinaOrders.storeOrderId(safeActivity, "")
                                        // The thank-you flow runs only when the ended order has at
                                        // least one reservation, using its last one.
                                        endOrder.reservations?.lastOrNull()?.let {
                                            val timeIn = DateHelper.getDateTimeFromString(it.startAtLocal)
                                            val timeOut = DateHelper.getDateTimeFromLong(System.currentTimeMillis())
                                            // Daylight time is judged at the reservation's stop
                                            // time and picks the zone's short display name (style
                                            // 0).
                                            val isDST = DateHelper.getLongFromDate(it.stopAtLocal)?.let { stopAt -> TimeZone.getDefault().inDaylightTime(Date(stopAt.toLong())) } ?: false
                                            // Entry and exit are each split into the first and
                                            // second parts of the pair DateHelper returns, and the
                                            // coupon flag is true for any non-empty coupon.
                                            val sampleQuote = SampleQuote(endOrder.id
                                                    ?: "", it.facilityName, timeIn?.first ?: "", timeOut.first
                                                    ?: "", timeIn?.second ?: "", timeOut.second
                                                    ?: "", endOrder.grandTotal.toString(), endOrder.totalTax.toString(), endOrder.totalFee.toString(), TimeZone.getDefault().getDisplayName(isDST, 0), !endOrder.coupon.isNullOrEmpty())

                                            // Local state is reset before the UI changes, and the
                                            // clear calls are subscribed without waiting for their
                                            // results.
                                            controller.localSettings.startParking(false)
                                            controller.garageManager.clearEndOrder().subscribe()
                                            controller.garageManager.clearGarage().subscribe()
                                            // Skipped if dashboardView or its binding is null.
                                            controller.dashboardView?.dashboardBinding?.touchLessParkingEndContainer?.hide()
                                            controller.garageManager.initTouchLessApi()

                                            // The quote is logged as JSON before the popup, and
                                            // the popup's monthly flag comes from the ended order.
                                            DataDogLogHelper.log(safeActivity, "Thank you screen shown: ${Gson().toJson(sampleQuote)}")
                                            ModalHelper.showThankYouPopup(safeActivity, sampleQuote, controller.localSettings.isMonthly(order = endOrder))
                                        }
                                    } else {
                                        ModalHelper.showError(safeActivity, "Info", endOrder.errors?.lastOrNull().toString(), "OK", true)
                                    }
                                }
                            }
                        }
                    })
                }, {
                    // With no active order, loading stops and the message is shown only if the
                    // controller's activity reference still resolves.
                    controller.updateLoadingState(false)
                    controller.activity?.get()?.also {
                        controller.updateLoadingState(false)
                        ModalHelper.showError(it, "Error", "There's no active order going on", "OK", true)
                    }
                })
            } else {
                // The order type code depends on whether the scanned location is monthly for this
                // user.
                val orderType = if (controller.localSettings.isMonthly(wrapper.locationCode)) "4" else "3"
                val listOfEntry = listOf(OpenOrder.Entry(wrapper.locationCode
                        ?: "", DateTime.now(DateTimeZone.getDefault()).toString(PROS_DATE_TIME_FORMAT), "1"))
                val clientResponse = OpenOrderVend(orderType, "3", listOfEntry)

                val pinaConfigParams = PinaConfigParams(wrapper.locationCode, "0", "IN", safeActivity.getString(R.string.valrevel_key), "Android", Build.VERSION.SDK_INT, "production", UniqueHelper.getUniqueId(token), UniqueHelper.getPhone(token), false, controller.localSettings.getDefaultVehicleLicencePlate(), if (BuildConfig.isProd) "Prod" else "Uat")
                val pinaClientParams = PinaClientParams(clientResponse, token, "https://api.garage.example/Prod/api/v2/Orders/new")
                val pinaConfig = PinaConfig(beaconId, "3", pinaConfigParams, pinaClientParams, PinaParams(), PinaParams())
                // The entry result is handled by PinaVendCallback rather than an inline callback.
                PinaOrders.pinaVendGate(pinaConfig, PinaVendCallback(controller, safeActivity))
            }
        }
    }

    /**
     * Failure of the lookup itself stops loading and shows the message PinaError maps from the
     * error details.
     */
    override fun onFailure(pinaError: ValrevelAPIError?) {
        controller.updateLoadingState(false)
        ModalHelper.showError(safeActivity, "Info", PinaError.getErrorMessage(safeActivity, pinaError?.getErrorDetails().toString()), "OK", true)
    }
}
