/*
 * Immutable snapshot of what the lot detail screen shows. It covers loading flags, the lot detail,
 * quotes and the selected index, event data and search criteria, favourite and parked-here state,
 * purchase progress and URL, access code and any error. As a data class, a new state is made with
 * copy by changing only the affected fields, and two states with equal fields compare equal.
 */
package com.dalteria.parking.presentation.lot.detail

import com.dalteria.parking.model.dto.EventData
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.Spot

data class LotDetailUIModel(val loadingDetail: Boolean,
                            val loadingQuotes: Boolean,
                            val lotDetail: LotDetail?,
                            val quotes: List<Quote>?,
                            val selectedQuoteIndex: Int?,
                            val eventData: EventData?,
                            val searchCriteria: SearchCriteria?,
                            val lotFavorited: Boolean?,
                            val markAsParkedHere: Boolean?,
                            val spot: Spot?,
                            val creatingPurchaseOrder: Boolean,
                            val oversizeEnabled: Boolean,
                            val purchaseUrl: String?,
                            val error: Throwable?,
                            val accessCode: String?,
                            val showFavoriteSection: Boolean) {

    companion object {
        /**
         * The starting state has both loading flags true and every nullable field null, including
         * lotFavorited and markAsParkedHere. The remaining booleans start false.
         */
        fun idle() = LotDetailUIModel(
                loadingDetail = true,
                loadingQuotes = true,
                lotDetail = null,
                quotes = null,
                selectedQuoteIndex = null,
                eventData = null,
                searchCriteria = null,
                lotFavorited = null,
                markAsParkedHere = null,
                spot = null,
                creatingPurchaseOrder = false,
                oversizeEnabled = false,
                purchaseUrl = null,
                error = null,
                accessCode = null,
                showFavoriteSection = false
        )
    }
}
