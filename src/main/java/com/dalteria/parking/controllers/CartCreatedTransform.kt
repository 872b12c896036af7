/*
 * Moves existing on-demand data into the cart-created flow state and keeps every other field; null
 * input returns null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState

internal object CartCreatedTransform : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            flowState = OnDemandFlowState.CART_CREATED
        )
    }
}
