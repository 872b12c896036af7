/*
 * Callback that posts an OnOpenMenuClicked event to the fragment's view model each time it runs.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

class SetupOpenMenuAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.postEvent(SearchPanelEvent.OnOpenMenuClicked())
    }
}
