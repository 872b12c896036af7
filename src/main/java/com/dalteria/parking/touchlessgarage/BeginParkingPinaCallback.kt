/*
 * Handles the JSON string returned by a begin-parking vend. The string is parsed into an
 * OuterWrapper of EndOrder, and when both layers report success the order becomes the active one
 * and parking is marked started. Validation settings are taken from the order, the open dialog is
 * dismissed and the dashboard opens; any failure or info message is shown in a dialog.
 */
package com.dalteria.parking.touchlessgarage

import com.google.gson.Gson

import android.app.Activity

import co.valrevel.pinasdk.pina.PinaInterface

import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.OuterWrapper
import com.dalteria.parking.model.dto.PinaError
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity

class BeginParkingPinaCallback(private val safeActivity: Activity, private val controller: PinaController) : PinaInterface {
    override fun onSuccess(response: String?) {
        // BeginParkingWrapper supplies the generic type, so the cast only restores the static
        // type.
        val order = Gson().fromJson(response, BeginParkingWrapper().type) as OuterWrapper<EndOrder>
        if (!order.status || order.message == "badRequest") {
            ModalHelper.showError(safeActivity, "Info", order.message, "OK", true)
        } else {
            order.clientResponse?.let { endOrder ->
                if (endOrder.statusCode != "badRequest") {
                    endOrder.id = String.format("%.0f", endOrder.id?.toDouble())

                    // previousGarageIn is cleared once an order is open.
                    controller.previousGarageIn = null
                    controller.garageManager.setActiveEndOrder(endOrder)
                    controller.showActiveParking(endOrder)
                    controller.garageManager.stopFetchingLocation()
                    controller.localSettings.startParking(true)
                    // Validation is enabled only when the flag is exactly "1".
                    controller.localSettings.setValidationEnabled(endOrder.isValidationEnabled == "1")
                    // A null coupon leaves the validated setting unchanged, and a blank one sets
                    // it false.
                    endOrder.coupon?.let {
                        controller.localSettings.setValidated(!it.isBlank() && it.isNotEmpty())
                    }
                    ModalHelper.dismissDialog()
                    safeActivity.startActivity(DashboardActivity.newIntent(safeActivity))
                } else {
                    ModalHelper.showError(safeActivity, "Info", endOrder.errors?.lastOrNull().toString(), "OK", true)
                }
            }
        }
    }

    /**
     * The response must not be null, since !! throws NullPointerException.
     */
    override fun onFailure(response: String?) {
        //Showing error
        ModalHelper.showError(safeActivity, "Info", PinaError.getErrorMessage(safeActivity, response!!), "OK", true)
    }

    /**
     * Info responses use the same error dialog, and a null response throws.
     */
    override fun onInfo(response: String?) {
        //Showing information
        ModalHelper.showError(safeActivity, "Info", response!!, "OK", true)
    }
}
