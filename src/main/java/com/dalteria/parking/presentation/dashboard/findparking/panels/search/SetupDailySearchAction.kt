/*
 * No-argument callback that has the fragment set its daily search criteria.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

class SetupDailySearchAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.setDailySearchCriteria()
    }
}
