/*
 * Sets the spot quantity on existing data to the given count, used as is; null data stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData

internal class UpdateSpotQuantityTransform(private val quantity: Int) : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            spotQuantity = quantity
        )
    }
}
