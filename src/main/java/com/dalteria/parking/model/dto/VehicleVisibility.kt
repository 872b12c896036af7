/*
 * Maps vehicle visibility settings to and from JSON strings through Gson. The JsonAdapter
 * annotation makes Gson use the nested Serializer, which writes each constant's display text and
 * reads it back through fromId.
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

@JsonAdapter(VehicleVisibility.Serializer::class)
enum class VehicleVisibility constructor(
    private val value: String
) {
    SHOW("Show"), HIDDEN("Hidden"), REQUIRED("Required");

    private companion object {
        /**
         * Matching ignores case, so "hidden" and "HIDDEN" both give HIDDEN. Any unmatched text
         * throws IllegalArgumentException instead of returning null.
         */
        fun fromId(value: String) =
            values().find { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("No vehicle visibility has been found for -> $value")
    }

    class Serializer : JsonSerializer<VehicleVisibility>, JsonDeserializer<VehicleVisibility> {
        override fun serialize(
            src: VehicleVisibility,
            typeOfSrc: Type,
            context: JsonSerializationContext
        ): JsonElement = JsonPrimitive(src.value)

        override fun deserialize(
            json: JsonElement,
            typeOfT: Type,
            context: JsonDeserializationContext
        ) = fromId(json.asString)
    }
}
