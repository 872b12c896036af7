/*
 * Builds the Google Pay API JSON pieces for card payments. The allowed card networks and auth
 * methods feed baseCardPaymentMethod, which adds a required full billing address.
 * cardPaymentMethod then attaches gateway tokenization, and the result is wrapped once into
 * allowedPaymentMethods.
 */
package com.dalteria.parking.utils

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

object GooglePayUtil {

    val CENTS = BigDecimal(100)

    val allowedCardNetworks = JSONArray(
        listOf(
            "AMEX",
            "DISCOVER",
            "INTERAC",
            "JCB",
            "MASTERCARD",
            "VISA"
        )
    )

    val allowedCardAuthMethods = JSONArray(
        listOf(
            "PAN_ONLY",
            "CRYPTOGRAM_3DS"
        )
    )

    private val merchantInfo = JSONObject().put(
        "merchantName", "YOUR_GOOGLE_PAY_MERCHANT_NAME"
    )

    val LOAD_PAYMENT_DATA_REQUEST_CODE = 991


    /**
     * This must stay below allowedCardNetworks and allowedCardAuthMethods. Object properties
     * initialize in declaration order, and cardPaymentMethod reads both of them.
     */
    val allowedPaymentMethods = JSONArray().put(cardPaymentMethod())


    /**
     * Describes which cards are accepted, without tokenization, and asks the payer for a billing
     * address in FULL format.
     */
    private fun baseCardPaymentMethod(): JSONObject {
        return JSONObject().apply {

            val parameters = JSONObject().apply {
                put("allowedAuthMethods", allowedCardAuthMethods)
                put("allowedCardNetworks", allowedCardNetworks)
                put("billingAddressRequired", true)
                put(
                    "billingAddressParameters", JSONObject().apply {
                        put("format", "FULL")
                    })
            }

            put("type", "CARD")
            put("parameters", parameters)
        }
    }

    /**
     * Mutates the base object by adding how the payment token is produced.
     */
    private fun cardPaymentMethod(): JSONObject {
        val cardPaymentMethod = baseCardPaymentMethod()
        cardPaymentMethod.put("tokenizationSpecification", gatewayTokenizationSpecification())

        return cardPaymentMethod
    }

    /**
     * PAYMENT_GATEWAY makes Google Pay return a token meant for the named gateway and merchant id
     * rather than raw card data.
     */
    private fun gatewayTokenizationSpecification(): JSONObject {
        return JSONObject().apply {
            put("type", "PAYMENT_GATEWAY")
            put(
                "parameters",
                JSONObject(
                    mapOf(
                        "gateway" to "square",
                        "gatewayMerchantId" to "YOUR_SQUARE_MERCHANT_ID"
                    )
                )
            )
        }
    }
}
