/*
 * Holds paging numbers: total, current page, page count, next page and limit.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsMeta(
    val total: Int,
    val currentPageNo: Int,
    val totalNoPage: Int,
    val nextPageNo: Int,
    val limit: Int,
)
