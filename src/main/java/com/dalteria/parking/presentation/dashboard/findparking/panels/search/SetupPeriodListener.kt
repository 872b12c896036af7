/*
 * Turns each period change from PeriodSelectorView into a daily search: it opens the panel first,
 * then posts DailySearchChanged with the new entrance and exit times.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.presentation.common.PeriodSelectorView
import org.joda.time.DateTime

class SetupPeriodListener(private val fragment: SearchPanelFragment) : PeriodSelectorView.Listener {
    override fun onPeriodChanged(entrance: DateTime, exit: DateTime) {
        fragment.openPanel()
        // Vehicle size is read from the selector at the moment of the change: oversize gives
        // OVERSIZE, anything else gives NONE.
        fragment.viewModel.postEvent(
            SearchPanelEvent.DailySearchChanged(
                entrance,
                exit,
                if (fragment.binding.vehicleSizeSelectorView.oversize) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE
            )
        )
    }
}
