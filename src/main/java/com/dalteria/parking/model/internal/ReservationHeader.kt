/*
 * Marks a section of the reservation list as current or not.
 */
package com.dalteria.parking.model.internal

class ReservationHeader(val currentReservation: Boolean) : AbstractReservationItem()
