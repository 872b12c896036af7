/*
 * Request body for fetching subscriptions for the given location codes, with optional filter,
 * paging and sorting fields.
 */
package com.dalteria.parking.model.dto

/**
 * Only locationCodes must be supplied; every other field defaults to null, and limit and page are
 * strings, not numbers.
 */
data class SubscriptionsGetAllRequestBody(
    val locationCodes: List<String>,
    val accessCode: String? = null,
    val subscriptionID: String? = null,
    val allLocations: Boolean? = null,
    val limit: String? = null,
    val page: String? = null,
    val orderBy: List<String>? = null,
    val serviceType: String? = null,
    val parkingLevel: String? = null,
    val vehicleType: String? = null,
    val reservationType: String? = null,
    val productType: String? = null,
    val productName: String? = null,
    val status: String? = null,
    val effectiveStartDate: String? = null,
    val price: String? = null,
    val includesFees: Boolean? = null
)
