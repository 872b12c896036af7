/*
 * Holds the list of map locations carried inside a map response.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsMapResponseLocations(
    val locations: List<SubscriptionsMapLocation>
)
