/*
 * Holds the checkout price lines. Oversize and discount may be null, and the total and taxes are
 * preformatted text.
 */
package com.dalteria.parking.presentation.ondemand.checkout

data class OrderSummary(
    val parking: SummaryLineItem,
    val oversize: SummaryLineItem?,
    val discount: SummaryLineItem?,
    val serviceFee: SummaryLineItem,
    val purchaseTotal: String,
    val formattedTaxes: String,
)
