/*
 * Immutable snapshot of search panel state; nullable fields leave criteria, filter visibility or
 * results unset, and idle() builds the starting state with all of them null and loading off.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.Suggestion

data class SearchPanelUIModel(
    val searchCriteria: SearchCriteria?,
    val hideFilters: Boolean?,
    val results: List<Suggestion>?,
    val loading: Boolean = false
) {
    companion object {
        fun idle(): SearchPanelUIModel {
            return SearchPanelUIModel(
                searchCriteria = null,
                hideFilters = null,
                results = null,
                loading = false
            )
        }
    }
}
