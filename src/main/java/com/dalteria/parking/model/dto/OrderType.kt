/*
 * Maps the API's order type strings to enum values for Gson in both directions. Matching ignores
 * case, and any unrecognised string becomes UNKNOWN instead of failing, so new server values do
 * not break parsing.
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

/**
 * Makes Gson use Serializer for every OrderType it reads or writes, without registering it on the
 * Gson instance.
 */
@JsonAdapter(OrderType.Serializer::class)
enum class OrderType(private val id: String) {
  STANDARD("Standard"),
  ON_DEMAND("OnDemand"),
  UNKNOWN("UNKNOWN");

  class Serializer : JsonSerializer<OrderType>, JsonDeserializer<OrderType> {
    override fun serialize(src: OrderType, typeOfSrc: Type, context: JsonSerializationContext?): JsonElement =
        JsonPrimitive(src.id)

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext?): OrderType =
        fromId(json.asString)
  }

  companion object {
    /**
     * For example, "ondemand" gives ON_DEMAND and "Express" gives UNKNOWN.
     */
    fun fromId(id: String): OrderType =
        values().find { it.id.equals(id, true) } ?: UNKNOWN
  }
}
