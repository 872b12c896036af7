/*
 * VoucherLot writes itself to an Android Parcel and rebuilds itself from one, field by field, with
 * the constructor reading in exactly the order writeToParcel writes. The nullable doubles and the
 * nullable image list are each preceded by an int flag, 0 for null and 1 for present, because
 * readDouble and the list loop have no way to signal a missing value. Features and the credential
 * type are handled by their own writeToParcel and CREATOR, so their layouts sit inline between the
 * coordinates and the images.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class VoucherLot(val id: String,
                      val name: String,
                      val address: String,
                      val addressLine2: String?,
                      val entrance: String?,
                      val lat: Double?,
                      val lng: Double?,
                      val features: LotDetailFeatures,
                      val parkingCredentialType: ParkingCredentialType,
                      val images: List<Image>?) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        LotDetailFeatures.CREATOR.createFromParcel(parcel),
        ParkingCredentialType.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcel.run {
                val result = mutableListOf<Image>()
                for (i in 0 until readInt()) {
                    result += Image.CREATOR.createFromParcel(this)
                }
                result
            }
        })

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        out.writeString(address)
        out.writeString(addressLine2)
        out.writeString(entrance)
        // Writing the flag before the value keeps the reader from consuming a double that was
        // never written.
        if (lat == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        if (lng == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        features.writeToParcel(out, flags)
        parkingCredentialType.writeToParcel(out, flags)
        // An empty list writes 1 and then 0, so it comes back as an empty list rather than null.
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(images.size)
            for (image in images) {
                image.writeToParcel(out, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VoucherLot> {
            override fun createFromParcel(parcel: Parcel): VoucherLot = VoucherLot(parcel)

            override fun newArray(size: Int): Array<VoucherLot?> = arrayOfNulls(size)
        }
    }
}
