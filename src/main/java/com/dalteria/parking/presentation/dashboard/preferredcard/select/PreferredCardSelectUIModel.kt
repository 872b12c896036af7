/*
 * Holds the latest result for the selection screen. The idle model has no result, which the
 * fragment treats as neither loading nor finished.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select

import com.dalteria.parking.results.Result

class PreferredCardSelectUIModel(
        val result: Result?
) {
    companion object {
        fun idle(): PreferredCardSelectUIModel {
            return PreferredCardSelectUIModel(
                    result = null
            )
        }
    }
}
