/*
 * Maps add-on kinds to integer codes and plugs a Gson adapter in through @JsonAdapter. Outgoing
 * values are written as the code in string form, for example OVERSIZE becomes "1". Incoming values
 * are read back through fromValue.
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

@JsonAdapter(AddOn.Serializer::class)
enum class AddOn(val value: Int) {
    STANDARD(0), OVERSIZE(1),
    UNKNOWN(-1);

    class Serializer() : JsonSerializer<AddOn>, JsonDeserializer<AddOn> {
        override fun serialize(src: AddOn, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
            return JsonPrimitive(src.value.toString())
        }

        /**
         * Gson's asInt accepts either a JSON number or a numeric string, so "1" and 1 both give
         * OVERSIZE; a non-numeric string throws NumberFormatException.
         */
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): AddOn {
            return AddOn.fromValue(json.asInt)
        }
    }

    companion object {
        /**
         * Returns the first enum entry whose code matches; any unmatched code, such as 5, falls
         * through to UNKNOWN.
         */
        fun fromValue(value: Int): AddOn {
            AddOn.values()
                    .filter { it.value == value }
                    .forEach { return it }

            return UNKNOWN
        }
    }

}
