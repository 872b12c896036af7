/*
 * Base ViewModel whose subclasses add Rx subscriptions to disposables, all cleared together in
 * onCleared.
 */
package com.dalteria.parking.presentation

import androidx.lifecycle.ViewModel

import io.reactivex.disposables.CompositeDisposable

abstract class AbstractViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
