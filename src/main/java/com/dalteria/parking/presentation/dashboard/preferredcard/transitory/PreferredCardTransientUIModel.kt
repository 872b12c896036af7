/*
 * Holds the transient preferred card screen state: a card, its content, a loading flag, an error,
 * and a preferred card slot.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory

import com.dalteria.parking.model.dto.PreferredCardContent
import com.dalteria.parking.model.dto.TransientPreferredCard

data class PreferredCardTransientUIModel(
    val card: TransientPreferredCard?,
    val content: PreferredCardContent?,
    val loading: Boolean,
    val error: Throwable?,
    val preferredCard: TransientPreferredCard?
) {

    companion object {
        /**
         * Starting state, with every field empty and nothing loading.
         */
        fun idle() = PreferredCardTransientUIModel(
            null,
            null,
            false,
            null,
            null
        )
    }
}
