/*
 * Models a parking cart read from JSON by Gson and makes it Parcelable so Android components can
 * pass it to each other. The cart and each nested type write their fields in one fixed order and
 * read them back in that same order through a Parcel constructor. The cart hands its reservations
 * and price breakdown to their own CREATORs, so a field added on one side must be added at the
 * same position on the other.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * accessCode is the only var, so it can change after parsing; every other property is fixed once
 * the object is built.
 */
data class CartData(
    val id: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("workflowState") val workflowState: String,
    @SerializedName("grandTotal") val grandTotal: Double,
    @SerializedName("totalFee") val totalFee: Double,
    @SerializedName("totalPrice") val totalPrice: Double,
    @SerializedName("totalTax") val totalTax: Double,
    val totalDiscount: Double,
    val reservations: List<Reservation>,
    val errors: List<String>?,
    val priceBreakdown: PriceBreakdown,
    @SerializedName("isAccessCodeApplied") val isAccessCodeApplied: Boolean?,
    @SerializedName("accessCode") var accessCode: String?
) : Parcelable {

    /**
     * originalPrice returns totalPrice and finalPrice returns grandTotal; neither holds a value of
     * its own.
     */
    val originalPrice:Double      get() = totalPrice
    val finalPrice:Double      get() = grandTotal

    data class Reservation(
        val workflowState: String,
        val id: Long,
        val orderTotal: Double,
        val locationCode: String,
        val productCode: String,
        val startAt: String,
        val stopAt: String,
        val startAtLocal: String,
        val stopAtLocal: String
    ) : Parcelable {
        /**
         * Reads fields in the order writeToParcel writes them; each !! throws if a string came
         * back null, which the non-null String properties rule out when writing.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(workflowState)
            parcel.writeLong(id)
            parcel.writeDouble(orderTotal)
            parcel.writeString(locationCode)
            parcel.writeString(productCode)
            parcel.writeString(startAt)
            parcel.writeString(stopAt)
            parcel.writeString(startAtLocal)
            parcel.writeString(stopAtLocal)
        }
        override fun describeContents(): Int = 0
        companion object {
            /**
             * CartData calls this CREATOR once for each reservation after reading the count.
             */
            @JvmField val CREATOR: Parcelable.Creator<Reservation> = object : Parcelable.Creator<Reservation> {
                override fun createFromParcel(parcel: Parcel) = Reservation(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Reservation>(size)
            }
        }
    }


    /**
     * Gson maps the snake_case keys product_id and total_price onto these camelCase properties.
     */
    data class LineItem(
        val id: String,
        @SerializedName("product_id") val productId: String,
        val price: Double,
        @SerializedName("total_price") val totalPrice: Double
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble()
        )
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(productId)
            parcel.writeDouble(price)
            parcel.writeDouble(totalPrice)
        }
        override fun describeContents(): Int = 0
        companion object {
            @JvmField val CREATOR: Parcelable.Creator<LineItem> = object : Parcelable.Creator<LineItem> {
                override fun createFromParcel(parcel: Parcel) = LineItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<LineItem>(size)
            }
        }
    }

    /**
     * Each argument is read in the order writeToParcel writes it, because Parcel values carry no
     * field names.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        mutableListOf<Reservation>().apply {
            // Reads the count that writeToParcel wrote, then that many Reservations; a count of 0
            // gives an empty list.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Reservation.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.createStringArrayList(),
        PriceBreakdown.CREATOR.createFromParcel(parcel),
        // A presence flag precedes the value; a missing value is read as null
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(updatedAt)
        parcel.writeString(workflowState)
        parcel.writeDouble(grandTotal)
        parcel.writeDouble(totalFee)
        parcel.writeDouble(totalPrice)
        parcel.writeDouble(totalTax)
        parcel.writeDouble(totalDiscount)     // Write total discount
        parcel.writeInt(reservations.size)
        reservations.forEach { it.writeToParcel(parcel, flags) }
        // writeStringList(null) writes a length of -1, which createStringArrayList reads back as
        // null, so a missing errors list stays null rather than becoming empty.
        parcel.writeStringList(errors)
        priceBreakdown.writeToParcel(parcel, flags)
        // For example, null writes 0; true writes 1 then 1; false writes 1 then 0.
        if (isAccessCodeApplied == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAccessCodeApplied) 1 else 0)
        }
        // A null accessCode comes back as null through readString.
        parcel.writeString(accessCode)
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR turns it into the static CREATOR field that Android requires on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<CartData> {
        override fun createFromParcel(parcel: Parcel): CartData = CartData(parcel)
        override fun newArray(size: Int): Array<CartData?> = arrayOfNulls(size)
    }
}
