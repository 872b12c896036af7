/*
 * Suggestion display text with optional coordinates and place id.
 */
package com.dalteria.parking.model.internal

import com.google.android.gms.maps.model.LatLng

data class Suggestion(
    val text: String,
    val latLng: LatLng? = null,
    val placesId: String? = null
)
