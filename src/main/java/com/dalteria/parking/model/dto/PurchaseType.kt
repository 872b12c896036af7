/*
 * Maps purchase kinds to integer ids and makes Gson read and write this enum as that bare number
 * instead of its name. fromId scans the values in order, and the Serializer relies on it when
 * reading.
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

@JsonAdapter(PurchaseType.Serializer::class)
enum class PurchaseType(val id: Int) {
	ON_DEMAND(1),
	STANDARD(2),
	PASSPORT(3),
	SUBSCRIPTIONS(4),
	CICO(5);

	companion object {
		// Unknown ids fall back to STANDARD
		fun fromId(id: Int): PurchaseType {
			for (type in PurchaseType.values()) {
				if (type.id == id) {
					return type
				}
			}
			return STANDARD
		}
	}

	class Serializer: JsonSerializer<PurchaseType>, JsonDeserializer<PurchaseType> {
		override fun serialize(src: PurchaseType, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement {
			// Writes PASSPORT, for example, as the JSON number 3.
			return JsonPrimitive(src.id)
		}

		override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): PurchaseType {
			// A non-numeric element makes asInt throw; 2 and any unmatched number such as 9 both
			// read back as STANDARD.
			return PurchaseType.fromId(json.asInt)
		}
	}
}
