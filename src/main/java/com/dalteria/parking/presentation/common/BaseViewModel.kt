/*
 * Base view model that owns a CompositeDisposable for subclasses' Rx subscriptions and clears it
 * when the model is cleared.
 */
package com.dalteria.parking.presentation.common

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

open class BaseViewModel : ViewModel() {

    val compositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()

        compositeDisposable.clear()
    }
}
