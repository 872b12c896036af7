/*
 * Immutable settings screen state, where idle() is the starting state: no result, not loading, no
 * error.
 */
package com.dalteria.parking.presentation.dashboard.settings

data class SettingsUIModel(
    val result: Any?,
    val loading: Boolean,
    val error: Throwable?
) {
    companion object {
        fun idle(): SettingsUIModel =
            SettingsUIModel(
                result = null,
                loading = false,
                error = null
            )
    }
}
