/*
 * Screen state holding the fetched order, null until one arrives; idle() builds that empty state.
 */
package com.dalteria.parking.presentation.purchase

import com.dalteria.parking.model.dto.Order

data class PurchaseUIModel(
    val order: Order?
) {

    companion object {

        fun idle(): PurchaseUIModel {
            return PurchaseUIModel(null)
        }
    }
}
