/*
 * Stores new vehicle info and access code on existing data and clears the chosen period and quote,
 * so both must be set again afterwards; null data stays null.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.VehicleInfo

internal class UpdateVehicleInfoTransform(
    private val vehicleInfo: VehicleInfo?,
    private val accessCode: String?
) : (OnDemandData?) -> OnDemandData? {
    override fun invoke(data: OnDemandData?): OnDemandData? {
        return data?.copy(
            period = null,
            vehicleInfo = vehicleInfo,
            quote = null,
            accessCode = accessCode
        )
    }
}
