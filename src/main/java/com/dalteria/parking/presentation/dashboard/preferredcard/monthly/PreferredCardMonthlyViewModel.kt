/*
 * Drives the monthly preferred card screen. Each event type is filtered out of the event stream
 * and sent through its own transformer, and handleResult folds every emitted Result into the
 * previous UI model, starting from idle. Init and request clicks emit a loading result first, then
 * one built from the controller's card and content. Open-menu clicks call the navigator and emit a
 * plain result that is not loading.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly

import com.dalteria.parking.controllers.PreferredCardController
import com.dalteria.parking.model.dto.MonthlyPreferredCard
import com.dalteria.parking.model.dto.PreferredCardContent
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class PreferredCardMonthlyViewModel(
  private val dashboardNavigator: DashboardNavigator,
  private val preferredCardController: PreferredCardController
) : BaseViewModel<PreferredCardMonthlyEvent, PreferredCardMonthlyUIModel>(
  PreferredCardMonthlyUIModel.idle()
) {

  override fun getTransformers(event: Observable<PreferredCardMonthlyEvent>) = listOf(
    event.ofType(PreferredCardMonthlyEvent.Init::class.java).compose(init),
    event.ofType(PreferredCardMonthlyEvent.OnRequestPreferredClicked::class.java)
      .compose(requestMonthlyPreferred),
    event.ofType(PreferredCardMonthlyEvent.OnOpenMenuClicked::class.java).compose(openMenu)
  )

  override fun handleResult(
    previousUIModel: PreferredCardMonthlyUIModel,
    result: Result
  ): PreferredCardMonthlyUIModel {
    // A result whose success() is false, or any result that is not a
    // RequestMonthlyPreferredResult, such as the plain one from openMenu, keeps the previous
    // content but clears preferredCard and takes its loading and error flags.
    if (!result.success() || result !is RequestMonthlyPreferredResult) {
      return previousUIModel.copy(loading = result.loading, error = result.error, preferredCard = null)
    }

    return previousUIModel.copy(
      content = result.content,
      loading = result.loading,
      preferredCard = result.preferredCard,
      error = result.error
    )
  }

  /**
   * Carries the card and its screen content along with the base loading and error flags.
   */
  class RequestMonthlyPreferredResult(
    val preferredCard: MonthlyPreferredCard?,
    val content: PreferredCardContent?,
     loading: Boolean,
     error: Throwable?
  ) : Result(loading, error)

  // Loads the card of the first monthly account; failures end loading without an error.
  private val init = ObservableTransformer<PreferredCardMonthlyEvent.Init, RequestMonthlyPreferredResult> {
    /**
     * The card is fetched for the first of the internal monthly accounts; an empty list makes
     * first() throw, which the onErrorReturn below turns into a non-loading result.
     */
    it.flatMap { preferredCardController.getMonthlyPreferredCardAccountsInternal()
      .map { result ->
        result.data?.first()
      }.flatMap {
        preferredCardController.getMonthlyPreferredCard(it)
      }
      .map { result ->
        RequestMonthlyPreferredResult(
          preferredCard = result.card,
          content = result.content,
          loading = result.card == null,
          error = null
        )
      }.onErrorReturn {
        RequestMonthlyPreferredResult(
          preferredCard = null,
          content = null,
          loading = false,
          error = null
        )
      }.startWith(
        RequestMonthlyPreferredResult(
          preferredCard = null,
          content = null,
          loading = true,
          error = null
        )
      )
    }
  }


  /**
   * Fetches the card for the account carried by each click; flatMap keeps earlier requests
   * running, so results of overlapping clicks can interleave. A response without a card leaves
   * loading true.
   */
  private val requestMonthlyPreferred = ObservableTransformer<PreferredCardMonthlyEvent.OnRequestPreferredClicked, RequestMonthlyPreferredResult> {
    it.flatMap { clicked ->
      preferredCardController.getMonthlyPreferredCard(clicked.account)
        .map { result ->
          RequestMonthlyPreferredResult(
            preferredCard = result.card,
            content = result.content,
            loading = result.card == null,
            error = null
          )
        }.onErrorReturn {
          // Unlike init, the failure is passed on as the error, which handleResult copies into the
          // UI model.
          RequestMonthlyPreferredResult(
            preferredCard = null,
            content = null,
            loading = false,
            error = it
          )
        }.startWith(
          RequestMonthlyPreferredResult(
            preferredCard = null,
            content = null,
            loading = true,
            error = null
          )
        )
    }
  }

  private val openMenu = ObservableTransformer<PreferredCardMonthlyEvent.OnOpenMenuClicked, Result> {
    // Navigation is a side effect; the plain Result emitted after it reaches handleResult's first
    // branch, which sets preferredCard to null.
    it.doOnNext {
      dashboardNavigator.openMenu()
    }.map {
      Result(
        loading = false,
        error = null
      )
    }
  }
}
