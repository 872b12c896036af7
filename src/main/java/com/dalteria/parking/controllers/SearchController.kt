/*
 * Keeps the parking map search state and turns it into streams the UI can observe: search
 * criteria, visible-bounds lots, quoted lots, filters, place suggestions, map center and device
 * location. Each piece of state lives in a BehaviorSubject. updateBounds fetches lots into
 * boundsResultSubject. setupSearchStream combines those lots with the current criteria, requests
 * quotes for uncached lots in batches, and publishes the merged results that lotsObservable
 * filters. Typed text goes first to an Algolia index and falls back to Google Places autocomplete,
 * and a chosen suggestion moves the center stream. Purchase URLs are built from the current
 * criteria, either through wrapperAPI cart creation or from a quote's source data.
 */
package com.dalteria.parking.controllers

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import com.algolia.search.saas.Client
import com.algolia.search.saas.Index
import com.algolia.search.saas.Query
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.places.AutocompleteFilter
import com.google.android.gms.location.places.Place
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.tasks.Task
import com.google.common.base.Optional
import com.dalteria.parking.R
import com.dalteria.parking.exceptions.NoQuickPurchaseException
import com.dalteria.parking.extensions.isPlayServicesAvailable
import com.dalteria.parking.extensions.sanitize
import com.dalteria.parking.extensions.toString
import com.dalteria.parking.model.dto.CityPreferenceParams
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.InitCartRequest
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.SearchCriteria.DailySearchCriteria
import com.dalteria.parking.model.internal.SearchCriteria.MonthlySearchCriteria
import com.dalteria.parking.model.internal.Suggestion
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI
import com.dalteria.parking.results.SingleResult
import com.dalteria.parking.utils.FormatHelper
import com.dalteria.parking.utils.LotFilterHelper
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import org.json.JSONArray
import org.json.JSONObject
import pub.devrel.easypermissions.EasyPermissions
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ConcurrentHashMap

/**
 * Search state is held in RxJava BehaviorSubjects, so each new subscriber gets the latest value at
 * once. Lots and quotes come from networkAPI, and carts are created through wrapperAPI.
 */
class SearchController(
    private val networkAPI: NetworkAPI,
    private val wrapperAPI: WrapperAPI,
    private val context: Context
) {
    companion object {
        /**
         * Largest number of lots sent in one quotes request by setupSearchStream; for example, 45
         * uncached lots become requests of 20, 20 and 5 lots.
         */
        private const val QUOTES_WINDOW_MAX_SIZE: Int = 20
        /**
         * Country code used when geocoding the last known location yields nothing or throws.
         */
        private const val DEFAULT_COUNTRY_CODE = "us"

        private val DAILY_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
            DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss Z")

    }

    /**
     * Each disposable is kept so that starting a new lot fetch, suggestion lookup or quotes stream
     * can cancel the previous one first.
     */
    private var boundsResultDisposable: Disposable? = null

    private var predictionDisposable: Disposable? = null

    private var searchResultsDisposable: Disposable? = null

    /**
     * Latest lot-fetch state for the visible bounds, as loading, data or error. updateBounds and
     * resetSearch write it, and setupSearchStream reads it.
     */
    private val boundsResultSubject: BehaviorSubject<SingleResult<List<Lot>>> =
        BehaviorSubject.create()

    /**
     * Created empty, but init fills it with a two-hour daily criteria, so it holds a value from
     * the end of construction onward.
     */
    private val searchCriteriaSubject: BehaviorSubject<SearchCriteria> = BehaviorSubject.create()

    /**
     * Quoted lots published by setupSearchStream and reset by resetSearch; lotsObservable applies
     * the filters on top of these results.
     */
    private var searchResultsSubject: BehaviorSubject<SingleResult<List<QuotedLot>>> =
        BehaviorSubject.create()

    /**
     * Starts as an empty list so lotsObservable's combineLatest can emit before any filter exists.
     * addFilter and removeFilter mutate this same list instance and emit it again.
     */
    private val filtersSubject: BehaviorSubject<MutableList<LotFilter>> =
        BehaviorSubject.createDefault(ArrayList())

    /**
     * Daily quotes keyed by location code. Both setupSearchStream and dailyQuotesTransformer fill
     * it, and every criteria change clears it, because a quote depends on the start, end and
     * vehicle size.
     */
    private val dailyQuotesCache: ConcurrentHashMap<String, List<Quote>> = ConcurrentHashMap()

    /**
     * Defaults to an empty list, so predictionsStream emits an empty list to a new subscriber
     * before any search has run.
     */
    private val suggestionsSubject: BehaviorSubject<List<Suggestion>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * Map center, moved by the device location and by selected suggestions; currentLocationSubject
     * below only follows the device.
     */
    private val centerSubject = BehaviorSubject.create<LatLng>()

    private val currentLocationSubject = BehaviorSubject.create<LatLng>()

    /**
     * Lazy, so the location client is created only on its first use.
     */
    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    private val geoDataClient by lazy { Places.getGeoDataClient(context) }

    /**
     * Places predictions are requested once per country with these two filters, and
     * getSuggestionsFromPlaces merges the results.
     */
    private val autocompleteFilterUs = AutocompleteFilter.Builder().setCountry("us").build()

    private val autocompleteFilterCa = AutocompleteFilter.Builder().setCountry("ca").build()



    /**
     * The Algolia index is built on the first suggestion search; the app id and key come from
     * string resources.
     */
    private val index: Index by lazy {
        Client(
            context.getString(R.string.algolia_app_id),
            context.getString(R.string.algolia_api_key)
        ).apply {
            // When this system property is set, its comma-separated value replaces the client's
            // host list; for example, "a,b" gives two hosts.
            System.getProperty("dalteria.algolia.hosts")?.let { setHosts(*it.split(",").toTypedArray()) }
        }.initIndex(
            if ("production".equals(
                    other = "production",
                    ignoreCase = true
                )
            ) "prod_unified" else "dev_unified"
        )
    }

    /**
     * Starts with daily criteria from the sanitized current time to two hours later. resetSearch
     * then empties the lot and quote results and tries to center the map on the device.
     */
    init {
        val entry = DateTime.now().sanitize()
        val exit = entry.plusHours(2)
        updateSearchCriteria(
            DailySearchCriteria(
                start = entry,
                end = exit,
                vehicleSizeType = VehicleSizeType.NONE
            )
        )
        resetSearch()
    }

    /**
     * Returns networkAPI's lot details directly, without the loading and error wrapping that
     * getLotDetails adds.
     */
    fun cicoGetLotDetails(lotId: String) = networkAPI.getLotDetails(lotId)

    fun getSubscriptions(
        subscriptionsQueryBody: SubscriptionsQueryBody
    ): Single<SubscriptionsGetAllResponse> {
        return networkAPI.getSubscriptions(subscriptionsQueryBody)
    }

    fun getSubscriptionsForMap(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsMapResponse> {
        return networkAPI.getSubscriptionsForMap(subscriptionsQueryBody)
    }

    /**
     * Appends to the list the subject already holds and re-emits that same instance, so
     * lotsObservable filters again. Adding an equal filter twice stores it twice.
     */
    fun addFilter(filter: LotFilter) {
        val filters: MutableList<LotFilter> = filtersSubject.value ?: ArrayList()

        filters.add(filter)

        filtersSubject.onNext(filters)
    }

    /**
     * When the subject holds no list, the method returns without emitting. Otherwise only the
     * first equal element is removed, and the list is emitted even if nothing matched.
     */
    fun removeFilter(filter: LotFilter) {
        val filters: MutableList<LotFilter> = filtersSubject.value ?: return

        filters.remove(filter)

        filtersSubject.onNext(filters)
    }

    /**
     * Maps each location code to its daily quote list. Without an access code, a cached list is
     * served when present. Otherwise the code is requested alone, and the first returned quote
     * becomes a single Quote whose description is the criteria period formatted by the
     * toString(context) extension.
     */
    private fun dailyQuotesTransformer(
        dailySearchCriteria: DailySearchCriteria,
        accessCode: String? = null
    ): ObservableTransformer<String, List<Quote>> {
        return ObservableTransformer { upstream ->
            upstream.flatMap { locationCode: String ->
                // Quotes fetched with an access code are never read from or written to the cache
                val cachedQuotes: List<Quote>? =
                    if (accessCode == null) dailyQuotesCache[locationCode] else null

                (cachedQuotes?.let { Single.just(it) }
                    ?: this@SearchController
                        .networkAPI
                        .getQuotes(
                            locationCodes = listOf(locationCode),
                            start = dailySearchCriteria.start,
                            end = dailySearchCriteria.end,
                            vehicleSizeType = dailySearchCriteria.vehicleSizeType,
                            accessCode = accessCode
                        )
                        .map {
                            // Only the first quote of the response is used. An empty response
                            // yields an empty list, and without an access code that empty list is
                            // cached as well, so later lookups for this code make no request.
                            it.firstOrNull()?.let {
                                val formattedDaily = Period(
                                    dailySearchCriteria.start,
                                    dailySearchCriteria.end
                                ).toString(
                                    context
                                ).toString()
                                // Both prices come from the same totalAmount: priceDisplayPrecise
                                // uses formatPriceShort's default, and priceDisplay passes false.
                                listOf<Quote>(
                                    Quote(
                                        description = formattedDaily,
                                        priceDisplayPrecise = FormatHelper.formatPriceShort(it.totalAmount),
                                        priceDisplay = FormatHelper.formatPriceShort(it.totalAmount, false),
                                        sourceData = it.rateId,
                                        eventId = it.eventId,
                                        accessCodeError = it.accessCodeError,
                                        name = ""
                                    )
                                )
                            } ?: emptyList()
                        }
                        .doOnSuccess {
                            if (accessCode == null) {
                                dailyQuotesCache[locationCode] = it
                            }
                        }).toObservable()
            }
        }
    }

    /**
     * Searches the index synchronously for up to 30 hits and keeps at most 10 suggestions. An
     * exception from the search becomes an empty JSON object, which means no hits. A parsing
     * exception makes the whole Single return an empty list.
     */
    private fun getSuggestionsFromIndexResponse(filterText: String): Single<List<Suggestion>> {
        return Single.fromCallable {
            try {
                val query: Query = Query(filterText).setHitsPerPage(30)
                // searchSync blocks the thread that subscribes; updateSearchResults subscribes on
                // Schedulers.io().
                index.searchSync(query)
            } catch (e: Exception) {
                e.printStackTrace()
                JSONObject()
            }
        }.map {
            val suggestions = mutableListOf<Suggestion>()
            val hits = it.optJSONArray("hits")

            hits?.let { h: JSONArray ->
                for (i in 0 until h.length()) {
                    h.optJSONObject(i)?.let { hit: JSONObject ->
                        val type: String = hit.getString("type")
                        val city: String = hit.getString("city")
                        val address: String = hit.getString("address")
                        val name: String = hit.getString("name")
                        // A hit without _geoloc is placed at latitude 0, longitude 0.
                        val geoloc: Pair<Double, Double> = hit.optJSONObject("_geoloc")?.let { position ->
                            Pair(position.getDouble("lat"), position.getDouble("lng"))
                        } ?: Pair(0.toDouble(), 0.toDouble())
                        val (lat, lng) = geoloc

                        // Only city, attraction and neighborhood hits get combined text; for
                        // example, name "Downtown", blank address and city "Boston" give
                        // "Downtown, Boston". Other hit types fall back to the bare name, and they
                        // are dropped when that name is blank.
                        val displayValue: String = when (type) {
                            "city", "attraction", "neighborhood" ->
                                "$name${if (address.isNotBlank()) ", $address" else ""}${if (city.isNotBlank()) ", $city" else ""}"
                            else ->
                                ""
                        }

                        if(displayValue.isNotBlank() ) {
                            suggestions.add(Suggestion(displayValue, LatLng(lat, lng)))
                        } else {
                            if(name.isNotBlank()) {
                                suggestions.add(Suggestion(name, LatLng(lat, lng)))
                            }
                        }
                    }
                }
            }
            // The cap of 10 applies after blank hits are dropped, so the 10 can come from anywhere
            // in the 30 hits.
            suggestions.take(10)
        }.onErrorReturnItem(emptyList())
    }

    /**
     * Requests autocomplete predictions twice, once limited to the US and once to Canada, and zips
     * them with the device's country code. If either request or the country lookup fails, the
     * whole Single fails, and updateSearchResults turns that into an empty list.
     */
    private fun getSuggestionsFromPlaces(filterText: String): Single<List<Suggestion>> {
        return Single.create<List<Suggestion>> { observer: SingleEmitter<List<Suggestion>> ->
            geoDataClient.getAutocompletePredictions(filterText, null, autocompleteFilterUs)
                .addOnSuccessListener { predictions ->
                    observer.onSuccess(predictions.map { prediction ->
                        Suggestion(
                            prediction.getFullText(null).toString(),
                            placesId = prediction.placeId
                        )
                    })

                    // The prediction buffer is released only after its items have been read into
                    // Suggestions in the map above.
                    predictions.release()
                }
                .addOnFailureListener { observer.onError(it) }
        }.zipWith(
            SingleSource<List<Suggestion>> { observer ->
                geoDataClient.getAutocompletePredictions(filterText, null, autocompleteFilterCa)
                    .addOnSuccessListener { predictions ->
                        observer.onSuccess(predictions.map { prediction ->
                            Suggestion(
                                prediction.getFullText(null).toString(),
                                placesId = prediction.placeId
                            )
                        })
                        predictions.release()
                    }
                    .addOnFailureListener { observer.onError(it) }
            }
        ).zipWith(
            getPrimaryCountryCode()
        ).map { (pair, code) ->
            val (us, ca) = pair
            // Suggestions of the device's own country come first
            (if (code == "ca") {
                ca.plus(us)
            } else {
                // Any code other than "ca", including the default "us", puts US predictions first.
                // For example, 3 Canadian and 12 US predictions with code "ca" give the 3 Canadian
                // ones and then the first 7 US ones.
                us.plus(ca)
            }).take(10)
        }
    }

    /**
     * Looks up one place by id and emits the first entry of the response, or an error when that
     * entry is null.
     */
    private fun getPlace(placeId: String): Single<Place> {
        return Single.create { observer: SingleEmitter<Place> ->
            geoDataClient.getPlaceById(placeId).addOnSuccessListener { places ->
                places.get(0)?.let { place ->
                    observer.onSuccess(place)
                } ?: observer.onError(Exception("No place found"))

                places.release()
            }.addOnFailureListener { observer.onError(it) }
        }
    }

    /**
     * Gets a lowercase country code for the device's last known location through Geocoder. It ends
     * in an error only when Play services are unavailable; any failure inside the lookup falls
     * back to DEFAULT_COUNTRY_CODE.
     */
    private fun getPrimaryCountryCode(): Single<String> {
        return Single.create { observer: SingleEmitter<String> ->
            if (context.isPlayServicesAvailable()) {
                // This executor hands the listener to Schedulers.io(), so the blocking Geocoder
                // call runs off the main thread.
                fusedLocationClient.lastLocation.addOnSuccessListener(Executor { Schedulers.io().scheduleDirect(it) }) { location: Location? ->
                    var countryCode: String? = null
                    try {
                        // A null location makes the non-null assertion throw, and an empty
                        // geocoder result makes get(0) throw. The catch below turns both cases
                        // into the default code.
                        countryCode = Geocoder(
                            context,
                            Locale.getDefault()
                        ).getFromLocation(location!!.latitude, location.longitude, 1)?.get(0)
                            ?.countryCode?.lowercase()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    observer.onSuccess(countryCode ?: DEFAULT_COUNTRY_CODE)
                }
            } else {
                observer.onError(RuntimeException("LocationServices.API is not available on this device"))
            }
        }
    }

    /**
     * Emits a loading result first, then one data or error result; a failure becomes an error
     * result instead of ending the stream with an error.
     */
    fun getLotDetails(lotId: String): Observable<SingleResult<LotDetail>> {
        return networkAPI
            .getLotDetails(lotId)
            .toObservable()
            .map { SingleResult(data = it, loading = false, error = null) }
            .onErrorReturn { SingleResult<LotDetail>(data = null, loading = false, error = it) }
            .startWith(Observable.just(SingleResult<LotDetail>(data = null, loading = true, error = null)))
    }

    /**
     * Turns each batch of lots into quoted lots according to the criteria kind. Daily criteria
     * make one getQuotes call per batch and match the quotes back by location code, so a lot with
     * no returned quote is left out of that batch's result. Monthly criteria make no request.
     */
    private fun getLotItemTransformer(searchCriteria: SearchCriteria): ObservableTransformer<List<Lot>, List<QuotedLot>> {
        return ObservableTransformer { upStream ->
            when (searchCriteria) {
                is DailySearchCriteria ->
                    upStream.flatMapSingle<List<QuotedLot>> { lots ->
                        val lotsHash = mapOf(*lots.map { lot -> lot.locationCode to lot }.toTypedArray())
                        networkAPI.getQuotes(
                            lots.map { it.locationCode },
                            searchCriteria.start,
                            searchCriteria.end,
                            searchCriteria.vehicleSizeType,
                            null
                        ).map { quotes ->
                            val quotedLots = mutableListOf<QuotedLot>()
                            // A quote whose location code is not in this batch is ignored.
                            for (quote in quotes) {
                                lotsHash[quote.locationCode]?.let { lot: Lot ->
                                    val daily = Period(searchCriteria.start, searchCriteria.end).toString(context).toString()
                                    val dailyQuote: Quote = Quote(
                                        description = daily,
                                        priceDisplayPrecise = FormatHelper.formatPriceShort(quote.totalAmount),
                                        priceDisplay = FormatHelper.formatPriceShort(quote.totalAmount, false),
                                        sourceData = quote.rateId,
                                        eventId = quote.eventId,
                                        name = ""
                                    )
                                    quotedLots.add(QuotedLot(lot = lot, quote = dailyQuote))
                                }
                            }
                            quotedLots
                        }
                    }
                is MonthlySearchCriteria -> {
                    // All incoming batches are flattened and collected with toList, so monthly
                    // criteria emit one list only after the upstream completes.
                    upStream.flatMapIterable { it }
                        .map {
                            // A lot without lowestMonthlyRate still appears in the result, paired
                            // with a null quote.
                            it.lowestMonthlyRate?.let { rate ->
                                QuotedLot(
                                    it,
                                    Quote(
                                        description = "",
                                        priceDisplayPrecise =  it.monthlyRatesText,
                                        priceDisplay = FormatHelper.formatPriceShort(rate),
                                        sourceData = it.id,
                                        name = ""
                                    )
                                )
                            } ?: QuotedLot(
                                it,
                                null
                            )
                        }
                        .toList()
                        .toObservable()
                }
            }
        }
    }

    /**
     * Wrapped in Optional because RxJava 2 subjects reject null items; an absent value clears the
     * access code that getQuotes uses.
     */
    fun updateAccessCode(accessCode: String?) {
        accessCodeSubject.onNext(Optional.fromNullable(accessCode))
    }

    /**
     * Criteria equal to the current value are ignored, so repeating them neither clears the cache
     * nor restarts the stream. Otherwise the old stream is disposed, the cache is cleared, the new
     * criteria are emitted and the stream is rebuilt, so the rebuilt stream starts with an empty
     * cache.
     */
    fun updateSearchCriteria(searchCriteria: SearchCriteria) {
        if (searchCriteria == searchCriteriaSubject.value) return

        searchResultsDisposable?.dispose()

        // The cache is cleared before the emission, so getQuotes subscribers woken by onNext
        // cannot read quotes for the previous period.
        this@SearchController.dailyQuotesCache.clear()

        searchCriteriaSubject.onNext(searchCriteria)

        setupSearchStream()
    }

    /**
     * Cancels the running lot fetch and quotes stream, then starts a fetch whose loading, data and
     * error results go to boundsResultSubject. The rebuilt search stream therefore first sees the
     * loading state. Request failures arrive as error results, so they never reach the empty error
     * handler.
     */
    fun updateBounds(location: LatLng, bounds: LatLngBounds) {
        boundsResultDisposable?.dispose()

        searchResultsDisposable?.dispose()

        boundsResultDisposable = networkAPI.getLots(location, bounds).toObservable()
            .map { SingleResult(data = it, loading = false, error = null) }
            .onErrorReturn { SingleResult<List<Lot>>(data = null, loading = false, error = it) }
            .startWith(Observable.just(SingleResult<List<Lot>>(data = null, loading = true, error = null)))
            .subscribe({
                boundsResultSubject.onNext(it)
            }, {

            })

        setupSearchStream()
    }

    /**
     * Pairs the latest bounds result with the latest criteria. For a pair with lots, it first
     * emits the lots with their cached quotes, null where none is cached, then emits the merged
     * map after each batch of quotes arrives. A pair without lots passes loading and error through
     * with null data.
     */
    private fun setupSearchStream() {
        searchResultsDisposable = Observable
            .combineLatest(
                this@SearchController.boundsResultSubject,
                this@SearchController.searchCriteriaSubject,
                { boundsResult: SingleResult<List<Lot>>, searchCriteria: SearchCriteria ->
                    Pair(boundsResult, searchCriteria)
                })
            .flatMap {
                val boundsResult = it.first
                val searchCriteria = it.second
                val response = boundsResult.data

                response?.let { lots: List<Lot> ->
                    val cachedQuotes = lots.map { lot ->
                        val quote = dailyQuotesCache[lot.locationCode]?.firstOrNull()
                        QuotedLot(lot, quote)
                    }
                    // Keyed by location code so that batch results replace these placeholder
                    // entries; lots sharing a code collapse into one entry.
                    val quotedLots = cachedQuotes.associateBy { it.lot.locationCode }.toMutableMap()

                    // Sorting by id makes the batches form in the same order for the same set of
                    // lots.
                    val uncachedLots =
                        boundsResult.data?.sortedBy { lot -> lot.id }?.filterNot { lot ->
                            this@SearchController.dailyQuotesCache.containsKey(lot.locationCode)
                        }

                    // Quotes of the uncached lots are requested in windows of QUOTES_WINDOW_MAX_SIZE lots
                    val netResponses: Observable<List<QuotedLot>>? = Observable.fromIterable(uncachedLots)
                        .buffer(QUOTES_WINDOW_MAX_SIZE)
                        .compose(getLotItemTransformer(searchCriteria))

                    // scan emits its seed map first, so the cached list appears twice before the
                    // first batch is merged.
                    netResponses?.scan(quotedLots,
                        { map: MutableMap<String, QuotedLot>, quotes: List<QuotedLot> ->
                            quotes.forEach {
                                map[it.lot.locationCode] = it

                                // Each new quote is written back to the cache, so a later bounds
                                // change over the same lots does not request them again.
                                it.quote?.let { quote ->
                                    this@SearchController.dailyQuotesCache[it.lot.locationCode] =
                                        listOf(quote)
                                }
                            }
                            map
                        })?.map {
                        // Every location code is already a key in the seed map, so the values keep
                        // the order of the original lot list.
                        SingleResult<List<QuotedLot>>(
                            data = it.values.toList(),
                            loading = false,
                            error = null
                        )
                    }?.startWith(
                        Observable.just(
                            SingleResult<List<QuotedLot>>(
                                data = cachedQuotes,
                                loading = false,
                                error = null
                            )
                        )
                    )
                } ?: Observable.just(
                    SingleResult<List<QuotedLot>>(
                        data = null,
                        loading = boundsResult.loading,
                        error = boundsResult.error
                    )
                )
            }
            .onErrorReturn {
                // An error from the quote calls ends this stream with a single error result.
                // updateBounds and updateSearchCriteria each build a new stream afterwards.
                SingleResult<List<QuotedLot>>(
                    data = null,
                    loading = false,
                    error = it
                )
            }
            .subscribe({
                searchResultsSubject.onNext(it)
            }, {

            })
    }

    /**
     * Fails at once when the lot has no quote. Otherwise it takes the latest criteria that the
     * subject replays, builds one URL and stops listening after the first item.
     */
    fun getQuickPurchaseUrl(quotedLot: QuotedLot): Single<String> {
        return if (quotedLot.quote == null) {
            Single.error(IllegalArgumentException("QuotedLot doesn't provide quote information"))
        } else {
            this
                .searchCriteriaObservable()
                .flatMapSingle { searchCriteria: SearchCriteria ->
                    getQuickPurchaseUrl(
                        this,
                        quotedLot,
                        searchCriteria
                    )
                }
                .first("")
        }
    }

    /**
     * Only daily criteria produce a URL. The lot's daily quotes are fetched, the first quote's
     * extended duration can replace the end, and a cart is created for that window with the lot id
     * and the quote's sourceData. For example, a start of 10:00 with extendedDurationMinutes 180
     * gives an end of 13:00, whatever the original end was.
     */
    private fun getQuickPurchaseUrl(
        searchController: SearchController,
        quotedLot: QuotedLot,
        searchCriteria: SearchCriteria
    ): Single<String> {
        if (searchCriteria is DailySearchCriteria) {
            return searchController.networkAPI
                .getDailyQuotes(
                    quotedLot.lot.locationCode,
                    searchCriteria.start,
                    searchCriteria.end,
                    searchCriteria.vehicleSizeType
                )
                .map {
                    // it[0] throws on an empty list, which fails the Single.
                    val dailyQuote = it[0]

                    val end = if (dailyQuote.details.extendedDurationMinutes != null) {
                        searchCriteria.start.plusMinutes(dailyQuote.details.extendedDurationMinutes!!)
                    } else {
                        searchCriteria.end
                    }

                    SearchCriteria.DailySearchCriteria(
                        start = searchCriteria.start,
                        end = end,
                        vehicleSizeType = searchCriteria.vehicleSizeType
                    )
                }
                .flatMap {
                    // A null allowExitWhenClosed is sent to the cart as 0.
                    searchController.wrapperAPI.initCart(
                        InitCartRequest(
                            it.start,
                            it.end,
                            0L,
                            quotedLot.lot.id,
                            quotedLot.quote!!.sourceData,
                            null,
                            null,
                            searchCriteria.vehicleSizeType,
                            quotedLot.lot.allowExitWhenClosed ?: 0
                        )
                    ).map {
                        it.cartUrl
                    }
                }
        }

        return Single.error(
            NoQuickPurchaseException(
                lotId = quotedLot.lot.id,
                locationCode = quotedLot.lot.locationCode,
                message = "Purchase url cannot be retrieved with the ${searchCriteria::class.java} search criteria"
            )
        )
    }


    /**
     * Moves the center only when fine location permission is granted and Play services are
     * available. The suggestions are cleared in every case.
     */
    @SuppressLint("MissingPermission")
    fun resetCenterToCurrentLocation() {
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && context.isPlayServicesAvailable()
        ) {
            val lastLocationTask: Task<Location> = fusedLocationClient.lastLocation

            // A failed task or a null last location leaves the center and the current location
            // unchanged.
            lastLocationTask.addOnCompleteListener { task ->
                (if (task.isSuccessful) task.result else null)?.let {
                    updateCenter(LatLng(it.latitude, it.longitude))
                    updateCurrentLocation(LatLng(it.latitude, it.longitude))
                }
            }
        }

        suggestionsSubject.onNext(emptyList())
    }

    /**
     * Publishes empty, non-loading lot and quote results. The quotes stream stays disposed until
     * updateBounds or updateSearchCriteria rebuilds it.
     */
    fun resetSearch() {
        boundsResultDisposable?.dispose()
        boundsResultSubject.onNext(SingleResult<List<Lot>>(data = null, loading = false, error = null))

        searchResultsDisposable?.dispose()
        searchResultsSubject.onNext(SingleResult<List<QuotedLot>>(data = null, loading = false, error = null))

        resetCenterToCurrentLocation()
    }

    /**
     * With permission, the search waits for the last-location task to complete, but the location
     * itself is not used. Either path ends in updateSearchResults.
     */
    @SuppressLint("MissingPermission")
    fun updateSuggestionCriteria(filterText: String) {
        if (EasyPermissions.hasPermissions(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && context.isPlayServicesAvailable()
        ) {
            fusedLocationClient.lastLocation.addOnCompleteListener { _ ->
                updateSearchResults(filterText)
            }
        } else {
            updateSearchResults(filterText)
        }
    }

    /**
     * Index suggestions carry coordinates and recenter the map at once. Places suggestions need a
     * place lookup first. A suggestion with neither is ignored.
     */
    fun selectSuggestion(suggestion: Suggestion) {
        if (suggestion.latLng != null) {
            updateCenter(suggestion.latLng)
        } else if (suggestion.placesId != null) {
            // A failed place lookup is only printed, and the center stays unchanged.
            getPlace(suggestion.placesId).subscribeBy(onError = { it.printStackTrace() }) { place: Place ->
                updateCenter(place.latLng)
            }
        }
    }

    private fun updateCenter(latLng: LatLng) {
        centerSubject.onNext(latLng)
    }

    private fun updateCurrentLocation(latLng: LatLng) {
        currentLocationSubject.onNext(latLng)
    }

    /**
     * Emits again whenever the criteria or the access code changes, and flatMap lets each new
     * inner stream run alongside the earlier ones. Daily criteria emit a loading result, then
     * quotes from dailyQuotesTransformer, or an empty list with the error. Monthly criteria turn
     * the lot's monthly rates into quotes whose sourceData is the rate url.
     */
    fun getQuotes(lotId: String, locationCode: String): Observable<SingleResult<List<Quote>>> {
        return Observable.combineLatest(searchCriteriaSubject, accessCodeSubject , BiFunction { searchCriteria: SearchCriteria, optionalAccessCode: Optional<String> ->
            Pair(searchCriteria, optionalAccessCode.orNull())
        }).flatMap {
            when (val searchCriteria = it.first) {
                is DailySearchCriteria -> Observable
                    .just(locationCode)
                    .compose(dailyQuotesTransformer(
                        searchCriteria,
                        it.second))
                    .map { SingleResult<List<Quote>>(data = it, loading = false, error = null) }
                    .onErrorReturn { SingleResult<List<Quote>>(data = emptyList(), loading = false, error = it) }
                    .startWith(Observable.just(SingleResult<List<Quote>>(data = null, loading = true, error = null)))
                is MonthlySearchCriteria -> getLotDetails(lotId).map {
                    SingleResult<List<Quote>>(data = it.data?.monthly?.rates?.map { rate ->
                        Quote(
                            description = rate.title.toString(),
                            priceDisplayPrecise = rate.price.toString(),
                            priceDisplay = rate.price.toString(),
                            sourceData = rate.url.toString(),
                            name = ""
                        )
                    }, loading = it.loading, error = it.error)
                }
            }
        }
    }

    /**
     * Resolves the latest criteria. Daily criteria fetch the lot's daily quotes and use the one at
     * selectedQuoteIndex to adjust the end, while monthly criteria pass through unchanged. Monthly
     * criteria then return the quote's sourceData, and any other criteria end in
     * NoQuickPurchaseException.
     */
    fun retrievePurchaseUrl(
        lotId: String,
        locationCode: String,
        quote: Quote,
        selectedQuoteIndex: Int
    ): Single<String> {
        return this.searchCriteriaObservable()
            .flatMapSingle<SearchCriteria> { searchCriteria ->
                when (searchCriteria) {
                    is DailySearchCriteria -> {
                        this.networkAPI
                            .getDailyQuotes(
                                lotId,
                                searchCriteria.start,
                                searchCriteria.end,
                                searchCriteria.vehicleSizeType
                            )
                            .map { dailyQuotes ->
                                val dailyQuote = dailyQuotes[selectedQuoteIndex]

                                val end = if (dailyQuote.details.extendedDurationMinutes != null) {
                                    searchCriteria.start.plusMinutes(dailyQuote.details.extendedDurationMinutes!!)
                                } else {
                                    searchCriteria.end
                                }

                                SearchCriteria.DailySearchCriteria(
                                    start = searchCriteria.start,
                                    end = end,
                                    vehicleSizeType = searchCriteria.vehicleSizeType
                                )
                            }
                    }
                    is MonthlySearchCriteria -> Single.just(searchCriteria)
                }
            }
            .flatMapSingle {
                when (it) {
                    is MonthlySearchCriteria -> {
                        Single.just(quote.sourceData)
                    }
                    else ->
                        Single.error<String>(
                            NoQuickPurchaseException(
                                lotId = lotId,
                                locationCode = locationCode,
                                message = "Purchase url cannot be retrieved with the ${it::class.java} search criteria"
                            )
                        )
                }
            }
            .first("")
    }

    /**
     * Filtering works on a copy of the result list, so the list held by searchResultsSubject is
     * left unchanged. The filters run again whenever the results or the filter list change. A null
     * data value passes through with its loading and error flags.
     */
    fun lotsObservable(): Observable<SingleResult<List<QuotedLot>>> =
        Observable.combineLatest(
            searchResultsSubject,
            filtersSubject,
            { quotedLots: SingleResult<List<QuotedLot>>, filters: MutableList<LotFilter> ->
                val filtered = quotedLots.data?.toMutableList()?.let {
                    val filtersHelper = LotFilterHelper(filters)
                    val iterator: MutableIterator<QuotedLot> = it.iterator()
                    while (iterator.hasNext()) {
                        val lot: QuotedLot = iterator.next()
                        if (!filtersHelper.complies(lot.lot, lot.quote)) {
                            iterator.remove()
                        }
                    }
                    it
                }

                SingleResult<List<QuotedLot>>(
                    data = filtered,
                    loading = quotedLots.loading,
                    error = quotedLots.error
                )
            })

    /**
     * Exposes the filters typed as List, but the emitted instance is the same list that addFilter
     * and removeFilter mutate; filtersObservable below does the same.
     */
    fun lotFiltersObservable(): Observable<List<LotFilter>> =
        filtersSubject
            .map {
                it
            }

    fun filtersObservable(): Observable<List<LotFilter>> =
        filtersSubject.map {
            it
        }

    /**
     * Returned typed as Observable, so callers see no onNext; the two streams below follow the
     * same pattern.
     */
    fun centerStream(): Observable<LatLng> {
        return centerSubject
    }

    fun currentLocationStream(): Observable<LatLng> {
        return currentLocationSubject
    }

    fun predictionsStream(): Observable<List<Suggestion>> {
        return suggestionsSubject
    }

    fun searchCriteriaObservable(): Observable<SearchCriteria> = this.searchCriteriaSubject

    /**
     * Blank text cancels any pending lookup and clears the suggestions. Otherwise the previous
     * lookup is cancelled, so its late results cannot overwrite newer ones. Errors become an empty
     * list, and the work subscribes on io because the index search blocks.
     */
    private fun updateSearchResults(filterText: String) {
        if (filterText.isBlank()) {
            predictionDisposable?.dispose()
            suggestionsSubject.onNext(emptyList())
            return
        }

        predictionDisposable?.dispose()
        // Places predictions are only used when the index has no matches
        predictionDisposable = getSuggestionsFromIndexResponse(filterText)
            .flatMap { suggestions: List<Suggestion> ->
                if (suggestions.isEmpty()) {
                    getSuggestionsFromPlaces(filterText)
                } else {
                    Single.just(suggestions)
                }
            }.doOnError {
                it.printStackTrace()
            }
            .onErrorReturnItem(emptyList())
            .subscribeOn(Schedulers.io())
            .subscribe { suggestionsSubject.onNext(it) }
    }

    /**
     * A failed request returns parameters with all four fields null, not an error.
     */
    fun getCityParams(location: LatLng): Single<CityPreferenceParams> {
        return this.networkAPI.getCityPreferences(location)
            .map { it.parameters }
            .onErrorReturnItem(CityPreferenceParams(null, null, null, null))
    }

    /**
     * The non-null assertion holds after construction, because init always sets the criteria.
     */
    fun getCurrentSearchCriteria(): SearchCriteria {
        return searchCriteriaSubject.value!!
    }

    /**
     * Declared after the init block, and Kotlin initializes properties in order, so this subject
     * is still null while init runs. The absent default lets getQuotes' combineLatest emit without
     * an access code.
     */
    private var accessCodeSubject: BehaviorSubject<Optional<String>> = BehaviorSubject.createDefault(Optional.absent())
}
