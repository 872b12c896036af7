package com.dalteria.parking.touchlessgarage

import android.app.Activity

import co.valrevel.pinasdk.api.ValrevelAPIError
import co.valrevel.pinasdk.pina.PinaOrders

import com.dalteria.parking.utils.toJson

/**
 * Result of the vend that opens a new order after a scanned QR code. The answer has the same
 * OuterWrapper<EndOrder> shape the gate dialog reports, so it is handled as BeginParkingPinaCallback
 * handles that, once the loading state is cleared.
 */
class PinaVendCallback(private val controller: PinaController, private val safeActivity: Activity) : PinaOrders.OrderCallback {

    override fun onSuccess(response: Any?) {
        controller.updateLoadingState(false)
        BeginParkingPinaCallback(safeActivity, controller).onSuccess(response.toJson())
    }

    override fun onFailure(pinaError: ValrevelAPIError?) {
        controller.updateLoadingState(false)
        BeginParkingPinaCallback(safeActivity, controller).onFailure(pinaError?.getErrorDetails().toString())
    }
}
