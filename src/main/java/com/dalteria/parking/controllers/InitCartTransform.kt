/*
 * Removes only the cart from existing on-demand data and leaves the other fields; null stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData

internal object InitCartTransform : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            onDemandCart = null
        )
    }
}
