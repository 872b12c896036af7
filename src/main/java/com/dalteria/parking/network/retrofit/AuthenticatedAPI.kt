/*
 * Declares the account, order, on-demand cart, vehicle, profile, payment, favorite, Passport and
 * subscription HTTP endpoints as a Retrofit interface, from whose annotations Retrofit generates
 * each request. Every method returns an RxJava Single when the response body is read into a type,
 * or a Completable when only success or failure reaches the caller. Every method also carries an
 * ErrorType annotation that is kept at runtime; all of them name BackendError except
 * removeVehicle, which names DeleteVehicleError. Paths without a leading slash resolve under the
 * base URL's path, while the two Passport paths that begin with "/" resolve from the host root.
 */
package com.dalteria.parking.network.retrofit

import com.dalteria.parking.model.dto.AddFavoriteRequest
import com.dalteria.parking.model.dto.AddPaymentRequest
import com.dalteria.parking.model.dto.AddVehicleRequest
import com.dalteria.parking.model.dto.BackendError
import com.dalteria.parking.model.dto.CancelSubscriptionsResponse
import com.dalteria.parking.model.dto.ChangePasswordRequest
import com.dalteria.parking.model.dto.ChangePasswordResponse
import com.dalteria.parking.model.dto.CicoOrder
import com.dalteria.parking.model.dto.CompleteOnDemandCartRequest
import com.dalteria.parking.model.dto.CreatePassportSessionBody
import com.dalteria.parking.model.dto.CreatePassportSessionExtensionBody
import com.dalteria.parking.model.dto.CreatedOnDemandCartExtensionRequest
import com.dalteria.parking.model.dto.CreatedOnDemandCartRequest
import com.dalteria.parking.model.dto.DeleteVehicleError
import com.dalteria.parking.model.dto.EditPaymentRequest
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.FederatedSignUpRequest
import com.dalteria.parking.model.dto.ForgotPasswordRequest
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.GetFederatedCognitoTokensRequest
import com.dalteria.parking.model.dto.GetFederatedCognitoTokensResponse
import com.dalteria.parking.model.dto.GetOnDemandQuotesResponse
import com.dalteria.parking.model.dto.OnDemandApplyPromoCodeRequest
import com.dalteria.parking.model.dto.OnDemandCart
import com.dalteria.parking.model.dto.PassportSession
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.RefreshTokenResponse
import com.dalteria.parking.model.dto.ResetPasswordRequest
import com.dalteria.parking.model.dto.RetrySubscriptionPaymentResponse
import com.dalteria.parking.model.dto.SignInRequest
import com.dalteria.parking.model.dto.SignInResponse
import com.dalteria.parking.model.dto.SignUpRequest
import com.dalteria.parking.model.dto.SignUpResponse
import com.dalteria.parking.model.dto.SubscriptionsCheckoutRequest
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.SubscriptionsQuoteRequest
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.model.dto.UpdateProfileRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentResponse
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.dto.WrapperVehicle
import com.dalteria.parking.model.internal.OnDemandOrder

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface AuthenticatedAPI {

    /**
     * Sends no body and reads none back, so the caller only learns whether the call completed or
     * failed.
     */
    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/logout")
    fun signOut(): Completable

    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/changepassword")
    fun forgotPassword(@Body requestBody: ForgotPasswordRequest): Completable

    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/resetpassword")
    fun resetPassword(@Body requestBody: ResetPasswordRequest): Completable

    /**
     * Unlike signUp, which is a Completable, sign-in reads its body into SignInResponse.
     */
    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/login")
    fun signIn(@Body requestBody: SignInRequest): Single<SignInResponse>

    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/signup")
    fun signUp(@Body requestBody: SignUpRequest): Completable

    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/federatedsignup")
    fun federatedSignup(@Body requestBody: FederatedSignUpRequest): Single<SignUpResponse>

    /**
     * Reuses the FederatedSignUpRequest body type from federatedSignup, so both calls send the
     * same fields; only the response type differs.
     */
    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/refresh")
    fun refreshIdToken(@Body requestBody: FederatedSignUpRequest): Single<RefreshTokenResponse>

    @ErrorType(BackendError::class)
    @POST("api/v1/accounts/getfederatedcognitotokens")
    fun getFederatedCognitoTokens(@Body requestBody: GetFederatedCognitoTokensRequest): Single<GetFederatedCognitoTokensResponse>

    /**
     * Sits on v2, with a capital "Accounts" segment, and reads a ChangePasswordResponse, while the
     * password calls above are v1 Completables with no body read back.
     */
    @ErrorType(BackendError::class)
    @POST("api/v2/Accounts/adminresetpassword")
    fun changePassword(@Body requestBody: ChangePasswordRequest): Single<ChangePasswordResponse>

    /**
     * Each argument becomes one query parameter, in the order limit, order, search, and each is
     * sent exactly as the caller formatted it. The reply is a list of EndOrder, the same type that
     * endParkingOrder sends and returns.
     */
    @ErrorType(BackendError::class)
    @GET("api/v2/Orders")
    fun getActiveParkingOrder(
            @Query("limit") limit: String,
            @Query("order") order: String,
            @Query("search") search: String
    ): Single<List<EndOrder>>

    /**
     * The v1 "new" call, the v2 extension call below and applyPromoCode all return the same
     * OnDemandCart type.
     */
    @ErrorType(BackendError::class)
    @POST("api/v1/OnDemands/new")
    fun createOnDemandCart(@Body requestBody: CreatedOnDemandCartRequest): Single<OnDemandCart>

    @ErrorType(BackendError::class)
    @POST("api/v2/Orders/newcartextension")
    fun createOnDemandCartExtension(@Body requestBody: CreatedOnDemandCartExtensionRequest): Single<OnDemandCart>

    /**
     * Each map entry becomes one query parameter, so the caller decides which keys are sent; an
     * empty map sends none.
     */
    @ErrorType(BackendError::class)
    @GET("api/v1/Quotes")
    fun getOnDemandQuote(@QueryMap values: Map<String, String>): Single<GetOnDemandQuotesResponse>

    /**
     * The subscription paths (checkout, cart, subscriptions, retryPayment, updatePayment, cancel)
     * carry no "api/" prefix and resolve under whichever base URL the Retrofit instance uses.
     * Checkout returns the same SubscriptionsQuoteResponse type as the "cart" quote.
     */
    @ErrorType(BackendError::class)
    @POST("checkout")
    fun completeSubscriptionsCheckout(@Body body: SubscriptionsCheckoutRequest): Single<SubscriptionsQuoteResponse>

    @ErrorType(BackendError::class)
    @POST("cart")
    fun getSubscriptionsQuote(@Body body: SubscriptionsQuoteRequest): Single<SubscriptionsQuoteResponse>

    @ErrorType(BackendError::class)
    @GET("subscriptions")
    fun getActiveSubscriptions(): Single<SubscriptionsListResponse>

    /**
     * Coordinates, distance and limit all travel as strings, so the caller sets their precision
     * and format.
     */
    @ErrorType(BackendError::class)
    @GET("api/v2/Locations/proximity")
    fun getGarages(
            @Query("latitude") latitude: String,
            @Query("longitude") longitude: String,
            @Query("distance") distance: String,
            @Query("limit") limit: String,
            @Query("vendorName") vendorName: String
    ): Single<List<Garage>>

    /**
     * The onDemandCartId value fills {on_demand_card_id} as a URL-encoded path segment. The
     * completed checkout yields an OnDemandOrder, the same type that getOrder fetches through the
     * same placeholder.
     */
    @ErrorType(BackendError::class)
    @PUT("api/v1/onDemands/{on_demand_card_id}/checkout")
    fun completeOnDemandCard(
            @Path("on_demand_card_id") onDemandCartId: String,
            @Body requestBody: CompleteOnDemandCartRequest): Single<OnDemandOrder>

    /**
     * Is a PUT to the order's update path; the response is the repriced OnDemandCart rather than
     * an order.
     */
    @ErrorType(BackendError::class)
    @PUT("api/v2/orders/{orderId}/update")
    fun applyPromoCode(
            @Path("orderId") orderId: String,
            @Body requestBody: OnDemandApplyPromoCodeRequest): Single<OnDemandCart>

    /**
     * The leading "/" makes Retrofit discard any path part of the base URL and resolve from the
     * host root, and the same holds for createPassportSession.
     */
    @ErrorType(BackendError::class)
    @POST("/Prod/api/v2/Passport/extension")
    fun createPassportExtensionSession(@Body postBody: CreatePassportSessionExtensionBody): Single<PassportSession>

    @ErrorType(BackendError::class)
    @POST("/Prod/api/v2/Passport")
    fun createPassportSession(@Body postBody: CreatePassportSessionBody): Single<PassportSession>

    /**
     * Is the only endpoint here tagged with DeleteVehicleError. The id fills {rawText}, and the
     * acceptMonthlyDelete flag is sent as a query parameter on the DELETE.
     */
    @ErrorType(DeleteVehicleError::class)
    @DELETE("api/v2/vehicles/{rawText}")
    fun removeVehicle(
            @Path("rawText") id: String,
            @Query("acceptMonthlyDelete") acceptMonthlyDelete: Boolean
    ): Single<WrapperVehicle>

    @ErrorType(BackendError::class)
    @GET("api/v2/vehicles")
    fun getVehicles(): Single<List<Vehicle>>

    /**
     * Returns a WrapperVehicle, while updateVehicle returns a bare Vehicle even though both send
     * an AddVehicleRequest.
     */
    @ErrorType(BackendError::class)
    @POST("api/v2/vehicles")
    fun addVehicle(@Body requestBody: AddVehicleRequest): Single<WrapperVehicle>

    @ErrorType(BackendError::class)
    @PUT("api/v2/vehicles/{rawText}")
    fun updateVehicle(
            @Path("rawText") id: String,
            @Body requestBody: AddVehicleRequest
    ): Single<Vehicle>

    @ErrorType(BackendError::class)
    @GET("api/v2/customers")
    fun getProfile(): Single<Profile>

    /**
     * Is on v1 while getProfile is on v2; as a Completable it does not return the updated profile,
     * so getProfile must be called again to read it.
     */
    @ErrorType(BackendError::class)
    @PUT("api/v1/customers")
    fun updateProfile(@Body requestBody: UpdateProfileRequest): Completable

    @ErrorType(BackendError::class)
    @GET("api/v1/PaymentCards")
    fun getPayments(): Single<List<PaymentItem>>

    @ErrorType(BackendError::class)
    @GET("api/v2/Orders/{on_demand_card_id}")
    fun getOrder(@Path("on_demand_card_id") onDemandCartId: String): Single<OnDemandOrder>

    /**
     * Adding a card returns the stored PaymentItem, whereas editPayment and removePayment return
     * nothing but completion.
     */
    @ErrorType(BackendError::class)
    @POST("api/v1/PaymentCards")
    fun addPayment(@Body requestBody: AddPaymentRequest): Single<PaymentItem>

    @ErrorType(BackendError::class)
    @GET("api/v2/Orders/failed/{id}")
    fun getFailedCicoOrder(@Path("id") orderId: String): Single<CicoOrder>

    @ErrorType(BackendError::class)
    @GET("api/v1/PaymentCards/{id}")
    fun getPayment(@Path("id") id: String): Single<PaymentItem>

    @ErrorType(BackendError::class)
    @PUT("api/v1/PaymentCards/{rawText}")
    fun editPayment(@Path("rawText") id: String, @Body requestBody: EditPaymentRequest): Completable

    /**
     * Is the only payment-card call on v2; it posts a whole PaymentItem for the card whose id
     * fills {rawText} and reads a PaymentItem back.
     */
    @ErrorType(BackendError::class)
    @POST("api/v2/PaymentCards/{rawText}/verify")
    fun verifyPayment(
            @Path("rawText") id: String,
            @Body requestBody: PaymentItem
    ): Single<PaymentItem>

    @ErrorType(BackendError::class)
    @DELETE("api/v1/PaymentCards/{rawText}")
    fun removePayment(@Path("rawText") id: String): Completable

    /**
     * The subscription id fills {subscriptionId} and no body is sent.
     */
    @ErrorType(BackendError::class)
    @POST("retryPayment/{subscriptionId}")
    fun retrySubscriptionPayment(@Path("subscriptionId") subscriptionId: String): Single<RetrySubscriptionPaymentResponse>

    @ErrorType(BackendError::class)
    @POST("api/v2/Favorites")
    fun addFavorite(@Body requestBody: AddFavoriteRequest): Completable

    /**
     * The same EndOrder type is the request body and the response, keyed by the id in {rawText}.
     */
    @ErrorType(BackendError::class)
    @PUT("api/v2/Orders/{rawText}/checkout")
    fun endParkingOrder(@Path("rawText") id: String, @Body requestBody: EndOrder): Single<EndOrder>

    @ErrorType(BackendError::class)
    @POST("updatePayment")
    fun updateSubscriptionPayment(@Body body: UpdateSubscriptionPaymentRequest): Single<UpdateSubscriptionPaymentResponse>

    @ErrorType(BackendError::class)
    @POST("cancel/{subscriptionNumber}")
    fun cancelSubscription(@Path("subscriptionNumber") subscriptionNumber: String): Single<CancelSubscriptionsResponse>

    /**
     * The string passed fills the {location_code} segment, whatever the parameter is called.
     */
    @ErrorType(BackendError::class)
    @DELETE("api/v2/Favorites/{location_code}")
    fun removeFavorite(@Path("location_code") onDemandCartId: String): Completable
}
