/*
 * Wraps a credential kind so it can be read from JSON and passed between Android components in a
 * Parcel. JSON input is matched against each constant's value ignoring case, while the Parcel
 * stores the constant's name instead.
 */
package com.dalteria.parking.model.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter

/**
 * Identifies the type of a parking credential.
 *
 * [Type.value] is matched case-insensitively when a [Type] is deserialized.
 */
data class ParkingCredentialType(val type: Type) : Parcelable {
    @JsonAdapter(ParkingCredentialType.Type.Serializer::class)
    enum class Type(val value: String) {
        LICENSE_PLATE_ENFORCED("licensePlate"),
        MOBILE("mobile"),
        PAPER("paper");

        companion object {
            /**
             * For example, "LICENSEPLATE" matches LICENSE_PLATE_ENFORCED through its value
             * "licensePlate", and an unmatched string throws IllegalArgumentException rather than
             * returning a default.
             */
            fun fromId(id: String): Type =
                values().firstOrNull { it.value.equals(id, ignoreCase = true) }
                        ?: throw IllegalArgumentException("No ParkingCredentialType for $id")
        }

        class Serializer : JsonDeserializer<Type> {
            /**
             * Reads the element with asString and hands it to fromId, so unknown strings throw.
             */
            override fun deserialize(json: JsonElement, typeOfT: java.lang.reflect.Type, context: JsonDeserializationContext?): Type =
                fromId(json.asString)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Writes the constant name, such as MOBILE, not its value, because createFromParcel reads
        // it back with valueOf.
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParkingCredentialType> = object : Parcelable.Creator<ParkingCredentialType> {
            override fun createFromParcel(parcel: Parcel): ParkingCredentialType =
                ParkingCredentialType(Type.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<ParkingCredentialType?> = arrayOfNulls(size)
        }
    }
}
