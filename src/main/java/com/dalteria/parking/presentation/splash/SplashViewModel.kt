/*
 * Turns Load events into results that combine version settings with an onboarding flag, delivered
 * two seconds late. It then reduces those results into SplashUIModel. getTransformers supplies the
 * base view model with the result streams, and handleResult folds each result into the previous
 * model.
 */
package com.dalteria.parking.presentation.splash

import com.dalteria.parking.BuildConfig
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.controllers.SystemController
import com.dalteria.parking.model.dto.AndroidSettings
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.GetVersionResult
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit

class SplashViewModel(private val systemController: SystemController,
                      private val lotSearchController: SearchController,
                      private val authenticationController: AuthenticationController,
                      private val localSettings: LocalSettings
) : BaseViewModel<SplashEvent, SplashUIModel>(SplashUIModel()) {

    /**
     * doOnNext resets the search before the lookups start, and flatMap gives each Load its own
     * combineLatest. combineLatest emits only after both sources have emitted, then again whenever
     * either emits; a loading emission followed by data yields two LoadResults. The delay shifts
     * every emission by two seconds, loading ones included.
     */
    private val load = ObservableTransformer<SplashEvent.Load, LoadResult> {
        it.doOnNext {
            lotSearchController.resetSearch()
        }.flatMap {
            val ss = Observable.combineLatest(systemController.getVersion(),
                            authenticationController.showGoThrougOnboarding().toObservable(),
                            BiFunction<GetVersionResult, Boolean, LoadResult> { result, need ->
                                LoadResult(result.clientVersion, need, result.loading, result.error)
                            })
            ss
        }.delay(2L, TimeUnit.SECONDS)
    }

    override fun getTransformers(event: Observable<SplashEvent>): MutableList<Observable<out Result>> {
        val list = mutableListOf<Observable<out Result>>()
        // Only Load events are routed; any new event type needs its own entry here or it produces
        // no result.
        list.add(event.ofType(SplashEvent.Load::class.java).compose(load))
        return list
    }

    override fun handleResult(previousUIModel: SplashUIModel, result: Result): SplashUIModel {
        return when (result) {
            is LoadResult -> {
                when {
                    // On error no dialog fields are set, since showUpdate is false and
                    // maintenanceMessage is null, so the activity goes straight to navigation.
                    result.error() -> SplashUIModel(loading = false,
                            navigateToWelcome = localSettings.isFirstRun(),
                            required = true)
                    // With no error and no settings, such as a loading emission, the previous
                    // model is kept, so loading stays true and the activity waits.
                    result.clientVersion != null -> {
                        // Strictly greater: build code 40 with server code 41 shows the update,
                        // while 40 against 40 does not.
                        val show = BuildConfig.VERSION_CODE < result.clientVersion.versionCode
                        SplashUIModel(loading = false, showUpdate = show,
                                updateMessage = result.clientVersion.message,
                                required = result.clientVersion.forceUpdate,
                                navigateToWelcome = localSettings.isFirstRun(),
                                navigateToOnboarding = result.goThrougOnboarding,
                                maintenanceMessage = result.clientVersion.maintenanceMessage)
                    }
                    else -> previousUIModel
                }

            }
            else -> previousUIModel
        }
    }

    /**
     * Passes loading and error up to Result, whose error() check handleResult uses first.
     */
    class LoadResult(val clientVersion: AndroidSettings?,
                     val goThrougOnboarding: Boolean,
                     loading: Boolean, error: Throwable?) : Result(loading, error)

}
