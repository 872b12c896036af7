/*
 * Callback that forwards each call to the fragment's onParkingNearMeSelected.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

class SetupNearMeAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.onParkingNearMeSelected()
    }
}
