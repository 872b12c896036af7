/*
 * A closed set of inputs the search panel posts to its view model, so a `when` over them can cover
 * every case; only the daily search, text entry and suggestion cases carry data.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.Suggestion
import org.joda.time.DateTime

sealed class SearchPanelEvent {
    class Init : SearchPanelEvent()
    /**
     * Built by SetupPeriodListener, with the selector's oversize flag already mapped to a
     * VehicleSizeType.
     */
    class DailySearchChanged(
        val entrance: DateTime,
        val exit: DateTime,
        val vehicleSizeType: VehicleSizeType
    ) : SearchPanelEvent()

    class MonthlyPeriodSelected : SearchPanelEvent()
    class SearchEntryChanged(val text: String) : SearchPanelEvent()
    class OnSuggestionSelected(val suggestion: Suggestion) : SearchPanelEvent()
    class FiltersHide : SearchPanelEvent()
    class FiltersShow : SearchPanelEvent()
    class OnOpenMenuClicked : SearchPanelEvent()
    class OnLogout : SearchPanelEvent()
}
