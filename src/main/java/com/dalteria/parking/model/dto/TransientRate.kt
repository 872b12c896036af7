/*
 * Describes one rate with a title, price text, a tax flag that Gson maps from is_tax_included, and
 * an optional url, all parcelled in field order.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TransientRate(
	val title: String,
	val price: String,
	@field:SerializedName("is_tax_included")
	val isTaxIncluded: Boolean, // True if the price is already taxed
	val url: String? = null

) : Parcelable {
	
	override fun describeContents()= 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(price)
        // The flag sits between the two required strings and the url. The reader turns it back
        // with != 0, and url is the only string that may come back null.
        out.writeInt(if (isTaxIncluded) 1 else 0)
		out.writeString(url)
	}
	
	class Creator : Parcelable.Creator<TransientRate> {
		override fun createFromParcel(parcel: Parcel) = TransientRate(
            parcel.readString()!!, // title
            parcel.readString()!!, // price
            parcel.readInt() != 0, // isTaxIncluded
            parcel.readString() // url
        )

		override fun newArray(size: Int): Array<TransientRate?> = arrayOfNulls(size)
	}
	
	companion object {
		@JvmField val CREATOR = Creator()
	}
	
}
