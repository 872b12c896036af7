/*
 * Lists the screen's only event, Init, which starts loading the orders.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

sealed class ParkingAtMyReservationGarageEvent {
    class Init : ParkingAtMyReservationGarageEvent()
}
