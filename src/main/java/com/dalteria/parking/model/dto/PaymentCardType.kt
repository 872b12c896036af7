package com.dalteria.parking.model.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import q2.b_2
import java.lang.reflect.Type

/**
 * JSON uses rawText, not the constant name, in both directions, so the wire value of MASTER_CARD
 * is "MasterCard".
 */
@JsonAdapter(PaymentCardType.Serializer::class)
enum class PaymentCardType(rawText: String) {
    DEFAULT("Unknown"),
    FAILED(""),
    VISA("Visa"),
    MASTER_CARD("MasterCard"),
    DISCOVER("Discover"),
    AMEX("Amex"),
    JCB("Jcb"),
    FSA("Fsa"),
    HSA("Hsa"),
    DINERS_CLUB("DinersClub"),
    GIFT_CARD("GiftCard");

    val rawText: String = rawText

    /**
     * Only these five constants have a b_2 counterpart here; every other constant gives
     * b_2.UNKNOWN.
     */
    fun toCardType(): b_2 {
        return when (this) {
            AMEX -> b_2.AMEX
            JCB -> b_2.JCB
            VISA -> b_2.VISA
            MASTER_CARD -> b_2.MASTERCARD
            DINERS_CLUB -> b_2.DINERS_CLUB
            else -> b_2.UNKNOWN
        }
    }

    companion object {
        fun fromCardType(cardType: b_2): PaymentCardType {
            return when (cardType) {
                b_2.AMEX -> AMEX
                b_2.JCB -> JCB
                b_2.VISA -> VISA
                b_2.MASTERCARD -> MASTER_CARD
                b_2.DINERS_CLUB -> DINERS_CLUB
                b_2.DISCOVER -> DISCOVER
                else -> DEFAULT
            }
        }

        /**
         * The match ignores case, so "visa" and "VISA" both give VISA; any unmatched id gives
         * DEFAULT rather than throwing.
         */
        fun fromId(id: String): PaymentCardType {
            for (`val` in values()) {
                if (`val`.rawText.equals(id, ignoreCase = true)) {
                    return `val`
                }
            }
            return DEFAULT
        }

        /**
         * Drops every non-digit before lookup, e.g. "12 34-56" becomes "123456", so spaces and
         * dashes never reach b_2.a.
         */
        fun fromNumber(number: String): PaymentCardType {
            val fmt: StringBuilder = StringBuilder()
            val len = number.length
            for (i in 0..<len) {
                val ch = number[i]
                if (Character.isDigit(ch)) {
                    fmt.append(ch)
                }
            }
            val formatted = fmt.toString()
            val cardType = b_2.a(formatted)
            return fromCardType(cardType)
        }
    }

    class Serializer: JsonSerializer<PaymentCardType>, JsonDeserializer<PaymentCardType> {
        override fun serialize(src: PaymentCardType,
                               typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src.rawText)
        }

        override fun deserialize(json: JsonElement,
                                 typeOfT: Type, context: JsonDeserializationContext): PaymentCardType {
            // Goes through fromId, so an unknown string becomes DEFAULT instead of failing
            // deserialization.
            val name = json.asString
            return fromId(name)
        }
    }
}
