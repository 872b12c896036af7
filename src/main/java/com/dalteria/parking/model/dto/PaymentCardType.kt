/*
 * Maps between the app's card-brand enum, the card form library's CardType, and the text sent in
 * JSON. Each constant carries a rawText that Gson writes and reads through the nested Serializer,
 * which the JsonAdapter annotation attaches. fromNumber strips a typed number, lets CardType pick
 * the brand, and then converts the result with fromCardType. fromId turns text back into a
 * constant.
 */
package com.dalteria.parking.model.dto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.annotations.JsonAdapter
import com.braintreepayments.cardform.utils.CardType
import java.lang.reflect.Type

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

    /**
     * fromId compares this value without regard to case, and Serializer writes it as the JSON
     * value.
     */
    val rawText: String = rawText

    /**
     * Only these five constants have a CardType counterpart here; every other constant gives
     * CardType.UNKNOWN.
     */
    fun toCardType(): CardType {
        return when (this) {
            AMEX -> CardType.AMEX
            JCB -> CardType.JCB
            VISA -> CardType.VISA
            MASTER_CARD -> CardType.MASTERCARD
            DINERS_CLUB -> CardType.DINERS_CLUB
            else -> CardType.UNKNOWN
        }
    }

    companion object {
        /**
         * Six library types are recognised, DISCOVER among them. Any other type, UNKNOWN included,
         * gives DEFAULT.
         */
        fun fromCardType(cardType: CardType): PaymentCardType {
            return when (cardType) {
                CardType.AMEX -> AMEX
                CardType.JCB -> JCB
                CardType.VISA -> VISA
                CardType.MASTERCARD -> MASTER_CARD
                CardType.DINERS_CLUB -> DINERS_CLUB
                CardType.DISCOVER -> DISCOVER
                else -> DEFAULT
            }
        }

        /**
         * Scans in declaration order and returns the first match. "visa" gives VISA, and "" gives
         * FAILED, because DEFAULT's "Unknown" is checked first and does not match. Any text that
         * matches no constant gives DEFAULT.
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
         * dashes never reach CardType.a.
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
            val cardType = CardType.forCardNumber(formatted)
            return fromCardType(cardType)
        }
    }

    class Serializer: JsonSerializer<PaymentCardType>, JsonDeserializer<PaymentCardType> {
        override fun serialize(src: PaymentCardType,
                               typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            // Writes rawText rather than the constant name, so MASTER_CARD appears in JSON as
            // "MasterCard".
            return JsonPrimitive(src.rawText)
        }

        override fun deserialize(json: JsonElement,
                                 typeOfT: Type, context: JsonDeserializationContext): PaymentCardType {
            // Reads back through fromId, so differences in case are tolerated and unknown values
            // become DEFAULT instead of throwing.
            val name = json.asString
            return fromId(name)
        }
    }
}
