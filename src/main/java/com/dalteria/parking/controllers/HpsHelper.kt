/*
 * Exchanges raw card details for an HPS token using the HPS SDK's token service. The public key
 * handed to that service is chosen from the ZipCode subtype. The blocking token call runs inside a
 * Single that is subscribed on the IO scheduler.
 */
package com.dalteria.parking.controllers

import com.hps.integrator.entities.credit.HpsCreditCard
import com.hps.integrator.entities.serialization.HpsToken
import com.hps.integrator.services.HpsTokenService
import com.dalteria.parking.model.internal.ZipCode

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

import org.joda.time.LocalDate

object HpsHelper {

    /**
     * The US and Canada subtypes map to keys; any other subtype throws, which inside getToken's
     * Single.create arrives as an error signal.
     */
    private fun getPublicKey(zipCode: ZipCode): String =
            when (zipCode) {
                is ZipCode.Usa -> {
                    "HPS_PUBLIC_KEY_US_PLACEHOLDER"
                }
                is ZipCode.Canada -> {
                    if ("host.example".contains("qa") || "host.example".contains("uat")) {
                        "HPS_PUBLIC_KEY_US_PLACEHOLDER"
                    } else {
                        "HPS_PUBLIC_KEY_CA_PLACEHOLDER"
                    }
                }
                else -> {
                    throw IllegalArgumentException("No public key for zipcode type")
                }
            }


    /**
     * Get an HPS token for the given inputs. This requires a Canada or US zipcode.
     */
    fun getToken(number: String,
                 expiration: LocalDate,
                 cvv: String,
                 zipCode: ZipCode): Single<HpsToken> {
        return Single.create<HpsToken> { emitter ->
            val normalizedCardNumber = buildString {
                // Keeps digits only, so spaces and dashes vanish: "12 34-56" becomes "123456".
                number.forEach { char ->
                    if (Character.isDigit(char)) {
                        append(char)
                    }
                }
            }
            val creditCard = HpsCreditCard().apply {
                this.number = normalizedCardNumber
                // Only the month and year of the expiration date are sent; its day is ignored.
                expMonth = expiration.monthOfYear
                expYear = expiration.year
                setCvv(cvv)
            }
            val cardServiceProvider = HpsTokenService(getPublicKey(zipCode = zipCode))
            // Blocking network call, hence subscribeOn(Schedulers.io()) below.
            val hpsToken = cardServiceProvider.getToken(creditCard)
            // let returns Unit, so the elvis branch runs only when error is null; an error in the
            // reply becomes a RuntimeException carrying its message instead of a token.
            hpsToken.error?.let {
                emitter.onError(RuntimeException(it.message))
            } ?: emitter.onSuccess(hpsToken)
        }
                .subscribeOn(Schedulers.io())
    }

}
