/*
 * Sealed set of inputs for the event modal. Because the class is sealed, a when over it can be
 * exhaustive.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import com.dalteria.parking.model.dto.LotEvent

import org.joda.time.DateTime

sealed class GarageDetailEventModalEvent {
    class Init(
        val events: List<LotEvent>
    ): GarageDetailEventModalEvent()

    /**
     * Every Filter field defaults to null, so callers set only the criteria they need.
     */
    class Filter(
        val name: String? = null,
        val dateTime: DateTime? = null,
        val reset: Boolean? = null
    ) : GarageDetailEventModalEvent()

    /**
     * Pairs the lot id with the chosen event.
     */
    class StartPurchaseFlow(val lotId: String, val lotEvent: LotEvent) : GarageDetailEventModalEvent()

    class PurchaseFlowManaged : GarageDetailEventModalEvent()
}
