/*
 * Immutable screen state sent to MySpotActivity; idle means nothing is loading, with no error, no
 * address and both nullable flags set to null.
 */
package com.dalteria.parking.presentation.myspot

import android.location.Address

data class MySpotUIModel(
    val loading: Boolean,
    val geocodeLoading: Boolean?,
    val spotDeleteLoading: Boolean?,
    val error: Throwable?,
    val reversedGeocode: Address?
) {
    companion object {
        fun idle() = MySpotUIModel(false, null, null, null, null)
    }
}
