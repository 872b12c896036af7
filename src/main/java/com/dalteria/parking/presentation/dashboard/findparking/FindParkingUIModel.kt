/*
 * Holds one immutable snapshot of the find-parking screen, so each change means building a new
 * instance, for example with copy. Nullable fields stay null until their data is loaded or chosen.
 * The Boolean fields start false.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.model.dto.CityPreferenceParams
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.model.internal.SearchCriteria

data class FindParkingUIModel(
    val loading: Boolean,
    val error: Throwable?,
    val items: List<QuotedLot>?,
    val subscriptionsData: SubscriptionsMapResponse?,
    val searchCriteria: SearchCriteria?,
    val selected: QuotedLot?,
    val center: LatLng?,
    val requestLocationPermission : Boolean,
    val centerOnUserLocation: Boolean,
    val preferredEnableForUser: Boolean,
    val purchaseFlowUrl: String?,
    val cityParams: CityPreferenceParams,
    val showOversizeTooltip: Boolean
) {
    companion object {
        /**
         * Builds a fresh starting state on each call. cityParams is the only field that cannot be
         * null, so it gets a CityPreferenceParams built from four null arguments.
         */
        fun idle(): FindParkingUIModel =
            FindParkingUIModel(
                loading = false,
                error = null,
                items = null,
                subscriptionsData = null,
                searchCriteria = null,
                selected = null,
                center = null,
                requestLocationPermission = false,
                centerOnUserLocation = false,
                preferredEnableForUser = false,
                purchaseFlowUrl = null,
                cityParams = CityPreferenceParams(null, null, null, null),
                showOversizeTooltip = false
            )
    }
}
