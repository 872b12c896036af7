/*
 * Lists every user or screen event the find-parking screen can raise as a sealed hierarchy, so a
 * when over FindParkingEvent can be checked for exhaustiveness. Most events carry no data and are
 * told apart only by their type.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalteria.parking.model.internal.QuotedLot

/**
 * Subtypes are classes rather than objects, so each event is a separate instance compared by
 * identity.
 */
sealed class FindParkingEvent {
    class Init : FindParkingEvent()
    class OnOpenMenuClicked : FindParkingEvent()
    class OnLotClicked(val lotItem: QuotedLot) : FindParkingEvent()
    /**
     * Carries both the new map center and the visible bounds for the same camera position.
     */
    class OnMapLocationChanged(val location: LatLng, val bounds: LatLngBounds) : FindParkingEvent()
    class OnViewDetails(val lotItem: QuotedLot) : FindParkingEvent()
    class OnCloseLotPreview : FindParkingEvent()
    class OnBookNow(val lotItem: QuotedLot) : FindParkingEvent()
    class OnShowList : FindParkingEvent()
    /**
     * granted holds the outcome of the location permission request.
     */
    class OnLocationPermissionResolved(val granted: Boolean) : FindParkingEvent()
    class StartPurchaseFlow : FindParkingEvent()
    class PurchaseFlowManaged : FindParkingEvent()
    class ErrorManaged : FindParkingEvent()
    class UpdateCenterManaged : FindParkingEvent()
    class CenterOnUserLocation : FindParkingEvent()
    class CenterOnUserLocationManaged : FindParkingEvent()
    class ShowOversizeTooltip : FindParkingEvent()
}
