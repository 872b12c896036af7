/*
 * Carries an account reply made of a partial name, an optional url and an optional list of
 * profiles, and lets Android move it through a Parcel. The Parcel constructor must read in the
 * same order writeToParcel writes: partial, url, a presence int, then a count and each profile.
 * CREATOR hands the constructor to the framework.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class MonthlyAccountResponse(
    val partial: String,
    val url: String?,
    val profiles: List<MonthlyAccountProfileResponse>?
) : Parcelable
{
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        when {
            // A 0 flag means profiles was null. Any other flag is followed by a count and that
            // many profile records. For example, 1, 2 and then two records become a two-item list.
            source.readInt() == 0 -> null
            else -> ArrayList<MonthlyAccountProfileResponse>()
                .apply {
                    val count = source.readInt()
                    for (i in 0 until count) add(MonthlyAccountProfileResponse.CREATOR.createFromParcel(source))
                }
        }
    )

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) = with(dest) {
        writeString(partial)
        writeString(url)

        // The flag is needed so that a null list and an empty list stay distinct. Null writes only
        // 0, while empty writes 1 followed by a count of 0.
        if (profiles == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(profiles.size)
            for(profile in profiles) profile.writeToParcel(dest, flags)
        }
    }

    companion object {

        const val PARTIAL_CHOOSE_ACCOUNT = "choose_account"

        const val PARTIAL_ACCOUNT_ACCESS = "account_access"

        const val PARTIAL_ACCOUNT_REDIRECT = "account_redirect"

        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyAccountResponse> {
            override fun createFromParcel(source: Parcel): MonthlyAccountResponse = MonthlyAccountResponse(source)
            override fun newArray(size: Int): Array<MonthlyAccountResponse?> = arrayOfNulls(size)
        }
    }
}
