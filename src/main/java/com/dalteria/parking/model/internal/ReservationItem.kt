/*
 * Wraps an Order as a reservation list entry with a current flag.
 */
package com.dalteria.parking.model.internal

import com.dalteria.parking.model.dto.Order

class ReservationItem(val order: Order, val isCurrent: Boolean) : AbstractReservationItem()
