/*
 * Request option for including payments; it is nullable but defaults to false.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsListRequest(
    val includePayments: Boolean? = false
)
