/*
 * Runs the edit and remove requests for one payment through PaymentsController and reports their
 * outcome through three LiveData streams. Each request first sets loading to true. On success it
 * clears loading and sets the close-screen flag; on failure it clears loading and posts the
 * Throwable to the error stream. Each subscription is added to the inherited compositeDisposable.
 */
package com.dalteria.parking.presentation.payments.editpayment

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.controllers.PaymentsController
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.common.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class EditPaymentViewModel(
    private val paymentsController: PaymentsController
) : BaseViewModel() {

    private val errorLiveData = MutableLiveData<Throwable>()
    fun getErrorLiveData(): MutableLiveData<Throwable> {
        return errorLiveData
    }

    private val loadingLiveData = MutableLiveData<Boolean>(false)
    fun getLoadingLiveData(): MutableLiveData<Boolean> {
        return loadingLiveData
    }

    private val closeScreenLiveData = MutableLiveData<Boolean>(false)
    fun getCloseScreenLiveData(): MutableLiveData<Boolean> {
        return closeScreenLiveData
    }

    fun saveChanges(payment: PaymentItem, alias: String, isDefaultPayment: Boolean) {
        loadingLiveData.value = true

        // The alias is trimmed here, so leading and trailing spaces are never sent. observeOn
        // moves both callbacks to the main thread, which LiveData's value setter requires.
        val disposable = paymentsController.editPayment(payment, alias.trim(), isDefaultPayment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = false
                closeScreenLiveData.value = true
            }, {
                loadingLiveData.value = false
                errorLiveData.value = it
            })

        compositeDisposable += disposable
    }

    /**
     * Same flow as saveChanges: the same loading, close and error signals, but with a remove
     * request.
     */
    fun removePayment(payment: PaymentItem) {
        loadingLiveData.value = true

        val disposable = paymentsController.removePayment(payment)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = false
                closeScreenLiveData.value = true
            }, {
                loadingLiveData.value = false
                errorLiveData.value = it
            })

        compositeDisposable += disposable
    }
}
