/*
 * Carries one parking order between Android components by flattening it into a Parcel and
 * rebuilding it from one. The Parcel constructor must read fields in the same order writeToParcel
 * writes them: five strings, the nullable boolean behind a presence flag, the optional reservation
 * data behind a presence flag, then info and lot.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Order(
    val to: String?,
    val from: String?,
    val hash: String?,
    val email: String?,
    val name: String?,
    val additional_products: Boolean?,
    val capeReservationData: CapeReservationData?,
    val info: Info,
    val lot: OrderLot
) : Parcelable{
    /**
     * Each nullable non-string field is preceded by an int flag, where 0 means null and nothing
     * more is read.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        if (source.readInt() != 0) CapeReservationData.CREATOR.createFromParcel(source) else null,
        Info.CREATOR.createFromParcel(source),
        OrderLot.CREATOR.createFromParcel(source)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(to)
        writeString(from)
        writeString(hash)
        writeString(email)
        writeString(name)
        // For additional_products = false this writes 1 then 0; the constructor reads 1 as
        // present, then 0 != 0 gives false.
        if (additional_products==null) writeInt(0) else writeInt(1)
        additional_products?.let { writeInt(if (it) 1 else 0) }
        if (capeReservationData==null) writeInt(0) else writeInt(1)
        capeReservationData?.writeToParcel(this, flags)
        info.writeToParcel(this, flags)
        lot.writeToParcel(this, flags)
        Unit
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = object : Parcelable.Creator<Order> {
            override fun createFromParcel(source: Parcel): Order = Order(source)

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }
}
