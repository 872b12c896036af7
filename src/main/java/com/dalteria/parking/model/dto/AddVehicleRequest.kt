/*
 * Holds data for adding a vehicle; of three nullable flags, only two default to false.
 */
package com.dalteria.parking.model.dto

data class AddVehicleRequest (
    val licensePlate: String,
    val licensedState : String,
    val alias: String,
    val vehicleTypeId: Int,
    val isDefault: Boolean,
    val isMonthlyOptIn : Boolean?,
    val autoChargeConsent: Boolean? = false,
    val optInOverride: Boolean? = false
)
