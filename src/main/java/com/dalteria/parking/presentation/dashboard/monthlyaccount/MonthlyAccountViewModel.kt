/*
 * Turns monthly-account screen events into results and folds them into a MonthlyAccountUIModel,
 * starting from the idle model. Each event type is filtered out of the shared event stream and
 * sent through its own transformer. Menu clicks call the navigator, account requests call the
 * controller and emit a loading result first, and clear events emit an empty result. handleResult
 * then copies the account and the loading flag from each RequestMonthlyAccountResult onto the
 * previous model.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

import com.dalteria.parking.controllers.MonthlyAccountController
import com.dalteria.parking.model.dto.MonthlyAccountResponse
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.Result

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class MonthlyAccountViewModel(
    private val dashboardNavigator: DashboardNavigator,
    private val monthlyAccountController: MonthlyAccountController
) : BaseViewModel<MonthlyAccountEvent, MonthlyAccountUIModel>(MonthlyAccountUIModel.idle()) {

    //
    // Use Cases
    //

    override fun getTransformers(event: Observable<MonthlyAccountEvent>):
        List<Observable<out Result>> = listOf(

        event
            .ofType(MonthlyAccountEvent.OnOpenMenuClicked::class.java)
            .compose(openMenu),

        event
            .ofType(MonthlyAccountEvent.OnRequestMonthlyAccountsClicked::class.java)
            .compose(requestMonthlyAccounts),

        event
            .ofType(MonthlyAccountEvent.ClearMonthlyAccounts::class.java)
            .compose(clearMonthlyAccounts)
    )

    /**
     * Opens the menu as a side effect and emits a plain Result, which falls into handleResult's
     * else branch and leaves the UI model unchanged.
     */
    private val openMenu = ObservableTransformer<MonthlyAccountEvent.OnOpenMenuClicked, Result> { observable ->
        observable
            .doOnNext { dashboardNavigator.openMenu() }
            .map { Result(false, null) }
    }

    /**
     * flatMap starts one controller call per click and does not cancel earlier calls, so two quick
     * clicks give two loading results and two responses, each applied as it arrives. startWith
     * makes the loading result come before anything from the controller.
     */
    private val requestMonthlyAccounts = ObservableTransformer<MonthlyAccountEvent.OnRequestMonthlyAccountsClicked,
        RequestMonthlyAccountResult> { observable ->
        observable
            .flatMap { event ->
                monthlyAccountController.postMonthlyAccounts(event.account)
                    // map the controller result to a RequestMonthlyAccountResult
                    .map { dto ->
                        RequestMonthlyAccountResult(
                            monthlyAccount = dto.monthlyAccount,
                            loading = false,
                            error = null
                        )
                    }
                    // prepend a loading event
                    .startWith(
                        RequestMonthlyAccountResult(
                            monthlyAccount = null,
                            loading = true,
                            error = null
                        )
                    )
            }
    }

    private val clearMonthlyAccounts = ObservableTransformer<
        MonthlyAccountEvent.ClearMonthlyAccounts, RequestMonthlyAccountResult> { observable ->
        observable
            .map {
                // Reuses RequestMonthlyAccountResult with a null account and loading false, so
                // handleResult resets the model through the same branch that applies responses.
                RequestMonthlyAccountResult(
                    monthlyAccount = null,
                    loading = false,
                    error = null
                )
            }
    }

    /**
     * Adds the account response to the loading and error values held by Result; monthlyAccount is
     * null for the loading and clear results.
     */
    class RequestMonthlyAccountResult(
        val monthlyAccount: MonthlyAccountResponse?,
        loading: Boolean,
        error: Throwable?
    ) : Result(loading, error)

    //
    // BaseViewModel
    //

    override fun handleResult(previousUIModel: MonthlyAccountUIModel, result: Result):
        MonthlyAccountUIModel {
        /**
         * Only RequestMonthlyAccountResult changes state; any other result, such as the menu one,
         * returns the previous model as is.
         */
        return when (result) {
            is RequestMonthlyAccountResult -> previousUIModel.copy(
                monthlyAccount = result.monthlyAccount,
                loading = result.loading
            )
            else -> previousUIModel
        }
    }
}
