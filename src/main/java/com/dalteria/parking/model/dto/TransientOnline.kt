/*
 * Groups a method string with its TransientRate list and parcels them as the method, then the list
 * size, then each rate written inline.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class TransientOnline(

	val method: String,
    val raters: List<TransientRate>

) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(method)
        // The reader uses this count as its loop bound: for two rates it runs 1..2 and calls
        // TransientRate's creator twice, and 0 gives an empty range with no reads.
        out.writeInt(raters.size)
        raters.forEach { it.writeToParcel(out, flags) }
	}

	class Creator : Parcelable.Creator<TransientOnline> {
		override fun createFromParcel(parcel: Parcel) = TransientOnline(
            parcel.readString()!!,
            ArrayList<TransientRate>().apply {
                val n = parcel.readInt()
                for (i in 1..n) {
                    add(TransientRate.CREATOR.createFromParcel(parcel))
                }
            }
        )

		override fun newArray(size: Int): Array<TransientOnline?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField val CREATOR = Creator()
	}

}
