/*
 * Wraps a nullable list of orders with loading and error state.
 */
package com.dalteria.parking.results

import com.dalteria.parking.model.dto.Order

class MyReservationsResult(
        val data: List<Order>?,
        loading: Boolean, error: Throwable?
) : Result(loading, error)
