/*
 * Carries the filter map FiltersFragment redraws from, plus a result count; idle() is empty.
 */
package com.dalteria.parking.presentation.filters

import com.dalteria.parking.model.internal.LotFilter

data class FiltersUIModel(
        val filterMap: Map<LotFilter, Boolean>,
        val results: Int
) {
    companion object {
        fun idle() = FiltersUIModel(filterMap = mapOf(), results = 0)
    }
}
