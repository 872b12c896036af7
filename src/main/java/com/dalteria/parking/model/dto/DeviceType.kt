/*
 * Gives each device type a fixed numeric id and makes Gson write and read it as that bare number.
 * The @JsonAdapter annotation sends every DeviceType through the nested Serializer, whose
 * deserialize calls fromId, so an unmatched id yields MOBILE_APP.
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

@JsonAdapter(DeviceType.Serializer::class)
enum class DeviceType(val id: Int) {
    WEB(1),
    MOBILE_WEB(2),
    MOBILE_APP(3),
    /**
     * Ids skip 4 and 5, so the id is not the ordinal: ANDROID_MOBILE_APP has ordinal 3 but id 6.
     */
    ANDROID_MOBILE_APP(6);

    companion object {
        // Unknown ids fall back to MOBILE_APP.
        fun fromId(id: Int): DeviceType {
            // A linear scan over the constants; for example, id 4 matches none and falls through
            // to the default.
            for (type in values()) {
                if (type.id == id) {
                    return type
                }
            }
            return MOBILE_APP
        }
    }

    // Writes and reads a device type as its numeric id.
    class Serializer : JsonSerializer<DeviceType>, JsonDeserializer<DeviceType> {
        override fun serialize(src: DeviceType, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src.id)
        }

        /**
         * asInt throws if the element is not a number.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): DeviceType {
            return fromId(json.asInt)
        }
    }
}
