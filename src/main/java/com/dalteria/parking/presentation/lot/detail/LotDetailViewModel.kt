/*
 * Drives the lot detail screen by splitting events from the view by type in getTransformers into
 * RxJava pipelines, each of which calls the search, favourite, spot, authentication or checkout
 * controllers and emits a Result subtype. handleResult folds every Result into a new
 * LotDetailUIModel copy, so the UI model is the only state the pipelines share. startPurchaseFlow
 * and initiateCheckout read that state back through currentUIModel. A Load event must come first,
 * because it fills the lot, quotes and search criteria that quote selection, checkout and purchase
 * depend on.
 */
package com.dalteria.parking.presentation.lot.detail

import android.util.Log
import com.google.android.gms.maps.model.LatLng
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.EventController
import com.dalteria.parking.controllers.FavoriteController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.controllers.SpotController
import com.dalteria.parking.model.dto.EventData
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single

class LotDetailViewModel(
    private val searchController: SearchController,
    private val favoriteController: FavoriteController,
    private val spotController: SpotController,
    private val eventController: EventController,
    private val checkoutController: CheckoutController,
    private val authenticationController: AuthenticationController
) : BaseViewModel<LotDetailEvent, LotDetailUIModel>(LotDetailUIModel.idle()) {

    /**
     * Clears the search controller's access code each time the view model is built, so quote
     * requests start without one until a QuotesAccessCode event supplies it.
     */
    init {
        searchController.updateAccessCode(null)
        favoriteController.refresh()
    }

    /**
     * Bypasses the event stream: the caller gets the Single directly and the UI model is not
     * updated.
     */
    fun getSubscriptions(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsGetAllResponse> =
        searchController.getSubscriptions(subscriptionsQueryBody)

    override fun getTransformers(event: Observable<LotDetailEvent>): List<Observable<out Result>> {
        val transformers = ArrayList<Observable<out Result>>()
        // Each Load event fans out to six independent pipelines, and their results reach
        // handleResult in whatever order they complete. Because they use flatMap, a second Load
        // does not cancel the requests of the first, so results from both can interleave.
        transformers += event.ofType(LotDetailEvent.Load::class.java).compose(loadDetails)
        transformers += event.ofType(LotDetailEvent.Load::class.java).compose(loadSearchCriteria)
        transformers += event.ofType(LotDetailEvent.Load::class.java).compose(quotes)
        transformers += event.ofType(LotDetailEvent.Load::class.java).compose(favoriteLoad)
        transformers += event.ofType(LotDetailEvent.Load::class.java).compose(spotLoad)
        transformers += event.ofType(LotDetailEvent.Load::class.java).compose(events)
        transformers += event.ofType(LotDetailEvent.QuoteSelected::class.java).compose(quoteSelected)
        transformers += event.ofType(LotDetailEvent.DailySearchChanged::class.java)
            .compose(dailySearchChanged)
        transformers += event.ofType(LotDetailEvent.Save::class.java).compose(favoriteSave)
        transformers += event.ofType(LotDetailEvent.StartPurchaseFlow::class.java)
            .compose(startPurchaseFlow)
        transformers += event.ofType(LotDetailEvent.PurchaseFlowManaged::class.java)
            .compose(purchaseFlowManaged)
        transformers += event.ofType(LotDetailEvent.MarkParkedHere::class.java).compose(spotSave)
        transformers += event.ofType(LotDetailEvent.QuotesAccessCode::class.java)
            .compose(quotesAccessCode)
        transformers += event.ofType(LotDetailEvent.ErrorManaged::class.java).compose(errorManaged)
        return transformers
    }

    /**
     * Returns true only when a daily checkout was handed to the checkout controller. The monthly
     * path starts an asynchronous purchase flow instead and still returns false.
     */
    fun initiateCheckout(): Boolean {
        currentUIModel?.let {
            if (it.searchCriteria is SearchCriteria.MonthlySearchCriteria && it.lotDetail != null) {
                // For monthly criteria, the purchase URL arrives later through startPurchaseFlow
                // and the purchaseUrl field of the UI model.
                postEvent(LotDetailEvent.StartPurchaseFlow(it.lotDetail.id, it.lotDetail.locationCode))
            } else if (it.lotDetail != null
                && it.selectedQuoteIndex != null
                && it.quotes != null
                && it.selectedQuoteIndex < it.quotes.size
                && it.searchCriteria is SearchCriteria.DailySearchCriteria
            ) {
                // The size check keeps the index inside the list. For example, with 3 quotes,
                // index 2 passes, while index 3 fails and the method falls through to return
                // false.
                checkoutController.initProcess(
                    it.lotDetail,
                    it.quotes[it.selectedQuoteIndex],
                    it.searchCriteria,
                    it.accessCode
                )
                return true
            }
        }
        return false
    }

    private val loadDetails =
        ObservableTransformer<LotDetailEvent.Load, LotDetailsResult> { events ->
            events.flatMap { event ->
                event.lotId?.let { lotId ->
                    searchController.getLotDetails(lotId)
                        .flatMapSingle { result ->
                            if (result.data == null) {
                                // With no lot data there are no coordinates to look up, so
                                // oversize is reported as false, while the result's loading and
                                // error values still pass through.
                                Single.just(LotDetailsResult(result, false))
                            } else {
                                // Oversize support depends on the city parameters found at the
                                // lot's coordinates, which takes a second request after the
                                // details arrive.
                                searchController.getCityParams(
                                    LatLng(
                                        result.data.lat,
                                        result.data.lng
                                    )
                                ).map {
                                    LotDetailsResult(
                                        result,
                                        it.isOversizeEnabled()
                                    )
                                }
                            }
                        }
                } ?: Observable.empty()
            }
        }

    private val loadSearchCriteria =
        ObservableTransformer<LotDetailEvent.Load, SearchCriteriaResult> { events ->
            events.flatMap {
                // The first emission is a loading result with null criteria. handleResult copies
                // only searchCriteria, so the UI model's criteria are null until the controller's
                // observable emits.
                searchController.searchCriteriaObservable()
                    .map {
                        SearchCriteriaResult(it, false, null)
                    }
                    .onErrorReturn {
                        // An error ends this inner stream with null criteria rather than failing
                        // the whole event pipeline.
                        SearchCriteriaResult(null, false, it)
                    }
                    .startWith(SearchCriteriaResult(null, true, null))
            }
        }

    /**
     * Quotes need both the lot id and the location code.
     */
    private val quotes = ObservableTransformer<LotDetailEvent.Load, QuotesResult> { events ->
        events.flatMap { event ->
            event.lotId
                ?.let { lotId ->
                    event.locationCode?.let { locationCode ->
                        return@flatMap searchController
                            .getQuotes(lotId, locationCode)
                            .map {
                                QuotesResult(it)
                            }
                    }
                }
            // This is reached only when the lot id or the location code is null, so no quotes
            // result is emitted and the quotes stay as they were.
            Observable.empty()
        }
    }

    private val quotesAccessCode =
        ObservableTransformer<LotDetailEvent.QuotesAccessCode, EnterAccessCodeResult> { events ->
            events.map { event ->
                searchController.updateAccessCode(event.accessCode)
                // The access code is pushed into the search controller as a side effect and also
                // kept in the UI model, so initiateCheckout can pass it to the checkout
                // controller.
                EnterAccessCodeResult(event.accessCode)
            }
        }

    /**
     * Fetches the lot details a second time, separately from loadDetails, and keeps only their
     * event data.
     */
    private val events = ObservableTransformer<LotDetailEvent.Load, EventsResult> { events ->
        events.flatMap { event ->
            event.lotId?.let { lotId ->
                return@flatMap searchController
                    .getLotDetails(lotId)
                    .onErrorReturn {
                        // A failed request becomes a result with null data, so the stream
                        // continues and eventData ends up null.
                        SingleResult(null, false, it)
                    }
                    .map { it ->
                        try {
                            // When the lot data is null, the events are null too, which clears
                            // eventData in the UI model.
                            EventsResult(SingleResult(it.data?.events))
                        } catch (exc: Exception) {
                            Log.e("TAG", "error: events fetching")
                            TODO("Not yet implemented")
                        }
                    }
            }
            Observable.empty()
        }
    }

    private val quoteSelected =
        ObservableTransformer<LotDetailEvent.QuoteSelected, QuoteSelectedResult> { events ->
            events.map {
                // Only the index is stored. initiateCheckout and startPurchaseFlow look it up in
                // the current quotes list later.
                QuoteSelectedResult(it.position)
            }
        }

    private val dailySearchChanged =
        ObservableTransformer<LotDetailEvent.DailySearchChanged, Result> { events ->
            events
                .doOnNext {
                    // The new criteria are handed only to the search controller. They reach the UI
                    // model only if the controller's searchCriteriaObservable then emits them.
                    searchController.updateSearchCriteria(
                        SearchCriteria.DailySearchCriteria(
                            it.entrance, it.exit, it.vehicleSizeType
                        )
                    )
                }
                .map { Result(false, null) }
        }

    private val favoriteSave = ObservableTransformer<LotDetailEvent.Save, FavoriteResult> { events ->
        events.map {
            if (it.favorited) {
                // The favourite flag takes whatever save returns, and the favourite section is
                // shown.
                FavoriteResult(favoriteController.save(it.lotDetail.locationCode), true)
            } else {
                // The favourite flag becomes the negation of delete's return value. For example,
                // if delete returns true, lotFavorited becomes false.
                FavoriteResult(!favoriteController.delete(it.lotDetail.locationCode), true)
            }
        }
    }

    private val spotSave =
        ObservableTransformer<LotDetailEvent.MarkParkedHere, MarkParkedHereResult> { events ->
            events.flatMap { event ->
                if (event.marked) {
                    // The result is emitted only after the save completes, so markAsParkedHere
                    // turns true only once the spot is stored.
                    return@flatMap spotController.save(event.spot)
                        .toSingleDefault(MarkParkedHereResult(event.spot)).toObservable()
                }
                // A null spot makes handleResult set markAsParkedHere to false and clear the
                // stored spot.
                return@flatMap spotController.delete().toSingleDefault(MarkParkedHereResult(null)).toObservable()
            }
        }

    private val spotLoad = ObservableTransformer<LotDetailEvent.Load, ParkedHereResult> { events ->
        events.flatMap { event ->
            event.lotId?.let { lotId ->
                return@flatMap spotController.isLotMarked(lotId)
                    .toObservable()
                    .map { ParkedHereResult(SingleResult(it, false, null)) }
            }
            // Without a lot id nothing is emitted, so markAsParkedHere keeps its previous value.
            Observable.empty()
        }
    }

    private val favoriteLoad =
        ObservableTransformer<LotDetailEvent.Load, FavoriteResult> { events ->
            events.flatMap {
                // Combines the favourite state with whether a user session exists, and the session
                // flag decides showFavoriteSection. A missing location code or a failed favourite
                // lookup counts as not favourited. A failure anywhere in the zip hides the section
                // entirely.
                Single.zip(
                    it.locationCode?.let { locationCode ->
                        favoriteController.isFavorite(locationCode)
                            .onErrorReturn { return@onErrorReturn false }
                    } ?: Single.just(false), authenticationController.hasUserSession(),
                    { fav, isFavoriteEnabled ->
                        FavoriteResult(
                            fav,
                            isFavoriteEnabled
                        )
                    })
                    .onErrorReturn { return@onErrorReturn FavoriteResult(false, false) }
                    .toObservable()
            }
        }

    private val startPurchaseFlow =
        ObservableTransformer<LotDetailEvent.StartPurchaseFlow, StartPurchaseFlowResult> { events ->
            events.flatMap {
                // Reads the quotes and the selected index from the latest UI model, so a Load with
                // quotes must have been reduced before this event is handled.
                val uiModel = currentUIModel
                val quotes = uiModel?.quotes
                val selectedQuoteIndex = uiModel?.selectedQuoteIndex
                if (quotes != null && selectedQuoteIndex != null) {
                    return@flatMap searchController
                        .retrievePurchaseUrl(
                            it.lotId, it.locationCode,
                            quotes[selectedQuoteIndex], selectedQuoteIndex
                        )
                        .toObservable()
                        .map { StartPurchaseFlowResult(it, false, null) }
                        .onErrorReturn { StartPurchaseFlowResult(null, false, it) }
                        .startWith(StartPurchaseFlowResult(null, true, null))
                }
                // Without quotes or a selection, a single idle result is emitted: loading is
                // false, and purchaseUrl and error are both set to null.
                Observable.just(StartPurchaseFlowResult(null, false, null))
            }
        }

    /**
     * Clears purchaseUrl once the view has handled it, so the same URL is not acted on again on a
     * later render.
     */
    private val purchaseFlowManaged =
        ObservableTransformer<LotDetailEvent.PurchaseFlowManaged, PurchaseFlowManagedResult> { events ->
            events
                .map { PurchaseFlowManagedResult() }

        }

    /**
     * Clears the shared error field once the view has shown it.
     */
    private val errorManaged =
        ObservableTransformer<LotDetailEvent.ErrorManaged, ErrorManagedResult> { events ->
            events
                .map { ErrorManagedResult() }
        }

    override fun handleResult(
        previousUIModel: LotDetailUIModel,
        result: Result
    ): LotDetailUIModel {
        // LotDetailsResult, QuotesResult and StartPurchaseFlowResult all write the same error
        // field, so the latest one wins. For example, a successful quotes result arriving after a
        // failed details result sets error back to null.
        return when (result) {
            is LotDetailsResult -> previousUIModel.copy(
                loadingDetail = result.loading,
                lotDetail = result.data,
                oversizeEnabled = result.oversizeEnabled,
                error = result.error
            )
            is SearchCriteriaResult -> previousUIModel.copy(
                searchCriteria = result.searchCriteria
            )
            is QuotesResult -> previousUIModel.copy(
                loadingQuotes = result.loading,
                quotes = result.data,
                // the first quote is selected by default when any are available
                selectedQuoteIndex = if (result.data.isNullOrEmpty()) null else 0,
                error = result.error
            )
            is QuoteSelectedResult -> previousUIModel.copy(
                selectedQuoteIndex = result.position
            )
            is FavoriteResult -> previousUIModel.copy(
                lotFavorited = result.favorite,
                showFavoriteSection = result.isFavoriteEnabled
            )
            is EventsResult -> previousUIModel.copy(
                eventData = result.data
            )
            is StartPurchaseFlowResult -> previousUIModel.copy(
                creatingPurchaseOrder = result.loading,
                purchaseUrl = result.url,
                error = result.error
            )
            is PurchaseFlowManagedResult -> previousUIModel.copy(
                purchaseUrl = null
            )
            is MarkParkedHereResult -> previousUIModel.copy(
                markAsParkedHere = result.spot != null,
                spot = result.spot
            )
            is ParkedHereResult -> previousUIModel.copy(
                markAsParkedHere = result.data
            )
            is ErrorManagedResult -> previousUIModel.copy(
                error = null
            )
            is EnterAccessCodeResult -> previousUIModel.copy(
                accessCode = result.accessCode
            )
            else -> previousUIModel
        }
    }

    /**
     * Wraps only the lot's event data for the events pipeline.
     */
    class EventsResult(result: SingleResult<EventData?>) :
        SingleResult<EventData?>(result.data, result.loading, result.error)

    /**
     * Carries the details result along with the oversize flag taken from the city parameters.
     */
    class LotDetailsResult(result: SingleResult<LotDetail>, val oversizeEnabled: Boolean) :
        SingleResult<LotDetail>(result.data, result.loading, result.error)

    class FavoriteResult(val favorite: Boolean, val isFavoriteEnabled: Boolean) :
        Result(false, null)

    class SearchCriteriaResult(
        val searchCriteria: SearchCriteria?,
        loading: Boolean,
        error: Throwable?
    ) :
        Result(loading, error)

    class QuotesResult(result: SingleResult<List<Quote>>) :
        SingleResult<List<Quote>>(result.data, result.loading, result.error)

    class QuoteSelectedResult(val position: Int) : Result(false, null)

    class StartPurchaseFlowResult(
        val url: String?,
        loading: Boolean,
        error: Throwable?
    ) :
        Result(loading, error)

    class PurchaseFlowManagedResult : Result(false, null)

    /**
     * The Boolean data is always null here. handleResult derives the parked state from whether
     * spot is null.
     */
    class MarkParkedHereResult(val spot: Spot?) : SingleResult<Boolean>(null, false, null)

    class EnterAccessCodeResult(val accessCode: String?) : Result(false, null)

    class ErrorManagedResult : Result(false, null)

    /**
     * The data holds whether the lot is currently marked, and handleResult copies it into
     * markAsParkedHere.
     */
    class ParkedHereResult(result: SingleResult<Boolean>) :
        SingleResult<Boolean>(result.data, result.loading, result.error)
}
