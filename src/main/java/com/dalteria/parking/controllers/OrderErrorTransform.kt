/*
 * Handles a failed order. If the backend's first message is "100", it flags the controller to
 * refresh and clears payment info; any other message leaves the data unchanged.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.dto.BackendError
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.network.retrofit.NetworkException

internal class OrderErrorTransform(
    private val throwable: Throwable,
    private val controller: OnDemandController
) : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        var newData = data
        // Both casts require the throwable to be a NetworkException whose error is a BackendError.
        val backendError = (throwable as NetworkException).error as BackendError
        when (backendError.messages?.firstOrNull().orEmpty()) {
            "100" -> {
                // Set before the copy, so the flag changes even when the data is null.
                controller.needToRefresh = true
                newData = newData?.copy(paymentInfo = null)
            }
        }
        return newData
    }
}
