package com.dalteria.parking.model.dto

import be.c_2

/**
 * Holds exactly one Lot, and parkingLot is non-nullable.
 */
data class LotEnvelope(
    @field:c_2("ParkingLot")
    val parkingLot: Lot
)
