/*
 * Wraps the parameters object of a city-preferences reply. Parceling is handed entirely to
 * CityPreferenceParams, so the parcel layout is just the four strings that class writes.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class CityPreferencesResponse(
    val parameters: CityPreferenceParams
) : Parcelable {
    /**
     * No null marker is written before the params, so parameters always comes back as a new
     * non-null object.
     */
    constructor(parcel: Parcel) : this(
        CityPreferenceParams.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parameters.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CityPreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): CityPreferencesResponse {
            return CityPreferencesResponse(parcel)
        }

        override fun newArray(size: Int): Array<CityPreferencesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
