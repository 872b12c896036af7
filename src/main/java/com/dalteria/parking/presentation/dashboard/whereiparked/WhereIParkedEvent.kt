package com.dalteria.parking.presentation.dashboard.whereiparked

import com.dalteria.parking.model.internal.Spot

/** WhereIParkedEvent is the sealed event for the view model. */
sealed class WhereIParkedEvent {
    /** SpotLoad event for view model. */
    class SpotLoad : WhereIParkedEvent()

    /**
     * SpotSave event for view model.
     *
     * @param spot An Spot.
     */
    class SpotSave(val spot: Spot) : WhereIParkedEvent()
}
