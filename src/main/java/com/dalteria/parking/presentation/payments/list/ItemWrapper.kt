/*
 * Models each row of the payment list as either a titled section header or one payment.
 */
package com.dalteria.parking.presentation.payments.list

import com.dalteria.parking.model.dto.PaymentItem

sealed class ItemWrapper {
    data class Header(
        val title: String,
        val addMarginTop: Boolean
    ) : ItemWrapper()

    data class Payment(
        val paymentItem: PaymentItem
    ) : ItemWrapper()
}
