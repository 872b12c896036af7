/*
 * Carries an order and its nested price, line item, payment, reservation, transaction, entry and
 * vehicle records so they can be passed through an Android Parcel. Each type writes its fields in
 * a fixed sequence in writeToParcel and reads them back in the same sequence in a secondary
 * constructor that takes the Parcel, which its CREATOR calls. EndOrder writes nested records by
 * calling their writeToParcel directly and reads them by calling their Parcel constructors, so no
 * type marker is stored. The only shared state is the Parcel's read position. Adding, removing or
 * reordering a field must change that type's writer and reader together, or every later read
 * shifts.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is optional except isRetryOrder, which defaults to false. id, entryMode, bid,
 * uid, vehicleNo and locationName are var, and because this is a data class their current values
 * also take part in equals, hashCode and copy. In the Parcel constructor, arguments are evaluated
 * left to right. Each flag is therefore read before the value it guards, and a list's size is read
 * only when its flag is 1.
 */
data class EndOrder(
    var id: String? = null,
    val orderType: String? = null,
    val deviceType: String? = null,
    public val entry: List<Entry>? = null,
    public val payment: PaymentInfo? = null,
    val isValidationEnabled: String? = null,
    val coupon: String? = null,
    val workflowState: String? = null,
    val statusCode: String? = null,
    val errors: List<String>? = null,
    val reservationToken: String? = null,
    val smsConsent: Boolean? = null,

    val grandTotal: Double? = null,
    val totalFee: Double? = null,
    val totalPrice: Double? = null,
    val totalTax: Double? = null,
    val totalDiscount: Double? = null,
    val totalRefund: Double? = null,
    val priceBreakdown: PriceBreakdown? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,

    val lineItems: List<LineItem>? = null,
    val payments: List<Payment>? = null,
    val reservations: List<Reservation>? = null,
    val transactions: List<Transaction>? = null,

    var entryMode: String? = null,
    var bid: String? = null,
    var uid: String? = null,
    var vehicleNo: String? = null,
    var locationName: String? = null,
    val stopAtLocalWithOffset: Int? = null,
    val timezoneoffset: String? = null,
    val timezonedstoffset: String? = null,
    val isRetryOrder: Boolean = false,
) : Parcelable {
    // Nullable values are preceded by a 0/1 presence flag in the parcel
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Entry(parcel) },
        if (parcel.readInt() == 0) null else PaymentInfo(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else PriceBreakdown(parcel),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { LineItem(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Payment(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reservation(parcel) },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Transaction(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0

    ) {}

    /**
     * Every field here is non-null, so no presence flags are written inside it. The outer order
     * writes its own flag before calling this type's writeToParcel.
     */
    data class PriceBreakdown(
        val totalPrice: Double,
        val quotedPrice: Double,
        val quotedRegularPrice: Double,
        val addOnPrice: Double,
        val rateID: String,
        val taxes: List<Tax>,
        val basePrice: Double
    ) : Parcelable {
        /**
         * Reads the taxes as a count followed by that many Tax records, matching the size written
         * before them. The !! on rateID throws NullPointerException if the parcel holds a null
         * string at that position.
         */
        constructor(parcel: Parcel) : this(
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            List(parcel.readInt()) { Tax(parcel) },
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeDouble(totalPrice)
            parcel.writeDouble(quotedPrice)
            parcel.writeDouble(quotedRegularPrice)
            parcel.writeDouble(addOnPrice)
            parcel.writeString(rateID)
            // The count goes first so the reader knows how many Tax records to build. For two
            // taxes, the parcel holds 2 followed by name, amount, name, amount.
            parcel.writeInt(taxes.size)
            taxes.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeDouble(basePrice)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PriceBreakdown> {
                override fun createFromParcel(parcel: Parcel) = PriceBreakdown(parcel)
                // Only allocates an array of the requested size filled with nulls for the
                // framework to populate.
                override fun newArray(size: Int) = arrayOfNulls<PriceBreakdown>(size)
            }
        }
    }

    /**
     * Serialized as name then amount, with no count or flag of its own. The enclosing
     * PriceBreakdown supplies the count.
     */
    data class Tax(
        val name: String,
        val amount: Double
    ) : Parcelable {
        /**
         * Reads name before amount to mirror writeToParcel. A null name makes the !! throw during
         * reading.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
            parcel.writeDouble(amount)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Tax> {
                override fun createFromParcel(parcel: Parcel) = Tax(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Tax>(size)
            }
        }
    }

    /**
     * id and rateID are Long values written with writeLong, so the reader must use readLong at the
     * same two positions. Reading them with readInt would misalign every later field.
     */
    data class LineItem(
        val workflowState: String,
        val id: Long,
        val price: Double,
        val rateID: Long,
        val totalPrice: Double,
        val formattedReservationStart: String,
        val formattedReservationStop: String,
        val completedAt: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(workflowState)
            parcel.writeLong(id)
            parcel.writeDouble(price)
            parcel.writeLong(rateID)
            parcel.writeDouble(totalPrice)
            parcel.writeString(formattedReservationStart)
            parcel.writeString(formattedReservationStop)
            parcel.writeString(completedAt)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LineItem> {
                override fun createFromParcel(parcel: Parcel) = LineItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<LineItem>(size)
            }
        }
    }

    /**
     * Reads one long, one string, one double and then six strings, matching writeToParcel. Each !!
     * turns a null string into a NullPointerException during reading.
     */
    data class Payment(
        val id: Long,
        val workflowState: String,
        val price: Double,
        val authorizationCode: String,
        val referenceNumber: String,
        val transactionID: String,
        val responseCode: String,
        val responseMessage: String,
        val authorizedAt: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeString(workflowState)
            parcel.writeDouble(price)
            parcel.writeString(authorizationCode)
            parcel.writeString(referenceNumber)
            parcel.writeString(transactionID)
            parcel.writeString(responseCode)
            parcel.writeString(responseMessage)
            parcel.writeString(authorizedAt)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Payment> {
                override fun createFromParcel(parcel: Parcel) = Payment(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Payment>(size)
            }
        }
    }

    /**
     * id is the only Long and orderTotal the only Double. They sit third and fourth, between the
     * two leading strings and the ten trailing strings, and the constructor below reads them in
     * exactly those slots.
     */
    data class Reservation(
        val vehicleId: String,
        val workflowState: String,
        val id: Long,
        val orderTotal: Double,
        val vehiclePlate: String,
        val barcode: String,
        val locationCode: String,
        val facilityName: String,
        val productCode: String,
        val startAt: String,
        val stopAt: String,
        val timeOffset: String,
        val startAtLocal: String,
        val stopAtLocal: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vehicleId)
            parcel.writeString(workflowState)
            parcel.writeLong(id)
            parcel.writeDouble(orderTotal)
            parcel.writeString(vehiclePlate)
            parcel.writeString(barcode)
            parcel.writeString(locationCode)
            parcel.writeString(facilityName)
            parcel.writeString(productCode)
            parcel.writeString(startAt)
            parcel.writeString(stopAt)
            parcel.writeString(timeOffset)
            parcel.writeString(startAtLocal)
            parcel.writeString(stopAtLocal)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Reservation> {
                override fun createFromParcel(parcel: Parcel) = Reservation(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Reservation>(size)
            }
        }
    }

    /**
     * The layout is one long, two doubles, then three strings, mirrored field for field by the
     * Parcel constructor.
     */
    data class Transaction(
        val id: Long,
        val amount: Double,
        val marketingFee: Double,
        val reference: String,
        val merchantID: String,
        val currencyType: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            parcel.writeDouble(amount)
            parcel.writeDouble(marketingFee)
            parcel.writeString(reference)
            parcel.writeString(merchantID)
            parcel.writeString(currencyType)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Transaction> {
                override fun createFromParcel(parcel: Parcel) = Transaction(parcel)
                override fun newArray(size: Int) = arrayOfNulls<Transaction>(size)
            }
        }
    }

    /**
     * Plain strings go through writeString, which records null itself. Only non-string nullables
     * and nested records therefore get the 0/1 flag. For example, an order with only id set writes
     * id and two null strings, then a single 0 for entry and another 0 for payment, and continues
     * the same way.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orderType)
        parcel.writeString(deviceType)
        // An empty entry list writes 1 then 0 and reads back as an empty list, not null. A
        // two-entry list writes 1, 2, and then each Entry's fields followed by its vehicle id.
        if (entry == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entry.size)
            entry.forEach { it.writeToParcel(parcel, flags) }
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(isValidationEnabled)
        parcel.writeString(coupon)
        parcel.writeString(workflowState)
        parcel.writeString(statusCode)
        // writeStringList handles null itself by writing a -1 length, which createStringArrayList
        // turns back into null, so errors needs no separate flag.
        parcel.writeStringList(errors)
        parcel.writeString(reservationToken)
        // A present Boolean takes two ints: true becomes 1 then 1, false becomes 1 then 0, and
        // null is a single 0. The reader maps any nonzero second int to true.
        if (smsConsent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (smsConsent) 1 else 0)
        }
        // Each total follows the same pattern. A grandTotal of 12.5 writes 1 then the double 12.5,
        // while null writes only 0, so the next field starts right after the flag.
        if (grandTotal == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(grandTotal)
        }
        if (totalFee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalFee)
        }
        if (totalPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalPrice)
        }
        if (totalTax == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalTax)
        }
        if (totalDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalDiscount)
        }
        if (totalRefund == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(totalRefund)
        }
        // After the flag, the breakdown writes its own doubles, rate id and tax count. Its fields
        // are non-null, so only the whole breakdown can be absent.
        if (priceBreakdown == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            priceBreakdown.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdAt)
        parcel.writeString(updatedAt)
        // The four record lists share the flag, count, records layout. They are read back in this
        // same order: line items, payments, reservations, transactions.
        if (lineItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineItems.size)
            lineItems.forEach { it.writeToParcel(parcel, flags) }
        }
        if (payments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(payments.size)
            payments.forEach { it.writeToParcel(parcel, flags) }
        }
        if (reservations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reservations.size)
            reservations.forEach { it.writeToParcel(parcel, flags) }
        }
        if (transactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            transactions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(entryMode)
        parcel.writeString(bid)
        parcel.writeString(uid)
        parcel.writeString(vehicleNo)
        parcel.writeString(locationName)
        // A nullable Int uses a flag then the value. A stored value of 0 therefore writes 1 then 0
        // and stays distinct from null.
        if (stopAtLocalWithOffset == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stopAtLocalWithOffset)
        }
        parcel.writeString(timezoneoffset)
        parcel.writeString(timezonedstoffset)
        // isRetryOrder is non-null, so it is written as a bare 1 or 0 with no flag. It is the last
        // value in the parcel.
        parcel.writeInt(if (isRetryOrder) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EndOrder> {

        @JvmStatic
        override fun createFromParcel(parcel: Parcel) = EndOrder(parcel)

        /**
         * Creates no orders, only an array of the given size filled with nulls.
         */
        override fun newArray(size: Int): Array<EndOrder?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The vehicle record is written inline after the other fields with no flag, since vehicleInfo
     * is non-null. The boolean is stored as 1 or 0.
     */
    data class Entry(
        val locationCode: String,
        val startAt: String,
        val stopAt: String,
        val quantity: Int,
        val reservationToken: String,
        val isArriveIntegrationAbsent: Boolean,
        val vehicleInfo: VehicleInfo,
    ) : Parcelable {
        /**
         * VehicleInfo(parcel) must be the last argument to match writeToParcel, which writes the
         * vehicle id after the boolean. Any nonzero int read for the boolean counts as true.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt() != 0,
            VehicleInfo(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(locationCode)
            parcel.writeString(startAt)
            parcel.writeString(stopAt)
            parcel.writeInt(quantity)
            parcel.writeString(reservationToken)
            parcel.writeInt(if (isArriveIntegrationAbsent) 1 else 0)
            vehicleInfo.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Entry> {

            @JvmStatic
            override fun createFromParcel(parcel: Parcel) = Entry(parcel)

            override fun newArray(size: Int): Array<Entry?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Written as a single string. readString()!! fails with NullPointerException if that slot
     * holds null.
     */
    data class VehicleInfo(
        val id: String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<VehicleInfo> {

            @JvmStatic
            override fun createFromParcel(parcel: Parcel) = VehicleInfo(parcel)

            override fun newArray(size: Int): Array<VehicleInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Uses the same single-string layout as VehicleInfo. The enclosing order writes the presence
     * flag before it, so this record writes only its id.
     */
    data class PaymentInfo(
        val id: String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PaymentInfo> {
                override fun createFromParcel(parcel: Parcel) = PaymentInfo(parcel)
                override fun newArray(size: Int) = arrayOfNulls<PaymentInfo>(size)
            }
        }
    }
}
