/*
 * Implements NetworkAPI on Retrofit. Most calls go through one ServiceAPI proxy, built lazily on
 * the injected OkHttpClient and BuildConfig.API_BASE_URL, while Passport payment and subscription
 * calls build a fresh client and proxy each time they run. Many methods forward their arguments
 * unchanged, but some reshape them first: they format DateTimes with the patterns at the top of
 * the file, join id lists with commas, append ".json" to deep links or build form bodies. Some
 * also reshape results with map, either unwrapping a field or turning an unsuccessful quote
 * response into an error. Every Retrofit instance registers the scalars converter before Gson and
 * uses RxCallAdapterWrapperFactory.
 */
package com.dalteria.parking.network.retrofit

import android.util.Log
import com.dalteria.parking.BuildConfig
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.dalteria.parking.model.dto.ActiveFutureOrdersResponse
import com.dalteria.parking.model.dto.CityPreferencesResponse
import com.dalteria.parking.model.dto.DailyQuote
import com.dalteria.parking.model.dto.FaqsMain
import com.dalteria.parking.model.dto.GetLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportSessionsResponse
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.MobileSettingsResponse
import com.dalteria.parking.model.dto.MonthlyAccountRequest
import com.dalteria.parking.model.dto.MonthlyAccountResponse
import com.dalteria.parking.model.dto.MonthlyGarageInfo
import com.dalteria.parking.model.dto.OnDemandOrdersResponse
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.dto.PassportCheckoutBody
import com.dalteria.parking.model.dto.PassportCheckoutResponse
import com.dalteria.parking.model.dto.PassportCheckoutTokenResponse
import com.dalteria.parking.model.dto.PassportQuoteBody
import com.dalteria.parking.model.dto.PassportQuoteResponse
import com.dalteria.parking.model.dto.PreferredCardsResponse
import com.dalteria.parking.model.dto.Promotion
import com.dalteria.parking.model.dto.ProsQuote
import com.dalteria.parking.model.dto.ProsSearchResponse
import com.dalteria.parking.model.dto.RTDResponse
import com.dalteria.parking.model.dto.ResultCoupon
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.Voucher
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.dto.passport.PassportLotResponse
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.SPLogger
import com.datadog.android.DatadogInterceptor
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Puts double hyphens instead of colons between hour, minute and second, so 14:05:09 prints as
 * "T14--05--09"; the string is written in the DateTime's own zone and carries no offset.
 */
val DAILY_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH--mm--ss")

/**
 * The "ZZ" pattern writes the zone offset with a colon, such as "+01:00", after whole seconds.
 */
val PROS_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")

/**
 * Keeps minute precision only, so the seconds and the offset of the DateTime are dropped when
 * getQuotes formats its start and end.
 */
val PROS_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")

/**
 * The injected OkHttpClient backs only the main proxy; the passport and subscription proxies use
 * clients built here, which share none of its settings. The Gson instance is shared by every
 * proxy.
 */
class RetrofitNetworkAPI(okHttpClient: OkHttpClient, val gson: Gson) : NetworkAPI {

    // Is built on first use and then reused by every plain call. Retrofit tries converter
    // factories in the order they were added, so String bodies are read as raw text by the scalars
    // converter before Gson would try to parse them as JSON.
    private val serviceAPI: ServiceAPI by lazy {
        Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(BuildConfig.API_BASE_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
            .build()
            .create(ServiceAPI::class.java)
    }

    // Builds a one-off proxy whose requests carry the payment access token from the given checkout
    // response. It starts from a new OkHttpClient.Builder, so nothing configured on the injected
    // client applies.
    fun generatePassportCheckoutAPI(auth: PassportCheckoutResponse): ServiceAPI {
        val okHttpBuilder =
                OkHttpClient.Builder().addInterceptor(DatadogInterceptor()).addNetworkInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // The network interceptor runs for each request actually sent, redirects
                        // and retries included, and appends the JSON content type and the bearer
                        // token taken from auth.
                        val headers = chain.request().newBuilder().addHeader("Content-Type", "application/json")
                                .addHeader("Authorization", "Bearer ${auth.paymentAccessToken}")
                                .build()
                        return chain.proceed(headers)
                    }
                })

        // Connect, read and write each get 60 seconds, twice the limit of the subscriptions client
        // below.
        okHttpBuilder.connectTimeout(60, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(60, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(60, TimeUnit.SECONDS)

        // Uses a different OkHttpClient per request.
        val passportClient = okHttpBuilder.build()
        // Reading value just after declaring the Lazy builds the proxy at once, so every call to
        // this method returns a new proxy bound to its own new client.
        val passportService: Lazy<ServiceAPI> = lazy {
            Retrofit.Builder()
                    .client(passportClient)
                    .baseUrl("http://localhost/")
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
                    .build().create(ServiceAPI::class.java)
        }
        return passportService.value
    }

    // Builds a fresh proxy against BuildConfig.PRODUCTS_API_URL that adds only a JSON content type
    // and no authorization header.
    fun generateSubscritionsAPI(): ServiceAPI {
        val okHttpBuilder =
                OkHttpClient.Builder().addInterceptor(DatadogInterceptor()).addNetworkInterceptor(object : Interceptor {
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val headers = chain.request().newBuilder().addHeader("Content-Type", "application/json")
                                .build()
                        return chain.proceed(headers)
                    }
                })

        // Subscription calls wait at most 30 seconds for each of connect, read and write.
        okHttpBuilder.connectTimeout(30, TimeUnit.SECONDS)
        okHttpBuilder.readTimeout(30, TimeUnit.SECONDS)
        okHttpBuilder.writeTimeout(30, TimeUnit.SECONDS)

        // Logs the headers and full bodies of every request and response through SPLogger. As an
        // application interceptor added after the Datadog one, it runs inside it and logs the
        // request before the network interceptor appends Content-Type.
        okHttpBuilder.addInterceptor(
                HttpLoggingInterceptor(SPLogger()).apply {
                    level = HttpLoggingInterceptor.Level.BODY
                }
        )

        // Uses a different OkHttpClient per request.
        val subscriptionsClient = okHttpBuilder.build()
        // As in the passport builder, reading value at once means each subscription call pays for
        // a new client and proxy.
        val subcriptionsService: Lazy<ServiceAPI> = lazy {
            Retrofit.Builder()
                    .client(subscriptionsClient)
                    .baseUrl(BuildConfig.PRODUCTS_API_URL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
                    .build().create(ServiceAPI::class.java)
        }
        return subcriptionsService.value
    }

    // Formats both bounds with the double-hyphen pattern and passes the access code through even
    // when it is null. The map returns the products list itself, after copying the response-level
    // hasProductWithAccessCode flag onto every product in place; an empty list comes back empty
    // and the flag is then never read.
    override fun getDailyQuotes(
            lotId: String,
            start: DateTime,
            end: DateTime,
            vehicleSizeType: VehicleSizeType,
            accessCode: String?
    ): Single<List<DailyQuote>> {
        return serviceAPI.getDailyQuotes(lotId, start.toString(DAILY_QUOTE_DATE_TIME_FORMAT), end.toString(DAILY_QUOTE_DATE_TIME_FORMAT),
                vehicleSizeType.toInt(), accessCode).map { results -> results.products.apply {
            forEach { product -> product.hasProductWithAccessCode = results.flags.hasProductWithAccessCode }
        } }
    }

    override fun getPromotions(currentLocation: LatLng): Single<List<Promotion>> {
        return serviceAPI.getPromotions(currentLocation.latitude, currentLocation.longitude).map { promotions -> promotions }
    }

    override fun getFaqs(): Single<FaqsMain> {
        return serviceAPI.getFaqs()
    }

    // Unwraps the lot field, so callers see only the LotDetail.
    override fun getLotDetails(lotId: String): Single<LotDetail> {
        return serviceAPI.getLotDetails(lotId).map { detailsResponse -> detailsResponse.lot }
    }

    // Sends the current position first, then the northeast corner and then the southwest corner of
    // the bounds, each as latitude followed by longitude, and returns the response's lot field.
    override fun getLots(currentLocation: LatLng, bounds: LatLngBounds): Single<List<Lot>> {
        return serviceAPI.getLotsByBounds(currentLocation.latitude, currentLocation.longitude,
                bounds.northeast.latitude, bounds.northeast.longitude, bounds.southwest.latitude, bounds.southwest.longitude).map { detailsResponse -> detailsResponse.lot }
    }

    // Logs the raw deep link under the tag "Debug", then appends ".json" to it, so "abc" is
    // requested as "abc.json".
    override fun getLotDetailsByDeepLink(deepLink: String): Single<GetLotDetailsResponse> {
        Log.d("Debug", "$deepLink")
        return serviceAPI.getLotDetailsByDeepLink("$deepLink.json")
    }

    // Joins the codes with commas, so ["A", "B"] is sent as "A,B". A non-null access code selects
    // the ServiceAPI overload that takes it; a null one calls the overload without it.
    override fun getQuotes(
            locationCodes: List<String>,
            start: DateTime,
            end: DateTime,
            vehicleSizeType: VehicleSizeType,
            accessCode: String?
    ): Single<List<ProsQuote>> {
        val locationCodesJoined = locationCodes.joinToString(",")
        val quoteSingle: Single<ProsSearchResponse> = accessCode?.let {
            serviceAPI.getQuotes(
                    locationCodesJoined,
                    start.toString(PROS_QUOTE_DATE_TIME_FORMAT),
                    end.toString(PROS_QUOTE_DATE_TIME_FORMAT),
                    vehicleSizeType, it
            )
        } ?: run {
            serviceAPI.getQuotes(
                    locationCodesJoined,
                    start.toString(PROS_QUOTE_DATE_TIME_FORMAT),
                    end.toString(PROS_QUOTE_DATE_TIME_FORMAT),
                    vehicleSizeType
            )
        }

        // A success flag of true yields the quote list; false makes map throw, which reaches
        // subscribers as an IllegalStateException through onError instead of a value.
        return quoteSingle.map { response ->
            when (response.success) {
                true -> response.response
                false -> throw IllegalStateException("An error has occurred while getting quotes")
            }
        }
    }

    override fun getOrder(token: String): Single<Order> {
        return serviceAPI.getOrder(token)
    }

    override fun getVoucher(token: String): Single<Voucher> {
        return serviceAPI.getVoucher(token)
    }

    override fun getMobileSettings(): Single<MobileSettingsResponse> {
        return serviceAPI.getMobileSettings()
    }

    override fun getAccountOrderDetails(order: String): Single<ODOrderSession> {
        return serviceAPI.getAccountOrderDetails(order)
    }

    override fun getParkingLotsByCode(parkingLot: String): Single<MonthlyGarageInfo> {
        return serviceAPI.getParkingLotsByCode(parkingLot)
    }

    // Wraps the bare account string in an AccountEntry nested inside a MonthlyAccountRequest
    // before posting it.
    override fun postMonthlyAccount(account: String): Single<MonthlyAccountResponse> {
        val monthlyAccountRequest = MonthlyAccountRequest(MonthlyAccountRequest.AccountEntry(account))
        return serviceAPI.postMonthlyAccount(monthlyAccountRequest).map { monthlyResponse -> monthlyResponse }
    }

    override fun postTransientPreferredCard(
            deviceId: String,
            firstName: String,
            lastName: String,
            email: String,
            phone: String
    ): Single<PreferredCardsResponse> {
        // Builds a form-encoded body with the platform fixed to "android"; "preferred" and the
        // device id are passed to ServiceAPI separately from this body.
        val bodyBuilder = FormBody.Builder()
                .add("first_name", firstName)
                .add("last_name", lastName)
                .add("email", email)
                .add("platform", "android")

        // Sends phone only when it holds something other than whitespace, so an empty or blank
        // value leaves the field out of the form entirely.
        if (!phone.isBlank())
            bodyBuilder.add("phone", phone)
        val body = bodyBuilder.build()
        return serviceAPI.postPreferredCard("preferred", deviceId, body)
                .map { response -> response }
    }

    // Transient and monthly lookups share one ServiceAPI call and differ only in the "preferred"
    // or "monthly-preferred" string passed first.
    override fun getTransientPreferredCard(account: String): Single<PreferredCardsResponse> {
        return serviceAPI.getPreferredCard("preferred", account)

    }

    override fun getMonthlyPreferredCard(account: String): Single<PreferredCardsResponse> {
        return serviceAPI.getPreferredCard("monthly-preferred", account)
    }

    override fun reportIssue(
            appVersion: String,
            comment: String,
            deviceID: String,
            email: String,
            issue: String,
            operatingSystem: String,
            type: String,
            name: String,
            phone: String,
            city: String,
            location: String,
            voucher: String
    ): Single<String> {
        // All twelve arguments are strings passed by position, so their order must match the
        // ServiceAPI parameters, because a swap would still compile.
        return serviceAPI.reportIssue(appVersion, comment, deviceID, email, issue, operatingSystem, type, name, phone, city, location, voucher).map { t -> t }
    }

    override fun getMobileCoupon(lotId: String): Single<ResultCoupon> {
        return serviceAPI.getMobileCoupon(lotId)
    }

    override fun getAccessCodeByLicensePlate(licensePlate: String): Single<RTDResponse> {
        return serviceAPI.getAccessCodeByLicensePlate(licensePlate)
    }

    override fun getCityPreferences(currentLocation: LatLng): Single<CityPreferencesResponse> {
        return serviceAPI.getCityPreferences(currentLocation.latitude, currentLocation.longitude)
    }

    // Joins the ids with commas into one argument; the overload below instead sends a single token
    // to the per-user call.
    override fun getActiveFutureReservations(ids: List<String>): Single<ActiveFutureOrdersResponse> {
        val sessionIdString = ids.joinToString(",")
        return serviceAPI.getActiveFutureOrders(sessionIdString)
    }

    override fun getActiveFutureReservations(token: String): Single<ActiveFutureOrdersResponse> {
        return serviceAPI.getActiveFutureOrdersForUser(token)
    }


    override fun getPassportCheckoutByQuoteID(quoteId: String): Single<PassportCheckoutResponse> {
        return serviceAPI.getPassportCheckoutByQuoteID(quoteId)
    }

    override fun getPassportDetailsByDeepLink(deepLink: String): Single<PassportLotResponse> {
        Log.d("Debug", "$deepLink")
        // Appends ".json" to the deep link exactly as getLotDetailsByDeepLink does.
        return serviceAPI.getPassportDetailsByDeepLink("$deepLink.json")
    }

    override fun getPassportDataOnDemand2(zoneId: String): Single<GetPassportLotDetailsResponse> {
        return serviceAPI.getPassportDataOnDemand2(zoneId)
    }


    override fun getPassportActiveSessions(accountId: String): Single<GetPassportSessionsResponse> {
        return serviceAPI.getPassportActiveSessions(accountId)
    }

    override fun getPassportQuote(body: PassportQuoteBody): Single<PassportQuoteResponse> {
        return serviceAPI.getPassportQuote(body)
    }

    // The same checkout response supplies both the bearer token on the fresh client and the
    // tokenization endpoint that the payment body is posted to.
    override fun passportPayment(passportCheckoutBody: PassportCheckoutBody, checkoutResponse: PassportCheckoutResponse): Single<PassportCheckoutTokenResponse> {
        val passportService = generatePassportCheckoutAPI(checkoutResponse)
        return passportService.passportPayment(checkoutResponse.paymentTokenizationEndpoint, passportCheckoutBody)
    }

    override fun getLotDetailsByLocationCode(locationId: String): Single<GetLotDetailsResponse> {
        return serviceAPI.getLotDetailsByLocationCode(locationId)
    }

    override fun getLotDetailsByLocationCodeOd2(locationId: String): Single<com.dalteria.parking.model.dto.passport.PassportLotResponse> {
        return serviceAPI.getLotDetailsByLocationCodeOd2(locationId)
    }

    // Builds a new subscriptions client and proxy on each call, as getSubscriptionsForMap does
    // too.
    override fun getSubscriptions(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsGetAllResponse> {
        val subscriptionService = generateSubscritionsAPI()
        return subscriptionService.getSubscriptions(subscriptionsQueryBody)
    }

    override fun getSubscriptionsForMap(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsMapResponse> {
        val subscriptionService = generateSubscritionsAPI()
        return subscriptionService.getSubscriptionsForMap(subscriptionsQueryBody)
    }

    // Joins the session ids with commas; the token overload below calls the per-user variant
    // instead.
    override fun getOnDemandSessions(ids: List<String>): Single<OnDemandOrdersResponse> {
        val sessionIdString = ids.joinToString(",")
        return serviceAPI.getOnDemandOrders(sessionIdString)
    }

    override fun getOnDemandSessions(token: String): Single<OnDemandOrdersResponse> {
        return serviceAPI.getOnDemandOrdersForUser(token)
    }
    // Returns a transformer that, applied with compose, delays each Single's success by one second
    // on RxJava's default computation scheduler.
    private fun <T> getDelay(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { single -> single.delay(1, TimeUnit.SECONDS) }
    }

}
