/*
 * Turns two screen events into results and folds them into the UI model. A forget-account click
 * deletes both the monthly and the transient preferred card, and a preferred-card-enabled event
 * checks whether the city at the current location supports the preferred card. getTransformers
 * sends each event type through its own transformer. handleResult then copies the matching field
 * of a successful result onto the previous model.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.qrcode

import com.dalteria.parking.controllers.PreferredCardController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.Observables

class PreferredCardQrCodeViewModel(
        private val preferredCardController: PreferredCardController,
        private val searchController: SearchController
) : BaseViewModel<PreferredCardQrCodeEvent, PreferredCardQrCodeUIModel>(PreferredCardQrCodeUIModel.idle()) {

    /**
     * Each event class is filtered into its own stream, so an event of any other type matches
     * neither filter and yields no result.
     */
    override fun getTransformers(event: Observable<PreferredCardQrCodeEvent>): List<Observable<out Result>> {
        return listOf(
                event.ofType(PreferredCardQrCodeEvent.OnForgetAccountClicked::class.java)
                        .compose(forgetAccount),
                event.ofType(PreferredCardQrCodeEvent.PreferredCardEnabled::class.java)
                        .compose(checkPreferredForCurrentLocation))
    }

    override fun handleResult(previousUIModel: PreferredCardQrCodeUIModel, result: Result): PreferredCardQrCodeUIModel {
        // A failed result, or a successful one of some other type, falls through and returns an
        // unchanged copy.
        if (result.success()) {
            when (result) {
                is DeleteAccountResult -> return previousUIModel.copy(
                        accountDeleted = (result as DeleteAccountResult).accountDeleted
                )
                is PreferredEnableForCurrentLocationResult -> return previousUIModel.copy(
                        preferredEnabledForCurrentLocation = (result as PreferredEnableForCurrentLocationResult).preferredCardEnabled
                )
            }
        }

        return previousUIModel.copy()
    }

    private val forgetAccount: ObservableTransformer<PreferredCardQrCodeEvent.OnForgetAccountClicked, DeleteAccountResult> =
        ObservableTransformer {
            // flatMap starts a fresh pair of deletions for every click, so repeated clicks run
            // concurrently rather than being dropped.
            it.flatMap {
                // zip maps to success only after both delete streams emit. An error from either
                // becomes DeleteAccountResult(false, throwable). startWith first emits
                // accountDeleted = false, so one click yields false and then true once both
                // deletions emit.
                Observables.zip(
                        preferredCardController.deleteMonthlyPreferredCardInternal(),
                        preferredCardController.deleteTransientPreferredCardInternal()
                )
                        .map { DeleteAccountResult(true) }
                        .onErrorReturn { throwable -> DeleteAccountResult(false, throwable) }
                        .startWith(DeleteAccountResult(false))
            }
        }

    private val checkPreferredForCurrentLocation : ObservableTransformer<PreferredCardQrCodeEvent.PreferredCardEnabled, Result> =
        ObservableTransformer {
            it.flatMap {
                // Called synchronously each time the event arrives, before the location stream
                // below is subscribed.
                searchController.resetCenterToCurrentLocation()
                // Every location emission triggers a city lookup, and each lookup maps to one
                // result carrying that city's flag.
                searchController.currentLocationStream()
                        .flatMapSingle { latLng ->
                            searchController.getCityParams(latLng)
                        }
                        .map { cityParam ->
                            PreferredEnableForCurrentLocationResult(cityParam.isPreferredCardEnabled())
                        }
            }
        }

    /**
     * The optional error is passed to Result, which carries it for failures caught by
     * onErrorReturn.
     */
    class DeleteAccountResult(val accountDeleted: Boolean, error: Throwable? = null) : Result(false, error)
    class PreferredEnableForCurrentLocationResult(val preferredCardEnabled: Boolean) : Result(false, null)
}
