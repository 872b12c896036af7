/*
 * Actions the screen posts to the view model: reverse-geocode coordinates or delete the spot.
 */
package com.dalteria.parking.presentation.myspot

sealed class MySpotEvent {
    class ReverseGeocode(val latitude: Double, val longitude: Double) : MySpotEvent()
    class DeleteSpot : MySpotEvent()
}
