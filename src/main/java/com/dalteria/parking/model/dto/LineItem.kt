/*
 * Lets a line item record travel between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel emits the 28 properties in declaration order, and the private
 * constructor reads them back in exactly that order, so the two must be edited together. The
 * CREATOR object is the entry point Android uses to rebuild instances, and it delegates to that
 * constructor. Nullable numbers and flags carry a presence marker, while strings and untyped
 * values rely on Parcel's own null handling.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property is nullable. Timestamps, prices and fees stay as unparsed strings. Each Any?
 * property holds whatever value was supplied, and that value must be a type Parcel.writeValue
 * accepts, or writing throws.
 */
data class LineItem(val id: Int?,
                     val description: Any?,
                     val itemable_id: Int?,
                     val itemable_type: String?,
                     val order_id: Int?,
                     val created_at: String?,
                     val updated_at: String?,
                     val price: String?,
                     val workflow_state: String?,
                     val service_fee_old: Any?,
                     val completed_at: String?,
                     val refunded_at: Any?,
                     val cancelled_at: Any?,
                     val facility_id: Int?,
                     val access_code_id: Any?,
                     val event_id: Any?,
                     val event_package_id: Any?,
                     val grouping: Any?,
                     val selected_delivery_type_id: Int?,
                     val is_epermit: Boolean?,
                     val event_segment_id: Any?,
                     val cc_first6: Any?,
                     val cc_last4: Any?,
                     val partial_refund_applied: Boolean?,
                     val client_service_fee: String?,
                     val transaction_fee: String?,
                     val processing_fee: String?,
                     val parkmobile_service_fee: String?): Parcelable {
    /**
     * Each argument consumes the next slot written by writeToParcel. For a nullable Int, the first
     * readInt is the presence marker and the second, read only when the marker is non-zero, is the
     * value. A missing or extra read shifts every later field.
     */
    private constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            source.readValue(LineItem::class.java.classLoader),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(LineItem::class.java.classLoader),
            source.readString(),
            source.readValue(LineItem::class.java.classLoader),
            source.readValue(LineItem::class.java.classLoader),
            if (source.readInt() == 0) null else source.readInt(),
            source.readValue(LineItem::class.java.classLoader),
            source.readValue(LineItem::class.java.classLoader),
            source.readValue(LineItem::class.java.classLoader),
            source.readValue(LineItem::class.java.classLoader),
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readValue(LineItem::class.java.classLoader),
            source.readValue(LineItem::class.java.classLoader),
            source.readValue(LineItem::class.java.classLoader),
            if (source.readInt() == 0) null else source.readInt() != 0,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString())

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A nullable Int takes one slot when null and two otherwise: id = 42 writes 1 then 42,
        // while null writes only 0.
        if (id == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(this@LineItem.id)
        }
        // writeValue tags the value with its type, so readValue can restore it using the class
        // loader passed in the constructor.
        writeValue(description)
        if (itemable_id == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(this@LineItem.itemable_id)
        }
        writeString(itemable_type)
        if (order_id == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(this@LineItem.order_id)
        }
        writeString(created_at)
        writeString(updated_at)
        writeString(price)
        writeString(workflow_state)
        writeValue(service_fee_old)
        writeString(completed_at)
        writeValue(refunded_at)
        writeValue(cancelled_at)
        if (facility_id == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(this@LineItem.facility_id)
        }
        writeValue(access_code_id)
        writeValue(event_id)
        writeValue(event_package_id)
        writeValue(grouping)
        if (selected_delivery_type_id == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt(this@LineItem.selected_delivery_type_id)
        }
        // Booleans use the same marker followed by 1 or 0. For example, is_epermit = false writes
        // 1 then 0; the reader sees marker 1, then evaluates 0 != 0 and gets false rather than
        // null.
        if (is_epermit == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt((if (this@LineItem.is_epermit) 1 else 0))
        }
        writeValue(event_segment_id)
        writeValue(cc_first6)
        writeValue(cc_last4)
        if (partial_refund_applied == null)
            writeInt(0)
        else {
            writeInt(1)
            writeInt((if (this@LineItem.partial_refund_applied) 1 else 0))
        }
        // writeString accepts null and readString returns it, so strings need no separate marker.
        writeString(client_service_fee)
        writeString(transaction_fee)
        writeString(processing_fee)
        writeString(parkmobile_service_fee)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LineItem> = object : Parcelable.Creator<LineItem> {
            override fun createFromParcel(source: Parcel): LineItem = LineItem(source)
            // Slots start as null for the caller to fill.
            override fun newArray(size: Int): Array<LineItem?> = arrayOfNulls(size)
        }
    }


}
