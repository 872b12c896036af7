/*
 * Maps credential icon identifiers to enum constants for Gson in both directions. Serializing
 * writes the id, and deserializing matches ids ignoring case, so any unrecognized string becomes
 * UNKNOWN instead of failing.
 */
package com.dalteria.parking.model.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import java.lang.reflect.Type

@JsonAdapter(ParkingCredentialsIcon.Serializer::class)
enum class ParkingCredentialsIcon(private val id: String) {
    MOBILE_PHONE("mobile_phone"), PRINTER("printer"), CAR("car"), CALENDAR("calendar"), PERMIT("permit"), UNKNOWN("UNKNOWN");
    class Serializer : JsonSerializer<ParkingCredentialsIcon>, JsonDeserializer<ParkingCredentialsIcon> {
        /**
         * Writes the id, so PRINTER becomes "printer", which fromId reads back.
         */
        override fun serialize(src: ParkingCredentialsIcon, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement =
            JsonPrimitive(src.id)

        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): ParkingCredentialsIcon =
            fromId(json.asString)
    }

    companion object {
        /**
         * For example, "Printer" yields PRINTER and "bicycle" yields UNKNOWN.
         */
        fun fromId(id: String): ParkingCredentialsIcon =
            values().firstOrNull { it.id.equals(id, ignoreCase = true) } ?: UNKNOWN
    }
}
