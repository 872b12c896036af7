/*
 * Holds city-level settings that Gson fills from snake_case JSON keys, each kept as a nullable
 * string, and can be passed as a Parcelable. Two helpers turn the oversize and preferred-program
 * flags into booleans. The parcel form writes the four strings in declaration order and reads them
 * back in that same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CityPreferenceParams(
    @field:SerializedName("preferred_program_enabled") val preferredCardEnabled: String?,
    @field:SerializedName("oversize_size_enabled") val oversizeEnabled: String?,
    @field:SerializedName("oversize_specs") val oversizeSpecs: String?,
    @field:SerializedName("site_specials_enabled") val siteSpecialsEnabled: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    // Flags arrive as strings; "1" means enabled.
    fun isOversizeEnabled(): Boolean {
        // The match is exact and case-sensitive, so null, "true" or " 1" all give false.
        return oversizeEnabled.equals("1", false)
    }
    fun isPreferredCardEnabled():Boolean{
        return preferredCardEnabled.equals("1", false)
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(preferredCardEnabled)
        parcel.writeString(oversizeEnabled)
        parcel.writeString(oversizeSpecs)
        parcel.writeString(siteSpecialsEnabled)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes it the static CREATOR field that Parcelable needs;
     * CityPreferencesResponse calls it to read nested params.
     */
    companion object CREATOR : Parcelable.Creator<CityPreferenceParams> {
        override fun createFromParcel(parcel: Parcel): CityPreferenceParams {
            return CityPreferenceParams(parcel)
        }

        override fun newArray(size: Int): Array<CityPreferenceParams?> {
            return arrayOfNulls(size)
        }
    }
}
