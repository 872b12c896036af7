/*
 * Wraps the on-demand orders list, which may be null rather than empty.
 */
package com.dalteria.parking.model.dto

data class OnDemandOrdersResponse(val onDemandOrders: List<OrderSession>?)
