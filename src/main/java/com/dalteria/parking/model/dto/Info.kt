/*
 * Info holds an order record and serializes itself into an Android Parcel so it can be passed
 * between components, with CREATOR rebuilding it. writeToParcel and createFromParcel must handle
 * the fields in exactly the same order, because the Parcel carries no field names. Nullable Int
 * and Boolean fields are written as a presence flag followed by the value, and nullable lists as a
 * flag, a size and then each element's own parcel data. payments has no flag. Fields typed Any go
 * through writeValue and readValue, which tag each value with its type.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable
import com.dalteria.parking.model.dto.EndOrder.Transaction

/**
 * payments is the only list declared non-null, so it is parcelled without a null flag. The Any
 * fields must hold values that Parcel.writeValue can marshal.
 */
data class Info(
        val id: Int?,
        val created_at: String?,
        val updated_at: String?,
        val workflow_state: String?,
        val uuid: String?,
        val micrositeId: Int?,
        val completed_at: String?,
        val refunded_at: Any?,
        val cancelled_at: Any?,
        val customer_id: Any?,
        val lock_version: Int?,
        val promo_code_id: Any?,
        val selected_delivery_type_id: Any?,
        val api_user_id: Int?,
        val timeout_exempt: Boolean?,
        val batch_order_id: Any?,
        val line_items: List<LineItem>?,
        val reservations: List<Reservation>?,
        val payments:  List<OrderPayment>,
        val transactions: List<Transaction>?,
        val adjustments: List<Adjustment>?
): Parcelable{

    /**
     * Each write here has a matching read at the same position in createFromParcel. Adding,
     * removing or reordering a field in only one of the two shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag: id = 42 writes 1 then 42, and null writes only 0. The reader checks this
        // flag before reading a value.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        // writeString accepts null itself, so the String fields need no separate flag.
        parcel.writeString(created_at)
        parcel.writeString(updated_at)
        parcel.writeString(workflow_state)
        parcel.writeString(uuid)
        micrositeId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(completed_at)
        // writeValue prefixes a type tag. An unsupported runtime type throws at this point rather
        // than on read.
        parcel.writeValue(refunded_at)
        parcel.writeValue(cancelled_at)
        parcel.writeValue(customer_id)
        lock_version?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeValue(promo_code_id)
        parcel.writeValue(selected_delivery_type_id)
        api_user_id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        }?: run {
            parcel.writeInt(0)
        }
        // true is written as 1, 1, false as 1, 0, and null as a single 0.
        timeout_exempt?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        }?: run {
            parcel.writeInt(0)
        }
        parcel.writeValue(batch_order_id)
        // A null list writes 0. An empty list writes 1, 0, so null and empty stay distinct after a
        // round trip. Each element writes itself with the same flags.
        if (line_items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(line_items.size)
            for (item in line_items) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (reservations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reservations.size)
            for (reservation in reservations) {
                reservation.writeToParcel(parcel, flags)
            }
        }
        // No presence flag here. The reader expects the size immediately.
        parcel.writeInt(payments.size)
        for (payment in payments) {
            payment.writeToParcel(parcel, flags)
        }
        if (transactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(transactions.size)
            for (transaction in transactions) {
                transaction.writeToParcel(parcel, flags)
            }
        }
        if (adjustments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(adjustments.size)
            for (adjustment in adjustments) {
                adjustment.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returns 0, meaning no special-contents flags such as file descriptors are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates the Parcelable.Creator through the static CREATOR field, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            // The flag is read first and the value only if the flag is non-zero, mirroring
            // writeToParcel.
            val id = if(parcel.readInt()==0) null else parcel.readInt()
            val created_at = parcel.readString()
            val updated_at = parcel.readString()
            val workflow_state = parcel.readString()
            val uuid = parcel.readString()
            val micrositeId = if(parcel.readInt()==0) null else parcel.readInt()
            val completed_at = parcel.readString()
            // Info's class loader is used to resolve any Parcelable or Serializable values stored
            // by writeValue.
            val refunded_at = parcel.readValue(Info::class.java.classLoader)
            val cancelled_at = parcel.readValue(Info::class.java.classLoader)
            val customer_id = parcel.readValue(Info::class.java.classLoader)
            val lock_version = if(parcel.readInt()==0) null else parcel.readInt()
            val promo_code_id = parcel.readValue(Info::class.java.classLoader)
            val selected_delivery_type_id = parcel.readValue(Info::class.java.classLoader)
            val api_user_id = if(parcel.readInt()==0) null else parcel.readInt()
            // This reads one int when the value is null and two ints otherwise, matching the three
            // encodings used by the writer.
            val timeout_exempt = if(parcel.readInt()==0) null else if(parcel.readInt()==0) false else true
            val batch_order_id = parcel.readValue(Info::class.java.classLoader)

            // The list is presized from the parcelled count, and each element is rebuilt by its
            // own CREATOR in the same order it was written.
            val line_items: List<LineItem>? = if(parcel.readInt()==0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<LineItem>(size)
                repeat(size) {
                    list.add(LineItem.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val reservations: List<Reservation>? = if(parcel.readInt()==0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Reservation>(size)
                repeat(size) {
                    list.add(Reservation.CREATOR.createFromParcel(parcel))
                }
                list
            }

            // The size is read directly, with no flag, because the writer always writes payments.
            val paymentsSize = parcel.readInt()
            val paymentsList = ArrayList<OrderPayment>(paymentsSize)
            repeat(paymentsSize) {
                paymentsList.add(OrderPayment.CREATOR.createFromParcel(parcel))
            }

            val transactions: List<Transaction>? = if(parcel.readInt()==0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Transaction>(size)
                repeat(size) {
                    list.add(Transaction.CREATOR.createFromParcel(parcel))
                }
                list
            }

            val adjustments: List<Adjustment>? = if(parcel.readInt()==0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Adjustment>(size)
                repeat(size) {
                    list.add(Adjustment.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // The arguments are positional and must follow the constructor's declared order, not
            // the read order. The two happen to match.
            return Info(id,created_at,updated_at,workflow_state,uuid,micrositeId,completed_at,refunded_at,
                    cancelled_at,customer_id,lock_version,promo_code_id,selected_delivery_type_id,api_user_id,
                    timeout_exempt,batch_order_id,line_items,reservations,paymentsList,transactions,adjustments)
        }

        /**
         * Supplies a null-filled array so the platform can unparcel arrays of Info.
         */
        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

}
