/*
 * Holds a parking lot's details and copies them into an Android Parcel by hand, so the object can
 * be passed between components. writeToParcel writes the four strings, then each nullable part
 * behind an int marker (0 absent, 1 present), and ends with maxParkingTime. CREATOR reads
 * everything back in exactly that order. The addresses list also writes its size after the marker,
 * so the reader knows how many elements follow.
 */
package com.dalteria.parking.model.dto

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class PassportLotDetail(
    val id: String,
    val name: String,
    val number: String,
    val session_type: String,
    val operator: Operator?,
    val settings: Settings?,
    val addresses: List<Address>?,
    val geography: Geography?,
    val maxParkingTime: ParkingTime
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here is the parcel format: adding, removing or reordering a field needs the same
     * change in createFromParcel, or later reads consume the wrong values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(number)
        dest.writeString(session_type)

        if (operator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            operator.writeToParcel(dest, flags)
        }

        if (settings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            settings.writeToParcel(dest, flags)
        }

        if (addresses == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Example: two addresses write 1, then 2, then each address's own fields in list
            // order.
            dest.writeInt(addresses.size)
            addresses.forEach { it.writeToParcel(dest, flags) }
        }

        if (geography == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            geography.writeToParcel(dest, flags)
        }

        // No marker is written because the property is non-null, and the reader calls
        // ParkingTime.CREATOR unconditionally.
        maxParkingTime.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PassportLotDetail> {
            override fun createFromParcel(parcel: Parcel): PassportLotDetail {
                // The assertions throw on a null string, which writeToParcel never writes for
                // these non-null properties.
                val id = parcel.readString()!!
                val name = parcel.readString()!!
                val number = parcel.readString()!!
                val sessionType = parcel.readString()!!

                val operator =
                    if (parcel.readInt() == 0) null else Operator.CREATOR.createFromParcel(parcel)

                val settings =
                    if (parcel.readInt() == 0) null else Settings.CREATOR.createFromParcel(parcel)

                val addresses: ArrayList<Address>? = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val list = ArrayList<Address>(size)
                    // Addresses are read through parcelableCreator, which looks up Address's
                    // CREATOR, while the other parts call their CREATOR fields directly.
                    repeat(size) { list.add(parcelableCreator<Address>().createFromParcel(parcel)) }
                    list
                }

                val geography =
                    if (parcel.readInt() == 0) null else Geography.CREATOR.createFromParcel(parcel)

                val maxParkingTime = ParkingTime.CREATOR.createFromParcel(parcel)

                return PassportLotDetail(
                    id = id,
                    name = name,
                    number = number,
                    session_type = sessionType,
                    operator = operator,
                    settings = settings,
                    addresses = addresses,
                    geography = geography,
                    maxParkingTime = maxParkingTime
                )
            }

            override fun newArray(size: Int): Array<PassportLotDetail?> = arrayOfNulls(size)
        }
    }
}
