/*
 * Wraps a user's orders in the common response shape; errors is always null.
 */
package com.dalteria.parking.model.dto

data class OrdersForUserResponse(override val success: Boolean,
                                 override val response: List<NewOrder>): WrapperResponse<List<NewOrder>>() {
  override val errors: List<String>?
    get() = null
}
