/*
 * Pairs an order with a voucher so both can be passed together as one value.
 */
package com.dalteria.parking.presentation.reservations

import com.dalteria.parking.model.dto.NewOrder
import com.dalteria.parking.model.dto.Voucher

data class VoucherNavigation(
        val order: NewOrder,
        val voucher: Voucher
)
