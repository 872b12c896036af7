/*
 * Computes great-circle distance in meters between two coordinates with the haversine formula, and
 * converts meters to miles.
 */
package com.dalteria.parking.presentation.utils

import com.google.android.gms.maps.model.LatLng

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

object GeoHelper {
  private const val EARTH_RADIUS_METERS = 6371000.0

  fun calculateDistance(from: LatLng, to: LatLng): Double {
    val startLat = Math.toRadians(from.latitude)
    val endLat = Math.toRadians(to.latitude)
    val latDiff = Math.toRadians(from.latitude - to.latitude)
    val lngDiff = Math.toRadians(from.longitude - to.longitude)

    // Each difference is squared through sin times sin, so swapping from and to gives the same
    // result.
    val a = sin(latDiff / 2) * sin(latDiff / 2) +
      cos(startLat) * cos(endLat) *
      sin(lngDiff / 2) * sin(lngDiff / 2)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    // c is the central angle in radians, so multiplying by the mean Earth radius gives meters.
    return EARTH_RADIUS_METERS * c
  }

  fun metersToMiles(meters: Double): Double {
    return (meters * 0.000621371192)
  }
}
