/*
 * Holds one payment transaction's amount, currency, fee, merchant and reference as immutable
 * values.
 */
package com.dalteria.parking.model.dto.odextention

data class Transaction(
    val amount: Double,
    val currencyType: String,
    val id: Int,
    val marketingFee: Int,
    val merchantId: String,
    val reference: String
)
