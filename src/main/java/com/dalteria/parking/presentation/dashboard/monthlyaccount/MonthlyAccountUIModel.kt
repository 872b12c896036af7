/*
 * Screen state streamed to the fragment: an optional account response, a loading flag and an
 * optional error. idle() holds none of them and is not loading.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

import com.dalteria.parking.model.dto.MonthlyAccountResponse

data class MonthlyAccountUIModel(
    val monthlyAccount: MonthlyAccountResponse?,
    val loading: Boolean,
    val error: Throwable?
) {
    companion object {
        fun idle(): MonthlyAccountUIModel {
            return MonthlyAccountUIModel(
                null,
                false,
                null
            )
        }
    }
}
