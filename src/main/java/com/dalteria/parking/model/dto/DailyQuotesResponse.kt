/*
 * Groups a list of daily quotes with the specified date and quote flags.
 */
package com.dalteria.parking.model.dto

data class DailyQuotesResponse(
        val products: List<DailyQuote>,
        val specifiedDate: QuoteSpecifiedDate,
        val flags: QuoteFlags)
