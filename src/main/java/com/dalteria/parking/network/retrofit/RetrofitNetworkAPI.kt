package com.dalteria.parking.network.retrofit

import ae.d_2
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
import gk.t_2
import il.a_2
import io.reactivex.Single
import io.reactivex.SingleTransformer
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import uk.d0_2
import uk.s_2
import uk.w_2
import uk.z_2
import wm.k_2

/**
 * Double hyphens replace the time colons, so the output contains no colon.
 */
val DAILY_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH--mm--ss")

/**
 * ZZ prints the offset with a colon, such as +01:00.
 */
val PROS_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")

/**
 * This pattern has minute precision, with no seconds and no zone.
 */
val PROS_QUOTE_DATE_TIME_FORMAT: DateTimeFormatter =
        DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm")

/**
 * Implements NetworkAPI mostly through one shared serviceAPI; passport payment and subscription
 * calls each build their own service on every call.
 */
class RetrofitNetworkAPI(okHttpClient: z_2, val gson: d_2) : NetworkAPI {

    /**
     * Built once, on first use, and reused by every call that goes through serviceAPI.
     */
    private val serviceAPI: ServiceAPI by lazy {
        sm.z_2.b_2()
            .g(okHttpClient)
            .c(BuildConfig.API_BASE_URL)
            .b(k_2.f())
            .b(um.a_2.g(gson))
            .a(RxCallAdapterWrapperFactory.createAsync())
            .e()
            .b(ServiceAPI::class.java)
    }

    /**
     * Builds a service whose client adds a JSON content type and this checkout's payment access
     * token as a bearer header to every request, so the token must come from the same checkout
     * being paid.
     */
    fun generatePassportCheckoutAPI(auth: PassportCheckoutResponse): ServiceAPI {
        val okHttpBuilder =
                z_2.a_2().a(i4.d_2()).b(object : w_2 {
                    override fun intercept(chain: w_2.a_2): d0_2 {
                        val headers = chain.j().i().d("Content-Type", "application/json")
                                .d("Authorization", "Bearer ${auth.paymentAccessToken}")
                                .b()
                        return chain.a(headers)
                    }
                })

        // Three 60-second timeouts are set on this builder, twice the 30 seconds used for
        // subscriptions.
        okHttpBuilder.f(60, TimeUnit.SECONDS)
        okHttpBuilder.Q(60, TimeUnit.SECONDS)
        okHttpBuilder.S(60, TimeUnit.SECONDS)

        // Uses a different OkHttpClient per request.
        val passportClient = okHttpBuilder.c()
        // The lazy value is read right away below, so each call builds a new service bound to
        // passportClient.
        val passportService: Lazy<ServiceAPI> = lazy {
            // The base URL is only a placeholder; passportPayment passes the endpoint from the
            // checkout response with each call.
            sm.z_2.b_2()
                    .g(passportClient)
                    .c("http://localhost/")
                    .b(k_2.f())
                    .b(um.a_2.g(gson))
                    .a(RxCallAdapterWrapperFactory.createAsync())
                    .e().b(ServiceAPI::class.java)
        }
        return passportService.value
    }

    /**
     * Builds a service with a JSON content type and no authorization header, 30-second timeouts
     * and an interceptor built from SPLogger at level BODY.
     */
    fun generateSubscritionsAPI(): ServiceAPI {
        val okHttpBuilder =
                z_2.a_2().a(i4.d_2()).b(object : w_2 {
                    override fun intercept(chain: w_2.a_2): d0_2 {
                        val headers = chain.j().i().d("Content-Type", "application/json")
                                .b()
                        return chain.a(headers)
                    }
                })

        okHttpBuilder.f(30, TimeUnit.SECONDS)
        okHttpBuilder.Q(30, TimeUnit.SECONDS)
        okHttpBuilder.S(30, TimeUnit.SECONDS)

        okHttpBuilder.a(
                a_2(SPLogger()).apply {
                    b(a_2.a_3.BODY)
                }
        )

        // Uses a different OkHttpClient per request.
        val subscriptionsClient = okHttpBuilder.c()
        // Read immediately on return, so every subscription call builds a new client and service.
        val subcriptionsService: Lazy<ServiceAPI> = lazy {
            sm.z_2.b_2()
                    .g(subscriptionsClient)
                    .c(BuildConfig.PRODUCTS_API_URL)
                    .b(k_2.f())
                    .b(um.a_2.g(gson))
                    .a(RxCallAdapterWrapperFactory.createAsync())
                    .e().b(ServiceAPI::class.java)
        }
        return subcriptionsService.value
    }

    override fun getDailyQuotes(
            lotId: String,
            start: DateTime,
            end: DateTime,
            vehicleSizeType: VehicleSizeType,
            accessCode: String?
    ): Single<List<DailyQuote>> {
        // Both dates use DAILY_QUOTE_DATE_TIME_FORMAT, and the vehicle size is sent as its toInt()
        // value.
        return serviceAPI.getDailyQuotes(lotId, start.toString(DAILY_QUOTE_DATE_TIME_FORMAT), end.toString(DAILY_QUOTE_DATE_TIME_FORMAT),
                vehicleSizeType.toInt(), accessCode).map { results -> results.products.apply {
            // The access-code flag is only on the response, so it is copied onto every product;
            // apply changes the products in place and returns the same list.
            forEach { product -> product.hasProductWithAccessCode = results.flags.hasProductWithAccessCode }
        } }
    }

    override fun getPromotions(currentLocation: LatLng): Single<List<Promotion>> {
        return serviceAPI.getPromotions(currentLocation.b, currentLocation.o).map { promotions -> promotions }
    }

    override fun getFaqs(): Single<FaqsMain> {
        return serviceAPI.getFaqs()
    }

    override fun getLotDetails(lotId: String): Single<LotDetail> {
        return serviceAPI.getLotDetails(lotId).map { detailsResponse -> detailsResponse.lot }
    }

    override fun getLots(currentLocation: LatLng, bounds: LatLngBounds): Single<List<Lot>> {
        return serviceAPI.getLotsByBounds(currentLocation.b, currentLocation.o,
                bounds.o.b, bounds.o.o, bounds.b.b, bounds.b.o).map { detailsResponse -> detailsResponse.lot }
    }

    override fun getLotDetailsByDeepLink(deepLink: String): Single<GetLotDetailsResponse> {
        Log.d("Debug", "$deepLink")
        // The path is the deep link with ".json" appended, e.g. "abc" becomes "abc.json".
        return serviceAPI.getLotDetailsByDeepLink("$deepLink.json")
    }

    override fun getQuotes(
            locationCodes: List<String>,
            start: DateTime,
            end: DateTime,
            vehicleSizeType: VehicleSizeType,
            accessCode: String?
    ): Single<List<ProsQuote>> {
        // For example, ["A1", "B2"] becomes "A1,B2"; an empty list becomes an empty string.
        val locationCodesJoined = locationCodes.joinToString(",")
        // A null access code selects the overload without it, so the parameter is omitted rather
        // than sent empty.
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

        // An unsuccessful response does not emit its payload; the exception thrown inside map
        // reaches subscribers as an error.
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

    override fun postMonthlyAccount(account: String): Single<MonthlyAccountResponse> {
        // The account string is wrapped in an AccountEntry inside the request body the endpoint
        // expects.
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
        // The platform field is always "android"; name and email are always sent.
        val bodyBuilder = s_2.a_2()
                .a("first_name", firstName)
                .a("last_name", lastName)
                .a("email", email)
                .a("platform", "android")

        if (!t_2.t(phone))
            bodyBuilder.a("phone", phone)
        val body = bodyBuilder.c()
        // "preferred" selects the transient card endpoint; getMonthlyPreferredCard uses the same
        // call with "monthly-preferred".
        return serviceAPI.postPreferredCard("preferred", deviceId, body)
                .map { response -> response }
    }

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
        return serviceAPI.reportIssue(appVersion, comment, deviceID, email, issue, operatingSystem, type, name, phone, city, location, voucher).map { t -> t }
    }

    override fun getMobileCoupon(lotId: String): Single<ResultCoupon> {
        return serviceAPI.getMobileCoupon(lotId)
    }

    override fun getAccessCodeByLicensePlate(licensePlate: String): Single<RTDResponse> {
        return serviceAPI.getAccessCodeByLicensePlate(licensePlate)
    }

    override fun getCityPreferences(currentLocation: LatLng): Single<CityPreferencesResponse> {
        return serviceAPI.getCityPreferences(currentLocation.b, currentLocation.o)
    }

    override fun getActiveFutureReservations(ids: List<String>): Single<ActiveFutureOrdersResponse> {
        // The ids are sent as one comma-separated value, e.g. ["1", "2"] becomes "1,2".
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
        // Same ".json" suffix rule as getLotDetailsByDeepLink.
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

    override fun passportPayment(passportCheckoutBody: PassportCheckoutBody, checkoutResponse: PassportCheckoutResponse): Single<PassportCheckoutTokenResponse> {
        // A new service per payment is required because the bearer token comes from this
        // checkoutResponse.
        val passportService = generatePassportCheckoutAPI(checkoutResponse)
        return passportService.passportPayment(checkoutResponse.paymentTokenizationEndpoint, passportCheckoutBody)
    }

    override fun getLotDetailsByLocationCode(locationId: String): Single<GetLotDetailsResponse> {
        return serviceAPI.getLotDetailsByLocationCode(locationId)
    }

    override fun getLotDetailsByLocationCodeOd2(locationId: String): Single<com.dalteria.parking.model.dto.passport.PassportLotResponse> {
        return serviceAPI.getLotDetailsByLocationCodeOd2(locationId)
    }

    override fun getSubscriptions(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsGetAllResponse> {
        // A new subscriptions service is built per call.
        val subscriptionService = generateSubscritionsAPI()
        return subscriptionService.getSubscriptions(subscriptionsQueryBody)
    }

    override fun getSubscriptionsForMap(subscriptionsQueryBody: SubscriptionsQueryBody): Single<SubscriptionsMapResponse> {
        val subscriptionService = generateSubscritionsAPI()
        return subscriptionService.getSubscriptionsForMap(subscriptionsQueryBody)
    }

    override fun getOnDemandSessions(ids: List<String>): Single<OnDemandOrdersResponse> {
        // The ids are sent as one comma-separated value; an empty list sends an empty string.
        val sessionIdString = ids.joinToString(",")
        return serviceAPI.getOnDemandOrders(sessionIdString)
    }

    override fun getOnDemandSessions(token: String): Single<OnDemandOrdersResponse> {
        return serviceAPI.getOnDemandOrdersForUser(token)
    }
    private fun <T> getDelay(): SingleTransformer<T, T> {
        return SingleTransformer<T, T> { single -> single.g(1, TimeUnit.SECONDS) }
    }

}
