/*
 * Collects a new payment method, either a typed card or a Google Pay nonce, and hands it to the
 * checkout and on-demand controllers. Card entry first runs the inherited per-field handlers. It
 * continues only when the number, expiry and CVV validation LiveData are true and the zip code is
 * not ZipCode.Unknown. Accepted cards go through checkoutController.updatePaymentInformation or
 * are saved through paymentsController.addPayment, with results observed on the main thread and
 * disposables collected in compositeDisposable. Successful paths set paymentUpdatedLiveData to
 * true, while failures clear loading and post the throwable to errorLiveData.
 */
package com.dalteria.parking.presentation.payments.add

import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.controllers.PaymentsController
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.presentation.common.BasePaymentViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

import org.joda.time.LocalDate

import com.braintreepayments.cardform.utils.CardType

class AddPaymentViewModel(
    private val paymentsController: PaymentsController,
    private val checkoutController: CheckoutController,
    private val onDemandController: OnDemandController
) : BasePaymentViewModel() {

    fun selectGooglePay(nonce: String, isGeofenceBooking: Boolean) {
        // A non-geofence booking records Google Pay as a remote PaymentItem carrying the nonce and
        // also selects it at checkout. A geofence booking instead records it as local card info
        // and hands that to updateGooglePaymentInformation.
        if (!isGeofenceBooking) {
            onDemandController.updatePaymentInfo(
                PaymentInfo.Remote(
                    PaymentItem(
                        nonce,
                        PaymentCardType.DEFAULT,
                        1234,
                        "GPAY",
                        "",
                        "",
                        "GPAY",
                        false,
                        "",
                        ""
                    )
                )
            )

            checkoutController.selectPayment(
                PaymentItem(
                    nonce,
                    PaymentCardType.DEFAULT,
                    1234,
                    "GPAY",
                    "",
                    "",
                    "GPAY",
                    false,
                    "",
                    ""
                )
            )

            paymentUpdatedLiveData.value = true
        } else {
            // LocalDate() is the current date, so the local entry's expiration is the day of
            // selection, and the nonce travels in the cardNumber field.
            onDemandController.updatePaymentInfo(
                PaymentInfo.Local(
                    cardType = CardType.UNKNOWN,
                    expiration = LocalDate(),
                    last4Digits = "GPAY",
                    cardNumber = nonce,
                    cvv = "",
                    postalCode = "",
                    token = ""
                )
            )

            checkoutController.updateGooglePaymentInformation(
                PaymentInfo.Local(
                    cardType = CardType.UNKNOWN,
                    expiration = LocalDate(),
                    last4Digits = "GPAY",
                    cardNumber = nonce,
                    cvv = "",
                    postalCode = "",
                    token = ""
                )
            )

            // Both branches report the update synchronously, since nothing here waits on a
            // controller response.
            paymentUpdatedLiveData.value = true
        }
    }

    /**
     * Here cardNumber is the parameter, not the inherited cardNumber that addPayment reads.
     */
    fun update(cardNumber: String, expirationDate: LocalDate?, cvv: String, zipCode: String) {
        onNumberChanged(cardNumber, saveChanges = true)
        onExpirationDateChanged(expirationDate, saveChanges = true)
        onCVVChanged(cardNumber, cvv)
        onZipCodeChanged(zipCode, saveChanges = true)
        // The !! reads assume the handlers above have filled each validation LiveData; a null
        // value throws instead of skipping the request.
        if (
            numberValidationLiveData.value!!
            && expirationValidationLiveData.value!!
            && cvvValidationLiveData.value!!
            && zipCodeLiveData.value != ZipCode.Unknown
        ) {
            loadingLiveData.value = true
            // this.expirationDate is the base view model's value, not the parameter, and the !!
            // throws if it is still null after the expiration check passed.
            compositeDisposable += checkoutController.updatePaymentInformation(
                number=cardNumber,
                expiration=this.expirationDate!!,
                cvv=cvv,
                zipCode=zipCodeLiveData.value!!
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { paymentInfo ->
                        loadingLiveData.value = false
                        // The PaymentInfo emitted by the checkout controller is forwarded as is,
                        // so on-demand receives whatever form checkout produced.
                        onDemandController.updatePaymentInfo(paymentInfo)
                        paymentUpdatedLiveData.value = true
                    },
                    {
                        loadingLiveData.value = false
                        errorLiveData.value = it
                    }
                )
        }
    }

    fun updateNonce(newNonce: String, isGeofenceBooking: Boolean) {
        // Loading is raised and cleared within this one call. An empty nonce skips selection but
        // still toggles loading.
        loadingLiveData.value = true
        if (newNonce.isNotEmpty()) {
            selectGooglePay(newNonce, isGeofenceBooking)
        }
        loadingLiveData.value = false
    }

    fun addPayment(
        expirationDate: LocalDate?,
        cvv: String,
        zipCode: String,
        nickName: String,
        setDefault: Boolean
    ) {
        // The card number comes from the inherited cardNumber, so it must already be set before
        // this call; only expiry, CVV and zip are passed in.
        onNumberChanged(cardNumber, saveChanges = true)
        onExpirationDateChanged(expirationDate, saveChanges = true)
        onCVVChanged(cardNumber, cvv)
        onZipCodeChanged(zipCode, saveChanges = true)
        if (
            numberValidationLiveData.value!!
            && expirationValidationLiveData.value!!
            && cvvValidationLiveData.value!!
            && zipCodeLiveData.value != ZipCode.Unknown
        ) {
            loadingLiveData.value = true
            compositeDisposable += paymentsController.addPayment(
                number = cardNumber,
                expiration = this.expirationDate!!,
                cvv = cvv,
                zipCode = zipCodeLiveData.value!!,
                nickName = nickName.trim(),
                setAsDefault=setDefault
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The PaymentItem emitted by addPayment becomes the checkout selection
                        // and, wrapped as Remote, the on-demand payment, all before loading is
                        // cleared.
                        checkoutController.selectPayment(it)
                        onDemandController.updatePaymentInfo(PaymentInfo.Remote(it))
                        loadingLiveData.value = false
                        paymentUpdatedLiveData.value = true
                    },
                    {
                        loadingLiveData.value = false
                        errorLiveData.value = it
                    }
                )
        }
    }

    /**
     * Delegates straight to the checkout controller without touching any LiveData.
     */
    fun createUpdateSubscriptionPaymentData() {
        checkoutController.createUpdateSubscriptionPaymentData()
    }
}
