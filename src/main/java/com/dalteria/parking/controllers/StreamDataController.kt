/*
 * Keeps the latest StreamDataState in a BehaviorSubject, so a new subscriber gets the current
 * state at once. Subclasses supply updateStream and updateStreamOd. refresh and refreshOd publish
 * a loading state, subscribe to one of those, and fold its result or error into that state.
 * refresh, refreshOd and reset share the loading flag: while it is true, each of them returns
 * without acting.
 */
package com.dalteria.parking.controllers

import com.dalteria.parking.model.internal.StreamDataState
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

abstract class StreamDataController<T> {

  val streamSubject: BehaviorSubject<StreamDataState<T>> = BehaviorSubject.create()

  private var refreshDisposable: Disposable? = null

  val dataStateStream: Observable<StreamDataState<T>>
    get() = streamSubject

  val passportSessionStream: Observable<StreamDataState<T>>
    get() = streamSubject

  open fun refresh() {
    val currentState = streamSubject.value
    if (currentState?.loading == true) {
      return
    }
    // This publishes a new state with only loading set, not a copy of the current one. The
    // callbacks below rely on this emission, so value!! is not null.
    streamSubject.onNext(StreamDataState(loading = true))

    refreshDisposable?.dispose()
    refreshDisposable = updateStream.subscribe({
      streamSubject.onNext(streamSubject.value!!.copy(data = it, loading = false, error = null))
    }, {
      streamSubject.onNext(streamSubject.value!!.copy(loading = false, error = it))
    })
  }

  open fun refreshOd() {
    val currentState = streamSubject.value
    if (currentState?.loading == true) {
      return
    }
    streamSubject.onNext(StreamDataState(loading = true))

    refreshDisposable?.dispose()
    refreshDisposable = updateStreamOd.subscribe({
      streamSubject.onNext(streamSubject.value!!.copy(data = it, loading = false, error = null))
    }, {
      streamSubject.onNext(streamSubject.value!!.copy(loading = false, error = it))
    })
  }

  fun reset() {
    val currentState = streamSubject.value
    if (currentState?.loading == true) {
      return
    }
    streamSubject.onNext(StreamDataState())
  }

  abstract val updateStream: Single<T>
  abstract val updateStreamOd: Single<T>

  fun getData(): T? {
    val data = streamSubject.value
    return data?.data
  }

  /**
   * Publishes updateDataFunc applied to the current data, with the given flags. With all defaults,
   * a loading state is published again with loading false, error null and the data unchanged.
   */
  fun updateStream(isLoading: Boolean = false, error: Throwable? = null, updateDataFunc: (t: T?) -> T? = { t -> t }) {
    val currentState = streamSubject.value ?: StreamDataState()
    streamSubject.onNext(currentState.copy(data = updateDataFunc(currentState.data), loading = isLoading, error = error))
  }

}
