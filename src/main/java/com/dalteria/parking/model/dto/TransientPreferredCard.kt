/*
 * Describes a preferred card whose Kotlin names differ from its JSON keys: Gson fills cardId from
 * code, userId from rawText, issued from created and account from email.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransientPreferredCard(@field:SerializedName("code") val cardId: String,
                                  @field:SerializedName("rawText") val userId: String?,
                                  @field:SerializedName("created") val issued: String?,  // Card issued date
                                  @field:SerializedName("email") val account: String = ""
	) : Parcelable {

	override fun describeContents() = 0

	/**
	 * The write order must match the reader. userId and issued may come back null, but cardId and
	 * account are read with !!, so their non-null types must keep them non-null when written.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cardId)
        out.writeString(userId)
        out.writeString(issued)
        out.writeString(account)
    }
	
	class Creator : Parcelable.Creator<TransientPreferredCard> {
		override fun createFromParcel(parcel: Parcel) = TransientPreferredCard(
            parcel.readString()!!, // cardId
            parcel.readString(), // userId
            parcel.readString(), // issued
            parcel.readString()!! // account
		)
		
		override fun newArray(size: Int): Array<TransientPreferredCard?> =  arrayOfNulls(size)
	}
	
	companion object {
		@JvmField val CREATOR = Creator()
	}

}
