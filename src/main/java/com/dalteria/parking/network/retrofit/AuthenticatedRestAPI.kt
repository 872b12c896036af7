/*
 * Wraps the app's authenticated HTTP API behind the AuthenticatedNetworkAPI interface, turning
 * plain Kotlin arguments into request DTOs and returning RxJava Singles and Completables. Every
 * call first reads the current id token from SessionRepository, builds an OkHttp client that
 * stamps that token as a bearer header, then builds a Retrofit service over it and makes one
 * request. Two client/service pairs exist: the main one with 60-second timeouts and a
 * subscriptions one with 30-second timeouts and its own base URL, both exposing the same
 * AuthenticatedAPI interface. The on-demand cart calls also send Datadog log events around each
 * request, and the list endpoints for vehicles and payments turn a 400 or 404 into an empty list.
 */
package com.dalteria.parking.network.retrofit

import android.content.Context
import android.content.pm.ApplicationInfo
import com.google.gson.Gson
import com.dalteria.parking.BuildConfig
import com.dalteria.parking.model.dto.AddFavoriteRequest
import com.dalteria.parking.model.dto.AddPaymentRequest
import com.dalteria.parking.model.dto.AddVehicleRequest
import com.dalteria.parking.model.dto.CancelSubscriptionsResponse
import com.dalteria.parking.model.dto.ChangePasswordRequest
import com.dalteria.parking.model.dto.ChangePasswordResponse
import com.dalteria.parking.model.dto.CicoOrder
import com.dalteria.parking.model.dto.CompleteOnDemandCartRequest
import com.dalteria.parking.model.dto.CreatePassportSessionBody
import com.dalteria.parking.model.dto.CreatePassportSessionExtensionBody
import com.dalteria.parking.model.dto.CreatedOnDemandCartExtensionRequest
import com.dalteria.parking.model.dto.CreatedOnDemandCartRequest
import com.dalteria.parking.model.dto.EditPaymentRequest
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.FederatedSignUpRequest
import com.dalteria.parking.model.dto.ForgotPasswordRequest
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.GetFederatedCognitoTokensRequest
import com.dalteria.parking.model.dto.GetFederatedCognitoTokensResponse
import com.dalteria.parking.model.dto.LOCAL_FORMATTER
import com.dalteria.parking.model.dto.OnDemandApplyPromoCodeRequest
import com.dalteria.parking.model.dto.OnDemandCart
import com.dalteria.parking.model.dto.OnDemandQuote
import com.dalteria.parking.model.dto.PassportSession
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.ResetPasswordRequest
import com.dalteria.parking.model.dto.RetrySubscriptionPaymentResponse
import com.dalteria.parking.model.dto.SaleType
import com.dalteria.parking.model.dto.SignInRequest
import com.dalteria.parking.model.dto.SignInResponse
import com.dalteria.parking.model.dto.SignUpRequest
import com.dalteria.parking.model.dto.SignUpResponse
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.dto.SubscriptionsCheckoutRequest
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.SubscriptionsQuoteRequest
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.model.dto.UpdateProfileRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentResponse
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.WrapperVehicle
import com.dalteria.parking.model.internal.OnDemandOrder
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.SPLogger
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.DataDogLogHelper.DataDogClickType
import com.dalteria.parking.utils.toJson
import com.datadog.android.DatadogInterceptor
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.Body
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Holds no per-request state of its own, so each method builds its Rx chain from scratch; the only
 * shared inputs are the session source, the Context used for logging and the debuggable flag, and
 * the Gson instance reused by every converter.
 */
class AuthenticatedRestAPI constructor(
    private val sessionRepository: SessionRepository,
    private val context: Context,
    private val gson: Gson
) : AuthenticatedNetworkAPI {

    /**
     * Each read of this property returns a new Single, and each subscription maps a freshly built
     * OkHttpClient into a freshly built Retrofit service, so a token change in the session is
     * picked up on the next request without any cached client to reset.
     */
    private val authenticatedAPI
        get() = okHttpClient.map {
            // Retrofit asks converter factories in the order they are added, and Gson will accept
            // any type, so the scalars factory must come first for String and primitive bodies to
            // be sent and read as plain text rather than JSON.
            Retrofit.Builder()
                .client(it)
                .baseUrl(BuildConfig.AUTH_API_BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
                .build().create(AuthenticatedAPI::class.java)
        }

    /**
     * Maps the session to its idToken; if the session Single fails, onErrorReturn swaps in an
     * empty string so the request still goes out, just without an Authorization header, which is
     * what sign-in, sign-up and password-reset calls rely on.
     */
    private val okHttpClient
        get() = sessionRepository.getValue()
            .map { it.idToken }
            .onErrorReturn { "" }
            .map { idToken ->
                OkHttpClient.Builder()
                    .addInterceptor(DatadogInterceptor())
                    .apply {
                        // Added as a network interceptor, so the header is set on every request
                        // that actually reaches the wire, including follow-ups after redirects;
                        // application interceptors added above and below see the request before
                        // this header is attached.
                        addNetworkInterceptor { chain ->
                            val requestBuilder = chain.request().newBuilder()
                            // An empty token, from a missing or failed session, leaves the request
                            // unauthenticated instead of sending a bare "Bearer " value.
                            if (idToken.isNotEmpty()) {
                                requestBuilder.header("Authorization", "Bearer $idToken")
                            }
                            chain.proceed(requestBuilder.build())
                        }
                        // Connect, read and write each get 60 seconds on the main API, double the
                        // 30 seconds used by the subscriptions client below.
                        connectTimeout(60L, TimeUnit.SECONDS)
                        readTimeout(60L, TimeUnit.SECONDS)
                        writeTimeout(60L, TimeUnit.SECONDS)
                        // Registered after the Datadog interceptor as an application interceptor,
                        // so its output shows the request as the app built it and does not include
                        // the Authorization header the network interceptor adds later.
                        val loggingInterceptor = HttpLoggingInterceptor(SPLogger())
                        loggingInterceptor.setLevel(httpLogLevel())
                        addInterceptor(loggingInterceptor)
                    }
                    .build()
            }


    /**
     * Same construction as authenticatedAPI but pointed at BuildConfig.SUBSCRIPTIONS_API_URL; only
     * the subscription methods near the end of the class route through it.
     */
    private val subscriptionsAuthenticatedAPI
        get() = subscriptionsOkHttpClient.map {
            Retrofit.Builder()
                .client(it)
                .baseUrl(BuildConfig.SUBSCRIPTIONS_API_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxCallAdapterWrapperFactory.createAsync())
                .build().create(AuthenticatedAPI::class.java)
        }

    /**
     * Identical token handling to okHttpClient, including the empty-string fallback; only the
     * timeouts differ.
     */
    private val subscriptionsOkHttpClient
        get() = sessionRepository.getValue()
            .map { it.idToken }
            .onErrorReturn { "" }
            .map { idToken ->
                OkHttpClient.Builder()
                    .addInterceptor(DatadogInterceptor())
                    .apply {
                        addNetworkInterceptor { chain ->
                            val requestBuilder = chain.request().newBuilder()
                            if (idToken.isNotEmpty()) {
                                requestBuilder.header("Authorization", "Bearer $idToken")
                            }
                            chain.proceed(requestBuilder.build())
                        }
                        connectTimeout(30L, TimeUnit.SECONDS)
                        readTimeout(30L, TimeUnit.SECONDS)
                        writeTimeout(30L, TimeUnit.SECONDS)
                        val loggingInterceptor = HttpLoggingInterceptor(SPLogger())
                        loggingInterceptor.setLevel(httpLogLevel())
                        addInterceptor(loggingInterceptor)
                    }
                    .build()
            }

    /**
     * The transformer makes a 400 or 404 from this endpoint emit an empty list, so callers see "no
     * vehicles" instead of an error; other HTTP codes and network failures still reach onError.
     */
    override fun getVehicles(): Single<List<Vehicle>> {
        return authenticatedAPI
            .flatMap { it.getVehicles() }
            .compose(getListResourcesErrorHandlingTransformer())
    }

    override fun addVehicle(
        licensePlate: String,
        licensePlateState: String,
        nickName: String,
        disassociate: Boolean,
        autoChargeConsent: Boolean,
        optInOverride: Boolean
    ): Single<WrapperVehicle> {
        return authenticatedAPI
            .flatMap {
                // isMonthlyOptIn is always null when adding, while updateVehicle passes the
                // caller's value; the literal 0 is sent as the fourth constructor argument on both
                // paths.
                it.addVehicle(
                    AddVehicleRequest(
                        licensePlate,
                        licensePlateState,
                        nickName,
                        0,
                        disassociate,
                        isMonthlyOptIn = null,
                        autoChargeConsent = autoChargeConsent,
                        optInOverride = optInOverride
                    )
                )
            }
    }

    override fun updateVehicle(
        id: String,
        licensePlate: String,
        licensedState: String,
        nickName: String,
        disassociate: Boolean,
        isMonthlyOptIn: Boolean,
        autoChargeConsent: Boolean?,
        optInOverride: Boolean?
    ): Single<Vehicle> {
        // Reuses AddVehicleRequest for the update body with the vehicle id passed separately;
        // autoChargeConsent and optInOverride may be null here, unlike in addVehicle where both
        // are required Booleans.
        return authenticatedAPI
            .flatMap {
                it.updateVehicle(
                    id,
                    AddVehicleRequest(
                        licensePlate,
                        licensedState,
                        nickName,
                        0,
                        disassociate,
                        isMonthlyOptIn = isMonthlyOptIn,
                        autoChargeConsent = autoChargeConsent,
                        optInOverride = optInOverride
                    )
                )
            }
    }

    /**
     * acceptMonthlyDelete is passed straight through with the id; the response is a
     * WrapperVehicle, the same wrapper type addVehicle returns.
     */
    override fun removeVehicle(id: String, acceptMonthlyDelete: Boolean): Single<WrapperVehicle> {
        return authenticatedAPI.flatMap { it.removeVehicle(id, acceptMonthlyDelete) }
    }

    override fun getProfile(): Single<Profile> {
        return authenticatedAPI.flatMap { it.getProfile() }
    }

    override fun getPayment(id: String): Single<PaymentItem> {
        return authenticatedAPI
            .flatMap { it.getPayment(id) }
    }

    override fun getPayments(): Single<List<PaymentItem>> {
        // Same 400/404-to-empty-list handling as getVehicles; getPayment for a single id has no
        // such handling, so a 404 there still fails.
        return authenticatedAPI.flatMap { it.getPayments() }.compose(
            getListResourcesErrorHandlingTransformer()
        )
    }

    override fun addPayment(
        lastFourDigits: String,
        paymentCardType: PaymentCardType?,
        expiration: LocalDate,
        token: String,
        zipCode: String,
        nickName: String,
        primary: Boolean
    ): Single<PaymentItem> {
        return authenticatedAPI.flatMap {
            // Only the month and year of the expiration LocalDate are sent, as integers; a card
            // expiring in March of some year sends expirationMonth 3 and the day of the month is
            // dropped.
            it.addPayment(
                AddPaymentRequest(
                    paymentCardType = paymentCardType,
                    lastFourDigits = lastFourDigits,
                    expirationMonth = expiration.monthOfYear,
                    expirationYear = expiration.year,
                    postalCode = zipCode,
                    authorizationToken = token,
                    alias = nickName,
                    isDefault = primary
                )
            )
        }
    }

    override fun editPayment(id: String, alias: String, primary: Boolean): Completable {
        // flatMapCompletable discards any response body, so callers only learn success or failure.
        return authenticatedAPI.flatMapCompletable {
            it.editPayment(
                id,
                EditPaymentRequest(alias, primary)
            )
        }
    }

    override fun removePayment(id: String): Completable {
        return authenticatedAPI.flatMapCompletable { it.removePayment(id) }
    }

    override fun verifyPayment(id: String, requestBody: PaymentItem): Single<PaymentItem> {
        return authenticatedAPI.flatMap { it.verifyPayment(id, requestBody) }
    }

    override fun signOut(): Completable {
        return authenticatedAPI.flatMapCompletable { it.signOut() }
    }

    override fun addPhoneNumber(internationalNumber: String): Completable {
        // Reuses the profile-update endpoint with only the phone filled in; name and email go as
        // null, and allowSms and autoChargeConsent are always sent as false on this path.
        return authenticatedAPI.flatMapCompletable {
            it.updateProfile(
                UpdateProfileRequest(
                    email = null,
                    firstName = null,
                    lastName = null,
                    phone = internationalNumber,
                    isDeleted = false,
                    allowSms = false,
                    autoChargeConsent = false
                )
            )
        }
    }

    override fun updateProfile(
        email: String,
        firstName: String,
        lastName: String,
        internationalNumber: String?,
        allowSms: Boolean,
        autoChargeConsent: Boolean?
    ): Completable {
        return authenticatedAPI.flatMapCompletable {
            // The email is lowercased before sending, as in signIn, signUp, forgotPassword and
            // resetPassword; isDeleted is true exactly when no number was supplied, alongside the
            // placeholder phone value.
            it.updateProfile(
                UpdateProfileRequest(
                    email = email.lowercase(Locale.getDefault()),
                    firstName = firstName,
                    lastName = lastName,
                    // Placeholder number sent when the user has none
                    phone = internationalNumber ?: "+15555550100",
                    isDeleted = internationalNumber == null,
                    allowSms = allowSms,
                    autoChargeConsent = autoChargeConsent
                )
            )
        }
    }

    override fun changePassword(currentPassword: String, newPassword: String): Single<ChangePasswordResponse> {
        // Both passwords go in the request body unchanged, with no trimming or case change, and
        // the server's response is returned as is.
        return authenticatedAPI
            .flatMap { it.changePassword(ChangePasswordRequest(currentPassword, newPassword)) }
    }

    override fun getGarages(
        latitude: String,
        longitude: String,
        distance: String,
        limit: String,
        vendorName: String,
    ): Single<List<Garage>> {
        // All five query values are passed through as strings without parsing; unlike getVehicles,
        // this list call has no 400/404 handling, so those codes surface as errors.
        return authenticatedAPI.flatMap {
            it.getGarages(
                latitude,
                longitude,
                distance,
                limit,
                vendorName
            )
        }
    }

    override fun removeFavorite(locationCode: String): Completable {
        return authenticatedAPI.flatMapCompletable { it.removeFavorite(locationCode) }
    }

    override fun addFavorite(locationCode: String): Completable {
        return authenticatedAPI.flatMapCompletable { it.addFavorite(AddFavoriteRequest(locationCode)) }
    }

    /**
     * Sent through the same client as authenticated calls; with no session yet, the empty-token
     * fallback means no Authorization header is attached.
     */
    override fun signIn(email: String, password: String): Single<SignInResponse> {
        return authenticatedAPI.flatMap { it.signIn(SignInRequest(email.lowercase(Locale.getDefault()), password)) }
    }

    override fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        password: String,
        phone: String?,
        orderId: String?
    ): Completable {
        // The same password fills both password and confirmPassword, so any confirmation check
        // happens before this method is called; phone and orderId may be null.
        return authenticatedAPI.flatMapCompletable {
            it.signUp(
                SignUpRequest(
                    email = email.lowercase(Locale.getDefault()),
                    firstName = firstName,
                    lastName = lastName,
                    password = password,
                    confirmPassword = password,
                    phone = phone,
                    orderId = orderId
                )
            )
        }
    }

    override fun federatedSignUp(token: String, refreshToken: String, phone: String?, orderId: String?): Single<SignUpResponse> {
        // Unlike signUp, this returns the server's SignUpResponse rather than a bare Completable.
        return authenticatedAPI.flatMap {
            it.federatedSignup(FederatedSignUpRequest(token, refreshToken, phone, orderId))
        }
    }

    override fun forgotPassword(email: String): Completable {
        return authenticatedAPI.flatMapCompletable {
            it.forgotPassword(
                ForgotPasswordRequest(email.lowercase(Locale.getDefault()))
            )
        }
    }

    override fun resetPassword(password: String, code: String, email: String): Completable {
        // As in signUp, the one password value fills both password and confirmPassword, and the
        // email is lowercased before sending.
        return authenticatedAPI.flatMapCompletable {
            it.resetPassword(
                ResetPasswordRequest(
                    email = email.lowercase(Locale.getDefault()),
                    password = password,
                    confirmPassword = password,
                    code = code
                )
            )
        }
    }

    override fun refreshIdToken(refreshToken: String): Single<String> {
        // Reuses FederatedSignUpRequest with only the refresh token set and keeps just the idToken
        // from the reply; the request still carries whatever id token the session holds at that
        // moment, if any.
        return authenticatedAPI
            .flatMap { api ->
                api.refreshIdToken(
                    FederatedSignUpRequest(refreshToken)
                )
            }
            .map { it.idToken }
    }

    override fun getOnDemandQuote(
        locationCode: String,
        startAt: DateTime,
        endAt: DateTime,
        spotQuantity: Int,
        eventId: String?,
        accessCode: String?
    ): Single<OnDemandQuote> {
        return authenticatedAPI
            .flatMap {
                // The pattern has no zone field, so each DateTime prints its wall-clock time in
                // its own zone; a start at 09:05 prints its time part as T09:05:00 with no offset.
                val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
                val parameters = mutableMapOf<String, String>()
                parameters["locationCodes"] = locationCode
                parameters["startAt"] = dateTimeFormatter.print(startAt)
                parameters["endAt"] = dateTimeFormatter.print(endAt)
                // Optional keys are left out of the map entirely when null rather than sent empty,
                // so the server never receives an empty accessCode or eventId parameter.
                if (accessCode != null) {
                    parameters["accessCode"] = accessCode
                }
                if (eventId != null) {
                    parameters["eventId"] = eventId
                }
                // distributionCategory is fixed to "driveUp" for every quote request made here.
                parameters["distributionCategory"] = "driveUp"
                // Only the first quote of the returned list is kept; an empty list makes it[0]
                // throw, which the Single reports as an error.
                it.getOnDemandQuote(parameters)
            }.map { it[0] }
    }

    override fun getActiveOrder(limit: String, order: String, search: String): Single<List<EndOrder>> {
        return authenticatedAPI
            .flatMap { it.getActiveParkingOrder(limit, order, search) }
    }

    override fun getFailedCicoOrder(orderId: String): Single<CicoOrder> {
        return authenticatedAPI
            .flatMap { it.getFailedCicoOrder(orderId) }
    }

    override fun getOrder(cardtId: String): Single<OnDemandOrder> {
        return authenticatedAPI
            .flatMap { it.getOrder(cardtId) }
    }

    override fun endOrder(id: String, requestBody: EndOrder): Single<EndOrder> {
        return authenticatedAPI
            .flatMap { it.endParkingOrder(id, requestBody) }
    }

    override fun initOnDemandCart(
        locationCode: String,
        productId: Long?,
        startAt: DateTime,
        endAt: DateTime,
        spotQuantity: Int,
        saleType: SaleType,
        eventId: String?,
        accessCode: String?,
        email: String?
    ): Single<OnDemandCart> {
        // The request body and the "payload" log are built inside flatMap, so they run only when
        // the Single is subscribed, not when this method is called.
        return authenticatedAPI.flatMap {
            // ZZ prints the offset with a colon, so a 14:30 start in a zone at UTC−5 prints its
            // time part as T14:30:00-05:00.
            val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
            val onDemandCartRequest = CreatedOnDemandCartRequest(
                listOf(
                    CreatedOnDemandCartRequest.Entry(
                        locationCode = locationCode,
                        startAt = dateTimeFormatter.print(startAt),
                        stopAt = dateTimeFormatter.print(endAt),
                        quantity = spotQuantity,
                        eventId = eventId,
                        accessCode = accessCode
                    )
                ),
                saleType
            )

            // The click type depends only on eventId: any non-null eventId logs as
            // OD_EVENT_CLICKED, otherwise OD_TIME_SELECTED, and the error log below uses the same
            // rule.
            DataDogLogHelper.log(context, "Init OD with payload", if (eventId != null) DataDogClickType.OD_EVENT_CLICKED else DataDogClickType.OD_TIME_SELECTED, email, onDemandCartRequest.toJson(), null)
            // doOnError sits after flatMap, so it logs failures from reading the session as well
            // as from the cart request, then lets the error continue to the caller.
            it.createOnDemandCart(onDemandCartRequest)
        }.doOnError { throwable ->
            DataDogLogHelper.log(context, "Init OD with Error", if (eventId != null) DataDogClickType.OD_EVENT_CLICKED else DataDogClickType.OD_TIME_SELECTED, email, null, throwable.toJson())
        }
    }

    override fun createPassportSession(@Body postBody: CreatePassportSessionBody): Single<PassportSession> {
        // The body is passed through untouched; unlike the cart calls, these passport session
        // calls send no Datadog log events.
        return authenticatedAPI.flatMap { it.createPassportSession(postBody) }
    }

    override fun createPassportExtensionSession(@Body postBody: CreatePassportSessionExtensionBody): Single<PassportSession> {
        return authenticatedAPI.flatMap { it.createPassportExtensionSession(postBody) }
    }

    override fun initOnDemandExtension(parentOrderId: String, period: Period, accessCode: String?, email: String?): Single<OnDemandCart> {
        return authenticatedAPI
            .flatMap {
                // Builds a "DD:HH:MM:00" string from the period's day, hour and minute fields; 1
                // day 2 hours 30 minutes gives "01:02:30:00". Joda Period fields are not
                // normalized, so Period.hours(25) gives "00:25:00:00", and weeks, months and
                // seconds are not included at all.
                val extensionTime = "%02d".format(period.days) +
                    ":" + "%02d".format(period.hours) +
                    ":" + "%02d".format(period.minutes) +
                    ":" + "00"
                val createExtension =
                    CreatedOnDemandCartExtensionRequest(
                        parentOrderId = parentOrderId,
                        extendTime = extensionTime,
                        accessCode = accessCode
                    )
                // Logged before the request is sent; the error log below also covers failures from
                // the session lookup.
                DataDogLogHelper.log(context, "Extend OD with payload", DataDogClickType.OD_TIME_EXTENSION, email, createExtension.toJson(), null)
                it.createOnDemandCartExtension(createExtension)
            }.doOnError { throwable ->
                DataDogLogHelper.log(context, "Extend OD with Error", DataDogClickType.OD_TIME_EXTENSION, email, null, throwable.toJson())
            }
    }

    override fun applyPromoCode(
        orderId: String,
        reservationToken: String,
        promoCode: String?,
        locationCode: String,
        productId: Long?,
        startAt: DateTime,
        endAt: DateTime,
        spotQuantity: Int,
        vehicleSizeType: VehicleSizeType,
        saleType: SaleType,
        eventId: String?,
        accessCode: String?,
        email: String?
    ): Single<OnDemandCart> {
        return authenticatedAPI
            .flatMap {

                // Times go through the shared LOCAL_FORMATTER rather than a local pattern, the
                // vehicle size is sent as its integer form, and the literal 1 and empty string
                // fill the entry's remaining positional fields.
                val onDemandCartRequest = OnDemandApplyPromoCodeRequest(listOf(
                    OnDemandApplyPromoCodeRequest.Entry(
                        locationCode,
                        LOCAL_FORMATTER.print(startAt),
                        LOCAL_FORMATTER.print(endAt),
                        vehicleSizeType.toInt(),
                        1,
                        reservationToken,
                        "",
                        eventId,
                        accessCode
                    )
                ), OnDemandApplyPromoCodeRequest.Payment(promoCode), saleType)

                // The orderId is concatenated directly in front of the JSON payload with no
                // separator in the logged text.
                DataDogLogHelper.log(context, "Promo OD with payload", DataDogClickType.OD_APPLY_PROMO, email, orderId + onDemandCartRequest.toJson(), null)
                it.applyPromoCode(orderId, onDemandCartRequest)
            }.doOnError { throwable ->
                DataDogLogHelper.log(context, "Promo OD with Error", DataDogClickType.OD_APPLY_PROMO, email, null, throwable.toJson())
            }
    }

    override fun completeOnDemandCart(
        cartId: String,
        reservationToken: String,
        locationCode: String,
        productId: Long?,
        startAt: DateTime,
        endAt: DateTime,
        spotQuantity: Int,
        vehicleInfo: VehicleInfo?,
        promoCode: String?,
        paymentInfo: PaymentInfo?,
        personalInfo: PersonalInfo?,
        saleType: SaleType,
        parentOrderId: String?,
        emailConsent: Boolean,
        eventId: String?,
        accessCode: String?,
        email: String?,
        smsConsent: Boolean,
        extensionURL: String,
        squarePay: SquarePay?
    ): Single<OnDemandOrder> {
        // Builds one CompleteOnDemandCartRequest from the local or saved vehicle and payment
        // choices, logs it, then submits it against cartId.
        return authenticatedAPI
            .flatMap { authenticationAPI ->
                val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssz")
                // Times use the z pattern, which prints a short zone name rather than the numeric
                // offset that initOnDemandCart sends. The vehicle goes as plate and state for a
                // Local vehicle, as id alone for a Remote one, and as null when vehicleInfo is
                // null.
                val onDemandCartRequest = CompleteOnDemandCartRequest(entry = listOf(
                    CompleteOnDemandCartRequest.Entry(
                        locationCode = locationCode,
                        startAt = dateTimeFormatter.print(startAt),
                        stopAt = dateTimeFormatter.print(endAt),
                        quantity = spotQuantity,
                        vehicleInfo = when (vehicleInfo) {
                            is VehicleInfo.Local ->
                                CompleteOnDemandCartRequest.Vehicle(
                                    licensePlate = vehicleInfo.licensePlate,
                                    licensedState = vehicleInfo.licensePlateState
                                )

                            is VehicleInfo.Remote ->
                                CompleteOnDemandCartRequest.Vehicle(
                                    id = vehicleInfo.vehicle.id
                                )

                            else ->
                                null
                        },
                        reservationToken = reservationToken,
                        eventId = eventId,
                        accessCode = accessCode
                    )
                ),
                    payment =
                    if (squarePay != null) {
                        // Square payments need the phone number in international format
                        val formattedNumber = personalInfo?.phoneNumber?.let { if (it.startsWith("+")) it else "+$it" }
                        // squarePay is checked first, so when it is present any paymentInfo is
                        // ignored; this is the only branch that prefixes "+", turning "15550100"
                        // into "+15550100", while a number already starting with "+" is left
                        // alone.
                        CompleteOnDemandCartRequest.Payment(
                            id = null,
                            email = personalInfo?.email,
                            firstName = personalInfo?.firstName,
                            lastName = personalInfo?.lastName,
                            phone = formattedNumber,
                            smsConsent = smsConsent,
                            promoCode = promoCode,
                            emailConsent = emailConsent,
                            squarePay = squarePay
                        )
                    } else if (paymentInfo is PaymentInfo.Local) {
                        // A new card is sent with its card details; expiration parts are sent as
                        // unpadded strings, so March becomes "3".
                        CompleteOnDemandCartRequest.Payment(
                            email = personalInfo?.email,
                            firstName = personalInfo?.firstName,
                            lastName = personalInfo?.lastName,
                            paymentCardType = PaymentCardType.fromCardType(paymentInfo.cardType),
                            expirationMonth = paymentInfo.expiration.monthOfYear.toString(),
                            expirationYear = paymentInfo.expiration.year.toString(),
                            lastFourDigits = paymentInfo.last4Digits,
                            authorizationToken = paymentInfo.token,
                            id = null,
                            postalCode = paymentInfo.postalCode,
                            phone = personalInfo?.phoneNumber,
                            smsConsent = smsConsent,
                            promoCode = promoCode,
                            emailConsent = emailConsent
                        )
                    } else if (paymentInfo is PaymentInfo.Remote) {
                        // A saved card is referenced by its id alone, and this branch sends no
                        // email, unlike the other three.
                        CompleteOnDemandCartRequest.Payment(
                            firstName = personalInfo?.firstName,
                            lastName = personalInfo?.lastName,
                            id = paymentInfo.paymentItem.id,
                            phone = personalInfo?.phoneNumber,
                            smsConsent = smsConsent,
                            promoCode = promoCode,
                            emailConsent = emailConsent
                        )
                    } else {
                        // Reached when there is no squarePay and paymentInfo is null or neither
                        // subtype, so only contact details, consents and the promo code are sent.
                        CompleteOnDemandCartRequest.Payment(
                            id = null,
                            email = personalInfo?.email,
                            firstName = personalInfo?.firstName,
                            lastName = personalInfo?.lastName,
                            phone = personalInfo?.phoneNumber,
                            smsConsent = smsConsent,
                            promoCode = promoCode,
                            emailConsent = emailConsent
                        )
                    },
                    saleType = saleType,
                    parentOrderId = parentOrderId,
                    extensionURL = extensionURL
                )
                // The whole request is logged in the "payload" event, including contact details
                // and any card token from the Local branch.
                DataDogLogHelper.log(context, "Complete OD with payload", DataDogClickType.OD_CHECKOUT_COMPLETE, email, onDemandCartRequest.toJson(), null)
                // The Retrofit method is named completeOnDemandCard; cartId goes in the call
                // separately from the body.
                authenticationAPI.completeOnDemandCard(cartId, onDemandCartRequest)
            }.doOnError { throwable ->
                DataDogLogHelper.log(context, "Complete OD with Error", DataDogClickType.OD_CHECKOUT_COMPLETE, email, null, throwable.toJson())
            }
    }

    /**
     * This and the other subscription methods go through subscriptionsAuthenticatedAPI, so they
     * hit the subscriptions base URL with 30-second timeouts.
     */
    override fun getSubscriptionsQuote(subscriptionsQuoteRequest: SubscriptionsQuoteRequest): Single<SubscriptionsQuoteResponse> {
        return subscriptionsAuthenticatedAPI.flatMap { it.getSubscriptionsQuote(subscriptionsQuoteRequest) }
    }

    override fun getActiveSubscriptions(): Single<SubscriptionsListResponse> {
        return subscriptionsAuthenticatedAPI.flatMap { it.getActiveSubscriptions() }
    }

    override fun cancelSubscription(subscriptionNumber: String): Single<CancelSubscriptionsResponse> {
        return subscriptionsAuthenticatedAPI.flatMap { it.cancelSubscription(subscriptionNumber) }
    }

    override fun completeSubscriptionsCheckout(subscriptionsCheckoutRequest: SubscriptionsCheckoutRequest): Single<SubscriptionsQuoteResponse> {
        return subscriptionsAuthenticatedAPI.flatMap { it.completeSubscriptionsCheckout(subscriptionsCheckoutRequest) }
    }

    override fun retrySubscriptionPayment(subscriptionId: String): Single<RetrySubscriptionPaymentResponse> {
        return subscriptionsAuthenticatedAPI.flatMap { it.retrySubscriptionPayment(subscriptionId) }
    }

    override fun getFederatedCognitoTokens(code: String): Single<GetFederatedCognitoTokensResponse> {
        // Unlike the subscription calls around it, this token exchange goes through the main
        // authenticatedAPI.
        return authenticatedAPI.flatMap { it.getFederatedCognitoTokens(GetFederatedCognitoTokensRequest(code)) }
    }

    override fun updateSubscriptionPayment(updateSubscriptionPaymentRequest: UpdateSubscriptionPaymentRequest): Single<UpdateSubscriptionPaymentResponse> {
        return subscriptionsAuthenticatedAPI.flatMap { it.updateSubscriptionPayment(updateSubscriptionPaymentRequest) }
    }

    // Request and response bodies are only logged in debuggable builds
    private fun httpLogLevel(): HttpLoggingInterceptor.Level {
        // Tests the FLAG_DEBUGGABLE bit in the running app's flags, so the result follows the
        // installed build, not a compile-time constant.
        val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        // BASIC logs only the request line and the response status and size; BODY also logs
        // headers and full bodies.
        return if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.BASIC
    }

    // A 400 or 404 from a list endpoint is treated as an empty list
    private fun <T> getListResourcesErrorHandlingTransformer(): SingleTransformer<List<T>, List<T>> {
        // Generic over the element type, so getVehicles and getPayments share one transformer.
        return SingleTransformer { upstream ->
            upstream.onErrorResumeNext { throwable ->
                when {
                    // For example, a 404 from getPayments emits an empty List instead of an error,
                    // so the screen shows nothing rather than a failure.
                    throwable is HttpException && (throwable.code() == 400 || throwable.code() == 404) -> Single.just(listOf())
                    else -> {
                        // A 500 or an IOException is passed on unchanged, so callers still see
                        // real server and network failures.
                        Single.error(throwable)
                    }
                }
            }
        }
    }
}
