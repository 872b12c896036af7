/*
 * Wraps a Lot, which Gson reads from the JSON key "ParkingLot".
 */
package com.dalteria.parking.model.dto

import com.google.gson.annotations.SerializedName

data class LotEnvelope(
    @field:SerializedName("ParkingLot")
    val parkingLot: Lot
)
