package com.dalteria.parking.model.dto

/**
 * Represents a daily quote.
 */
data class DailyQuote(
    val product: QuoteProduct,
    val details: QuoteDetail,
    var hasProductWithAccessCode: Boolean? = false)
