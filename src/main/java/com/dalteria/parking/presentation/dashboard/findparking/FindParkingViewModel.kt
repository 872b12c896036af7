/*
 * Turns find-parking screen events into one UI model. getTransformers splits the event stream by
 * type, each transformer maps its events to Result subclasses, and handleResult folds each result
 * into a copy of the previous FindParkingUIModel. A single Init event fans out into five streams:
 * lot lists, search criteria, map centers, a location-permission prompt flag and a preferred-card
 * flag, drawn from SearchController and PreferredCardController. Several results are one-shot
 * signals (purchase URL, center, center-on-user) that stay set until the screen sends the matching
 * "Managed" event. Outside the stream it loads the profile into profileLiveData, starts checkout
 * for the selected lot, and makes blocking network lookups for a lot name and Google Pay support.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import androidx.lifecycle.MutableLiveData
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.PreferredCardController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.model.dto.CityPreferenceParams
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.SubscriptionsQuery
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.internal.OnDemandOrder
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Starts from FindParkingUIModel.idle(). BaseViewModel supplies currentUIModel and postEvent,
 * which are used below.
 */
class FindParkingViewModel(
    private val dashboardNavigator: DashboardNavigator,
    private val searchController: SearchController,
    private val checkoutController: CheckoutController,
    private val localSettings: LocalSettings,
    private val preferredCardController: PreferredCardController,
    private val profileController: ProfileController,
    private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
    private val networkAPI: NetworkAPI
) : BaseViewModel<FindParkingEvent, FindParkingUIModel>(FindParkingUIModel.idle()) {

    /**
     * Starts as null and is set on the main thread by load. A failed profile request leaves it
     * unchanged.
     */
    val profileLiveData = MutableLiveData<Profile?>(null)

    /**
     * Collects the subscription made in load.
     */
    private var disposable = CompositeDisposable()

    /**
     * Opens the menu as a side effect of each click and emits a plain Result(false, null), so
     * handleResult's else branch only resets loading and error.
     */
    private val openMenu = ObservableTransformer<FindParkingEvent.OnOpenMenuClicked, Result> {
        it.doOnNext {
            dashboardNavigator.openMenu()
        }.map { Result(false, null) }
    }

    /**
     * Uses flatMap, so each Init subscribes to the controller's lot stream. A second Init adds a
     * parallel subscription rather than replacing the first.
     */
    private val init = ObservableTransformer<FindParkingEvent.Init, LotItemsUpdateResult> {
        it.flatMap {
            searchController.lotsObservable().map {
                LotItemsUpdateResult(it)
            }
        }
    }

    private val syncSearchCriteria =
        ObservableTransformer<FindParkingEvent.Init, SearchCriteriaChangedResult> {
            it.flatMap {
                searchController.searchCriteriaObservable().map {
                    SearchCriteriaChangedResult(it)
                }
            }
        }

    /**
     * Asks the controller to reset the center to the current location, then maps every value of
     * centerStream to a CenterChangedResult. The center stays in the model until
     * UpdateCenterManaged clears it.
     */
    private val centerChanged = ObservableTransformer<FindParkingEvent.Init, CenterChangedResult> {
        it.flatMap {
            searchController.resetCenterToCurrentLocation()
            searchController.centerStream().map {
                CenterChangedResult(it)
            }
        }
    }

    /**
     * Reads the local setting once per Init. The flag stays in the model until
     * OnLocationPermissionResolved sets it to false.
     */
    private val requestLocationPermission =
        ObservableTransformer<FindParkingEvent.Init, RequestLocationPermissionResult> {
            it.map {
                RequestLocationPermissionResult(localSettings.askForLocationPermission())
            }
        }

    /**
     * Yields true when the user has a monthly or a transient preferred card, or when the city at
     * the current location has the preferred-card program enabled.
     */
    private val checkPreferredProgramForUser =
        ObservableTransformer<FindParkingEvent.Init, PreferredEnableForUserResult> {
            it.flatMap {
                searchController.resetCenterToCurrentLocation()

                // Every value from currentLocationStream triggers one city-params request. There
                // is no error fallback on this source, unlike the two card sources.
                val cityParamsObservable = searchController.currentLocationStream().flatMapSingle {
                    searchController.getCityParams(it)
                }

                // Takes the first transient card account, or null when the list is missing or
                // empty, and looks up its card. Any error becomes a result with a null card, so
                // zip still receives a value.
                val transientPreferredObservable =
                    preferredCardController.getTransientPreferredCardAccountsInternal()
                        .map { it.data?.firstOrNull() }.flatMap {
                            preferredCardController.getTransientPreferredCard(it)
                        }.onErrorReturnItem(PreferredCardController.TransientPreferredCardResult(null))

                // Same pattern as the transient source, but for monthly cards. An error becomes a
                // MonthlyPreferredCardResult with a null card.
                val monthlyPreferredObservable =
                    preferredCardController.getMonthlyPreferredCardAccountsInternal()
                        .map { it.data?.firstOrNull() }.flatMap {
                            preferredCardController.getMonthlyPreferredCard(it)
                        }.onErrorReturnItem(PreferredCardController.MonthlyPreferredCardResult(null))

                // zip pairs values by index. If each card source emits once, only the first city
                // params is paired with them, so only one flag is emitted however many locations
                // follow.
                Observable.zip(
                    cityParamsObservable,
                    transientPreferredObservable,
                    monthlyPreferredObservable
                ) { cityParams, transientCard, monthlyCard ->
                    PreferredEnableForUserResult(
                        monthlyCard.card != null ||
                                transientCard.card != null ||
                                cityParams.isPreferredCardEnabled()
                    )
                }
            }
        }

    /**
     * Pushes the new location and bounds to the controller before requesting city params for that
     * location. Each answer becomes a CityParamsResult, which also sets
     * dashboardNavigator.siteSpecials in handleResult.
     */
    private val mapLocationChanged =
        ObservableTransformer<FindParkingEvent.OnMapLocationChanged, Result> {
            it.doOnNext {
                searchController.updateBounds(it.location, it.bounds)
            }
                .flatMapSingle {
                    searchController.getCityParams(it.location)
                }
                .map {
                    CityParamsResult(it)
                }
        }

    /**
     * Carries the tapped QuotedLot into the model as the selection.
     */
    private val lotItemClicked = ObservableTransformer<FindParkingEvent.OnLotClicked, LotItemClickedResult> {
        it.map { LotItemClickedResult(it.lotItem) }
    }

    /**
     * Leads handleResult to clear the selection.
     */
    private val closeLotPreview = ObservableTransformer<FindParkingEvent.OnCloseLotPreview, CloseLotPreviewResult> {
        it.map { CloseLotPreviewResult() }
    }

    /**
     * Records that permission was asked whatever the answer, and recenters only when it was
     * granted. The result always clears requestLocationPermission.
     */
    private val locationPermissionResolved =
        ObservableTransformer<FindParkingEvent.OnLocationPermissionResolved, LocationPermissionResolvedResult> {
            it.doOnNext {
                localSettings.locationPermissionAsked()
                if (it.granted) {
                    searchController.resetCenterToCurrentLocation()
                }
            }.map { LocationPermissionResolvedResult() }
        }

    /**
     * Reads currentUIModel when the event arrives. With no quoted selection it emits one empty
     * result. Otherwise it emits a loading result first, then either the URL or the error, both
     * with loading false.
     */
    private val startPurchaseFlow =
        ObservableTransformer<FindParkingEvent.StartPurchaseFlow, StartPurchaseFlowResult> {
            it.flatMap {
                val state = currentUIModel
                if (state?.selected?.quote == null) {
                    Observable.just(StartPurchaseFlowResult(null, false, null))
                } else {
                    searchController.getQuickPurchaseUrl(state.selected)
                        .map { StartPurchaseFlowResult(it, false, null) }
                        .toObservable()
                        .onErrorReturn {
                            StartPurchaseFlowResult(null, false, it)
                        }
                        .startWith(StartPurchaseFlowResult(null, true, null))
                }
            }
        }

    /**
     * Clears purchaseFlowUrl once the screen has acted on it, so a later model with the same
     * fields does not carry the URL again.
     */
    private val purchaseFlowManaged =
        ObservableTransformer<FindParkingEvent.PurchaseFlowManaged, PurchaseFlowManagedResult> {
            it.map { PurchaseFlowManagedResult() }
        }

    /**
     * Goes through handleResult's else branch, which sets error to null and loading to false.
     */
    private val errorManaged =
        ObservableTransformer<FindParkingEvent.ErrorManaged, Result> {
            it.map { Result(false, null) }
        }

    /**
     * Clears center, so the same center is not applied again by later models.
     */
    private val updateCenterManaged =
        ObservableTransformer<FindParkingEvent.UpdateCenterManaged, UpdateCenterManagedResult> {
            it.map { UpdateCenterManagedResult() }
        }

    /**
     * Recenters, then emits a CenterOnUserLocationResult for every centerStream value. This keeps
     * centerOnUserLocation true until CenterOnUserLocationManaged arrives.
     */
    private val centerOnUserLocation =
        ObservableTransformer<FindParkingEvent.CenterOnUserLocation, CenterOnUserLocationResult> {
            it.flatMap {
                searchController.resetCenterToCurrentLocation()
                searchController.centerStream().map { CenterOnUserLocationResult() }
            }
        }

    private val centerOnUserLocationManaged =
        ObservableTransformer<FindParkingEvent.CenterOnUserLocationManaged, CenterOnUserLocationManagedResult> {
            it.map { CenterOnUserLocationManagedResult() }
        }

    /**
     * The tooltip flag is true only in the model built from this result. handleResult resets it
     * for every other result.
     */
    private val showOversizeTooltip =
        ObservableTransformer<FindParkingEvent.ShowOversizeTooltip, ShowOversizeTooltipResult> {
            it.map { ShowOversizeTooltipResult() }
        }

    /**
     * Builds a query from each quoted lot's location code plus today's date in yyyy-MM-dd form.
     * For example, lots with codes "A1" and "B2" give a list of those two codes. handleResult
     * calls this only when data is not null.
     */
    private fun getSubscriptionDataViaQuotedLots(data: List<QuotedLot>?):SubscriptionsMapResponse?{
        // SimpleDateFormat uses the device's default time zone and locale, so the date is the
        // local calendar date.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val currentDate = sdf.format(Date())

            var arrSubscribedLots: MutableList<String> = ArrayList()
            for (item in data!!) {
                arrSubscribedLots.add(item.lot.locationCode)
            }
        val subscriptionQuery = SubscriptionsQuery(
            arrSubscribedLots,
            "Active Sell",
            currentDate,
            "Public"
        )
        // Blocks the calling thread until the single completes. A failed request gives no data,
        // so the error does not end the state stream.
        return searchController.getSubscriptionsForMap(
            SubscriptionsQueryBody(subscriptionQuery)
        ).toMaybe().onErrorComplete().blockingGet()
    }

    /**
     * Blocks the calling thread for two requests in sequence: first the order, then the lot
     * details for the location code of its first reservation. It returns that lot's name. An error
     * from either request is thrown out of blockingGet.
     */
    fun getLotNameFromCicoOrderId(orderId: String): String {
        val orderObj = authenticatedNetworkAPI.getOrder(orderId).blockingGet()
        val reservations = orderObj.reservations[0] as OnDemandOrder.Reservation
        val lotResponse = networkAPI.getLotDetailsByLocationCode(reservations.locationCode).blockingGet()
        return lotResponse.lot!!.name
    }

    /**
     * Returns one result stream per transformer. Init is listed five times, so a single Init event
     * feeds five transformers.
     */
    override fun getTransformers(event: Observable<FindParkingEvent>): MutableList<Observable<out Result>> {
        return mutableListOf(
            event.ofType(FindParkingEvent.OnOpenMenuClicked::class.java).compose(openMenu),
            event.ofType(FindParkingEvent.Init::class.java).compose(init),
            event.ofType(FindParkingEvent.Init::class.java).compose(centerChanged),
            event.ofType(FindParkingEvent.Init::class.java).compose(requestLocationPermission),
            event.ofType(FindParkingEvent.Init::class.java).compose(syncSearchCriteria),
            event.ofType(FindParkingEvent.Init::class.java).compose(checkPreferredProgramForUser),
            event.ofType(FindParkingEvent.OnMapLocationChanged::class.java).compose(mapLocationChanged),
            event.ofType(FindParkingEvent.OnLotClicked::class.java).compose(lotItemClicked),
            event.ofType(FindParkingEvent.OnCloseLotPreview::class.java).compose(closeLotPreview),
            event.ofType(FindParkingEvent.OnLocationPermissionResolved::class.java).compose(locationPermissionResolved),
            event.ofType(FindParkingEvent.StartPurchaseFlow::class.java).compose(startPurchaseFlow),
            event.ofType(FindParkingEvent.PurchaseFlowManaged::class.java).compose(purchaseFlowManaged),
            event.ofType(FindParkingEvent.ErrorManaged::class.java).compose(errorManaged),
            event.ofType(FindParkingEvent.UpdateCenterManaged::class.java).compose(updateCenterManaged),
            event.ofType(FindParkingEvent.CenterOnUserLocation::class.java).compose(centerOnUserLocation),
            event.ofType(FindParkingEvent.CenterOnUserLocationManaged::class.java).compose(centerOnUserLocationManaged),
            event.ofType(FindParkingEvent.ShowOversizeTooltip::class.java).compose(showOversizeTooltip),
        )
    }

    /**
     * Each branch copies loadingState and changes only its own fields. Fields a branch does not
     * name keep their previous values.
     */
    override fun handleResult(previousUIModel: FindParkingUIModel, result: Result): FindParkingUIModel {
        // The oversize tooltip is only shown for the result that requested it
        val loadingState = previousUIModel.copy(showOversizeTooltip = false)

        return when(result) {
            is LotItemsUpdateResult -> {
                // Refreshes the selection with the new entry for the same lot id. For example,
                // with lot id 7 selected and a new list containing id 7, selected becomes that new
                // QuotedLot with its current quote. If the lot is missing from the list, the old
                // selection stays.
                val selectedLotResult = result.data?.find {
                    it.lot.id == loadingState.selected?.lot?.id
                }
                var selectedLot = loadingState.selected
                if (selectedLotResult !=null){
                    selectedLot = selectedLotResult
                }
// This call blocks the reducer until the subscriptions response arrives; a failed request leaves
// the subscriptions data null. It runs only when the update has lot data.
var subscriptionResponse:SubscriptionsMapResponse? =null
                if (result.data !=null){
                    subscriptionResponse = getSubscriptionDataViaQuotedLots(result.data)
                }


                // items is replaced even when the update carries no data, in which case both items
                // and subscriptionsData become null.
                loadingState.copy(items = result.data, subscriptionsData = subscriptionResponse, selected = selectedLot)
            }
            is LotItemClickedResult -> {
                loadingState.copy(selected = result.lotItemClicked)
            }
            is CloseLotPreviewResult -> {
                loadingState.copy(selected = null)
            }
            is CenterChangedResult -> {
                loadingState.copy(center = result.center)
            }
            is RequestLocationPermissionResult -> {
                loadingState.copy(requestLocationPermission = result.request)
            }
            is LocationPermissionResolvedResult -> {
                loadingState.copy(requestLocationPermission = false)
            }
            is SearchCriteriaChangedResult -> {
                loadingState.copy(searchCriteria = result.searchCriteria)
            }
            is PurchaseFlowManagedResult -> loadingState.copy(purchaseFlowUrl = null)
            is StartPurchaseFlowResult ->
                loadingState.copy(
                    loading = result.loading,
                    error = result.error,
                    purchaseFlowUrl = result.url
                )
            is UpdateCenterManagedResult -> loadingState.copy(center = null)
            is CenterOnUserLocationResult -> loadingState.copy(centerOnUserLocation = true)
            is CenterOnUserLocationManagedResult -> loadingState.copy(centerOnUserLocation = false)
            is CityParamsResult -> {
                // Changes the navigator from inside the reducer, so siteSpecials follows the last
                // city params received.
                dashboardNavigator.siteSpecials = result.cityParams.siteSpecialsEnabled
                loadingState.copy(cityParams = result.cityParams)
            }
            is ShowOversizeTooltipResult -> loadingState.copy(showOversizeTooltip = true)
            is PreferredEnableForUserResult -> loadingState.copy(preferredEnableForUser = result.preferredEnable)
            else -> loadingState.copy(loading = result.loading, error = result.error)
        }
    }

    /**
     * Rewraps the controller's SingleResult, so its data, loading and error pass unchanged to
     * handleResult.
     */
    class LotItemsUpdateResult(result: SingleResult<out List<QuotedLot>>) : SingleResult<List<QuotedLot>>(result.data, result.loading, result.error)
    class LotItemClickedResult(val lotItemClicked: QuotedLot) : Result(false, null)
    class CloseLotPreviewResult() : Result(false, null)
    class CenterChangedResult(val center: LatLng) : Result(false, null)
    class PreferredEnableForUserResult(val preferredEnable: Boolean) : Result(false, null)
    class RequestLocationPermissionResult(val request: Boolean) : Result(false, null)
    class LocationPermissionResolvedResult() : Result(false, null)
    class SearchCriteriaChangedResult(val searchCriteria: SearchCriteria) : Result(false, null)
    /**
     * The only result type here, apart from lot updates, that can carry loading true or an error.
     */
    class StartPurchaseFlowResult(val url: String?, loading: Boolean, error: Throwable?) : Result(loading, error)
    class PurchaseFlowManagedResult() : Result(false, null)
    class UpdateCenterManagedResult() : Result(false, null)
    class CenterOnUserLocationResult() : Result(false, null)
    class CenterOnUserLocationManagedResult() : Result(false, null)
    class CityParamsResult(val cityParams: CityPreferenceParams) : Result(false, null)
    class ShowOversizeTooltipResult() : Result(false, null)

    /**
     * Returns true only when a daily search has a quoted selection and checkout was started. A
     * monthly search posts StartPurchaseFlow but still returns false, as does a missing model,
     * selection, quote or other criteria type.
     */
    fun initiateCheckout(): Boolean {
        val uiModel = currentUIModel
        if (uiModel != null) {
            when(uiModel.searchCriteria) {
                is SearchCriteria.MonthlySearchCriteria -> {
                    postEvent(FindParkingEvent.StartPurchaseFlow())
                }
                is SearchCriteria.DailySearchCriteria -> {
                    // The return inside let leaves initiateCheckout itself, so the final false is
                    // skipped.
                    uiModel.selected?.quote?.let {
                        checkoutController.initProcess(
                            uiModel.selected.lot, uiModel.selected.quote,
                            uiModel.searchCriteria
                        )
                        return true
                    }
                }
                else -> {}
            }
        }
        return false
    }

    /**
     * Blocks for the lot details request, then checks whether the text form of the features
     * contains "Google". The result therefore depends on how that object's toString renders.
     */
    fun isGooglePayEnabled(locationCode: String): Boolean {
        val response = networkAPI.getLotDetails(locationCode).blockingGet()
        return response.features.toString().contains("Google")
    }

    /**
     * Delivers the profile on the main thread. The error handler is empty, so a failure leaves
     * profileLiveData as it was.
     */
    fun load() {
        val disposable = profileController.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                profileLiveData.value = it
            },{ })
        this.disposable.add(disposable)
    }

    /**
     * Hands off to the checkout controller with no state from this view model.
     */
    fun setupCicoCheckout() {
        checkoutController.initCicoCheckoutProcess()
    }
}
