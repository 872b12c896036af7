/*
 * Carries a facility's time until closing plus its closing time strings between Android components
 * as a Parcelable. writeToParcel and Creator.createFromParcel must stay mirror images. Each
 * nullable Int goes out as a presence flag followed by its value, then the three strings follow in
 * field order. getCloseDateTime parses the ISO string into a Joda DateTime on each call.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class TimeUntilClose (

	val hours : Int?,
	val minutes : Int?,
	val closeISO8601: String?, // Facility ISO 8601 timestamp of when the facility closes
    val closeTimestamp: String?,// Facility timestamp of when the facility closes
    val todayHoursText: String?
) : Parcelable {

	/**
	 * Keeps the offset written in the string, so a value ending in -0500 yields a DateTime in that
	 * offset rather than in the device zone.
	 */
	fun getCloseDateTime(): DateTime {
		return DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ").withOffsetParsed().parseDateTime(closeISO8601)
	}

	override fun describeContents()= 0
	
	override fun writeToParcel(out: Parcel, flags: Int) {
		// A flag of 0 marks null and 1 means a value follows, so null is never mistaken for a real
		// 0.
		if (hours == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(hours)
		}
		if (minutes == null) {
			out.writeInt(0)
		} else {
			out.writeInt(1)
			out.writeInt(minutes)
		}
        out.writeString(closeISO8601)
        out.writeString(closeTimestamp)
        out.writeString(todayHoursText)
    }
	
	class Creator : Parcelable.Creator<TimeUntilClose> {
		override fun createFromParcel(parcel: Parcel): TimeUntilClose {
			// Kotlin evaluates these arguments left to right, so each flag is read before its
			// value, exactly as written.
			return TimeUntilClose(
				if (parcel.readInt() == 0) null else parcel.readInt(), // hours
				if (parcel.readInt() == 0) null else parcel.readInt(), // minutes
                parcel.readString(), // closeISO8601
                parcel.readString(), // closeTimestamp
                parcel.readString() // todayHoursText
			)
        }
		
		override fun newArray(size: Int): Array<TimeUntilClose?> = arrayOfNulls(size)
    }
	
	companion object {
		@JvmField
		val CREATOR = Creator()
	}
	
}
