/*
 * Routes each SettingsEvent type to its own transformer and folds the resulting values into
 * SettingsUIModel, starting from idle(). Init yields one SettingsResult, and each menu tap calls
 * dashboardNavigator.openMenu() and yields a plain Result.
 */
package com.dalteria.parking.presentation.dashboard.settings

import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer

class SettingsViewModel(
    private val dashboardNavigator: DashboardNavigator
) : BaseViewModel<SettingsEvent, SettingsUIModel>(SettingsUIModel.idle()) {

    override fun getTransformers(event: Observable<SettingsEvent>): List<Observable<out Result>> {
        return mutableListOf<Observable<out Result>>()
            .also {
                it += event.ofType(SettingsEvent.Init::class.java).compose(init)
                it += event.ofType(SettingsEvent.OnOpenMenuClicked::class.java).compose(openMenu)
            }
    }

    /**
     * A successful SettingsResult replaces the stored result and clears loading and error. Any
     * other result, such as openMenu's plain Result, keeps the previous result and takes loading
     * and error from itself.
     */
    override fun handleResult(previousUIModel: SettingsUIModel, result: Result): SettingsUIModel {
        return if (result.success() && result is SettingsResult) {
            previousUIModel.copy(
                result = result,
                loading = false,
                error = null
            )
        } else {
            previousUIModel.copy(
                loading = result.loading,
                error = result.error
            )
        }
    }

    // Emits a single result on subscription, independent of the incoming events
    private val init = ObservableTransformer<SettingsEvent.Init, SettingsResult> {
        Observable.just(SettingsResult())
    }

    private val openMenu = ObservableTransformer<SettingsEvent.OnOpenMenuClicked, Result> {
        // Navigation runs as a side effect on each tap, and mapping to a plain Result sends it
        // down handleResult's else branch.
        it.doOnNext {
            dashboardNavigator.openMenu()
        }
            .map {
                Result(false, null)
            }
    }

    /**
     * Marker subclass that lets handleResult's is-check recognize Init's output.
     */
    internal class SettingsResult : Result(false, null)
}
