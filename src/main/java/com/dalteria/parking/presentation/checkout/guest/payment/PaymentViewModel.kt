/*
 * Validates card details entered at guest checkout, sends them through the checkout controller and
 * stores the resulting payment on the on-demand controller. A Google Pay path skips validation and
 * stores a placeholder card built around a nonce. Outcomes reach observers through LiveData
 * inherited from the base class: loading brackets the work, paymentUpdated marks success and error
 * carries failures.
 */
package com.dalteria.parking.presentation.checkout.guest.payment

import com.braintreepayments.cardform.utils.CardType
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.presentation.common.BasePaymentViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import org.joda.time.LocalDate

class PaymentViewModel(
    private val checkoutController: CheckoutController,
    private val onDemandController: OnDemandController
) : BasePaymentViewModel() {

    fun update(cardNumber: String, date: LocalDate?, cvv: String, zipCode: String) {

        // All four field handlers run before any check below, so every field is evaluated even
        // when an earlier one fails.
        onNumberChanged(cardNumber, true)
        onExpirationDateChanged(date, true)
        onCVVChanged(cardNumber, cvv)
        onZipCodeChanged(zipCode, true)

        // The !! relies on the handlers above having set this value; a null here throws.
        if (!numberValidationLiveData.value!!) {
            return
        }

        if (!expirationValidationLiveData.value!!) {
            return
        }

        if (!cvvValidationLiveData.value!!) {
            return
        }

        if (zipCodeLiveData.value == ZipCode.Unknown) {
            return
        }

        loadingLiveData.value = true

        // expirationDate!! relies on the date handler having stored a date; the subscription is
        // kept in compositeDisposable so it can be disposed.
        compositeDisposable.add(
            checkoutController.updatePaymentInformation(
                cardNumber,
                expirationDate!!,
                cvv,
                zipCodeLiveData.value!!
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingLiveData.value = false
                    // Payment info is handed over before the success flag is set.
                    onDemandController.updatePaymentInfo(it)
                    paymentUpdatedLiveData.value = true
                }, {
                    loadingLiveData.value = false
                    errorLiveData.value = it
                })
        )
    }

    fun updateNonce(isValidType: Boolean, newNonce: String) {
        loadingLiveData.value = true;
        // An empty nonce leaves the payment unchanged, and loading is cleared straight away.
        if (newNonce.isNotEmpty()) {
            selectGooglePay(newNonce);
        }
        loadingLiveData.value = false;
    }

    /**
     * Today's date stands in for the expiration date, "GPAY" for the last four digits, and the
     * nonce for the token.
     */
    fun selectGooglePay(nonce: String) {
        onDemandController.updatePaymentInfo(
            PaymentInfo.Local(
                cardType = CardType.UNKNOWN,
                expiration = LocalDate(),
                last4Digits = "GPAY",
                token = nonce,
                postalCode = "",
                cardNumber = "",
                cvv = ""
            )
        )
        checkoutController.updateGooglePaymentInformation(PaymentInfo.Local(
            cardType = CardType.UNKNOWN,
            expiration = LocalDate(),
            last4Digits = "GPAY",
            token = nonce,
            postalCode = "",
            cardNumber = "",
            cvv = ""
        ))
        paymentUpdatedLiveData.value = true;
    }
}
