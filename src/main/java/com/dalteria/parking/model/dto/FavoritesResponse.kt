/*
 * Holds a list of LotDetail lots and has no Parcel support.
 */
package com.dalteria.parking.model.dto

data class FavoritesResponse(val lots : List<LotDetail>)
