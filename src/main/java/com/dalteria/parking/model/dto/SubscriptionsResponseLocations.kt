/*
 * Wraps the list of subscription locations carried in one response.
 */
package com.dalteria.parking.model.dto

data class SubscriptionsResponseLocations(val locations: List<SubscriptionsLocation>)
