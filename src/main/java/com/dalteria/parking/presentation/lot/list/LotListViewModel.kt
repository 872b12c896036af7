/*
 * Drives the lot list screen: getTransformers routes each LotListEvent type to its own
 * transformer, which turns it into Result objects, and handleResult copies each result onto the
 * previous LotListUIModel. Loading combines the search controller's lots, criteria and filter
 * streams, and fetches subscriptions for the lots on every combination. Checkout depends on the
 * criteria held in the current model: monthly searches go through the purchase URL flow, and daily
 * ones go to the checkout controller.
 */
package com.dalteria.parking.presentation.lot.list

import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.SubscriptionsQuery
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.presentation.BaseViewModel
import com.dalteria.parking.results.Result
import com.dalteria.parking.results.SingleResult

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Function3

import java.text.SimpleDateFormat
import java.util.Date

class LotListViewModel(private val searchController: SearchController,
                       private val checkoutController: CheckoutController,
                       private val networkAPI: NetworkAPI) : BaseViewModel<LotListEvent, LotListUIModel>(LotListUIModel.idle()) {

    /**
     * ofType filters by class, so each event reaches exactly one transformer, and each transformer
     * emits its own Result subclass.
     */
    override fun getTransformers(event: Observable<LotListEvent>): List<Observable<out Result>> =

            listOf(
                    event.ofType(LotListEvent.Load::class.java).compose(load),
                    event.ofType(LotListEvent.StartPurchaseFlow::class.java).compose(startPurchaseFlow),
                    event.ofType(LotListEvent.PurchaseFlowManaged::class.java).compose(purchaseFlowManaged),
                    event.ofType(LotListEvent.DailySearchChanged::class.java).compose(dailySearchChanged),
                    event.ofType(LotListEvent.ErrorManaged::class.java).compose(errorManaged)
            )


    /**
     * Because of flatMap, a later Load event starts a new combined stream while earlier ones keep
     * running, and results from all of them reach handleResult.
     */
    private val load = ObservableTransformer<LotListEvent.Load, LoadResult> {
        it.flatMap {
            // Emits only after lots, criteria and filters have each emitted once. After that, any
            // change re-runs the combiner, which also fetches subscriptions again for the current
            // lots. The loading result is emitted first for each Load event. A failed subscriptions
            // fetch gives a result carrying its error, and an error in any other source ends with a
            // single result whose loading is false.
            Observable.combineLatest(
                    searchController.lotsObservable(),
                    searchController.searchCriteriaObservable(),
                    searchController.filtersObservable(),
                    Function3<SingleResult<List<QuotedLot>>, SearchCriteria, List<Any>, LoadResult> { lotItemsResult, searchCriteria, filters ->
                        try {
                            // subscriptionsData blocks this thread until the subscriptions request
                            // finishes. Anything it throws is caught below, so the lots and
                            // criteria still reach the screen without subscriptions.
                            LoadResult(lotItemsResult.data,
                                    subscriptionsData(lotItemsResult.data),
                                    filters.size,
                                    searchCriteria,
                                    lotItemsResult.loading, null)
                        } catch (e: Exception) {
                            LoadResult(lotItemsResult.data,
                                    null,
                                    filters.size,
                                    searchCriteria,
                                    lotItemsResult.loading, e)
                        }
                    }
            )
                    .onErrorReturn { LoadResult(null, null,0, null, false, it) }
                    .startWith(LoadResult(null, null,0, null, true, null))
        }
    }

    /**
     * One event gives (null, true, null) and then either (url, false, null) or (null, false,
     * error). Because onErrorReturn sits inside flatMap, a failed URL request does not end the
     * event stream.
     */
    private val startPurchaseFlow = ObservableTransformer<LotListEvent.StartPurchaseFlow, StartPurchaseFlowResult> {
        it.flatMap { event ->
            searchController.getQuickPurchaseUrl(event.quotedLot)
                    .toObservable()
                    .map { StartPurchaseFlowResult(it, false, null) }
                    .onErrorReturn { StartPurchaseFlowResult(null, false, it) }
                    .startWith(StartPurchaseFlowResult(null, true, null))
        }
    }

    /**
     * handleResult turns this result into purchaseUrl = null, so later models stop carrying the
     * URL that was already handled.
     */
    private val purchaseFlowManaged = ObservableTransformer<LotListEvent.PurchaseFlowManaged, PurchaseFlowManagedResult> {
        it.map { PurchaseFlowManagedResult() }
    }

        /**
         * The new criteria reach the screen only through searchCriteriaObservable in a running
         * load stream. The emitted plain Result falls into handleResult's else branch.
         */
        private val dailySearchChanged = ObservableTransformer<LotListEvent.DailySearchChanged, Result> { evt ->
        evt.doOnNext { event ->
            searchController.updateSearchCriteria(SearchCriteria.DailySearchCriteria(
                    event.entrance,
                    event.exit,
                    event.vehicleSizeType))
        }.map {
            // Through the else branch, this sets loading to false and clears any error.
            Result(false, null)
        }
    }

    private val errorManaged = ObservableTransformer<LotListEvent.ErrorManaged, Result> {
        // Acknowledging an error clears it and sets loading to false via handleResult's else
        // branch.
        it.map { Result(false, null) }
    }


    /**
     * Returns true only when daily criteria and a non-null quote were passed to
     * checkoutController. A monthly search posts StartPurchaseFlow and still returns false, and
     * null criteria or a null quote do nothing.
     */
    fun initiateCheckout(quotedLot: QuotedLot): Boolean {
        val searchCriteria = currentUIModel?.searchCriteria
        when (searchCriteria) {
            is SearchCriteria.MonthlySearchCriteria -> postEvent(LotListEvent.StartPurchaseFlow(quotedLot))
            is SearchCriteria.DailySearchCriteria -> quotedLot.quote?.let {
                checkoutController.initProcess(quotedLot.lot, it, searchCriteria)
                return true
            }
            else -> {}
        }
        return false
    }

    /**
     * Blocks the calling thread on the lot details request, and errors from blockingGet reach the
     * caller. The check is a substring test on the features' string form.
     */
    fun isGooglePayEnabled(locationCode: String): Boolean {
        return networkAPI.getLotDetails(locationCode)
                .blockingGet().features.toString()
                .contains("Google")
    }





    /**
     * copy keeps every field the result does not set. A LoadResult replaces all six load fields,
     * so the initial (null, null, 0, null, true, null) clears the list and criteria while loading.
     */
    override fun handleResult(previousUIModel: LotListUIModel, result: Result): LotListUIModel {
        return when (result) {
            is LoadResult -> previousUIModel.copy(
                    list = result.list,
                    subscriptionsData = result.subscriptionsData,
                    filterCount = result.filterCount,
                    searchCriteria = result.searchCriteria,
                    loading = result.loading,
                    error = result.error)
            is StartPurchaseFlowResult -> previousUIModel.copy(
                    error = result.error,
                    creatingPurchaseOrder = result.loading,
                    purchaseUrl = result.url)
            is PurchaseFlowManagedResult -> previousUIModel.copy(
                    purchaseUrl = null)

            else -> previousUIModel.copy(
                    loading = result.loading,
                    error = result.error
            )
        }
    }
    /**
     * Carries one combination of lots, subscriptions, filter count and criteria. The error is set
     * when the subscriptions fetch failed.
     */
    class LoadResult(val list: List<QuotedLot>?,
                     val subscriptionsData: SubscriptionsMapResponse?,
                     val filterCount: Int,
                     val searchCriteria: SearchCriteria?,
                     loading: Boolean,
                     error: Throwable?) : Result(loading, error)

    class StartPurchaseFlowResult(val url: String?,
                                  loading: Boolean,
                                  error: Throwable?) : Result(loading, error)

    /**
     * Has no data. Only its type matters, in handleResult.
     */
    class PurchaseFlowManagedResult : Result(false, null)

    // Requests the active public subscriptions for the lots' location codes as of today
    private fun subscriptionsData(data: List<QuotedLot>?): SubscriptionsMapResponse?{
        /**
         * SimpleDateFormat uses the default time zone, so "today" is the device's local date.
         */
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(Date())
        /**
         * A null list returns null with no request. An empty list still sends a query with no
         * location codes.
         */
        return data?.let{
            val locationCodes = mutableListOf<String>()
            for (i in data) locationCodes.add(i.lot.locationCode)
            val subscriptionQuery = SubscriptionsQuery(
                locationCodes,
                "Active Sell",
                currentDate,
                "Public"
            )
            // This return exits subscriptionsData itself, not just the let block. blockingGet
            // waits for the response and throws if the request fails.
            return searchController.getSubscriptionsForMap(SubscriptionsQueryBody(subscriptionQuery)).blockingGet()
        }
    }
}
