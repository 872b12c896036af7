/*
 * Base for Dagger-injected fragments whose Rx subscriptions, added through addDisposable or the
 * public disposables, are cleared on every pause.
 */
package com.dalteria.parking.presentation

import dagger.android.support.DaggerFragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseInjectableFragment : DaggerFragment() {

    val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }
}
