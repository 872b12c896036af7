/*
 * Callback that takes a PassportUserSessionItemData and passes it unchanged to the view model's
 * addPassportExtension.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import com.dalteria.parking.model.dto.PassportUserSessionItemData

class SetupPassportExtensionAction(private val fragment: SearchPanelFragment) :
    (PassportUserSessionItemData) -> Unit {
    override fun invoke(session: PassportUserSessionItemData) {
        fragment.viewModel.addPassportExtension(session)
    }
}
