/*
 * Immutable state for the event modal screen: a loading flag, an error, a purchase URL, a lot and
 * its events.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotEvent

data class GarageDetailEventModalUIModel(
    val loading: Boolean,
    val error: Throwable?,
    val purchaseUrl: String?,
    val lot: Lot?,
    val events: List<LotEvent>?
) {

    companion object {
        /**
         * The start state, with loading false and every other field null.
         */
        fun idle() = GarageDetailEventModalUIModel(
            false, null, null, null, null
        )
    }
}
