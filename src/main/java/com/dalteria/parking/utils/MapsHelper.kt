/*
 * Opens turn-by-turn navigation to a coordinate by sending a google.navigation view intent limited
 * to the Google Maps app package.
 */
package com.dalteria.parking.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng

object MapsHelper {
    /**
     * Launches maps to get directions to a location.
     */
    fun getMapDirections(context: Context, location: LatLng) {
        val gmmIntentUri: Uri = Uri.parse("google.navigation:q=${location.latitude},${location.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setPackage("com.google.android.apps.maps")
        // If that package cannot handle the intent, startActivity throws ActivityNotFoundException
        // to the caller.
        ContextCompat.startActivity(context, mapIntent, null)
    }
}
