/*
 * Turns three kinds of screen events into Result streams, and handleResult builds each next
 * PreferredCardTransientUIModel from the previous one and a result. Init looks up the first
 * account and fetches its transient card. A request click posts the user's details to create one.
 * A menu click only navigates. Both card flows emit a loading result first, then the card, and on
 * failure emit a non-loading result instead of ending the stream.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory

import com.dalteria.parking.controllers.PreferredCardController
import com.dalteria.parking.model.dto.PreferredCardContent
import com.dalteria.parking.model.dto.TransientPreferredCard
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientEvent.Init
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientEvent.OnOpenMenuClicked
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientEvent.OnRequestPreferredClicked
import com.dalteria.parking.results.Result

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class PreferredCardTransientViewModel(
    private val dashboardNavigator: DashboardNavigator,
    private val preferredCardController: PreferredCardController
) : BaseViewModel<PreferredCardTransientEvent, PreferredCardTransientUIModel>(
    PreferredCardTransientUIModel.idle()
) {

    // The previous card is always kept; only content, state and preferred card are replaced.
    override fun handleResult(previousUIModel: PreferredCardTransientUIModel, result: Result): PreferredCardTransientUIModel {
        // A result counts as card data only when success() passes and it is a
        // RequestTransientPreferredResult; otherwise, including the menu's plain Result, content
        // and preferred card are cleared and only loading and error are copied.
        return when {
            result.success() && result is RequestTransientPreferredResult -> {
                previousUIModel.copy(
                    preferredCard = result.preferredCard,
                    content = result.content,
                    loading = result.loading,
                    error = result.error
                )
            }
            else -> previousUIModel.copy(loading = result.loading, error = result.error, content = null, preferredCard = null)
        }
    }

    /**
     * Events are routed by class to their own transformer; any other event type yields no result.
     */
    override fun getTransformers(event: Observable<PreferredCardTransientEvent>): List<Observable<out Result>> {
        val list = ArrayList<Observable<out Result>>()
        list.add(event.ofType(Init::class.java).compose(init))
        list.add(event.ofType(OnRequestPreferredClicked::class.java).compose(requestTransientPreferred))
        list.add(event.ofType(OnOpenMenuClicked::class.java).compose(openMenu))
        return list
    }

    /**
     * A null or empty data list makes the chain fail, either through first() or a null map value,
     * and it then ends in onErrorReturn.
     */
    private val init = ObservableTransformer<Init, RequestTransientPreferredResult> {
        it.flatMap {
            preferredCardController.getTransientPreferredCardAccountsInternal().map {
                it.data?.first()
            }.flatMap {
                preferredCardController.getTransientPreferredCard(it)
            }.map {
                    // Loading stays true while the card is null, so a response without a card
                    // looks like work still in progress.
                    RequestTransientPreferredResult(it.card, it.content, loading = it.card == null, error = null)
                }.onErrorReturn {
                    // The error itself is not passed on here, so the screen drops to an empty,
                    // non-loading state with no error shown.
                    RequestTransientPreferredResult(null, null, loading = false, error = null)
                }.startWith(RequestTransientPreferredResult(null, null, loading = true, error = null))
        }
    }

    /**
     * Carries the card and its content, and passes loading and error up to Result.
     */
    class RequestTransientPreferredResult(val preferredCard: TransientPreferredCard?, val content: PreferredCardContent?,
                                          loading: Boolean, error: Throwable?) :
        Result(loading, error)


    private val requestTransientPreferred = ObservableTransformer<OnRequestPreferredClicked, RequestTransientPreferredResult> {
        it.flatMap {
            // Unlike init, a failure here reaches the model as error.
            preferredCardController.postTransientPreferredCard(it.deviceId, it.firstName, it.lastName, it.email, it.phone)
                .map {
                    RequestTransientPreferredResult(it.card, it.content, loading = it.card == null, error = null)
                }.onErrorReturn {
                    RequestTransientPreferredResult(null, null, loading = false, error = it)
                }.startWith(RequestTransientPreferredResult(null, null, loading = true, error = null))
        }
    }

    /**
     * Opens the menu for each click, then emits a non-loading Result, which makes handleResult
     * clear content and preferred card.
     */
    private val openMenu = ObservableTransformer<OnOpenMenuClicked, Result> {
        it.doOnNext {
            dashboardNavigator.openMenu()
        }.map {
            Result(false, null)
        }
    }
}
