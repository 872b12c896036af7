/*
 * Request payload naming a location to add as a favorite.
 */
package com.dalteria.parking.model.dto

data class AddFavoriteRequest(val locationId: String)
