/*
 * Carries one log entry as a Parcelable. writeToParcel flattens the fields into a Parcel in a
 * fixed order, and CREATOR.createFromParcel reads them back in that same order. A field added,
 * removed or moved on one side must be changed on the other as well, or each later read picks up
 * the wrong value.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.dalteria.parking.utils.DataDogLogHelper

data class LogModel(
    val uniqueId: String,
    val timeStamp: String,
    val message: String,
    val type: DataDogLogHelper.DataDogClickType?,
    val identifier: String?,
    val request: String?,
    val response: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uniqueId)
        parcel.writeString(timeStamp)
        parcel.writeString(message)
        // A leading 0/1 marker tells the reader whether a type follows
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The enum is stored by constant name. On the reading side, valueOf throws
            // IllegalArgumentException if no constant has that name.
            parcel.writeString(type.name)
        }
        parcel.writeString(identifier)
        parcel.writeString(request)
        parcel.writeString(response)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LogModel> = object : Parcelable.Creator<LogModel> {
            override fun createFromParcel(parcel: Parcel): LogModel {
                // Arguments are evaluated in the order written, matching writeToParcel. The !! on
                // the first three strings holds because they were written from non-null
                // properties.
                return LogModel(
                    uniqueId = parcel.readString()!!,
                    timeStamp = parcel.readString()!!,
                    message = parcel.readString()!!,
                    type = if (parcel.readInt() == 0) null else DataDogLogHelper.DataDogClickType.valueOf(
                        parcel.readString()!!
                    ),
                    identifier = parcel.readString(),
                    request = parcel.readString(),
                    response = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LogModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
