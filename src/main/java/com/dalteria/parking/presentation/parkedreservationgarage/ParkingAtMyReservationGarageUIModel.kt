/*
 * Holds the screen's state as an immutable value. idle() is the starting state with no loading, no
 * error and no list, and each update builds a new state with copy.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

import com.dalteria.parking.model.dto.Order

/**
 * A null items value means no list has arrived yet, so the activity keeps its current adapter.
 */
data class ParkingAtMyReservationGarageUIModel(val loading: Boolean,
                                               val error: Throwable?,
                                               val items: List<Order>?,
                                               val selected: Order?) {
    companion object {
        fun idle(): ParkingAtMyReservationGarageUIModel {
            return ParkingAtMyReservationGarageUIModel(
                    loading = false,
                    error = null,
                    items = null,
                    selected = null
            )
        }
    }
}
