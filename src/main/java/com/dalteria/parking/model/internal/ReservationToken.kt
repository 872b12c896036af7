/*
 * Wraps a reservation token string in its own typed value.
 */
package com.dalteria.parking.model.internal

data class ReservationToken(val token: String)
