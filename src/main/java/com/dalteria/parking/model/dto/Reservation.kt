/*
 * Holds one reservation record (times, vehicle details, fees and status flags) and makes it
 * Parcelable so Android can pass it between components. writeToParcel writes every field in a
 * fixed order, and CREATOR.createFromParcel reads them back in exactly that order, so adding,
 * removing or reordering a field must change both sides together. Nullable Long and Boolean fields
 * carry an int presence flag before their value, strings use writeString, and Any? fields go
 * through writeValue/readValue.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

data class Reservation (
    val id: Long?,
    val created_at: String?,
    val updated_at: String?,
    val start_at: String,
    val stop_at: String,
    val product_id: Long?,
    val vehicle_make: String?,
    val vehicle_model: String?,
    val vehicle_color: String?,
    val vehicle_plate: String?,
    val vehicle_state: String?,
    val number_of_passengers: Any?,
    val checked_in_at: Any?,
    val checked_out_at: Any?,
    val early_bird: Boolean?,
    val must_enter_before: Any?,
    val must_exit_after: Any?,
    val early_fee: Any?,
    val early_duration: Any?,
    val overage_fee: Any?,
    val overage_duration: Any?,
    val rebilled_payment_transaction_id: Any?,
    val rebill_finished: Boolean?,
    val vehicle_vin: Any?,
    val vehicle_vin_hash: Any?,
    val space_id: Any?
) :Parcelable {
    /**
     * Android expects a static CREATOR field on every Parcelable; naming the companion object
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<Reservation> {
        /**
         * start_at and stop_at are read with !!, so a parcel holding null in either slot throws a
         * NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): Reservation {
            // Nullable primitives are preceded by a presence flag (0 = null)
            return Reservation(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader),
                parcel.readValue(Reservation::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<Reservation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.run {
            // With id = 42 this writes 1 then 42; with null it writes only 0, and the reader
            // checks that flag before reading a long.
            id?.let{ writeInt(1); writeLong(it)} ?: writeInt(0)

            writeString(created_at)
            writeString(updated_at)
            writeString(start_at)
            writeString(stop_at)
            product_id?.let{ writeInt(1); writeLong(it)} ?: writeInt(0)
            writeString(vehicle_make)
            writeString(vehicle_model)
            writeString(vehicle_color)
            writeString(vehicle_plate)
            writeString(vehicle_state)
            // writeValue writes a type tag before the value so readValue can restore it; a type
            // Parcel cannot handle makes it throw.
            writeValue(number_of_passengers)
            writeValue(checked_in_at)
            writeValue(checked_out_at)
            // Encoded as a flag plus 1/0: true writes 1,1, false writes 1,0, and null writes 0.
            early_bird?.let{ writeInt(1); writeInt(if( it ) 1 else 0 ) } ?: writeInt(0)
            writeValue(must_enter_before)
            writeValue(must_exit_after)
            writeValue(early_fee)
            writeValue(early_duration)
            writeValue(overage_fee)
            writeValue(overage_duration)
            writeValue(rebilled_payment_transaction_id)
            rebill_finished?.let{writeInt(1); writeInt(if( it ) 1 else 0 ) } ?: writeInt(0)
            writeValue(vehicle_vin)
            writeValue(vehicle_vin_hash)
            writeValue(space_id)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int  = 0

}
