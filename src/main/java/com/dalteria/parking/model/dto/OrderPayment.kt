/*
 * Holds one order payment record as nullable fields and lets Android pass it between components as
 * a Parcelable. The Parcel constructor and writeToParcel must handle the same fields in the same
 * order, because a Parcel has no field names and each read takes whatever the next write put
 * there. String fields go through writeString/readString, and Any? fields go through
 * writeValue/readValue. CREATOR is the entry point Android uses to rebuild the object.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class OrderPayment(
        val id: Int?,
        val order_id: Int?,
        val card_type: Any?,
        val first_name: String?,
        val last_name: String?,
        val email: String?,
        val street1: String?,
        val street2: Any?,
        val city: String?,
        val state: String?,
        val zipcode: String?,
        val phone: String?,
        val created_at: String?,
        val updated_at: String?,
        val price: String?,
        val authorized_at: Any?,
        val workflow_state: String?,
        val country: String?,
        val hold_response: Any?,
        val hold_authorization: Any?,
        val hold_amount: Any?,
        val capture_response: Any?,
        val capture_authorization: Any?,
        val mobile_phone: Any?,
        val company_name: Any?,
        val payment_code: Any?
) : Parcelable {
    // Nullable ints are written as a presence flag followed by the value
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt(),
            if (source.readInt() == 0) null else source.readInt(),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readString(),
            source.readString(),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader),
            source.readValue(OrderPayment::class.java.classLoader)
    )

    /**
     * Returns 0 because no field holds a file descriptor or other special object.
     */
    override fun describeContents() = 0

    /**
     * Must stay in step with the Parcel constructor: adding, removing or reordering a write shifts
     * every later read. For example, id 42 writes 1 then 42, and a null id writes only 0, which
     * the constructor reads as absent.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(id)
        }

        if (order_id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(order_id)
        }
        // writeValue stores a type tag with the value so readValue can rebuild it with the class
        // loader; a value of a type Parcel cannot write fails at runtime.
        writeValue(card_type)
        writeString(first_name)
        writeString(last_name)
        writeString(email)
        writeString(street1)
        writeValue(street2)
        writeString(city)
        writeString(state)
        writeString(zipcode)
        writeString(phone)
        writeString(created_at)
        writeString(updated_at)
        writeString(price)
        writeValue(authorized_at)
        writeString(workflow_state)
        writeString(country)
        writeValue(hold_response)
        writeValue(hold_authorization)
        writeValue(hold_amount)
        writeValue(capture_response)
        writeValue(capture_authorization)
        writeValue(mobile_phone)
        writeValue(company_name)
        writeValue(payment_code)
        // Gives the with block a Unit result so the expression body matches the Unit return type
        // of the override.
        Unit
    }

    /**
     * Rebuilds an instance through the Parcel constructor; newArray returns an array filled with
     * nulls for the framework to fill.
     */
    class Creator : Parcelable.Creator<OrderPayment> {
        override fun createFromParcel(source: Parcel): OrderPayment = OrderPayment(source)
        override fun newArray(size: Int): Array<OrderPayment?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Makes CREATOR a static field, which is where Android looks for it when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderPayment> = Creator()
    }
}
