/*
 * Callback that takes an OrderSession and passes it to the view model's addOnDemandExtension.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import com.dalteria.parking.model.dto.OrderSession

class SetupOnDemandExtensionAction(private val fragment: SearchPanelFragment) :
    (OrderSession) -> Unit {
    override fun invoke(session: OrderSession) {
        fragment.viewModel.addOnDemandExtension(session)
    }
}
