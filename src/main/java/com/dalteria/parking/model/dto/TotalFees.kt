/*
 * Pairs a fee amount kept as text with its currency code and parcels both as two strings, read
 * back in the same order, where !! throws rather than accepting a null.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class TotalFees(

	val amount: String,
	val currencyCode: String
	
) : Parcelable {
	
	override fun describeContents()= 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(amount)
		out.writeString(currencyCode)
	}
	
	class Creator : Parcelable.Creator<TotalFees> {
		override fun createFromParcel(parcel: Parcel) = TotalFees(
				parcel.readString()!!,
				parcel.readString()!!
		)
		override fun newArray(size: Int): Array<TotalFees?> = arrayOfNulls(size)
	}
	
	companion object {
		@JvmField val CREATOR = Creator()
	}
	
}
