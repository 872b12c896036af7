/*
 * Holds card-entry state and validation results for payment forms. Each onXChanged handler cleans
 * its input, checks it against the card type detected from the digits, and publishes the outcome
 * to LiveData for the view to observe. The validation flags start as true, so no errors show
 * before input. Subclasses add Rx work to compositeDisposable, which is cleared when the model is
 * cleared.
 */
package com.dalteria.parking.presentation.common

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.model.internal.ZipCodeManager
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate
import com.braintreepayments.cardform.utils.CardType

open class BasePaymentViewModel : ViewModel() {

    val errorLiveData = MutableLiveData<Throwable?>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val paymentUpdatedLiveData = MutableLiveData<Boolean>(false)

    val numberValidationLiveData = MutableLiveData<Boolean>(true)
    val expirationValidationLiveData = MutableLiveData<Boolean>(true)
    val cvvValidationLiveData = MutableLiveData<Boolean>(true)
    val zipCodeLiveData = MutableLiveData<ZipCode>()

    val compositeDisposable = CompositeDisposable()

    var cardNumber = ""
    var expirationDate: LocalDate? = null
    var cvv: String? = null

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }

    fun onNumberChanged(
        number: String,
        saveChanges: Boolean
    ) {
        // Strips spaces and other formatting, so "4111 1111" becomes "41111111".
        val realValue = number.filter { it.isDigit() }
        val type = CardType.forCardNumber(realValue)
        val isValid = type.validate(realValue)
        // saveChanges only controls whether the result is published. The stored number is updated
        // regardless.
        if (saveChanges) {
            numberValidationLiveData.value = isValid
        }

        // Invalid input leaves the last valid number in place.
        if (isValid) {
            this@BasePaymentViewModel.cardNumber = realValue
        }
    }

    fun onExpirationDateChanged(
        expirationDate: LocalDate?,
        saveChanges: Boolean
    ) {
        this.expirationDate = expirationDate
        // A non-null date is always published, whatever saveChanges is. It is valid only if it
        // falls strictly after the first day of the current month, so that first day itself fails.
        if (expirationDate != null) {
            expirationValidationLiveData.value = expirationDate.isAfter(LocalDate.now().withDayOfMonth(1))
        } else if (saveChanges) {
            expirationValidationLiveData.value = false
        }
    }

    fun onCVVChanged(
        number: String,
        cvv: String
    ) {
        this.cvv = cvv
        // The CVV is valid when its length matches the security-code length of the card type
        // detected from the number.
        cvvValidationLiveData.value = this.cvv?.length == CardType.forCardNumber(
            number.filter { it.isDigit() }
        ).securityCodeLength
    }

    fun onZipCodeChanged(
        zipCode: String,
        saveChanges: Boolean
    ) {
        if (saveChanges) {
            // Without saveChanges, zipCodeLiveData keeps its previous value.
            zipCodeLiveData.value = ZipCodeManager.parse(zipCode.trim())
        }
    }
}
