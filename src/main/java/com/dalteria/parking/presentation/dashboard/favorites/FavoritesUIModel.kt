/*
 * Immutable snapshot of the favorites screen state; idle() has no result, items or error and is
 * not loading.
 */
package com.dalteria.parking.presentation.dashboard.favorites

import com.dalteria.parking.model.dto.LotDetail

data class FavoritesUIModel(
    val result: Any?,
    val loading: Boolean,
    val error: Throwable?,
    val items: List<LotDetail>?,
    val selected: LotDetail?
) {
    companion object {
        fun idle() = FavoritesUIModel(null, false, null, null, null)
    }
}
