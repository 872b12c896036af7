package com.dalteria.parking.presentation.ondemand

import com.dalteria.parking.model.dto.Vehicle

/**
 * Passes a selected [Vehicle] on to the view model of the [OnDemandActivity].
 */
internal class VehicleSelectedHandler(private val activity: OnDemandActivity) : ((Vehicle) -> Unit) {
    /**
     * Uses the activity's view model at call time to handle the selected vehicle.
     */
    override fun invoke(vehicle: Vehicle) {
        activity.viewModel.onVehicleSelected(vehicle)
    }
}
