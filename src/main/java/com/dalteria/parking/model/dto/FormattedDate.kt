/*
 * Carries nine preformatted date strings received as JSON and lets them be written into and
 * rebuilt from an Android Parcel. Gson fills six properties through their SerializedName keys and
 * fills month, date and day through their property names.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FormattedDate(
        @SerializedName("start_at_ymdTHi") val startAtymdTHi: String,
        @SerializedName("start_at_DFd") val startAtDFd: String,
        @SerializedName("start_at_atgiA") val startAtgiA: String,
        @SerializedName("start_at_YmdHi") val startAtYmdHi: String,
        @SerializedName("stop_at_YmdHi") val stoptAtYmdHi: String,
        @SerializedName("start_at_FjY") val startAtFjY: String,
        val month: String,
        val date: String,
        val day: String
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every property as a string in constructor order, and createFromParcel reads them back
     * by position, so both orders must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(startAtymdTHi)
        out.writeString(startAtDFd)
        out.writeString(startAtgiA)
        out.writeString(startAtYmdHi)
        out.writeString(stoptAtYmdHi)
        out.writeString(startAtFjY)
        out.writeString(month)
        out.writeString(date)
        out.writeString(day)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FormattedDate> = object : Parcelable.Creator<FormattedDate> {
            override fun createFromParcel(`in`: Parcel): FormattedDate {
                // Reads the nine strings in the order writeToParcel wrote them; each non-null
                // assertion throws if its slot holds a null string.
                return FormattedDate(
                        `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!, `in`.readString()!!)
            }

            override fun newArray(size: Int): Array<FormattedDate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
