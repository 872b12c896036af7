/*
 * Clears the controller's refresh flag as a side effect and returns the data untouched, including
 * null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData

internal class CompleteCartResetTransform(private val controller: OnDemandController) :
    (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        controller.needToRefresh = false
        return data
    }
}
