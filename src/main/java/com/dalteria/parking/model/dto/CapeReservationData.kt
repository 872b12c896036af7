/*
 * Holds one parking reservation record (times, vehicle details, fees, lot services, barcode data)
 * and makes it Parcelable so Android can pass it between components. writeToParcel writes every
 * field in a fixed order. Creator.createFromParcel reads them back in exactly that order, and the
 * companion exposes that creator as CREATOR. Any field added, removed or moved must change at the
 * same position in both methods, or every later read picks up the wrong bytes.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Fields typed Any? go through Parcel.writeValue, which only accepts types Parcel knows how to
 * marshal (such as String, Integer, Boolean, Parcelable); a value of another type makes the write
 * throw.
 */
data class CapeReservationData(

    val id: Int?,
    val created_at: String?,
    val updated_at: String?,
    val start_at: String?,
    val stop_at: String?,
    val product_id: Int?,
    val vehicle_make: Any?,
    val vehicle_model: Any?,
    val vehicle_color: Any?,
    val vehicle_plate: Any?,
    val vehicle_state: Any?,
    val uuid: String?,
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
    val vehicle_vin: Any?,
    val vehicle_vin_hash: Any?,
    val space_id: Any?,
    val lot_services: List<LotService>?,
    val lot_hours: String?,
    val barcode: String?,
    val barcode_format: String?,
    val barcode_image_availability: Boolean?,
    val barcode_image_url: String?,
    val print_permit: Boolean?,
    val must_enter_before_time_local: Any?,
    val must_exit_after_time_local: Any?

): Parcelable {
    /**
     * Returning 0 declares that the parcelled content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
    // Nullable Int, Boolean and list values are preceded by a 0/1 presence flag
    override fun writeToParcel(out: Parcel, flags: Int) {
        // With id null the parcel gets [0]; with id 42 it gets [1, 42], and the reader decides
        // from the first int whether a second follows.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }

        // writeString encodes null itself, so the String fields need no presence flag.
        out.writeString(created_at)
        out.writeString(updated_at)
        out.writeString(start_at)
        out.writeString(stop_at)

        if (product_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(product_id)
        }

        // writeValue writes a type tag before the value, which lets readValue restore both the
        // type and a null without a separate flag.
        out.writeValue(vehicle_make)
        out.writeValue(vehicle_model)
        out.writeValue(vehicle_color)
        out.writeValue(vehicle_plate)
        out.writeValue(vehicle_state)
        out.writeString(uuid)
        out.writeValue(number_of_passengers)
        out.writeValue(checked_in_at)
        out.writeValue(checked_out_at)

        if (early_bird == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The three Boolean states use one or two ints: null is [0], false is [1, 0] and true
            // is [1, 1].
            out.writeInt(if (early_bird) 1 else 0)
        }

        out.writeValue(must_enter_before)
        out.writeValue(must_exit_after)
        out.writeValue(early_fee)
        out.writeValue(early_duration)
        out.writeValue(overage_fee)
        out.writeValue(overage_duration)
        out.writeValue(rebilled_payment_transaction_id)
        out.writeValue(vehicle_vin)
        out.writeValue(vehicle_vin_hash)
        out.writeValue(space_id)

        // A null list is [0]; a list of two services is [1, 2, first service fields, second
        // service fields].
        if (lot_services == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(lot_services!!.size)   // number of services, followed by each service
            for (item in lot_services!!) {
                // Each service writes its fields inline with no class name, so the reader must
                // call LotService.CREATOR directly rather than a generic readParcelable.
                item.writeToParcel(out, flags)
            }
        }

        out.writeString(lot_hours)
        out.writeString(barcode)
        out.writeString(barcode_format)

        if (barcode_image_availability == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (barcode_image_availability) 1 else 0)
        }

        out.writeString(barcode_image_url)

        if (print_permit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (print_permit) 1 else 0)
        }

        out.writeValue(must_enter_before_time_local)
        out.writeValue(must_exit_after_time_local)
    }
    /**
     * Rebuilds a CapeReservationData by reading the parcel positionally, mirroring writeToParcel
     * step for step; it has no field names or markers to resync on if the orders drift apart.
     */
    class Creator : Parcelable.Creator<CapeReservationData> {
        override fun createFromParcel(parcel: Parcel): CapeReservationData {

            val id : Int?
            if (parcel.readInt() == 0) {
                id = null
            } else {
                id = parcel.readInt()
            }


            val created_at : String? = parcel.readString()
            val updated_at : String? = parcel.readString()
            val start_at : String? = parcel.readString()
            val stop_at : String? = parcel.readString()

            val product_id : Int?
            if (parcel.readInt() == 0) {
                product_id = null
            } else {
                product_id = parcel.readInt()
            }


            // The class loader lets readValue resolve Parcelable or other class-based values
            // stored inside a field.
            val vehicle_make = parcel.readValue(CapeReservationData::class.java.classLoader)
            val vehicle_model = parcel.readValue(CapeReservationData::class.java.classLoader)
            val vehicle_color = parcel.readValue(CapeReservationData::class.java.classLoader)
            val vehicle_plate = parcel.readValue(CapeReservationData::class.java.classLoader)
            val vehicle_state = parcel.readValue(CapeReservationData::class.java.classLoader)

            val uuid : String? = parcel.readString()

            val number_of_passengers = parcel.readValue(CapeReservationData::class.java.classLoader)
            val checked_in_at = parcel.readValue(CapeReservationData::class.java.classLoader)
            val checked_out_at = parcel.readValue(CapeReservationData::class.java.classLoader)

            val early_bird : Boolean?
            if (parcel.readInt() == 0) {
                early_bird = null
            } else {
                // Any nonzero int reads back as true, matching the 1 that writeToParcel stores for
                // true.
                early_bird = (parcel.readInt() != 0)
            }

            val must_enter_before = parcel.readValue(CapeReservationData::class.java.classLoader)
            val must_exit_after = parcel.readValue(CapeReservationData::class.java.classLoader)
            val early_fee = parcel.readValue(CapeReservationData::class.java.classLoader)
            val early_duration = parcel.readValue(CapeReservationData::class.java.classLoader)
            val overage_fee = parcel.readValue(CapeReservationData::class.java.classLoader)
            val overage_duration = parcel.readValue(CapeReservationData::class.java.classLoader)
            val rebilled_payment_transaction_id = parcel.readValue(CapeReservationData::class.java.classLoader)
            val vehicle_vin = parcel.readValue(CapeReservationData::class.java.classLoader)
            val vehicle_vin_hash = parcel.readValue(CapeReservationData::class.java.classLoader)
            val space_id = parcel.readValue(CapeReservationData::class.java.classLoader)


            val lot_services: List<LotService>?
            if (parcel.readInt() == 0) {
                lot_services = null
            } else {
                val total: Int = parcel.readInt()     // number of services saved in the Parcel
                // The list is pre-sized to the stored count, so adding the services needs no
                // regrowth.
                val temp: ArrayList<LotService> = ArrayList<LotService>(total)

                for (i in 0 until total) {
                    // Each call consumes exactly one service's fields, leaving the parcel
                    // positioned at the next service or at lot_hours after the last one.
                    val oneItem: LotService = LotService.CREATOR.createFromParcel(parcel)

                    temp.add(oneItem)
                }
                lot_services = temp
            }



            val lot_hours : String? = parcel.readString()
            val barcode : String? = parcel.readString()
            val barcode_format : String? = parcel.readString()

            val barcode_image_availability : Boolean?
            if (parcel.readInt() == 0) {
                barcode_image_availability = null
            } else {
                barcode_image_availability = (parcel.readInt() != 0)
            }

            val barcode_image_url : String? = parcel.readString()

            val print_permit : Boolean?
            if (parcel.readInt() == 0) {
                print_permit = null
            } else {
                print_permit = (parcel.readInt() != 0)
            }

            val must_enter_before_time_local = parcel.readValue(CapeReservationData::class.java.classLoader)
            val must_exit_after_time_local = parcel.readValue(CapeReservationData::class.java.classLoader)



            // Arguments are passed positionally in the constructor's declaration order, which
            // differs from nothing in the write order but must still match the primary constructor
            // if fields change.
            return CapeReservationData(id,created_at,updated_at,start_at,stop_at,
                product_id,vehicle_make,vehicle_model,vehicle_color,vehicle_plate,vehicle_state,
                uuid,
                number_of_passengers,checked_in_at,checked_out_at,early_bird,
                must_enter_before,must_exit_after,early_fee,early_duration,overage_fee,overage_duration,
                rebilled_payment_transaction_id, vehicle_vin,vehicle_vin_hash,space_id, lot_services,lot_hours,
                barcode,barcode_format,barcode_image_availability,barcode_image_url,
                print_permit,must_enter_before_time_local,must_exit_after_time_local)
        }
        /**
         * Used by the framework when it needs a typed array of this class, for example when
         * reading a Parcelable array.
         */
        override fun newArray(size: Int): Array<CapeReservationData?> {
            return arrayOfNulls(size)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CapeReservationData> = Creator()
    }

}
