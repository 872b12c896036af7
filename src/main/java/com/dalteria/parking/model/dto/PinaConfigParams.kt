/*
 * Groups configuration values such as gate type, OS details, environment and vehicle number into
 * one immutable value; only zid, uniqueID and phone may be null.
 */
package com.dalteria.parking.model.dto

data class PinaConfigParams
    (
    val zid: String?,
    val nestedLevel: String,
    val gateType: String,
    val secret_key: String,
    val ostype: String,
    val osversion: Int,
    val env_overRide: String,
    val uniqueID: String?,
    val phone: String?,
    val simulationMode: Boolean,
    val vehicleNo: String,
    val environment: String
) {

}
