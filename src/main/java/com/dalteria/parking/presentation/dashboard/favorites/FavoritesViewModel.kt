/*
 * Drives the favorites screen: getTransformers routes each FavoritesEvent type through its own
 * transformer. Each transformer calls FavoriteController or DashboardNavigator and emits Result
 * objects. handleResult takes the previous FavoritesUIModel and one result and returns the next
 * model, starting from FavoritesUIModel.idle(). Controller data arrives as FavoritesUpdateResult,
 * while other results only change loading and error.
 */
package com.dalteria.parking.presentation.dashboard.favorites

import com.dalteria.parking.controllers.FavoriteController
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class FavoritesViewModel(
    private val dashboardNavigator: DashboardNavigator,
    private val favoriteController: FavoriteController
) : BaseViewModel<FavoritesEvent, FavoritesUIModel>(FavoritesUIModel.idle()) {

    /**
     * Runs during construction before the transformer properties below are initialized, so it may
     * only use constructor parameters.
     */
    init {
        favoriteController.refresh()
    }

    /**
     * Each Init event opens a new controller stream, and flatMap keeps earlier ones running. A
     * loading placeholder with an empty list comes first. An error ends that stream with an empty
     * list and the error.
     */
    private val init = ObservableTransformer<FavoritesEvent.Init, FavoritesUpdateResult> {
        upstream -> upstream.flatMap {
            favoriteController.get()
                .map<FavoritesUpdateResult> { update -> FavoritesUpdateResult(update) }
                .onErrorReturn{ error -> FavoritesUpdateResult(SingleResult(emptyList(), loading = false, error = error)) }
                .startWith(FavoritesUpdateResult(SingleResult(emptyList(), loading = true, error = null)))
        }
    }

    private val action = ObservableTransformer<FavoritesEvent.Action, FavoritesAction> {
        upstream -> upstream.map { FavoritesAction() }
    }

    /**
     * The navigator call runs as a side effect first, then the emitted Result clears loading and
     * error through the else branch of handleResult.
     */
    private val openMenu = ObservableTransformer<FavoritesEvent.OnOpenMenuClicked, Result> {
        upstream -> upstream.doOnNext { dashboardNavigator.openMenu() }
            .map { Result(false, null) }
    }

    private val errorShow = ObservableTransformer<FavoritesEvent.ErrorShown,Result> {
        upstream-> upstream.map { Result(error = null) }
    }

    /**
     * Unlike init, no loading placeholder is emitted, and a failed delete yields an empty list
     * plus the error.
     */
    private val deleteFavorite = ObservableTransformer<FavoritesEvent.Delete, FavoritesUpdateResult> {
        upstream -> upstream.flatMap { delete ->
            favoriteController.deleteAndGet(delete.locationCode)
                .map { FavoritesUpdateResult(it) }
                .onErrorReturn { error -> FavoritesUpdateResult(SingleResult(emptyList(), loading = false, error = error)) } as Observable<FavoritesUpdateResult>
        }
    }

    override fun getTransformers(event: Observable<FavoritesEvent>): List<Observable<out Result>> {
        return mutableListOf(
            event.ofType(FavoritesEvent.Init::class.java).compose(init),
            event.ofType(FavoritesEvent.Action::class.java).compose(action),
            event.ofType(FavoritesEvent.OnOpenMenuClicked::class.java).compose(openMenu),
            event.ofType(FavoritesEvent.Delete::class.java).compose(deleteFavorite),
            event.ofType(FavoritesEvent.ErrorShown::class.java).compose(errorShow)
        )
    }

    /**
     * For example, a FavoritesUpdateResult with loading true and empty data gives a copy with the
     * result, true, null, the empty list and null. FavoritesAction passes itself, false and three
     * nulls.
     */
    override fun handleResult(previousUIModel: FavoritesUIModel, result: Result): FavoritesUIModel {
        return when (result) {
            is FavoritesUpdateResult -> previousUIModel.copy(
                result, result.loading, result.error, result.data, null)
            is FavoritesAction -> previousUIModel.copy(result, false, null, null, null)
            else -> previousUIModel.copy(loading = result.loading, error = result.error)
        }
    }

    class FavoritesUpdateResult(result: SingleResult<out List<LotDetail>>) : SingleResult<List<LotDetail>>(result.data, result.loading, result.error)
    class FavoritesAction : Result(false, null)
}
