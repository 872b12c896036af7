/*
 * Holds a rough bounding box of the contiguous United States and moves a GoogleMap camera to fit
 * it with no padding.
 */
package com.dalteria.parking.extensions

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

val USA_BOUNDS = LatLngBounds(LatLng(30.0000000, -130.0000000), LatLng(50.0000000, -68.0000000))

/**
 * A bounds update without a size needs the map to be laid out first, or the camera call throws.
 */
fun GoogleMap.centerInUSA() = moveCamera(CameraUpdateFactory.newLatLngBounds(USA_BOUNDS, 0))
