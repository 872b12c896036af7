package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Contains information about a parking credential.
 *
 * @property icon an identifier for an icon for this credential.
 * @property title the title of the credential, if any.
 * @property description the description of the credential, if any.
 * @property [pin] a pin for the credential, if any.
 * @property [showPrintWarning] whether a print warning should be shown, if known.
 */
data class ParkingCredentials(val icon: String, val title: String?, val description: String?, val pin: String?, val showPrintWarning: Boolean?) : Parcelable {
    companion object {
        // Parcelable support
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingCredentials> = object : Parcelable.Creator<ParkingCredentials> {
            // Reads follow writeToParcel's order. icon is never written as null, so !! holds, and
            // the marker decides whether a second int is read.
            override fun createFromParcel(parcel: Parcel): ParkingCredentials =
                ParkingCredentials(parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0)

            override fun newArray(size: Int): Array<ParkingCredentials?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(title)
        out.writeString(description)
        out.writeString(pin)
        // When non-null, the inner block writes the marker 1 before yielding 1 or 0 for the outer
        // write, giving [1, value]. Null writes only 0.
        out.writeInt(if (showPrintWarning == null) 0 else { out.writeInt(1); if (showPrintWarning) 1 else 0 })
    }
}
