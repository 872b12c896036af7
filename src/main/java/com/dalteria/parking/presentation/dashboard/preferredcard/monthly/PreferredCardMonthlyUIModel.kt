/*
 * Immutable snapshot of the monthly preferred card screen state that the fragment renders. idle()
 * gives the empty state: not loading, with no error, card or content.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly

import com.dalteria.parking.model.dto.MonthlyPreferredCard
import com.dalteria.parking.model.dto.PreferredCardContent

data class PreferredCardMonthlyUIModel(
        val card: MonthlyPreferredCard?,
        val content: PreferredCardContent?,
        val loading: Boolean,
        val error: Throwable?,
        val preferredCard: MonthlyPreferredCard?,
) {
    companion object {
        fun idle() = PreferredCardMonthlyUIModel(null, null, false, null, null)
    }
}
