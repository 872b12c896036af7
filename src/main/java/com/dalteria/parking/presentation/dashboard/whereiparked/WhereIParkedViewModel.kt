/*
 * Turns save and load events into result objects and folds each successful result into
 * WhereIParkedUIModel. Save events run the controller's save and emit a SpotSaveResult once it
 * completes. Load events fetch the spot, and a failed fetch becomes an empty SpotGetResult.
 * handleResult then sets the matching flag and keeps the previous state for results that are not
 * successful.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked

import com.dalteria.parking.controllers.SpotController
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class WhereIParkedViewModel(private val spotController: SpotController) : BaseViewModel<WhereIParkedEvent, WhereIParkedUIModel>(WhereIParkedUIModel.idle()) {

    /**
     * Emits one SpotSaveResult for each save once the controller's completable finishes; flatMap
     * lets overlapping saves run at the same time.
     */
    private val spotSave = ObservableTransformer<WhereIParkedEvent.SpotSave, SpotSaveResult> { upstream ->
        upstream.flatMap { spotController.save(it.spot).toSingleDefault(SpotSaveResult()).toObservable() }
    }
    /**
     * A failed fetch becomes SpotGetResult(null) inside the inner stream, so the load stream keeps
     * running instead of ending on the error.
     */
    private val spotLoad = ObservableTransformer<WhereIParkedEvent.SpotLoad, SpotGetResult> { upstream ->
        upstream.flatMap { spotController.get().map { SpotGetResult(it.data) }.onErrorReturn { SpotGetResult(null) } }
    }

    /**
     * ofType sends each event subclass to its own transformer, and both result streams are
     * returned together in the list.
     */
    override fun getTransformers(event: Observable<WhereIParkedEvent>): List<Observable<out Result>> {
        return mutableListOf<Observable<out Result>>().apply {
            add(event.ofType(WhereIParkedEvent.SpotSave::class.java).compose(spotSave))
            add(event.ofType(WhereIParkedEvent.SpotLoad::class.java).compose(spotLoad))
        }
    }

    class SpotGetResult(spot: Spot?) : SingleResult<Spot?>(spot, false, null)
    class SpotSaveResult : SingleResult<Any?>(null, false, null)

    /**
     * Only successful results change state: a save sets spotSaved, and a load sets spotLoaded and
     * stores the spot, possibly null, in result.
     */
    override fun handleResult(previousUIModel: WhereIParkedUIModel, result: Result) = when {
        result.success() -> {
            var uiModel = previousUIModel
            when (result) {
                is SpotSaveResult -> uiModel = uiModel.copy(spotSaved = true)
                is SpotGetResult -> uiModel = uiModel.copy(
                    spotLoaded = true,
                    result = result.data
                )
            }
            uiModel
        }
        else -> previousUIModel
    }
}
