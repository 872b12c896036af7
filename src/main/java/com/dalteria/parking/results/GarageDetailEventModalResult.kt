/*
 * Carries a lot and its event data, either of which may be null, alongside loading and error
 * state.
 */
package com.dalteria.parking.results

import com.dalteria.parking.model.dto.EventData
import com.dalteria.parking.model.dto.Lot

class GarageDetailEventModalResult(
        val lot: Lot?,
        val data: EventData?,
        loading: Boolean,
        error: Throwable?
) : Result(loading, error)
