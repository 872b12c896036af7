/*
 * Retrofit service interface for the parking backend's HTTP endpoints: daily carts, checkout,
 * promo codes, cancellation, reservation vehicles, orders, lots and favorites. Each method returns
 * an RxJava Single or Completable, and the request runs when that is subscribed. Order endpoints
 * identify an order by an id and a hash path segment. User-scoped calls send the auth token as a
 * nullable "token" query parameter, which Retrofit leaves out of the URL when it is null.
 */
package com.dalteria.parking.network.retrofit

import com.dalteria.parking.model.dto.ApplyPPromoCodeRequest
import com.dalteria.parking.model.dto.ApplyPromoCodeRequest
import com.dalteria.parking.model.dto.ApplyPromoCodeResponse
import com.dalteria.parking.model.dto.CompleteCartRequest
import com.dalteria.parking.model.dto.CompleteUserCartResponse
import com.dalteria.parking.model.dto.DailyCart
import com.dalteria.parking.model.dto.DeviceType
import com.dalteria.parking.model.dto.FavoritesResponse
import com.dalteria.parking.model.dto.GetNewOrderResponse
import com.dalteria.parking.model.dto.MonthlyGarageInfo
import com.dalteria.parking.model.dto.OrdersForUserResponse
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.UpdateVehiclePlateResponse

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Makes Kotlin generic types appear to Retrofit's reflection without wildcard variance.
 */
@JvmSuppressWildcards
interface WrapperServer {

    /**
     * The fixed source=api query in the path is sent together with the token query. The body is
     * serialized by whichever converter the Retrofit instance was built with.
     */
    @POST("orders/checkout/{cartId}/{hash}.json?source=api")
    fun completeCart(@Path("cartId") cartId:String,
                     @Path("hash") hash: String,
                     @Query("token") idToken: String?,
                     @Body request: CompleteCartRequest): Single<CompleteUserCartResponse>

    /**
     * With encoded = true, field values are sent exactly as passed, without further form-encoding,
     * so callers must pre-encode values such as dates. A null event_id field is omitted.
     * purchaseType and deviceType fall back to their defaults only when called from Kotlin.
     */
    @FormUrlEncoded
    @POST("daily/cart.json")
    fun startDailyCart(@Query(value = "token", encoded = true) token: String?,
                       @Field(value = "enter_date", encoded = true) enterDate: String,
                       @Field(value = "exit_date", encoded = true) exitDate: String,
                       @Field(value = "event_id", encoded = true) event: Long?,
                       @Field(value = "parking_lot_id", encoded = true) lotId: String,
                       @Field(value = "product_id", encoded = true) productId: String,
                       @Field(value = "access_code", encoded = true) accessCode: String?,
                       @Field(value = "oversize", encoded = true) oversize: Int,
                       @Field(value = "allowExitWhenClosed", encoded = true) allowExitWhenClosed: Int,
                       @Field(value = "purchaseType", encoded = true) purchaseType: Int = PurchaseType.STANDARD.id,
                       @Field(value = "deviceType", encoded = true) deviceType: Int = DeviceType.ANDROID_MOBILE_APP.id): Single<DailyCart>


    /**
     * This overload and the next post to the same endpoint and differ only in body type. Kotlin
     * picks one from the static type of request.
     */
    @POST("orders/update/{id}/{hash}.json")
    fun applyPromoCode(@Path("id") id: String,
                     @Path("hash") hash: String,
                     @Query("token") idToken: String?,
                     @Body request: ApplyPPromoCodeRequest): Single<ApplyPromoCodeResponse>

    @POST("orders/update/{id}/{hash}.json")
    fun applyPromoCode(@Path("id") id: String,
                     @Path("hash") hash: String,
                     @Query("token") idToken: String?,
                     @Body request: ApplyPromoCodeRequest): Single<ApplyPromoCodeResponse>

    /**
     * Completable: the response body is not read, and no token is sent.
     */
    @POST("orders/cancel/{rawText}/{hash}.json")
    fun cancelReservation(@Path("rawText") id: String,
                          @Path("hash") hash: String): Completable

    /**
     * Form fields are sent under the names licensedPlate and licensedState, unencoded, so callers
     * must pre-encode them.
     */
    @FormUrlEncoded
    @POST("reservations/{id}.json?source=api")
    fun updateReservationVehicle(@Path("id") id: String,
                                 @Query("token") idToken: String?,
                                 @Field("licensedPlate", encoded = true) licensePlate: String,
                                 @Field("licensedState", encoded = true) licensedState: String): Single<UpdateVehiclePlateResponse>

    @GET("orders/{rawText}/{hash}.json")
    fun getNewOrder(@Path("rawText") id: String,
                    @Path("hash") hash: String): Single<GetNewOrderResponse>

    /**
     * All ids travel as one path segment, so the caller must join several ids into this single
     * string.
     */
    @GET("parkingLots/byCode/{lotIds}.json")
    fun getParkingLotsByCode(@Path("lotIds") lotIds: String): Single<MonthlyGarageInfo>

    @GET("account/favoriteLots.json")
    fun getFavorites(@Query("token") idToken: String?): Single<FavoritesResponse>

    /**
     * Paging is done with offset and limit, and type=all is always sent.
     */
    @GET("orders/mine.json?type=all")
    fun getOrdersForUser(@Query("token") idToken: String?,
                         @Query("offset") offset: Int,
                         @Query("limit") limit: Int): Single<OrdersForUserResponse>

}
