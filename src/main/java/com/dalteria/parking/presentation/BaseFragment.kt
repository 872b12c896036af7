/*
 * Base fragment that collects Rx subscriptions through addDisposable and clears them on every
 * pause, so they must be re-added after resuming.
 */
package com.dalteria.parking.presentation

import androidx.fragment.app.Fragment

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseFragment : Fragment() {

    private val disposables = CompositeDisposable()

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    override fun onPause() {
        disposables.clear()
        super.onPause()
    }
}
