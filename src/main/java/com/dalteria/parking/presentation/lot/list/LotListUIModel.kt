/*
 * Holds the lot list screen's state: quoted lots, subscriptions, filter count, search criteria,
 * loading and error flags, and the purchase flow status.
 */
package com.dalteria.parking.presentation.lot.list

import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.model.internal.SearchCriteria

data class LotListUIModel(
        val list: List<QuotedLot>?,
        val subscriptionsData: SubscriptionsMapResponse?,
        val filterCount: Int,
        val searchCriteria: SearchCriteria?,
        val loading: Boolean,
        val error: Throwable?,
        val creatingPurchaseOrder: Boolean,
        val purchaseUrl: String?
) {
    companion object {
        /**
         * The starting state already has loading true, so a spinner shows until the first result
         * arrives.
         */
        fun idle() = LotListUIModel(null, null, 0, null, true, null, false, null)
    }
}
