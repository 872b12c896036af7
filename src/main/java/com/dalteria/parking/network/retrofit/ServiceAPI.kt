/*
 * Declares the Retrofit endpoints for the parking backend: lot search and details, quotes,
 * on-demand and passport sessions, orders and vouchers, settings, support content, preferred
 * cards, monthly accounts and subscription queries. Each method returns an RxJava Single that
 * emits one decoded response or an error, so callers chain these into Rx pipelines. Paths with a
 * leading slash resolve from the host root of the Retrofit instance's base URL, while the few
 * without one resolve under the base URL's path. The interface keeps no state, and its
 * implementation comes from Retrofit.create.
 */
package com.dalteria.parking.network.retrofit

import com.dalteria.parking.model.dto.ActiveFutureOrdersResponse
import com.dalteria.parking.model.dto.CityPreferencesResponse
import com.dalteria.parking.model.dto.DailyQuotesResponse
import com.dalteria.parking.model.dto.FaqsMain
import com.dalteria.parking.model.dto.GetLotDetailsResponse
import com.dalteria.parking.model.dto.GetLotsByBoundsResponse
import com.dalteria.parking.model.dto.GetPassportLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportSessionsResponse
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
import com.dalteria.parking.model.dto.PromotionsResponse
import com.dalteria.parking.model.dto.ProsSearchResponse
import com.dalteria.parking.model.dto.RTDResponse
import com.dalteria.parking.model.dto.ResultCoupon
import com.dalteria.parking.model.dto.SubscriptionsGetAllResponse
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.dto.SubscriptionsQueryBody
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.Voucher
import com.dalteria.parking.model.dto.WrapperError
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.dto.passport.PassportLotResponse

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import okhttp3.RequestBody

interface ServiceAPI {

    /**
     * VehicleSizeType goes into the path as text from Retrofit's string conversion, which is
     * toString() unless a registered converter supplies one. The literal Online segment is the
     * same on every call.
     */
    @GET("/orders/quote/{lot-ids}/{start_at}/{end_at}/Online/{vehicle-size-type}.json")
    fun getQuotes(
        @Path("lot-ids") lotIds: String,
        @Path("start_at") startAt: String,
        @Path("end_at") endAt: String,
        @Path("vehicle-size-type") vehicleSizeType: VehicleSizeType
    ): Single<ProsSearchResponse>

    /**
     * This overload adds the access code as an extra path segment before .json. Callers without a
     * code use the form above.
     */
    @GET("/orders/quote/{lot-ids}/{start_at}/{end_at}/Online/{vehicle-size-type}/{access-code}.json")
    fun getQuotes(@Path("lot-ids") lotIds: String,
                  @Path("start_at") startAt: String,
                  @Path("end_at") endAt: String,
                  @Path("vehicle-size-type") vehicleSizeType: VehicleSizeType,
                  @Path("access-code") accessCode: String): Single<ProsSearchResponse>

    /**
     * With encoded = true each value is sent exactly as passed, so callers must supply text that
     * is already URL-encoded. The email argument goes out under the field name account, and
     * operatingSystem goes out under operativeSystem. The String result needs a converter that can
     * produce String bodies.
     */
    @FormUrlEncoded
    @POST("/mobilews/mcontact")
    fun reportIssue(@Field("appVersion", encoded = true) appVersion: String,
                    @Field("comment", encoded = true) comment: String,
                    @Field("deviceID", encoded = true) deviceID: String,
                    @Field("account", encoded = true) email: String,
                    @Field("issue", encoded = true) issue: String,
                    @Field("operativeSystem", encoded = true) operatingSystem: String,
                    @Field("type", encoded = true) type: String,
                    @Field("name", encoded = true) name: String,
                    @Field("phone", encoded = true) phone: String,
                    @Field("city", encoded = true) city: String,
                    @Field("location", encoded = true) location: String,
                    @Field("voucher", encoded = true) voucher: String): Single<String>

    @GET("/mobileSettings.json")
    fun getMobileSettings(): Single<MobileSettingsResponse>

    /**
     * The arguments are declared in a different order from the URL segments, which has no effect
     * because binding is by name. Doubles render through toString, so a value smaller than 0.001
     * in magnitude, such as 0.0001, appears in the path as 1.0E-4.
     */
    @GET("/api/parking_lots/inside/{north_east_lat}/{north_east_long}/{south_west_lat}/{south_west_long}/{location_lat}/{location_long}.json")
    fun getLotsByBounds(@Path("location_lat") locationLat: Double,
                        @Path("location_long") locationLong: Double,
                        @Path("north_east_lat") northEastLat: Double,
                        @Path("north_east_long") northEastLong: Double,
                        @Path("south_west_lat") southWestLat: Double,
                        @Path("south_west_long") southWestLong: Double): Single<GetLotsByBoundsResponse>

    @GET("/lot/{lot_id}.json")
    fun getLotDetails(@Path("lot_id") lotId: String): Single<GetLotDetailsResponse>

    @GET
    @ErrorType(type = WrapperError::class)
    fun getLotDetailsByDeepLink(@Url url: String): Single<GetLotDetailsResponse>

    @GET("/on-demand/{location-id}.json")
    @ErrorType(type = WrapperError::class)
    fun getLotDetailsByLocationCode(@Path("location-id") locationId: String): Single<GetLotDetailsResponse>

    /**
     * This uses the same on-demand2 template as getPassportDataOnDemand2 below, but it decodes the
     * body as PassportLotResponse and carries the WrapperError error type.
     */
    @GET("/on-demand2/{location-id}.json")
    @ErrorType(type = WrapperError::class)
    fun getLotDetailsByLocationCodeOd2(@Path("location-id") locationId: String): Single<PassportLotResponse>

    @GET("/customers/getProgramCard/{type}/{account}.json")
    fun getPreferredCard(@Path("type") type: String,
                         @Path("account") account: String): Single<PreferredCardsResponse>

    /**
     * Retrofit sends the RequestBody as the caller built it and does not pass it through the Gson
     * converter, so the caller sets its content type.
     */
    @POST("/customers/addProgramCard/{type}/{deviceId}.json")
    fun postPreferredCard(
        @Path("type") type: String,
        @Path("deviceId") deviceId: String,
        @Body body: RequestBody
    ): Single<PreferredCardsResponse>

    /**
     * A null accessCode is left out of the query string entirely. For example, lot 12 with
     * oversize 1 and no code requests /daily/quote/12/{start}/{end}.json?oversize=1. The default
     * argument applies only to Kotlin callers.
     */
    @GET("/daily/quote/{lot-quoteId}/{start_at}/{end_at}.json")
    fun getDailyQuotes(@Path("lot-quoteId") lotId: String,
                       @Path("start_at") startAt: String,
                       @Path("end_at") endAt: String,
                       @Query("oversize") oversize: Int,
                       @Query("access_code") accessCode: String? = null
    ): Single<DailyQuotesResponse>

    /**
     * Unlike most calls here, this path has a fixed trailing segment and no .json suffix.
     */
    @GET("/mobilews/getcode/{lot_id}/0")
    fun getMobileCoupon(@Path("lot_id") lotId: String): Single<ResultCoupon>

    @GET("/support.json")
    fun getFaqs(): Single<FaqsMain>

    @GET("/order/complete/{token}.json")
    fun getOrder(@Path("token") token: String): Single<Order>

    @GET("/order/voucher/{token}.json")
    fun getVoucher(@Path("token") token: String): Single<Voucher>

    /**
     * ids fills a single path segment, so any separator between several ids must already be part
     * of the string the caller builds.
     */
    @GET("/on-demand/active/{ids}.json")
    fun getOnDemandOrders(@Path("ids") ids: String): Single<OnDemandOrdersResponse>

    @GET("/orders/active/{ids}.json")
    fun getActiveFutureOrders(@Path("ids") ids: String): Single<ActiveFutureOrdersResponse>

    /**
     * The user-scoped variants send the token as a query parameter instead of a path segment.
     */
    @GET("/on-demand/active.json")
    fun getOnDemandOrdersForUser(@Query("token") token: String): Single<OnDemandOrdersResponse>

    @GET("/orders/active.json")
    fun getActiveFutureOrdersForUser(@Query("token") token: String): Single<ActiveFutureOrdersResponse>


    @GET("/api/sites/promotions/{lat}/{long}.json")
    fun getPromotions(@Path("lat") latitude: Double,
                      @Path("long") longitude: Double): Single<PromotionsResponse>

    @GET("/sites/getByLatLng/{lat}/{long}.json")
    fun getCityPreferences(@Path("lat") latitude: Double,
                           @Path("long") longitude: Double): Single<CityPreferencesResponse>

    /**
     * This shares the /on-demand/active/{...}.json template with getOnDemandOrders, but it decodes
     * the body as a single ODOrderSession.
     */
    @GET("/on-demand/active/{order}.json")
    fun getAccountOrderDetails(@Path("order") order: String) : Single<ODOrderSession>

    @GET("/on-demand2/{passport_zone_id}.json")
    fun getPassportDataOnDemand2(@Path("passport_zone_id") locationId: String) : Single<GetPassportLotDetailsResponse>

    @POST("/on-demand2/active/{account_id}.json")
    fun getPassportActiveSessions(@Path("account_id") accountId: String) : Single<GetPassportSessionsResponse>

    @POST("/on-demand2/quote.json")
    fun getPassportQuote(@Body body: PassportQuoteBody) : Single<PassportQuoteResponse>

    @POST
    fun passportPayment(@Url path: String, @Body body: PassportCheckoutBody) : Single<PassportCheckoutTokenResponse>

    @ErrorType(type = WrapperError::class)
    @GET
    fun getPassportDetailsByDeepLink(@Url url: String): Single<PassportLotResponse>

    @GET("/on-demand2/checkout/{quote_id}.json")
    fun getPassportCheckoutByQuoteID(@Path("quote_id") quoteId: String) : Single<PassportCheckoutResponse>

    /**
     * Unlike the other paths, this one has no leading slash, so it resolves under the base URL's
     * path instead of the host root.
     */
    @GET("parkingLots/byCode/{lotIds}.json")
    fun getParkingLotsByCode(@Path("lotIds") lotIds: String): Single<MonthlyGarageInfo>

    @POST("/monthly/account_access.json")
    fun postMonthlyAccount(@Body body: MonthlyAccountRequest): Single<MonthlyAccountResponse>

    @GET("/on-demand/getAccessCodeByLicensePlate/{licensePlate}.json")
    fun getAccessCodeByLicensePlate(@Path("licensePlate") licensePlate: String): Single<RTDResponse>

    /**
     * Relative to the products base URL of the subscription service. The next call keeps its
     * trailing slash.
     */
    @POST("meta")
    fun getSubscriptionsForMap(@Body body: SubscriptionsQueryBody) : Single<SubscriptionsMapResponse>

    /**
     * ./ resolves to the base URL itself, so this posts directly to the products base, while
     * getSubscriptionsForMap posts to meta beneath it.
     */
    @POST("./")
    fun getSubscriptions(@Body body: SubscriptionsQueryBody) : Single<SubscriptionsGetAllResponse>
}
