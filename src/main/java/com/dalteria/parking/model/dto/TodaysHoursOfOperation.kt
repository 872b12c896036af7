/*
 * Holds one lot's hours for today as strings, which are what travel through the Parcel, and
 * exposes parsed Joda values that are recomputed on every call.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat

data class TodaysHoursOfOperation(

	val currentTimeInLot: String, // ISO 8601 format
	val openTime: String, // 24 hr format (14:00:00)
	val closeTime: String, // 24 hr format (14:00:00)
    val is24HourOpen: Boolean

) : Parcelable {

	/**
	 * Keeps the offset written in currentTimeInLot instead of converting to the device zone.
	 */
	val currentDateTime: DateTime get() {
		return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed().parseDateTime(currentTimeInLot)
	}

	/**
	 * Both time getters expect HH:mm:ss, so 14:00:00 becomes LocalTime 14:00 with no date or zone.
	 */
	fun getOpenLocaltime(): LocalTime = DateTimeFormat.forPattern("HH:mm:ss").parseLocalTime(openTime)

	fun getCloseLocaltime(): LocalTime = DateTimeFormat.forPattern("HH:mm:ss").parseLocalTime(closeTime)

	override fun describeContents()= 0

	override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(currentTimeInLot)
        out.writeString(openTime)
        out.writeString(closeTime)
        // The boolean goes out as 1 or 0, and the reader treats any nonzero value as true.
        out.writeInt(if (is24HourOpen) 1 else 0)
	}
	
	class Creator : Parcelable.Creator<TodaysHoursOfOperation> {
		override fun createFromParcel(parcel: Parcel) = TodaysHoursOfOperation(
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readString()!!,
			parcel.readInt() != 0)
		override fun newArray(size: Int): Array<TodaysHoursOfOperation?> = arrayOfNulls(size)
    }
	
	companion object {
		@JvmField val CREATOR = Creator()
	}
	
}
