/*
 * Handles the reply to an end-order request made through the Pina SDK. Every callback first turns
 * off the controller's loading state, and SDK failures and rejected replies show an "Info" modal
 * on safeActivity. An accepted reply is re-serialized to JSON and parsed into a wrapped EndOrder.
 * That order becomes the garage manager's active order and is shown as active parking, location
 * fetching stops, and local settings record the parking and validation flags. The modal is then
 * dismissed and the dashboard is started.
 */
package com.dalteria.parking.touchlessgarage

import ae.d_2

import android.app.Activity

import co.valrevel.pinasdk.api.ValrevelAPIError
import co.valrevel.pinasdk.pina.PinaOrders

import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.OuterWrapper
import com.dalteria.parking.model.dto.PinaError
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.utils.toJson

import dh.z_2

import gk.t_2

internal class EndParkingCallback(private val controller: PinaController,
                                  private val safeActivity: Activity) : PinaOrders.d_2 {
    override fun onFailure(error: ValrevelAPIError?) {
        controller.updateLoadingState(false)
        ModalHelper.showError(
                safeActivity,
                "Info",
                PinaError.getErrorMessage(safeActivity, error?.errorDetails.toString()),
                "OK",
                true
        )
    }

    override fun onSuccess(result: Any?) {
        controller.updateLoadingState(false)
        // The untyped result is turned into JSON and parsed again with the type from
        // EndOrderWrapperTypeTokenAlt, giving a typed OuterWrapper.
        val outerWrapper: OuterWrapper<EndOrder> = d_2().k(result.toJson(), EndOrderWrapperTypeTokenAlt().type)
        // A reply is rejected when status is false or the message is exactly "badRequest", and in
        // both cases the wrapper message is shown.
        if (!outerWrapper.status || outerWrapper.message == "badRequest") {
            controller.updateLoadingState(false)
            ModalHelper.showError(
                    safeActivity,
                    "Info",
                    outerWrapper.message,
                    "OK",
                    true
            )
        } else {
            // Without a clientResponse the method returns with no modal and no navigation.
            val endOrder = outerWrapper.clientResponse ?: return
            if (endOrder.statusCode != "badRequest") {
                // Example: id "1234.0" becomes "1234", and because "%.0f" rounds, "12.6" becomes
                // "13".
                endOrder.id = String.format("%.0f", endOrder.id?.toDouble())
                controller.previousGarageIn = null
                controller.garageManager.activeEndOrder = endOrder
                controller.showActiveParking(endOrder)
                controller.garageManager.stopFetchingLocation()
                controller.localSettings.startParking(true)
                // Only the exact string "1" enables validation.
                controller.localSettings.validationEnabled = endOrder.isValidationEnabled == "1"
                endOrder.coupon?.let {
                    // A null coupon leaves validated unchanged, and an empty coupon sets it to
                    // false.
                    controller.localSettings.validated = it.isNotEmpty() && !t_2.t(it)
                }
                ModalHelper.dismissDialog()
                safeActivity.startActivity(DashboardActivity.newIntent(safeActivity))
            } else {
                ModalHelper.showError(
                        safeActivity,
                        "Info",
                        endOrder.errors?.let { z_2.T(it) }.toString(),
                        "OK",
                        true
                )
            }
        }
    }
}
