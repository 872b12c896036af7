/*
 * Runs a modal that lists a lot's events, filters them by name and day, and fetches a purchase URL
 * for a chosen event. getTransformers splits incoming UI events by type, sends each through its
 * own transformer to produce a Result, and handleResult folds each Result into the next UI model.
 * Init stores the full list in the events field, and every later Filter reads from that field, so
 * a Filter that arrives before Init works on an empty list. initiateCheckout runs outside this
 * stream and reaches the checkout controller only for daily searches.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.EventController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.model.dto.LOCAL_FORMATTER
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import org.joda.time.DateTime

class GarageDetailEventModalViewModel (
    private val checkoutController: CheckoutController,
    private val eventController: EventController,
    private val searchController: SearchController
) : BaseViewModel<GarageDetailEventModalEvent, GarageDetailEventModalUIModel>(
    GarageDetailEventModalUIModel.idle()
) {

    /**
     * Holds the full list from the latest Init, so each Filter starts again from every event
     * rather than from the previous filtered result.
     */
    var events: List<LotEvent> = emptyList()
    /**
     * Kept between Filter events along with filterByDate; an empty string means no name filter.
     */
    var filterByName: String = ""
    var filterByDate: DateTime? = null

    private val startPurchaseFlow =
        ObservableTransformer<GarageDetailEventModalEvent.StartPurchaseFlow, StartPurchaseFlowResult> {
            // Each request reads the search criteria only after that observable completes;
            // lastOrError turns a completion with no value into an error.
            it.flatMap { event ->
                searchController.searchCriteriaObservable().lastOrError()
                    .flatMap {
                        // Only daily criteria carry a vehicle size, so any other search type sends
                        // NONE.
                        val vehicleSizeType = when (it) {
                            is SearchCriteria.DailySearchCriteria -> it.vehicleSizeType
                            else -> VehicleSizeType.NONE
                        }

                        eventController.getPurchaseUrl(
                            event.lotId,
                            event.lotEvent,
                            vehicleSizeType
                        )
                    }
                    .toObservable()
                    .map {
                        StartPurchaseFlowResult(url = it, loading = false, error = null)
                    }
                    .onErrorReturn {
                        StartPurchaseFlowResult(url = null, loading = false, error = it)
                    }
                    .startWith(StartPurchaseFlowResult(url = null, loading = true, error = null))
            }
        }


    private val init =
        ObservableTransformer<GarageDetailEventModalEvent.Init, GarageDetailEventModalResult> {
            it.flatMap { event ->
                events = event.events
                Observable.just(
                    GarageDetailEventModalResult(event.events)
                )
            }
        }

    private val filter =
        ObservableTransformer<GarageDetailEventModalEvent.Filter, GarageDetailEventModalResult> {
            it.flatMap { filterEvent ->
                var filteredEvents = events

                // A reset shows every event but leaves filterByName and filterByDate set, so the
                // next non-reset Filter applies them again.
                if (filterEvent.reset == true) {
                    filteredEvents = events.toList()
                } else {
                    // A null field keeps the earlier value: after a date filter, a Filter with
                    // only a name applies both the name and that date.
                    filterByName = filterEvent.name ?: filterByName
                    filterByDate = filterEvent.dateTime ?: filterByDate

                    filteredEvents = events.filter { event ->
                        val nameMatches = filterByName.isEmpty() ||
                            (filterByName.isNotEmpty() && event.name.lowercase().contains(filterByName))
                        // an event matches the date if it starts or ends on that day
                        val dateMatches = when {
                            // An event is kept only if its start day or stop day equals the chosen
                            // day, so an event running from the 1st to the 3rd is dropped when
                            // filtering on the 2nd.
                            filterByDate != null -> {
                                val start = LOCAL_FORMATTER.parseDateTime(event.start_at)
                                val stop = LOCAL_FORMATTER.parseDateTime(event.stop_at)
                                val date = filterByDate
                                date != null && (date.toLocalDate().isEqual(start.toLocalDate()) || date.toLocalDate().isEqual(stop.toLocalDate()))
                            }
                            else -> true
                        }
                        dateMatches && nameMatches
                    }

                }

                Observable.just(
                    GarageDetailEventModalResult(filteredEvents)
                )
            }
        }

    private val purchaseFlowManaged =
        ObservableTransformer<GarageDetailEventModalEvent.PurchaseFlowManaged, PurchaseFlowManagedResult> {
            it.map { event ->
                PurchaseFlowManagedResult()
            }
        }

    /**
     * Each event type reaches only its own transformer, so Init, Filter, purchase requests and
     * acknowledgements are handled independently.
     */
    override fun getTransformers(event: Observable<GarageDetailEventModalEvent>): List<Observable<out Result>> {
        return mutableListOf<Observable<out Result>>().apply {
            add(event.ofType(GarageDetailEventModalEvent.Init::class.java).compose(init))
            add(event.ofType(GarageDetailEventModalEvent.Filter::class.java).compose(filter))
            add(event.ofType(GarageDetailEventModalEvent.StartPurchaseFlow::class.java).compose(startPurchaseFlow))
            add(event.ofType(GarageDetailEventModalEvent.PurchaseFlowManaged::class.java).compose(purchaseFlowManaged))
        }
    }

    fun initiateCheckout(
        detail: LotDetail?,
        event: LotEvent
    ) {
        // Any criteria other than daily become null, which skips checkout below.
        val purchaseType = searchController.getCurrentSearchCriteria().let {
            if (it is SearchCriteria.DailySearchCriteria) {
                it
            } else {
                null
            }
        }

        // for day parking
        purchaseType?.let {
            // Without a lot detail no checkout starts, even for a daily search.
            if (detail != null) {
                checkoutController.initProcess(
                    detail, event, null, it.vehicleSizeType
                )
            }
        }
    }

    override fun handleResult(
        previousUIModel: GarageDetailEventModalUIModel,
        result: Result
    ): GarageDetailEventModalUIModel {
        // A list result clears purchaseUrl, and PurchaseFlowManagedResult clears only the URL, so
        // a URL stays in the model until the view sends PurchaseFlowManaged or a list result
        // replaces it.
        return when (result) {
            is GarageDetailEventModalViewModel.GarageDetailEventModalResult -> {
                previousUIModel.copy(
                    loading = false,
                    error = null,
                    purchaseUrl = null,
                    events = result.events
                )
            }
            is GarageDetailEventModalViewModel.StartPurchaseFlowResult -> {
                // The error is cleared even on failure, so the Throwable carried by the result
                // never reaches the UI model.
                previousUIModel.copy(loading = result.loading, error = null, purchaseUrl = result.url )
            }
            is GarageDetailEventModalViewModel.PurchaseFlowManagedResult -> {
                previousUIModel.copy(purchaseUrl = null)
            }
            else -> previousUIModel.copy(loading = result.loading, error = result.error)
        }
    }

    class GarageDetailEventModalResult(val events: List<LotEvent>) : Result(
        loading = false,
        error = null
    )

    class StartPurchaseFlowResult(
        val url: String?,
        loading: Boolean,
        error: Throwable?
    ) : Result(
        loading = loading,
        error = error
    )

    /**
     * Carries no data; its only effect in handleResult is clearing the stored purchase URL.
     */
    class PurchaseFlowManagedResult: Result(false, null)
}
