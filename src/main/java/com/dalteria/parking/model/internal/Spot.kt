/*
 * Carries a parking spot's section, floor, space, order, lot detail and map location between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * same fields in the same order. Each nullable nested object is preceded by an int flag: 0 for
 * null, 1 for present.
 */
package com.dalteria.parking.model.internal

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.Order

class Spot(
    val section: String?,
    val floor: String?,
    val space: String?,
    val order: Order?,
    val lotDetail: LotDetail?,
    val location: LatLng?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(section)
        out.writeString(floor)
        out.writeString(space)
        // The 0/1 marker tells the reader whether Order data follows, so a null order does not
        // shift every later read.
        if (order == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            order.writeToParcel(out, flags)
        }
        if (lotDetail == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            lotDetail.writeToParcel(out, flags)
        }
        // writeParcelable records a null location itself, so no separate flag is needed.
        out.writeParcelable(location, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Spot> = object : Parcelable.Creator<Spot> {
            // Reads in exactly the write order: three strings, flagged Order, flagged LotDetail,
            // then the location using this class's loader.
            override fun createFromParcel(parcel: Parcel): Spot {
                return Spot(
                    section = parcel.readString(),
                    floor = parcel.readString(),
                    space = parcel.readString(),
                    order = if (parcel.readInt() == 0) null
                    else Order.CREATOR.createFromParcel(parcel),
                    lotDetail = if (parcel.readInt() == 0) null
                    else LotDetail.CREATOR.createFromParcel(parcel),
                    location = parcel.readParcelable(Spot::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<Spot?> {
                return arrayOfNulls(size)
            }
        }
    }

}
