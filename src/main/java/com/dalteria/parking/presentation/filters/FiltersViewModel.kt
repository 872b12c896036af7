/*
 * Turns filter screen events into UI model updates backed by SearchController. Each Init event
 * starts two streams: one rebuilds the on/off map of every filter from the controller's active
 * filters, the other counts the lots it currently returns. ToggleFilter events only forward the
 * change to the controller. Any new filter or lot state then comes back through those two streams.
 * handleResult copies the filter map or the match count into the previous model, and ignores any
 * other result.
 */
package com.dalteria.parking.presentation.filters

import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class FiltersViewModel(
    private val searchController: SearchController
) : BaseViewModel<FiltersEvent, FiltersUIModel>(
    FiltersUIModel.idle()
) {

    override fun getTransformers(event: Observable<FiltersEvent>): List<Observable<out Result>> =
        mutableListOf<Observable<out Result>>().apply {
            // Both Init streams use flatMap, so a second Init adds another live subscription
            // rather than replacing the first.
            this += event.ofType(FiltersEvent.Init::class.java).compose(filters)
            this += event.ofType(FiltersEvent.Init::class.java).compose(lotMatching)
            this += event.ofType(FiltersEvent.ToggleFilter::class.java).compose(toggleFilter)
        }


    /**
     * The plain Result emitted by toggleFilter matches neither branch, so it leaves the model
     * unchanged.
     */
    override fun handleResult(previousUIModel: FiltersUIModel, result: Result): FiltersUIModel =
        when (result) {
            is FiltersResults -> previousUIModel.copy(filterMap = result.filterMap)
            is LotMatchingResult -> previousUIModel.copy(results = result.results)
            else -> previousUIModel
        }

    private val filters: ObservableTransformer<FiltersEvent.Init, FiltersResults> =
        ObservableTransformer { upstream ->
            upstream.flatMap { event ->
                searchController.filtersObservable().map {
                    // Every known filter starts as false, so the UI gets a complete map even when
                    // no filter is active.
                    val filtersMap = mutableMapOf<LotFilter, Boolean>().apply {
                        this[LotFilter.PRE_PURCHASE] = false
                        this[LotFilter.ACCEPT_COUPONS] = false
                        this[LotFilter.MOTORCYCLE] = false
                        this[LotFilter.PARK_AND_PAY] = false
                        this[LotFilter.OPEN_GATE_WITH_PHONE] = false
                        this[LotFilter.OVERSIZE] = false
                        this[LotFilter.PREFERRED_CARD] = false
                        this[LotFilter.ELECTRIC_VEHICLE_CHARGING] = false
                    }

                    // Marks the controller's active filters; for example, an emission of
                    // [MOTORCYCLE] yields MOTORCYCLE true and the other seven false.
                    it.forEach { lotFilter ->
                        filtersMap[lotFilter] = true
                    }

                    FiltersResults(filtersMap)
                }
            }
        }

    private val lotMatching: ObservableTransformer<FiltersEvent.Init, LotMatchingResult> =
        ObservableTransformer { upstream ->
            upstream.flatMap {
                // Emissions with null data are dropped, so the count only changes once lots exist;
                // a list of 12 lots produces a results value of 12.
                searchController.lotsObservable()
                    .filter { it.data != null }
                    .map { lotResult -> LotMatchingResult(lotResult.data!!.size) }
            }
        }

    /**
     * Has no result of its own: it changes the controller's filters as a side effect, and the new
     * state comes back through the filters stream.
     */
    private val toggleFilter: ObservableTransformer<FiltersEvent.ToggleFilter, Result> =
        ObservableTransformer { upstream ->
            upstream.doOnNext { toggle ->
                if (toggle.selected)
                    searchController.addFilter(toggle.filter)
                else
                    searchController.removeFilter(toggle.filter)
            }.map { Result(false, null) }
        }

    class FiltersResults(val filterMap: Map<LotFilter, Boolean>) : Result(false, null)

    class LotMatchingResult(val results: Int) : Result(false, null)
}
