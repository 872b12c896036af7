/*
 * Loads a list of items from an injected Rx source and turns each SingleResult into LiveData for
 * loading, error and data on the main thread. Data is paired with selectedItem, which the caller
 * must set before load().
 */
package com.dalteria.parking.presentation.checkout.registered

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.presentation.AbstractViewModel
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

/**
 * Abstract selection view model
 *
 * @param T the type of the selectable item
 * @property source emits the loading state and the list of items
 */
abstract class AbstractSelectionViewModel<T>(private val source: Observable<SingleResult<List<T>>>) : AbstractViewModel() {

    /**
     * Starts as true so the progress state shows until the first emission.
     */
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    val errorLiveData: MutableLiveData<Any?> = MutableLiveData()
    val paymentsLiveData: MutableLiveData<SelectionData<T>> = MutableLiveData()

    var selectedItem: T? = null

    /**
     * Subclass hook that runs before the source is subscribed.
     */
    open fun beforeLoading() {}

    fun load() {
        beforeLoading()
        // Each call adds a new subscription to the base class's disposables.
        disposables += source
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = it.loading
                errorLiveData.value = it.error
                // Loading and error are overwritten on every emission, but the list is replaced
                // only when data is non-null.
                it.data?.let { data -> paymentsLiveData.value = SelectionData(data, selectedItem) }
            }, {
                // A stream error ends the subscription, so loading is cleared here.
                loadingLiveData.value = false
                errorLiveData.value = it
            })
    }
}
