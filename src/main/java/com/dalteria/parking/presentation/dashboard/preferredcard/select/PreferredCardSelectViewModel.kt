/*
 * Drives the preferred-card selection screen by turning events into results. getTransformers sends
 * each incoming event type to its own transformer, and handleResult turns every emitted Result
 * into a new PreferredCardSelectUIModel. An Init event first emits a Result built with true. It
 * then requests the transient and monthly card chains together and zips their outcomes into one
 * result that prefers the monthly card. The previous UI model is never read, so each result alone
 * decides the next model.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select

import com.dalteria.parking.controllers.PreferredCardController
import com.dalteria.parking.model.dto.MonthlyPreferredCard
import com.dalteria.parking.model.dto.PreferredCardContent
import com.dalteria.parking.model.dto.TransientPreferredCard
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class PreferredCardSelectViewModel(
    private val dashboardNavigator: DashboardNavigator,
    private val preferredCardController: PreferredCardController
) : BaseViewModel<PreferredCardSelectEvent, PreferredCardSelectUIModel>(
    PreferredCardSelectUIModel.idle()
) {
    /**
     * Carries a transient card and its content to handleResult, with the Result arguments fixed at
     * false and null.
     */
    internal class RequestTransientPreferredResult(
        val preferredCard: TransientPreferredCard?,
        val content: PreferredCardContent?
    ) : Result(false, null)

    /**
     * Monthly counterpart of the transient result, with the same fixed Result arguments.
     */
    internal class RequestMonthlyPreferredResult(
        val preferredCard: MonthlyPreferredCard?,
        val content: PreferredCardContent?
    ) : Result(false, null)

    // Loads both card types; a monthly card takes precedence over a transient one.
    private val init = ObservableTransformer<PreferredCardSelectEvent.Init, Result> { event ->
        event.flatMap {
            // zip waits for one item from each chain before combining them. An empty account list
            // makes first() throw. onErrorReturnItem turns that, or any failure in the chain, into
            // a null-card result, so one failing source still lets the other card show.
            Observable.zip(
                preferredCardController.getTransientPreferredCardAccountsInternal()
                    .map { it.data?.first() }
                    .flatMap { accountNumber ->
                        preferredCardController.getTransientPreferredCard(accountNumber)
                    }.onErrorReturnItem(PreferredCardController.TransientPreferredCardResult(null)),
                preferredCardController
                    .getMonthlyPreferredCardAccountsInternal()
                    .map { it.data?.first() }
                    .flatMap { accountNumber ->
                        preferredCardController.getMonthlyPreferredCard(accountNumber)
                    }.onErrorReturnItem(PreferredCardController.MonthlyPreferredCardResult(null)),
                { transientPreferredCard, monthlyPreferredCard ->
                    when {
                        // Example: when both a monthly and a transient card come back, this branch
                        // is taken and the transient card is dropped.
                        monthlyPreferredCard.card != null -> {
                            RequestMonthlyPreferredResult(
                                monthlyPreferredCard.card,
                                monthlyPreferredCard.content
                            )
                        }
                        transientPreferredCard.card != null -> {
                            RequestTransientPreferredResult(
                                transientPreferredCard.card,
                                transientPreferredCard.content
                            )
                        }
                        else -> {
                            // Neither card found falls through to a bare Result, so the screen
                            // still receives a model.
                            Result(false, null)
                        }
                    }
                })
                .startWith(Result(true, null))
        }
    }

    private val openMenu = ObservableTransformer<PreferredCardSelectEvent.OnOpenMenuClicked, Result> { event ->
        event.doOnNext {
            // The menu opens as a side effect before the map, and the emitted Result carries no
            // data.
            dashboardNavigator.openMenu()
        }.map {
            Result(false, null)
        }
    }

    override fun getTransformers(event: Observable<PreferredCardSelectEvent>): MutableList<Observable<out Result>> {
        val transformers = mutableListOf<Observable<out Result>>()

        // ofType filters the shared event stream, so each transformer sees only its own event
        // type.
        event.ofType(PreferredCardSelectEvent.Init::class.java)
            .compose(init)
            .run { transformers.add(this) }

        event.ofType(PreferredCardSelectEvent.OnOpenMenuClicked::class.java)
            .compose(openMenu)
            .run { transformers.add(this) }

        return transformers
    }

    override fun handleResult(
        previousUIModel: PreferredCardSelectUIModel,
        result: Result
    ): PreferredCardSelectUIModel {
        // In each branch the smart cast hands the constructor the specific result type.
        return when (result) {
            is RequestTransientPreferredResult -> {
                PreferredCardSelectUIModel(result)
            }
            is RequestMonthlyPreferredResult -> {
                PreferredCardSelectUIModel(result)
            }
            else -> PreferredCardSelectUIModel(result)
        }
    }
}
