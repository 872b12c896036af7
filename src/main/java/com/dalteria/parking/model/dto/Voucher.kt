/*
 * Voucher and its nested Order and LineItem write themselves into an Android Parcel and rebuild
 * themselves from one. Each writeToParcel writes fields in a fixed sequence, and the matching
 * Parcel constructor reads them back in that same sequence. Reordering one side alone misreads
 * every field after the change. Lists of nested Parcelables are written as a count followed by
 * each element, and the reading side loops that count through the element's CREATOR. VoucherLot
 * and Order come after the scalar fields, so their own layouts must also match for the rest of the
 * parcel to stay aligned.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Voucher(val hash: String,
                   val mobileAcceptedText: String?,
                   val printRequiredText: String?,
                   val oversizeEnabledOnSite: Int,
                   val redemptionInstructions: List<String>,
                   val reservations: List<VoucherReservation>,
                   val lot: VoucherLot,
                   val order: Order) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them; the !! on hash and on the instruction
     * list throws if the parcel holds null at those positions.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.run {
            val result = mutableListOf<VoucherReservation>()
            // The count is read once, when the range is built; for example, a written size of 2
            // reads two reservation blocks in turn.
            for (i in 0 until readInt()) {
                result += VoucherReservation.CREATOR.createFromParcel(this)
            }
            result
        },
        VoucherLot.CREATOR.createFromParcel(parcel),
        Order.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hash)
        out.writeString(mobileAcceptedText)
        out.writeString(printRequiredText)
        out.writeInt(oversizeEnabledOnSite)
        out.writeStringList(redemptionInstructions)
        // The size goes first so the constructor knows how many reservation blocks follow.
        out.writeInt(reservations.size)
        for (reservation in reservations) {
            reservation.writeToParcel(out, flags)
        }
        lot.writeToParcel(out, flags)
        order.writeToParcel(out, flags)
    }

    override fun describeContents(): Int = 0

    data class Order(val lineItems: List<LineItem>) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.run {
                val result = mutableListOf<LineItem>()
                for (i in 0 until readInt()) {
                    result += LineItem.CREATOR.createFromParcel(this)
                }
                result
            }
        )

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(lineItems.size)
            for (item in lineItems) {
                item.writeToParcel(out, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Order> {
                override fun createFromParcel(parcel: Parcel): Order = Order(parcel)

                override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
            }
        }

        data class LineItem(val addOn: AddOn? = AddOn.UNKNOWN) : Parcelable {

            constructor(parcel: Parcel) : this(
                kotlin.run {
                    // A flag of 0 means no add-on was written and no string follows; any other
                    // value means the enum name comes next.
                    val hasAddOn = parcel.readInt()
                    if (hasAddOn == 0) {
                        null
                    } else {
                        // valueOf throws if the name matches no AddOn constant, for example when
                        // writer and reader disagree on the enum's constants.
                        AddOn.valueOf(parcel.readString()!!)
                    }
                }
            )

            override fun writeToParcel(out: Parcel, flags: Int) {
                // Mirrors the constructor: null writes only 0, otherwise 1 is written followed by
                // the constant's name.
                if (addOn == null) {
                    out.writeInt(0)
                } else {
                    out.writeInt(1)
                    out.writeString(addOn.name)
                }
            }

            override fun describeContents(): Int = 0

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<LineItem> {
                    override fun createFromParcel(parcel: Parcel): LineItem = LineItem(parcel)

                    override fun newArray(size: Int): Array<LineItem?> = arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Voucher> {
            override fun createFromParcel(parcel: Parcel): Voucher = Voucher(parcel)

            override fun newArray(size: Int): Array<Voucher?> = arrayOfNulls(size)
        }
    }
}
