/*
 * Groups six boolean flags about a quote's products, access codes, printing and caching.
 */
package com.dalteria.parking.model.dto

data class QuoteFlags(
    val onlyHasProductsWithAccessCode: Boolean,
    val mustPrint: Boolean,
    val cachedResponse: Boolean,
    val hasProductWithValidatedAccessCode: Boolean,
    val hasAdditionalProducts: Boolean,
    val hasProductWithAccessCode: Boolean
)
