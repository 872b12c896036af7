/*
 * Runs a one-way loop: posted events are fed to the subclass's transformers, which turn them into
 * Result streams. These streams are merged and folded through handleResult into successive UI
 * models. Models are published through a BehaviorSubject, so a new subscriber gets the latest
 * model at once. The pipeline is built lazily on the first postEvent, and until then uiModelStream
 * holds only the default model.
 */
package com.dalteria.parking.presentation

import androidx.lifecycle.ViewModel

import com.dalteria.parking.results.Result

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

abstract class BaseViewModel<EVENT : Any, UI_MODEL : Any>(defaultUIModel: UI_MODEL) : ViewModel() {

    abstract fun handleResult(previousUIModel: UI_MODEL, result: Result): UI_MODEL

    abstract fun getTransformers(event: Observable<EVENT>): List<Observable<out Result>>

    val currentUIModel: UI_MODEL
        get() = uiModelSubject.value!!

    private val uiModelSubject = BehaviorSubject.createDefault(defaultUIModel)

    /**
     * Lazy, so getTransformers is called once, on the first postEvent, after the subclass has been
     * fully constructed.
     */
    private val eventSubject: Subject<EVENT> by lazy {
        PublishSubject
                .create<EVENT>()
                .apply {
                    // publish shares one upstream subscription among all transformer streams, so
                    // each event reaches each transformer exactly once.
                    val eventTransformer = ObservableTransformer<EVENT, Result> { events ->
                        events.publish { shared ->
                            Observable.merge(getTransformers(shared))
                        }
                    }

                    // scan starts from the default model. distinctUntilChanged drops a model equal
                    // to the previous one, so a result that changes nothing emits nothing. An
                    // error or completion ends uiModelSubject for good.
                    uiModelDisposable = compose(eventTransformer)
                            .scan(defaultUIModel) { uiModel, result -> handleResult(uiModel, result) }
                            .distinctUntilChanged()
                            .subscribe({ uiModel ->
                                uiModelSubject.onNext(uiModel)
                            }, { error ->
                                uiModelSubject.onError(error)
                            }, {
                                uiModelSubject.onComplete()
                            })
                }
    }

    private var uiModelDisposable: Disposable? = null

    override fun onCleared() {
        super.onCleared()
        // Null if no event was ever posted, since the pipeline is then never built.
        uiModelDisposable?.dispose()
    }

    fun postEvent(event: EVENT) =
            eventSubject.onNext(event)

    fun uiModelStream(): Observable<UI_MODEL> {
        return uiModelSubject
    }
}
