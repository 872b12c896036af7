/*
 * Gives each sale type a numeric id, so Gson reads and writes it as a plain integer rather than
 * the enum name.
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

@JsonAdapter(SaleType.Serializer::class)
enum class SaleType(private val id: Int) {
    LOCATION_ID(1),
    QR_CODE(2),
    PAY_BY_TEXT(3);

    class Serializer : JsonSerializer<SaleType>, JsonDeserializer<SaleType> {
        override fun serialize(src: SaleType, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement = JsonPrimitive(src.id)
        /**
         * A value of 3 gives PAY_BY_TEXT, while an unmatched id such as 7 becomes LOCATION_ID.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): SaleType = fromId(json.asInt)
    }

    companion object {
        // Unknown ids fall back to LOCATION_ID
        fun fromId(id: Int): SaleType {
            // Scans the three constants in order; their ids are distinct, so at most one matches.
            for (s in values()) if (s.id == id) return s
            return LOCATION_ID
        }
    }
}
