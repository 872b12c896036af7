/*
 * Callback that posts a MonthlyPeriodSelected event to the fragment's view model.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

class SetupMonthlyPeriodAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.postEvent(SearchPanelEvent.MonthlyPeriodSelected())
    }
}
