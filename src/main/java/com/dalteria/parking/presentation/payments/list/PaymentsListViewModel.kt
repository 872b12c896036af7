/*
 * Turns the payments stream from PaymentsController into LiveData for the list screen: grouped
 * rows, a loading flag, the latest error and a close signal. The stream subscription starts in
 * init, and delete calls add their subscriptions to the same CompositeDisposable, which onCleared
 * disposes. wrapPayments places default payments first under the default header and the rest under
 * the additional header.
 */
package com.dalteria.parking.presentation.payments.list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.R
import com.dalteria.parking.controllers.PaymentsController
import com.dalteria.parking.model.dto.PaymentItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class PaymentsListViewModel(
    private val paymentsController: PaymentsController,
    application: Application
) : AndroidViewModel(application) {

    private val disposables = CompositeDisposable()

    /**
     * Starts as an empty list, so hasPayments returns false before the first emission arrives.
     */
    val itemWrappersLiveData = MutableLiveData<List<ItemWrapper>>(emptyList())

    val loadingLiveData = MutableLiveData<Boolean>(false)

    val closeScreenLiveData = MutableLiveData<Boolean>(false)

    val errorLiveData = MutableLiveData<Throwable>()

    init {
        paymentsController.getPaymentsStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                if (result == null) {
                    return@subscribe
                }

                // When data is null, for example in an emission that carries only a loading or
                // error state, the rows already on screen stay as they are.
                result.data?.apply {
                    itemWrappersLiveData.value = wrapPayments(this)
                }
                loadingLiveData.value = result.loading
                errorLiveData.value = result.error
                // This is true only when loading has finished and data is non-null and empty. For
                // example, loading=false with data=[] gives true, while data=null gives false.
                closeScreenLiveData.value = !result.loading && result.data?.isEmpty() == true
            }, { throwable ->
                loadingLiveData.value = false
                errorLiveData.value = throwable
            })
            .addTo(disposables)
    }

    /**
     * Wrappers the given [items] with headers.
     */
    private fun wrapPayments(items: List<PaymentItem>): List<ItemWrapper> {
        val result = mutableListOf<ItemWrapper>()
        // sortedWith is stable, so default items keep their relative order and so do the others.
        val sortedItems = items.sortedWith { paymentItem1, paymentItem2 ->
            when {
                paymentItem1.isDefault && !paymentItem2.isDefault -> -1
                !paymentItem1.isDefault && paymentItem2.isDefault -> 1
                else -> 0
            }
        }
        // An empty list gives false here, so the result is just an additional header with no rows.
        var isDefault = sortedItems.firstOrNull()?.isDefault
            ?: false
        if (isDefault) {
            val header = getApplication<Application>()
                .getString(R.string.payment_header_default)
            result.add(ItemWrapper.Header(header, addMarginTop = false))
        } else {
            val header = getApplication<Application>()
                .getString(R.string.payment_header_additional)
            result.add(ItemWrapper.Header(header, addMarginTop = true))
        }
        for (item in sortedItems) {
            // Sorting puts defaults first, so this fires at most once, at the first non-default
            // item after the defaults. For example, [D, A, B] gives the default header, D, the
            // additional header, A, B. [A, B] gives only the additional header from above, then A
            // and B.
            if (isDefault != item.isDefault) {
                val header = getApplication<Application>()
                    .getString(R.string.payment_header_additional)
                result.add(ItemWrapper.Header(header, addMarginTop = true))
            }
            isDefault = item.isDefault
            result.add(ItemWrapper.Payment(item))
        }
        return result
    }

    /**
     * Perform call to delete the given payment.
     */
    fun deletePayment(paymentItem: PaymentItem) {
        // Loading is set before the request is made, and both the success and error callbacks
        // reset it.
        loadingLiveData.value = true
        paymentsController.removePayment(paymentItem)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = false
                // Success reuses the close signal, which makes the activity reopen itself with
                // fresh data.
                closeScreenLiveData.value = true
            }, { throwable ->
                loadingLiveData.value = false
                errorLiveData.value = throwable
            })
            .addTo(disposables)
    }

    /**
     * Returns true when there are already associated payment items.
     */
    fun hasPayments(): Boolean = itemWrappersLiveData.value
        ?.find { it is ItemWrapper.Payment } != null

    override fun onCleared() {
        super.onCleared()
        // Stops the payments stream and any delete calls still pending.
        disposables.dispose()
    }
}
