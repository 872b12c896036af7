/*
 * Holds a set of nullable fields, mostly strings and untyped values, and lets Android pass them
 * between components as a Parcel. writeToParcel writes all 32 fields in one fixed order, and the
 * nested Creator reads them back in that same order to call the constructor by position. No field
 * names are stored in the Parcel, so the write sequence, the read sequence and the constructor
 * parameter order must stay aligned.
 */
package com.dalteria.parking.model.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Each field typed Any? goes through writeValue, which writes a type tag and can only handle types
 * Parcel supports. iso_country_code has no default, so every caller must pass it, even as null.
 */
data class Params(
    val industry_type: Any? = null,
    val message_type: String? = null,
    val merchant_id: String? = null,
    val terminal_id: String? = null,
    val card_brand: String? = null,
    val order_id: String? = null,
    val tx_ref_num: String? = null,
    val tx_ref_idx: String? = null,
    val proc_status: String? = null,
    val approval_status: String? = null,
    val resp_code: String? = null,
    val avs_resp_code: String? = null,
    val cvv2_resp_code: String? = null,
    val auth_code: String? = null,
    val recurring_advice_cd: Any? = null,
    val cavv_resp_code: Any? = null,
    val status_msg: String? = null,
    val resp_msg: Any? = null,
    val host_resp_code: String? = null,
    val host_avs_resp_code: String? = null,
    val host_cvv2_resp_code: String? = null,
    val customer_ref_num: Any? = null,
    val customer_name: Any? = null,
    val profile_proc_status: Any? = null,
    val customer_profile_message: Any? = null,
    val resp_time: String? = null,
    val partial_auth_occurred: Any? = null,
    val requested_amount: Any? = null,
    val redeemed_amount: Any? = null,
    val remaining_balance: Any? = null,
    val country_fraud_filter_status: Any? = null,
    val iso_country_code: Any?
) : Parcelable {

    /**
     * String fields use writeString and Any? fields use writeValue. This pairing must mirror the
     * readString and readValue calls in createFromParcel: for example, the first field is written
     * with writeValue and read with readValue, while the second is written with writeString and
     * read with readString. A mismatch or a reordered field shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeValue(industry_type)
        out.writeString(message_type)
        out.writeString(merchant_id)
        out.writeString(terminal_id)
        out.writeString(card_brand)
        out.writeString(order_id)
        out.writeString(tx_ref_num)
        out.writeString(tx_ref_idx)
        out.writeString(proc_status)
        out.writeString(approval_status)
        out.writeString(resp_code)
        out.writeString(avs_resp_code)
        out.writeString(cvv2_resp_code)
        out.writeString(auth_code)
        out.writeValue(recurring_advice_cd)
        out.writeValue(cavv_resp_code)
        out.writeString(status_msg)
        out.writeValue(resp_msg)
        out.writeString(host_resp_code)
        out.writeString(host_avs_resp_code)
        out.writeString(host_cvv2_resp_code)
        out.writeValue(customer_ref_num)
        out.writeValue(customer_name)
        out.writeValue(profile_proc_status)
        out.writeValue(customer_profile_message)
        out.writeString(resp_time)
        out.writeValue(partial_auth_occurred)
        out.writeValue(requested_amount)
        out.writeValue(redeemed_amount)
        out.writeValue(remaining_balance)
        out.writeValue(country_fraud_filter_status)
        out.writeValue(iso_country_code)
    }

    /**
     * Returns 0 because no field is written as a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds a Params from a Parcel that writeToParcel filled, reading the values back in the
     * same order they were written.
     */
    class Creator : Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params {
            // The arguments are positional. The nth read fills the nth constructor parameter, so
            // adding a field means adding it at the same place in the constructor, in
            // writeToParcel and here. readValue is given the class loader of Params so it can
            // resolve any Parcelable or Serializable value that was written.
            return Params(
                parcel.readValue(Params::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readString(),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readString(),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader),
                parcel.readValue(Params::class.java.classLoader)
            )
        }

        /**
         * Returns an array of the requested size with every slot null; the framework fills it when
         * it unparcels arrays.
         */
        override fun newArray(size: Int): Array<Params?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Params> = Creator()
    }
}
