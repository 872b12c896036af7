/*
 * Feeds the base selection view model from the checkout controller's vehicle stream, and asks the
 * controller to refresh its vehicles each time loading begins.
 */
package com.dalteria.parking.presentation.checkout.registered.vehicle

import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionViewModel

class VehicleSelectionViewModel(
    private val checkoutController: CheckoutController
) : AbstractSelectionViewModel<Vehicle>(checkoutController.vehiclesStream) {

    override fun beforeLoading() {
        super.beforeLoading()

        // The refresh runs after the base pre-load step, and its results reach the list through
        // vehiclesStream.
        checkoutController.refreshVehicles()
    }
}
