/*
 * Holds the nullable list of OrderSession reservation orders.
 */
package com.dalteria.parking.model.dto

import androidx.annotation.Keep

@Keep
data class ActiveFutureOrdersResponse(
    val reservationOrders:List<OrderSession>?
)
