package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.Voucher

/**
 * Represents parking pass information.
 */
data class ParkingPassInfo(
    val order: NewOrder,
    val voucher: Voucher
)
