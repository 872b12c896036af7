/*
 * Holds a preferred card and lets it travel through a Parcel. Gson maps the JSON keys card_id,
 * user_id and assigned onto it; note that assigned lands in issued. writeToParcel writes the four
 * strings in declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MonthlyPreferredCard(
    @SerializedName("card_id") val cardId: String,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("assigned") val issued: String?,
    val account: String = ""
) : Parcelable
{
    // Order must match writeToParcel. A null cardId makes the !! throw; a null account reads back as "".
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString(),
        source.readString() ?: ""
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cardId)
        writeString(userId)
        writeString(issued)
        // account is written last to match the constructor's final read. That read replaces a null
        // with "".
        writeString(account)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonthlyPreferredCard> {
            override fun createFromParcel(source: Parcel): MonthlyPreferredCard = MonthlyPreferredCard(source)
            override fun newArray(size: Int): Array<MonthlyPreferredCard?> = arrayOfNulls(size)
        }
    }
}
