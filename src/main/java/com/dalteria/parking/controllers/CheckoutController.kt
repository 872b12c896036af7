/*
 * Runs the parking checkout flow. It starts a cart on the server, gathers a signed-in user's
 * profile, saved payments and vehicles, and lets screens edit the resulting checkout state. It
 * also applies or removes promo codes and completes the purchase on either a guest or a user path.
 * The daily, subscriptions and CICO checkout states, plus a subscription payment update, each sit
 * in a BehaviorSubject exposed as a read-only stream; every edit copies the latest value and
 * pushes a new SingleResult. Each cart init remembers its inputs in fields, starts a 15-minute
 * cart session timer, and emits a loading state followed by either the combined data or a
 * CartInitializationException. Promo and completion calls read the cart id and hash from the
 * latest checkout data, so they only work after an init has succeeded.
 */
package com.dalteria.parking.controllers

import android.content.Context
import android.text.TextUtils
import com.dalteria.parking.R
import com.dalteria.parking.exceptions.CartInitializationException
import com.dalteria.parking.model.dto.ApplyPPromoCodeRequest
import com.dalteria.parking.model.dto.ApplyPromoCodeRequest
import com.dalteria.parking.model.dto.CicoCheckoutData
import com.dalteria.parking.model.dto.CompleteCartRequest
import com.dalteria.parking.model.dto.DailyCart
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.ParkingCredentials
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.dto.SubscriptionPaymentUpdateData
import com.dalteria.parking.model.dto.SubscriptionsCheckoutRequest
import com.dalteria.parking.model.dto.SubscriptionsQuote
import com.dalteria.parking.model.dto.SubscriptionsQuoteRequest
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.CheckoutData
import com.dalteria.parking.model.internal.CheckoutOrder
import com.dalteria.parking.model.internal.InitCartRequest
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.SubscriptionsCheckoutData
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.WrapperAPI
import com.dalteria.parking.repositories.CheckoutOrderRepository
import com.dalteria.parking.repositories.SessionRepository
import com.dalteria.parking.results.SingleResult
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.toJson
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import com.braintreepayments.cardform.utils.CardType

/**
 * Holds checkout state across the screens of a purchase. The mutable fields keep the inputs of the
 * last init call so refreshCart can rebuild the cart from them, and so later promo and completion
 * requests can reuse the same access code, lot flags and event.
 */
class CheckoutController(
        private val context: Context,
        private val networkAPI: NetworkAPI,
        private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
        private val wrapperAPI: WrapperAPI,
        private val sessionRepository: SessionRepository,
        private val sessionManager: SessionManager,
        private val checkoutOrderRepository: CheckoutOrderRepository
) {

    /**
     * Latest saved-payment list. It is fed by refreshPayments, and also by each init flow that
     * fetched payments, so a payment picker sees the same list the default selection came from.
     */
    private val paymentsSubject = BehaviorSubject.create<SingleResult<List<PaymentItem>>>()
    /**
     * Latest saved-vehicle list. It is fed by refreshVehicles and by the init flows that received
     * vehicles; CICO init never pushes here.
     */
    private val vehicleSubject = BehaviorSubject.create<SingleResult<List<Vehicle>>>()
    /**
     * Tracks the cart session timer. Each cart init starts it 15 minutes ahead, completion pauses
     * it while the request runs, and clearCartSessionTimer resets it.
     */
    private val cartSessionManager = CartSessionManager()
    val cartSessionStream: Observable<CartSession> = cartSessionManager.cartSessionStream
    /**
     * Plate and state written into the vehicle in completeCheckout when the unknown-plate box is
     * checked, so the completed cart still carries plate values.
     */
    private val RENTACARLPLATE = "RENTACAR"
    private val RENTACARSTATE = "AL"
    /**
     * Set by initSubscriptionsProcess and by the two LotDetail overloads of initProcess.
     * eventOnlyStatus and refreshCart read it.
     */
    var lotDetail: LotDetail? = null
    var subscriptionsQuote: SubscriptionsQuote? = null

    /**
     * Set only by the event overload of initProcess. Together with accessCode and vehicleSizeType,
     * it makes refreshCart pick that overload again.
     */
    private var lotEvent: LotEvent? = null
    private var vehicleSizeType: VehicleSizeType? = null
    private var accessCode: String? = null

    /**
     * Assigned only by the Lot overload of initProcess. Every allowExitWithEvClosed value in this
     * class is read from it, so it is false whenever this stays null.
     */
    private var lot: Lot? = null
    private var quote: Quote? = null
    private var dailySearchCriteria: SearchCriteria.DailySearchCriteria? = null
    private var email: String? = null
    /**
     * When true, the init flows leave paymentInfo null instead of preselecting the default saved
     * payment. It is reset to false only when a checkout completes.
     */
    private var needToRefresh = false
    /**
     * Holds one promo request at a time. Each apply or remove call disposes the previous one, so
     * only the newest request's result reaches the checkout stream.
     */
    private var promoCodeDisposable: Disposable? = null
    private var paymentsRefreshDisposable: Disposable? = null
    private var vehiclesRefreshDisposable: Disposable? = null
    /**
     * Snapshot taken at the start of completeCheckout. Later inits fall back to its personal info,
     * and daily and subscriptions inits to its vehicle info, when the fetched results have none,
     * as happens for a guest whose checkout failed and who then refreshes the cart.
     */
    var oldCheckoutData: CheckoutData? = null
    /**
     * Main daily or event checkout state. The checkoutData getter reads its latest value, and
     * every promo, selection and update method copies that value and re-emits it.
     */
    private val checkoutDataSubject = BehaviorSubject.create<SingleResult<CheckoutData>>()
    private val subscriptionsCheckoutDataSubject = BehaviorSubject.create<SingleResult<SubscriptionsCheckoutData>>()

    /**
     * CICO checkout state, filled by initCicoCheckoutProcess and kept in step by the payment and
     * personal-info update methods.
     */
    private val cicoCheckoutDataSubject = BehaviorSubject.create<SingleResult<CicoCheckoutData>>()

    /**
     * Payment chosen for updating a subscription. It is seeded empty by
     * createUpdateSubscriptionPaymentData and filled by selectPayment.
     */
    private val subscriptionsUpdatePaymentDataSubject = BehaviorSubject.create<SingleResult<SubscriptionPaymentUpdateData>>()

    /**
     * Subscriptions for the daily and subscriptions init requests. Clearing it at the start of
     * those inits disposes any pending one, so a slow earlier response cannot overwrite newer
     * data.
     */
    private val cartInitializationRequestDisposables = CompositeDisposable()

    /**
     * Wraps every completion request. The timer is paused when the request is subscribed and
     * resumed if it fails, so a failed checkout keeps counting down; on success needToRefresh goes
     * back to false.
     */
    private val cartSessionCompleteCheckoutTransformer = CompletableTransformer { completable: Completable ->
        completable.doOnSubscribe { cartSessionManager.pauseTimer() }
                .doOnError { cartSessionManager.resumeTimer() }
                .doOnComplete { needToRefresh = false }
    }

    val paymentStream: Observable<SingleResult<List<PaymentItem>>>
        get() = paymentsSubject

    val vehiclesStream: Observable<SingleResult<List<Vehicle>>>
        get() = vehicleSubject

    val checkoutDataStream: Observable<SingleResult<CheckoutData>>
        get() = checkoutDataSubject

    val cicoCheckoutDataStream: Observable<SingleResult<CicoCheckoutData>>
        get() = cicoCheckoutDataSubject

    val subscriptionsCheckoutDataStream: Observable<SingleResult<SubscriptionsCheckoutData>>
        get() = subscriptionsCheckoutDataSubject

    val subscriptionsPaymentDataStream: Observable<SingleResult<SubscriptionPaymentUpdateData>>
        get() = subscriptionsUpdatePaymentDataSubject

    /**
     * Latest subscriptions data, or null before any emission or when the last emission carried
     * only an error.
     */
    val subscriptionsCheckoutData: SubscriptionsCheckoutData?
        get() = subscriptionsCheckoutDataSubject.value?.data

    /**
     * Latest checkout data, or null before init and after an init failure, because the error
     * result carries no data.
     */
    val checkoutData: CheckoutData?
        get() = checkoutDataSubject.value?.data

    /**
     * False when no lotDetail is set or when it has no features or no eventOnly flag.
     */
    val eventOnlyStatus: Boolean
        get() {
            return lotDetail?.features?.eventOnly ?: false
        }

    val cicoCheckoutData: CicoCheckoutData?
        get() = cicoCheckoutDataSubject.value?.data


    /**
     * Combined result of a daily cart init. The guest path fills only dailyCart, leaving the other
     * three null, so the init then falls back to oldCheckoutData for personal and vehicle info.
     */
    data class SourceResults(
            val dailyCart: DailyCart,
            val profile: Profile? = null,
            val payments: List<PaymentItem>? = null,
            val vehicles: List<Vehicle>? = null
    )
    /**
     * Same as SourceResults but without a cart, for the subscriptions and CICO flows, which fetch
     * only user data.
     */
    data class SubscriptionsSourceResults(
            val profile: Profile? = null,
            val payments: List<PaymentItem>? = null,
            val vehicles: List<Vehicle>? = null
    )

    /**
     * Reloads saved payments. The previous reload is disposed first and a loading state is
     * emitted, so a slow old response cannot replace a newer one.
     */
    fun refreshPayments() {
        paymentsRefreshDisposable?.dispose()
        paymentsSubject.onNext(SingleResult(loading = true))
        /**
         * Failures become an error SingleResult instead of an Rx error, so the subject never
         * terminates and later reloads can still emit.
         */
        paymentsRefreshDisposable = authenticatedNetworkAPI.getPayments()
                .map { SingleResult(it) }
                .onErrorReturn { SingleResult(error = it) }
                .subscribe({ paymentsSubject.onNext(it) }, { })
    }

    /**
     * Same pattern as refreshPayments, for the saved-vehicle list.
     */
    fun refreshVehicles() {
        vehiclesRefreshDisposable?.dispose()
        vehicleSubject.onNext(SingleResult(loading = true))
        vehiclesRefreshDisposable = authenticatedNetworkAPI.getVehicles()
                .map { SingleResult(it) }
                .onErrorReturn { SingleResult(error = it) }
                .subscribe({ vehicleSubject.onNext(it) }, { })
    }

    /**
     * Stores the lot and quote, then starts the subscriptions cart. It returns true once the init
     * has been started, not once it has succeeded. A null quote throws immediately, because
     * initSubscriptionsCart unwraps it with !!.
     */
    fun initSubscriptionsProcess(lotDetail: LotDetail, quote: SubscriptionsQuote?, needToRefresh: Boolean = false): Boolean {
        this.lotDetail = lotDetail
        this.subscriptionsQuote = quote
        this.needToRefresh = needToRefresh
        initSubscriptionsCart(lotDetail, quote)
        return true
    }

    /**
     * Builds CICO checkout data from the user's profile and saved payments. Unlike the other
     * inits, it starts no cart timer and does not clear earlier init subscriptions before adding
     * its own.
     */
    fun initCicoCheckoutProcess() {

        // The registration check's result is ignored: both cases go to
        // initSubscriptionsCartForUser, which needs authenticated calls.
        val stream = sessionRepository.getValue()
                .map { true }
                .onErrorReturn { false }
                .flatMap { isRegistered ->
                    initSubscriptionsCartForUser()
                }
        val initialData = CicoCheckoutData()
        cicoCheckoutDataSubject.onNext(SingleResult(data = initialData, loading = true))

        sessionManager.createRequest(stream)
                .subscribe({
                    val personalInfo = it.profile?.let { profile ->
                        PersonalInfo(firstName = profile.firstName, lastName = profile.lastName, email = profile.email, phoneNumber = profile.phone)
                    } ?: oldCheckoutData?.personalInfo

                    // Saved payments are also pushed to the payment stream, so a picker opened
                    // later starts with this list.
                    it.payments?.let { paymentsSubject.onNext(SingleResult(it)) }
                    // The default payment wins; otherwise the first one is used. An empty list
                    // gives null, so no payment is preselected.
                    val paymentItem = it.payments?.let { paymentItems ->
                        paymentItems.find { it.isDefault } ?: paymentItems.firstOrNull()
                    }

                    // While needToRefresh is true, paymentInfo is left null, so the user has to
                    // pick a payment again after a refresh.
                    val data = initialData.copy(
                            personalInfo = personalInfo,
                            paymentInfo = if (needToRefresh) null else paymentItem?.let { PaymentInfo.Remote(it) }
                    )
                    // Kept for the logging calls in the promo and completion methods.
                    email = data.personalInfo?.email
                    cicoCheckoutDataSubject.onNext(SingleResult(data = data))

                }, {
                    cicoCheckoutDataSubject.onNext(SingleResult(error = CartInitializationException(it.message)))
                })
                .addTo(cartInitializationRequestDisposables)

    }



    /**
     * Starts a daily cart from a search result. The inputs are stored first so refreshCart can
     * repeat the call.
     */
    fun initProcess(lot: Lot, quote: Quote, dailySearchCriteria: SearchCriteria.DailySearchCriteria, needToRefresh: Boolean = false) {
        this.lot = lot
        this.quote = quote
        this.dailySearchCriteria = dailySearchCriteria
        this.needToRefresh = needToRefresh

        // A missing event id becomes 0, which the request builders treat as no event. A missing
        // allowExitWhenClosed becomes 0.
        initCart(lot.id, lot.name,lot.entrance, dailySearchCriteria.start, dailySearchCriteria.end,
                lot.parkingCredentials, quote.sourceData, null, eventId =
        quote.eventId?.toLong() ?: 0, vehicleSizeType = dailySearchCriteria.vehicleSizeType, allowExitWhenClosed = lot.allowExitWhenClosed ?: 0)
    }

    /**
     * Rebuilds the current cart with needToRefresh set, which drops the preselected payment. The
     * overload is chosen by which fields earlier inits left set. The event overload needs
     * accessCode, vehicleSizeType, lotDetail and lotEvent all non-null. Next comes the LotDetail
     * and quote overload. The Lot overload is the last branch, and its !! throws if lot, quote or
     * dailySearchCriteria was never set.
     */
    fun refreshCart() {
        needToRefresh = true

        if(accessCode != null && vehicleSizeType != null && lotDetail != null && lotEvent != null)
            initProcess(lotDetail!!, lotEvent!!, accessCode, vehicleSizeType!!, true)
        else if (lotDetail != null && quote != null && dailySearchCriteria != null) {
            initProcess(lotDetail!!, quote!!, dailySearchCriteria!!, accessCode, true)
        } else {
            initProcess(lot!!, quote!!, dailySearchCriteria!!, true)
        }

    }

    /**
     * Same as the Lot overload, but for a lot detail, and it also remembers the access code. It
     * leaves the lot field untouched.
     */
    fun initProcess(lotDetail: LotDetail, quote: Quote, dailySearchCriteria: SearchCriteria.DailySearchCriteria, accessCode : String?,needToRefresh: Boolean = false) {
        this.lotDetail = lotDetail
        this.quote = quote
        this.dailySearchCriteria = dailySearchCriteria
        this.accessCode = accessCode
        this.needToRefresh = needToRefresh

        initCart(lotDetail.id, lotDetail.name, lotDetail.entrance, dailySearchCriteria.start, dailySearchCriteria.end,
                lotDetail.parkingCredentials, quote.sourceData, accessCode, quote.eventId?.toLong() ?: 0 , vehicleSizeType = dailySearchCriteria.vehicleSizeType, allowExitWhenClosed = lotDetail.allowExitWhenClosed)
    }

    /**
     * Starts a cart for a lot event. The window comes from the event's own times rather than a
     * search, and the event's product id and event id go into the cart.
     */
    fun initProcess(lotDetail: LotDetail,
                    lotEvent: LotEvent,
                    accessCode: String?,
                    vehicleSizeType: VehicleSizeType, needToRefresh: Boolean = false) {
        this.lotDetail = lotDetail
        this.lotEvent = lotEvent
        this.accessCode = accessCode
        this.vehicleSizeType = vehicleSizeType
        this.needToRefresh = needToRefresh

        // The event times arrive with a space between date and time. Swapping the space for T
        // gives the ISO form that DateTime.parse accepts; any other format throws here, before the
        // cart request is built.
        val startAt = DateTime.parse(lotEvent.start_at.replace(" ", "T"))
        val stopAt = DateTime.parse(lotEvent.stop_at.replace(" ", "T"))

        initCart(lotDetail.id, lotDetail.name, lotDetail.entrance, startAt, stopAt,
                lotDetail.parkingCredentials, lotEvent.product_id, accessCode, lotEvent.id.toLong(), vehicleSizeType = vehicleSizeType, allowExitWhenClosed = lotDetail.allowExitWhenClosed)
    }

    /**
     * Sends the promo and access code against the current cart and replaces the cart data with the
     * server's answer. Current checkout data must exist: the !! lookups below throw inside flatMap
     * and end in the error branch otherwise.
     */
    fun applyPromoCode(promoCode: String?,
                       barCode: String?,
                       vehicleSizeType: VehicleSizeType) {
        // Disposing the previous promo request keeps two requests from racing to overwrite the
        // cart.
        promoCodeDisposable?.dispose()
        // The current data is kept alongside the loading flag so the screen can keep showing it
        // while the request runs.
        checkoutDataSubject.onNext(SingleResult(data = checkoutData, loading = true))

        // If the session read fails, the error is wrapped, so the request below still goes out
        // with a null token instead of failing here.
        promoCodeDisposable = sessionRepository.getValue()
                .map { SingleResult(it.idToken) }
                .onErrorReturn { SingleResult(error = it) }
                .flatMap {
                    // The location comes from the cart's first reservation. An empty string is
                    // used when the cart has no reservations.
                    val locationCode = checkoutDataSubject.value?.data?.dailyCart?.cartData?.reservations?.firstOrNull()?.locationCode ?: ""
                    // An event id of 0 means no event and is sent as null rather than 0. The
                    // removal methods and the completion requests follow the same rule.
                    val eventId = checkoutDataSubject.value?.data?.eventId ?: 0
                    // Times use the pattern yyyy-MM-dd'T'HH:mm:ssZZ, whose ZZ writes the offset
                    // with a colon, such as +02:00.
                    val entry = ApplyPromoCodeRequest.Entry(
                            accessCode = barCode,
                            locationCode = locationCode,
                            quantity = "1",
                            productId = "",
                            startAt = checkoutDataSubject.value!!.data!!.productInfo.start.toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                            stopAt = checkoutDataSubject.value!!.data!!.productInfo.end.toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                            addOn = vehicleSizeType.toInt(),
                            eventId = if (eventId != 0L) eventId else null
                    )
                    val payment = ApplyPromoCodeRequest.Payment(
                            promoCode = promoCode
                    )

                    // The lot field is set only by the Lot overload of initProcess, so carts
                    // started from a LotDetail send false here.
                    val allowExitWithEvClosed = lot?.allowExitWhenClosed == 1
                    val request = ApplyPromoCodeRequest(allowExitWithEvClosed, entry, payment)

                    // The cart id is logged together with the request JSON, so each log line ties
                    // the payload to its cart.
                    checkoutDataSubject.value?.data?.dailyCart?.let { dailyCart ->
                        DataDogLogHelper.log(context,
                                context.getString(R.string.apply_promo_with_payload),
                                DataDogLogHelper.DataDogClickType.RESERVATION_APPLY_PROMO,
                                email,
                                dailyCart.cartData.id + request.toJson(),
                                null
                        )
                        // The cart id, the hash and the session token all come from the state
                        // captured when the cart was initialised.
                        wrapperAPI.applyPromoCode(dailyCart.cartData.id, dailyCart.hash, it.data, request)
                    }
                }
                .subscribe({
                    DataDogLogHelper.log(context,
                            context.getString(R.string.apply_promo_with_response),
                            DataDogLogHelper.DataDogClickType.RESERVATION_APPLY_PROMO,
                            email,
                            null,
                            it.toJson()
                    )
                    // Only cartData is replaced; the hash and the rest of the daily cart are kept,
                    // along with the codes the user entered and the server's access-code flag.
                    val dailyCart = checkoutDataSubject.value?.data?.dailyCart?.copy(cartData = it)
                    val data = checkoutDataSubject.value?.data?.copy(dailyCart = dailyCart, promoCode = promoCode, accessCode = barCode, isAccessCodeApplied = it.isAccessCodeApplied)
                    checkoutDataSubject.onNext(SingleResult(data = data))
                }, {
                    DataDogLogHelper.log(context,
                            context.getString(R.string.apply_promo_cart_with_error),
                            DataDogLogHelper.DataDogClickType.RESERVATION_APPLY_PROMO,
                            email,
                            null,
                            it.toJson()
                    )

                    // On failure, the previous data is re-emitted with the error, so the screen
                    // keeps its cart and can show the message.
                    checkoutDataSubject.onNext(SingleResult(data = checkoutData, error = it))
                })
    }

    /**
     * Re-sends the cart with the given promo and barcode codes. It uses a map-based request, so
     * keys can be left out, and posts it to the same endpoint as applyPromoCode.
     */
    fun removePromoCode(promoCode: String?,
                        barCode: String?,
                        vehicleSizeType: VehicleSizeType) {
        promoCodeDisposable?.dispose()
        checkoutDataSubject.onNext(SingleResult(data = checkoutData, loading = true))

        promoCodeDisposable = sessionRepository.getValue()
                .map { SingleResult(it.idToken) }
                .onErrorReturn { SingleResult(error = it) }
                .flatMap {
                    val locationCode = checkoutDataSubject.value?.data?.dailyCart?.cartData?.reservations?.firstOrNull()?.locationCode ?: ""
                    val eventId = checkoutDataSubject.value?.data?.eventId ?: 0

                    // A map is used so the accessCode key can be omitted entirely when there is no
                    // barcode, rather than sent as null.
                    val params: HashMap<String, Any?> = HashMap()
                    // TextUtils.isEmpty treats both null and an empty barcode as absent.
                    if (!TextUtils.isEmpty(barCode)) {
                        params["accessCode"] = barCode.orEmpty()
                    }
                    params["locationCode"] = locationCode
                    params["startAt"] = checkoutDataSubject.value!!.data!!.productInfo.start.toString("yyyy-MM-dd'T'HH:mm:ssZZ")
                    params["stopAt"] = checkoutDataSubject.value!!.data!!.productInfo.end.toString("yyyy-MM-dd'T'HH:mm:ssZZ")
                    params["addOn"] = vehicleSizeType.toInt()
                    // Unlike accessCode, eventId is always present in the map, holding null when
                    // the id is 0.
                    params["eventId"] = if (eventId != 0L) eventId else null

                    // A null promo code is sent as an empty string.
                    val payment = ApplyPPromoCodeRequest.Payment(
                           promoCode = promoCode.orEmpty()
                    )

                    val allowExitWithEvClosed = lot?.allowExitWhenClosed == 1
                    // The request is logged and posted exactly like applyPromoCode's request; only
                    // its body type differs.
                    val request = ApplyPPromoCodeRequest(allowExitWithEvClosed, params, payment)


                    checkoutDataSubject.value?.data?.dailyCart?.let { dailyCart ->
                        DataDogLogHelper.log(context,
                                context.getString(R.string.remove_promo_with_payload),
                                DataDogLogHelper.DataDogClickType.RESERVATION_REMOVE_PROMO,
                                email,
                                dailyCart.cartData.id + request.toJson(),
                                null
                        )
                        wrapperAPI.applyPromoCode(dailyCart.cartData.id, dailyCart.hash, it.data, request)
                    }
                }
                .subscribe({
                    DataDogLogHelper.log(context, context.getString(R.string.remove_promo_with_response),
                            DataDogLogHelper.DataDogClickType.RESERVATION_REMOVE_PROMO,
                            email,
                            null,
                            it.toJson()
                    )
                    val dailyCart = checkoutDataSubject.value?.data?.dailyCart?.copy(cartData = it)
                    // The codes passed in are stored as given. Unlike applyPromoCode, the server's
                    // isAccessCodeApplied flag is not copied.
                    val data = checkoutDataSubject.value?.data?.copy(dailyCart = dailyCart,
                            promoCode = promoCode,
                            accessCode = barCode)
                    checkoutDataSubject.onNext(SingleResult(data = data))
                }, {
                    DataDogLogHelper.log(context, context.getString(R.string.remove_promo_with_error),
                            DataDogLogHelper.DataDogClickType.RESERVATION_REMOVE_PROMO,
                            email,
                            null,
                            it.toJson()
                    )
                    checkoutDataSubject.onNext(SingleResult(data = checkoutData, error = it))
                })
    }

    /**
     * Drops the promo code by re-sending the cart entry without payment. The access code comes
     * from the field the last initProcess stored, not from the caller. Only promoCode is cleared
     * in the resulting data, so the stored accessCode stays unchanged.
     */
    fun removePromoCode(vehicleSizeType: VehicleSizeType) {
        promoCodeDisposable?.dispose()
        checkoutDataSubject.onNext(SingleResult(data = checkoutData, loading = true))

        promoCodeDisposable = sessionRepository.getValue()
                .map { SingleResult(it.idToken) }
                .onErrorReturn { SingleResult(error = it) }
                .flatMap {
                    val locationCode = checkoutDataSubject.value?.data?.dailyCart?.cartData?.reservations?.firstOrNull()?.locationCode ?: ""
                    val eventId = checkoutDataSubject.value?.data?.eventId ?: 0
                    // Reading productInfo with !! requires initialised checkout data; otherwise
                    // the error branch runs.
                    val productInfo = checkoutDataSubject.value!!.data!!.productInfo
                    // The arguments are positional, in the same order as the named ones in
                    // applyPromoCode: access code, location, quantity, empty product id, start,
                    // stop, add-on and event id.
                    val entry = ApplyPromoCodeRequest.Entry(
                            accessCode,
                            locationCode,
                            "1",
                            "",
                            productInfo.start.toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                            productInfo.end.toString("yyyy-MM-dd'T'HH:mm:ssZZ"),
                            vehicleSizeType.toInt(),
                            if (eventId != 0L) eventId else null
                    )

                    val allowExitWithEvClosed = lot?.allowExitWhenClosed == 1
                    // Sent without a payment block, so no promo code goes with the cart
                    val request = ApplyPromoCodeRequest(allowExitWithEvClosed, entry, null)

                    checkoutDataSubject.value?.data?.dailyCart?.let { dailyCart ->
                        DataDogLogHelper.log(context,
                                context.getString(R.string.remove_promo_with_payload),
                                DataDogLogHelper.DataDogClickType.RESERVATION_REMOVE_PROMO,
                                email,
                                dailyCart.cartData.id + request.toJson(),
                                null
                        )
                        wrapperAPI.applyPromoCode(dailyCart.cartData.id, dailyCart.hash, it.data, request)
                    }
                }
                .subscribe({
                    DataDogLogHelper.log(context, context.getString(R.string.remove_promo_with_response),
                            DataDogLogHelper.DataDogClickType.RESERVATION_REMOVE_PROMO,
                            email,
                            null,
                            it.toJson()
                    )
                    val dailyCart = checkoutDataSubject.value?.data?.dailyCart?.copy(cartData = it)
                    // Only the promo code is reset, and the cart is updated from the response.
                    val data = checkoutDataSubject.value?.data?.copy(dailyCart = dailyCart,
                            promoCode = null)
                    checkoutDataSubject.onNext(SingleResult(data = data))
                }, {
                    DataDogLogHelper.log(context, context.getString(R.string.remove_promo_with_error),
                            DataDogLogHelper.DataDogClickType.RESERVATION_REMOVE_PROMO,
                            email,
                            null,
                            it.toJson()
                    )
                    checkoutDataSubject.onNext(SingleResult(data = checkoutData, error = it))
                })
    }

    /**
     * Blocks the calling thread until the quote arrives. A failed request is rethrown from here as
     * an exception.
     */
    fun getSubscriptionsQuote(subscriptionsQuoteRequest: SubscriptionsQuoteRequest): SubscriptionsQuote {
        return authenticatedNetworkAPI.getSubscriptionsQuote(subscriptionsQuoteRequest).blockingGet().data
    }

    /**
     * Returns the request without subscribing, so the caller decides when it runs and handles its
     * result.
     */
    fun completeSubscriptionsCheckout(subscriptionsCheckoutRequest: SubscriptionsCheckoutRequest): Single<SubscriptionsQuoteResponse> {
        return authenticatedNetworkAPI.completeSubscriptionsCheckout(subscriptionsCheckoutRequest)
    }


    /**
     * Picks the user or guest source by whether a session can be read, builds the product info
     * shown during checkout, and hands both to the common initCart.
     */
    private fun initCart(lotId: String,
                         name: String,
                         entrance: String,
                         start: DateTime,
                         end: DateTime,
                         credentials: ParkingCredentials?,
                         productId: String = "",
                         accessCode : String? ,
                         eventId: Long = 0,
                         vehicleSizeType: VehicleSizeType,
                         allowExitWhenClosed: Int) {
        // Clearing first disposes any earlier cart init that is still running, so its late result
        // cannot overwrite this one.
        cartInitializationRequestDisposables.clear()
        // A session that loads counts as registered. Any session error turns into false and
        // selects the guest path instead of failing the init.
        val singleResultStream: Single<SourceResults> = sessionRepository.getValue()
                .map { true }
                .onErrorReturn { false }
                .flatMap { isRegistered ->
                    if (isRegistered) {
                        initCartForUser(
                                lotId,
                                start,
                                end,
                                productId,
                                accessCode,
                                eventId,
                                vehicleSizeType = vehicleSizeType,
                                allowExitWhenClosed = allowExitWhenClosed
                        )
                    } else {
                        initCartForGuest(
                                lotId,
                                start,
                                end,
                                productId,
                                accessCode,
                                eventId,
                                vehicleSizeType = vehicleSizeType,
                                allowExitWhenClosed = allowExitWhenClosed
                        )
                    }
                }
        // The product info is built up front from the caller's values, so the loading emission can
        // already show the lot and times before the cart exists.
        val productInfo = CheckoutData.ProductInfo(
                lotId = lotId,
                productId = productId,
                lotName = name,
                start = start,
                end = end,
                lotEntrance = entrance,
                parkingCredentials = credentials
        )
        return initCart(
                productInfo = productInfo,
                sourceResultsStream = singleResultStream,
                eventId = eventId
        )
    }

    /**
     * Clears any pending init and starts a subscriptions init. Every session outcome leads to the
     * authenticated user source.
     */
    private fun initSubscriptionsCart(detail: LotDetail, quote: SubscriptionsQuote?) {
        cartInitializationRequestDisposables.clear()

        val stream = sessionRepository.getValue()
                .map { true }
                .onErrorReturn { false }
                .flatMap { isRegistered ->

                    initSubscriptionsCartForUser()

                }

        // The quote is unwrapped with !!, so a null quote throws synchronously before any
        // emission.
        return initSubscriptionsCart(
                quote = quote!!,
                detail = detail,
                resultsStream = stream
        )

    }

    /**
     * Emits the quote right away as loading data, then merges the profile, payments and vehicles
     * into it once all three arrive.
     */
    private fun initSubscriptionsCart(quote: SubscriptionsQuote,
                                      detail: LotDetail,
                                      resultsStream: Single<SubscriptionsSourceResults>) {
        // The cart session runs 15 minutes from now, the same window as the daily cart.
        val timerEnd = DateTime.now().plusMinutes(15)
        cartSessionManager.startTimer(timerEnd)

        val initialData = SubscriptionsCheckoutData(

                subscriptionsQuote = quote
        )

        subscriptionsCheckoutDataSubject.onNext(SingleResult(data = initialData, loading = true))

        // The request goes through sessionManager.createRequest before subscribing. A failure in
        // any of the three calls ends in the error branch.
        sessionManager.createRequest(resultsStream)
                .subscribe({
                    val personalInfo = it.profile?.let { profile ->
                        PersonalInfo(firstName = profile.firstName, lastName = profile.lastName, email = profile.email, phoneNumber = profile.phone)
                    } ?: oldCheckoutData?.personalInfo

                    it.payments?.let { paymentsSubject.onNext(SingleResult(it)) }

                    val paymentItem = it.payments?.let { paymentItems ->
                        paymentItems.find { it.isDefault } ?: paymentItems.firstOrNull()
                    }

                    // Vehicles are pushed to the vehicle stream so a vehicle picker starts with
                    // this list.
                    it.vehicles?.let { vehicleSubject.onNext(SingleResult(it)) }
                    val vehicleItem = it.vehicles?.let { vehicles ->
                        vehicles.find { it.isDefault } ?: vehicles.firstOrNull()
                    }

                    // The subscriptions data stores the whole vehicle list below, not this single
                    // default vehicle.
                    val vehicleInfo = vehicleItem?.let { VehicleInfo.Remote(it) } ?: oldCheckoutData?.vehicleInfo
                    // needToRefresh decides whether the default payment is preselected, as in the
                    // other inits.
                    val data = initialData.copy(
                            subscriptionsQuote = quote,
                            personalInfo = personalInfo,
                            vehicleInfo = it.vehicles,
                            paymentInfo = if (needToRefresh) null else paymentItem?.let { PaymentInfo.Remote(it) }
                    )
                    email = data.personalInfo?.email
                    subscriptionsCheckoutDataSubject.onNext(SingleResult(data = data))

                }, {
                    // The error result carries no data, so subscriptionsCheckoutData reads null
                    // afterwards.
                    subscriptionsCheckoutDataSubject.onNext(SingleResult(error = CartInitializationException(it.message)))
                })
                .addTo(cartInitializationRequestDisposables)
    }

    /**
     * Common end of every daily cart init. It starts the timer, emits the product info as loading,
     * and then emits the merged cart, user data and selections. It is also used by
     * convertPurchaseSessionToRegistered with an existing cart.
     */
    private fun initCart(productInfo: CheckoutData.ProductInfo,
                         sourceResultsStream: Single<SourceResults>,
                         promoCode: String? = null,
                         eventId: Long? = null) {
        // The cart session ends 15 minutes after this call; a re-init restarts the full window.
        val timerEnd = DateTime.now().plusMinutes(15)

        cartSessionManager.startTimer(timerEnd)


        val initialData = CheckoutData(
                productInfo = productInfo,
                promoCode = promoCode
        )

        // The loading emission already has productInfo but no dailyCart. Promo calls made at this
        // point find no cart and send nothing.
        checkoutDataSubject.onNext(SingleResult(data = initialData, loading = true))

        // The subscription is added to cartInitializationRequestDisposables, so the next init can
        // cancel it.
        sessionManager.createRequest(sourceResultsStream)
                .subscribe({

                    // A guest result has no profile, so personal info falls back to what the last
                    // checkout attempt held, or null.
                    val personalInfo = it.profile?.let { profile ->
                        PersonalInfo(firstName = profile.firstName, lastName = profile.lastName, email = profile.email, phoneNumber = profile.phone)
                    } ?: oldCheckoutData?.personalInfo

                    it.payments?.let { paymentsSubject.onNext(SingleResult(it)) }
                    // The default saved payment wins, then the first one. An empty or missing list
                    // gives no payment.
                    val paymentItem = it.payments?.let { paymentItems ->
                        paymentItems.find { it.isDefault } ?: paymentItems.firstOrNull()
                    }
                    it.vehicles?.let { vehicleSubject.onNext(SingleResult(it)) }
                    val vehicleItem = it.vehicles?.let { vehicles ->
                        vehicles.find { it.isDefault } ?: vehicles.firstOrNull()
                    }
                    // With no fetched vehicle, the vehicle from the last checkout attempt is
                    // reused; it may be Local or Remote, which decides the path completeCheckout
                    // takes.
                    val vehicleInfo = vehicleItem?.let { VehicleInfo.Remote(it) } ?: oldCheckoutData?.vehicleInfo
                    val data = initialData.copy(
                            dailyCart = it.dailyCart,
                            personalInfo = personalInfo,
                            eventId = eventId,
                            promoCode = promoCode,
                            vehicleInfo = vehicleInfo,
                            paymentInfo = if (needToRefresh) null else paymentItem?.let { PaymentInfo.Remote(it) }
                    )
                    email = data.personalInfo?.email
                    checkoutDataSubject.onNext(SingleResult(data = data))

                }, {
                    // Only the failure message is kept, wrapped in CartInitializationException.
                    // The emission has no data, so checkoutData becomes null.
                    checkoutDataSubject.onNext(SingleResult(error = CartInitializationException(it.message)))
                })
                .addTo(cartInitializationRequestDisposables)
    }

    /**
     * Resets the cart session timer started by the inits.
     */
    fun clearCartSessionTimer(){
       cartSessionManager.reset()
    }


    /**
     * Creates the server cart. The session token is added when a session exists and is null
     * otherwise; a copy of the request is logged first.
     */
    private fun cartInitStream(lotId: String,
                               start: DateTime,
                               end: DateTime,
                               productId: String = "",
                               accessCode: String?,
                               eventId: Long = 0,
                               vehicleSizeType: VehicleSizeType,
                               allowExitWhenClosed: Int): Single<DailyCart> {
        // A failed session read becomes an error result, so the guest path still reaches the
        // request, with a null token.
        return sessionRepository.getValue()
                .map { SingleResult(it.idToken) }
                .onErrorReturn { SingleResult(error = it) }
                .flatMap {
                    // The token slot takes it.data, the token read above, or null when the read
                    // failed.
                    val request = InitCartRequest(start, end, eventId, lotId, productId, accessCode,
                            it.data, vehicleSizeType, allowExitWhenClosed)
                    // The logged copy leaves out the session token
                    val loggedRequest = InitCartRequest(start, end, eventId, lotId, productId, accessCode,
                            null, vehicleSizeType, allowExitWhenClosed)

                    DataDogLogHelper.log(context, context.getString(R.string.init_cart_with_payload),
                            DataDogLogHelper.DataDogClickType.RESERVATION_LOAD,
                            email,
                            loggedRequest.toJson(),
                            null
                    )
                    wrapperAPI.initCart(request)
                }
    }

    /**
     * Runs the cart request and the profile, payments and vehicles requests in parallel. The
     * result arrives only when all four succeed; any single failure fails the whole init.
     */
    private fun initCartForUser(lotId: String,
                                start: DateTime,
                                end: DateTime,
                                productId: String = "",
                                accessCode: String?,
                                eventId: Long = 0,
                                vehicleSizeType: VehicleSizeType,
                                allowExitWhenClosed: Int): Single<SourceResults> {
        // Single.zip subscribes to all four sources and pairs their single values; the zip
        // function also records the profile email for logging.
        return Single.zip(
                cartInitStream(lotId, start, end, productId, accessCode, eventId, vehicleSizeType = vehicleSizeType, allowExitWhenClosed = allowExitWhenClosed),
                authenticatedNetworkAPI.getProfile(),
                authenticatedNetworkAPI.getPayments(),
                authenticatedNetworkAPI.getVehicles(),
                Function4 { cart, profile, payments, vehicles ->
                    email = profile.email
                    SourceResults(
                            dailyCart = cart,
                            profile = profile,
                            payments = payments,
                            vehicles = vehicles)
                })
    }

    /**
     * Fetches profile, payments and vehicles in parallel for the subscriptions and CICO flows. Any
     * failure fails the whole result.
     */
    private fun initSubscriptionsCartForUser(): Single<SubscriptionsSourceResults> {
        return Single.zip(
                authenticatedNetworkAPI.getProfile(),
                authenticatedNetworkAPI.getPayments(),
                authenticatedNetworkAPI.getVehicles(),
                Function3 { profile, payments, vehicles ->
                    email = profile.email
                    SubscriptionsSourceResults(
                            profile,
                            payments,
                            vehicles

                    )
                })
    }

    /**
     * Guest path: only the cart is created, and the profile, payments and vehicles are left null
     * in SourceResults.
     */
    private fun initCartForGuest(lotId: String,
                                 start: DateTime,
                                 end: DateTime,
                                 productId: String = "",
                                 accessCode: String?,
                                 eventId: Long = 0,
                                 vehicleSizeType: VehicleSizeType,
                                 allowExitWhenClosed: Int): Single<SourceResults> {
        return cartInitStream(lotId, start, end, productId, accessCode, eventId = eventId, vehicleSizeType = vehicleSizeType, allowExitWhenClosed = allowExitWhenClosed)
                .map { cart ->
                    SourceResults(
                            dailyCart = cart
                    )
                }
    }

    /**
     * Seeds the payment update stream with an empty selection, so a later selectPayment has a
     * value to copy.
     */
    fun createUpdateSubscriptionPaymentData() {
        subscriptionsUpdatePaymentDataSubject.onNext(SingleResult(data = SubscriptionPaymentUpdateData(null)))
    }

    /**
     * Applies the chosen saved payment to all four states. A state that was never initialised
     * copies to null, and that null is still emitted as data with no error.
     */
    fun selectPayment(payment: PaymentItem, needRefresh: Boolean = false) {
        val data = checkoutDataSubject.value?.data?.copy(paymentInfo = PaymentInfo.Remote(payment))
        checkoutDataSubject.onNext(SingleResult(data = data))
        val subscriptionsData = subscriptionsCheckoutDataSubject.value?.data?.copy(paymentInfo = PaymentInfo.Remote(payment))
        subscriptionsCheckoutDataSubject.onNext(SingleResult(data = subscriptionsData))

        val cicoData = cicoCheckoutDataSubject.value?.data?.copy(paymentInfo = PaymentInfo.Remote(payment))
        cicoCheckoutDataSubject.onNext(SingleResult(data = cicoData))

        // The copy is positional: the payment fills the first constructor parameter.
        val subData = subscriptionsUpdatePaymentDataSubject.value?.data?.copy(payment)
        subscriptionsUpdatePaymentDataSubject.onNext(SingleResult(data = subData, loading = false))

        // With needRefresh set, the saved payments are reloaded after selection, for example after
        // a new payment was added.
        if (needRefresh) {
            refreshPayments()
        }
    }

    /**
     * Sets the chosen saved vehicle only on the daily checkout state, then optionally reloads the
     * vehicle list.
     */
    fun selectVehicle(vehicle: Vehicle, needRefresh: Boolean = false) {
        val data = checkoutDataSubject.value?.data?.copy(vehicleInfo = VehicleInfo.Remote(vehicle))
        checkoutDataSubject.onNext(SingleResult(data = data))

        if (needRefresh) {
            refreshVehicles()
        }
    }

    /**
     * Changes only the phone number on each state. Where a state has no personal info, it stays
     * null, so no partial personal info is created.
     */
    fun updatePhoneNumber(phoneNumber: String) {
        val data = checkoutDataSubject.value?.data
                ?.copy(personalInfo = checkoutDataSubject.value!!.data!!
                        .personalInfo?.copy(phoneNumber = phoneNumber))
        checkoutDataSubject.onNext(SingleResult(data = data))


        val subData = subscriptionsCheckoutDataSubject.value?.data
            ?.copy(personalInfo = subscriptionsCheckoutDataSubject.value!!.data!!
                .personalInfo?.copy(phoneNumber = phoneNumber))
        subscriptionsCheckoutDataSubject.onNext(SingleResult(data = subData))


        val cicoData = cicoCheckoutDataSubject.value?.data
                ?.copy(personalInfo = cicoCheckoutDataSubject.value!!.data!!
                        .personalInfo?.copy(phoneNumber = phoneNumber))
        cicoCheckoutDataSubject.onNext(SingleResult(data = cicoData))
    }

    /**
     * Replaces the personal info on all three checkout states. Any that are unset emit null data.
     */
    fun updatePersonalInformation(personalInfo: PersonalInfo) {
        val data = checkoutDataSubject.value?.data?.copy(personalInfo = personalInfo)
        checkoutDataSubject.onNext(SingleResult(data = data))

        val subData = subscriptionsCheckoutDataSubject.value?.data?.copy(personalInfo = personalInfo)
        subscriptionsCheckoutDataSubject.onNext(SingleResult(data = subData))

        val cicoData = cicoCheckoutDataSubject.value?.data?.copy(personalInfo = personalInfo)
        cicoCheckoutDataSubject.onNext(SingleResult(data = cicoData))


    }

    /**
     * Sets local payment info on the daily checkout state only.
     */
    fun updateGooglePaymentInformation(paymentInfo: PaymentInfo.Local) {
        val data = checkoutDataSubject.value?.data?.copy(paymentInfo = paymentInfo)
        checkoutDataSubject.onNext(SingleResult(data = data))
    }

    /**
     * Replaces the vehicle on the daily checkout state. SingleResult takes the data positionally
     * here.
     */
    fun updateVehicleInformation(vehicleInfo: VehicleInfo) {
        val data = checkoutDataSubject.value?.data?.copy(
                vehicleInfo = vehicleInfo
        )
        checkoutDataSubject.onNext(SingleResult(data))
    }

    /**
     * Adds the new vehicle to the front of the subscriptions vehicle list, so it comes first. If
     * the list is null, nothing is added and the list stays null.
     */
    fun updateSubscriptionsVehicleInformation(vehicle: Vehicle) {

        // toMutableList makes a new list, so the stored list is never changed in place.
        val vehicleInfo = subscriptionsCheckoutDataSubject.value?.data?.vehicleInfo?.toMutableList()
        vehicleInfo?.add(0, vehicle)
        val data = subscriptionsCheckoutDataSubject.value?.data?.copy(
            vehicleInfo = vehicleInfo
        )
        subscriptionsCheckoutDataSubject.onNext(SingleResult(data))

    }


    /**
     * Tokenizes card details, builds local payment info from the token, and on success stores it
     * in every checkout state through the private overload.
     */
    fun updatePaymentInformation(number: String, expiration: LocalDate, cvv: String, zipCode: ZipCode): Single<PaymentInfo.Local> {
        // Only the digits are kept for the card type and last four, so spaced input such as 1234
        // 5678 becomes 12345678 with last four 5678.
        val cleanNumber = number.filter { it.isDigit() }
        // The raw number, with any separators, is what goes to HpsHelper.getToken; the cleaned
        // digits are used only locally.
        return HpsHelper.getToken(number, expiration, cvv, zipCode)
                .map {
                    val cardType = CardType.forCardNumber(cleanNumber)
                    // Fewer than four digits makes substring throw inside map, so the Single fails
                    // and nothing is stored.
                    val last4 = cleanNumber.substring(cleanNumber.length - 4)
                    PaymentInfo.Local(cardType, expiration, last4, it.tokenValue, zipCode.value, number, cvv)
                }
                .doOnSuccess { updatePaymentInformation(it) }
    }

    /**
     * Keeps the current cart after the user signs in, but reloads profile, payments and vehicles
     * and rebuilds the checkout data through initCart. It does nothing if there is no cart or
     * product info yet.
     */
    fun convertPurchaseSessionToRegistered() {
        val dailyCart = checkoutDataSubject.value?.data?.dailyCart ?: return
        val productInfo = checkoutDataSubject.value?.data?.productInfo ?: return
        // The existing cart is reused rather than created again; only the three user calls run, in
        // parallel.
        val source = Single.zip(
                authenticatedNetworkAPI.getProfile(),
                authenticatedNetworkAPI.getPayments(),
                authenticatedNetworkAPI.getVehicles(),
                Function3 { profile, payments, vehicles ->
                    email = profile.email
                    SourceResults(
                            dailyCart = dailyCart,
                            profile = profile,
                            payments = payments,
                            vehicles = vehicles)
                })
        val promoCode = checkoutDataSubject.value?.data?.promoCode
        // initCart restarts the 15-minute timer. No event id is passed, so the rebuilt data has a
        // null eventId.
        initCart(productInfo = productInfo, promoCode = promoCode, sourceResultsStream = source)
    }

    /**
     * Stores payment info on the daily, subscriptions and CICO states; states with no data emit
     * null.
     */
    private fun updatePaymentInformation(paymentInfo: PaymentInfo) {
        val data = checkoutDataSubject.value?.data?.copy(paymentInfo = paymentInfo)
        checkoutDataSubject.onNext(SingleResult(data = data))

        val subscriptionsData = subscriptionsCheckoutDataSubject.value?.data?.copy(paymentInfo = paymentInfo)
        subscriptionsCheckoutDataSubject.onNext(SingleResult(data = subscriptionsData))

        val cicoData = cicoCheckoutDataSubject.value?.data?.copy(paymentInfo = paymentInfo)
        cicoCheckoutDataSubject.onNext(SingleResult(data = cicoData))

    }



    /**
     * Chooses the guest or user completion from the types of payment and vehicle info. Nothing is
     * sent unless there is a cart, personal info, and either a payment or a zero total. Mixed
     * pairs, such as a Local payment with a Remote vehicle, fall through to the error at the end.
     */
    fun completeCheckout(
            emailSubscribe: Boolean,
            vehicleSizeType: VehicleSizeType,
            accessCode: String?,
            promoCode: String?,
            isUnKnownPlateChecked: Boolean? = false,
            isUnKnownPlateSendReminderChecked: Boolean? = false,
            squarePay: SquarePay? = null
    ): Completable {

        this.checkoutData?.let {
            // Taken before any check, so even a failed or rejected attempt leaves its data for the
            // next init to reuse.
            oldCheckoutData = it
            it.dailyCart?.let { dailyCart ->
                it.personalInfo?.let { personalInfo ->
                    // Payment info may be missing only when the cart total is zero
                    if (it.paymentInfo != null || dailyCart.cartData.grandTotal == 0.0) {
                        val price = dailyCart.cartData.grandTotal

                        // Guest path: the payment is null or Local, and the vehicle was entered by
                        // hand.
                        if ((it.paymentInfo == null || it.paymentInfo is PaymentInfo.Local) && it.vehicleInfo is VehicleInfo.Local) {
                            val vehicleInfo = it.vehicleInfo
                            // The unknown-plate flags are set on the stored vehicle object itself,
                            // and the replacement plate and state are written only when the box is
                            // checked.
                            vehicleInfo.apply {
                                licenseUnknown = isUnKnownPlateChecked
                                smsPlateConsent = isUnKnownPlateSendReminderChecked
                                if (isUnKnownPlateChecked == true) {
                                    licensePlate = RENTACARLPLATE
                                    licensePlateState = RENTACARSTATE
                                }
                            }
                            // The card is sent only when the total is nonzero and the payment's
                            // string form lacks GPAY. A nonzero total can only get here with a
                            // non-null payment, so the cast has a value to cast.
                            return completeCheckoutForGuest(dailyCart
                                    , personalInfo
                                    , vehicleInfo
                                    , if (dailyCart.cartData.grandTotal != 0.0 && !it.paymentInfo.toString().contains("GPAY")) it.paymentInfo as PaymentInfo.Local else null,
                                    emailSubscribe,
                                    promoCode,
                                    vehicleSizeType,
                                    it.eventId,
                                    accessCode,
                                    squarePay)
                        } else if ((it.paymentInfo == null || it.paymentInfo is PaymentInfo.Remote) && it.vehicleInfo is VehicleInfo.Remote) {
                            // User path: the saved vehicle is changed in place, and only when the
                            // unknown-plate box is checked.
                            val vehicleInfo = it.vehicleInfo.vehicle

                            if (isUnKnownPlateChecked == true) {
                                vehicleInfo.licenseUnknown = isUnKnownPlateChecked
                                vehicleInfo.smsPlateConsent = isUnKnownPlateSendReminderChecked
                                vehicleInfo.licensePlate = RENTACARLPLATE
                                vehicleInfo.licensedState = RENTACARSTATE
                            }

                            // The same rule as the guest path decides whether the saved payment is
                            // sent.
                            return completeCheckoutForUser(
                                    personalInfo
                                    , dailyCart
                                    , it.vehicleInfo as VehicleInfo.Remote
                                    , if (price != 0.0 && !it.paymentInfo.toString().contains("GPAY")) it.paymentInfo as PaymentInfo.Remote else null,
                                    emailSubscribe,
                                    promoCode,
                                    vehicleSizeType,
                                    it.eventId,
                                    accessCode,
                                    squarePay)
                        }

                    }


                }
            }
        }



        // Reached when the cart, personal info or a payment for a nonzero total is missing, or
        // when the payment and vehicle types do not match a path.
        return Completable.error(IllegalStateException(context.getString(R.string.missing_ingo)))
    }

    /**
     * Builds the guest completion request, sends it with no session token, then saves the order
     * locally keyed by cart id. The timer transformer wraps both steps.
     */
    private fun completeCheckoutForGuest(
            dailyCart: DailyCart,
            personalInfo: PersonalInfo,
            vehicleInfo: VehicleInfo.Local?,
            paymentInfo: PaymentInfo.Local?,
            emailConsent: Boolean,
            promoCode: String?,
            vehicleSizeType: VehicleSizeType,
            eventId: Long?,
            accessCode: String?,
            squarePay: SquarePay? = null
    ): Completable {
        // The first reservation's times, with their offset, take priority; the cart's enter and
        // exit dates are used when there is no reservation.
        val startDate = dailyCart.apiResponse.reservations?.firstOrNull()?.startAtLocalWithOffset
                ?: dailyCart.enterDateObj.date
        val endDate = dailyCart.apiResponse.reservations?.firstOrNull()?.stopAtLocalWithOffset
                ?: dailyCart.exitDateObj.date

        // A guest vehicle has no server id, so only plate, state and consent flags are sent.
        val guestVehicle = vehicleInfo?.let {
            CompleteCartRequest.VehicleInfo(
                    id = null,
                    licensePlate = it.licensePlate,
                    licensedState = it.licensePlateState,
                    smsPlateConsent = it.smsPlateConsent,
                    licenseUnknown = it.licenseUnknown)
        }
        val entry = CompleteCartRequest.Entry(
                quantity = "1",
                startAt = startDate,
                stopAt = endDate,
                vehicleInfo = guestVehicle,
                addOn = vehicleSizeType.toInt(),
                eventId = if (eventId != 0L) eventId else null,
                locationCode = dailyCart.apiResponse.reservations?.firstOrNull()?.locationCode
                        ?: "",
                accessCode = accessCode
        )

        // With a card, its full details and token go with the contact data. The month and year are
        // written as plain numbers, so March becomes 3.
        val guestPayment = if (paymentInfo != null) {
            CompleteCartRequest.Payment(
                    id = null,
                    email = personalInfo.email,
                    firstName = personalInfo.firstName,
                    lastName = personalInfo.lastName,
                    paymentCardType = PaymentCardType.fromCardType(paymentInfo.cardType),
                    expirationMonth = paymentInfo.expiration.monthOfYear.toString(),
                    expirationYear = paymentInfo.expiration.year.toString(),
                    lastFourDigits = paymentInfo.last4Digits,
                    authorizationToken = paymentInfo.token,
                    postalCode = paymentInfo.postalCode,
                    promoCode = promoCode,
                    phone = personalInfo.phoneNumber,
                    emailConsent = emailConsent,
                    squarePay = squarePay)
        } else {
            // Without a card, as for a zero total, only contact data, promo code and Square data
            // are sent.
            CompleteCartRequest.Payment(
                    id = null,
                    email = personalInfo.email,
                    firstName = personalInfo.firstName,
                    lastName = personalInfo.lastName,
                    promoCode = promoCode,
                    phone = personalInfo.phoneNumber,
                    emailConsent = emailConsent,
                    squarePay = squarePay)
        }
        // The request is logged together with the whole cart under the guest's own email.
        val allowExitWithEvClosed = lot?.allowExitWhenClosed == 1
        val request = CompleteCartRequest(allowExitWithEvClosed, listOf(entry), guestPayment)
        DataDogLogHelper.log(context, context.getString(R.string.complete_cart_with_payload),
                DataDogLogHelper.DataDogClickType.RESERVATION_CHECKOUT_COMPLETE_GUEST,
                personalInfo.email,
                request.toJson() + dailyCart.toJson(),
                null
        )

        // andThen starts the local save only after the server completion finishes, so a failed
        // completion saves no order. A failed save fails the Completable too.
        val completable = wrapperAPI.completeCart(dailyCart.cartData.id, dailyCart.hash, null, request)
                .doOnError { DataDogLogHelper.log(context, context.getString(R.string.complete_cart_with_error),
                        DataDogLogHelper.DataDogClickType.RESERVATION_CHECKOUT_COMPLETE_GUEST,
                        personalInfo.email,
                        null,
                        it.toJson()
                ) }
                .andThen(checkoutOrderRepository.save(
                        dailyCart.cartData.id,
                        CheckoutOrder(
                                orderId = dailyCart.cartData.id,
                                hash = dailyCart.hash,
                                rawStartDateTime = dailyCart.enterDateObj.date,
                                rawStopDateTime = dailyCart.exitDateObj.date))
                )
                .compose(cartSessionCompleteCheckoutTransformer)

        // The Completable is cold: nothing is sent until the caller subscribes.
        return sessionManager.createRequest(completable)
    }

    /**
     * Same request shape as the guest path, but it sends saved vehicle and payment ids with the
     * session token, and saves no local order.
     */
    private fun completeCheckoutForUser(personalInfo: PersonalInfo,
                                        dailyCart: DailyCart,
                                        vehicleInfo: VehicleInfo.Remote,
                                        paymentInfo: PaymentInfo.Remote?,
                                        emailConsent: Boolean,
                                        promoCode: String?,
                                        vehicleSizeType: VehicleSizeType,
                                        eventId: Long?,
                                        accessCode: String?,
                                        squarePay: SquarePay? = null
    ): Completable {
        val startDate = dailyCart.apiResponse.reservations?.firstOrNull()?.startAtLocalWithOffset
                ?: dailyCart.enterDateObj.date
        val endDate = dailyCart.apiResponse.reservations?.firstOrNull()?.stopAtLocalWithOffset
                ?: dailyCart.exitDateObj.date

        // With licenseUnknown true, the vehicle id is dropped, so the server takes the plate
        // values written in completeCheckout instead of the saved vehicle.
        val guestVehicle = vehicleInfo.vehicle.let {
            CompleteCartRequest.VehicleInfo(
                    id = if (it.licenseUnknown == true) null else it.id,
                    licensePlate = vehicleInfo.vehicle.licensePlate,
                    licensedState = vehicleInfo.vehicle.licensedState,
                    smsPlateConsent = vehicleInfo.vehicle.smsPlateConsent,
                    licenseUnknown = vehicleInfo.vehicle.licenseUnknown)
        }
        val entry = CompleteCartRequest.Entry(
                quantity = "1",
                startAt = startDate,
                stopAt = endDate,
                vehicleInfo = guestVehicle,
                addOn = vehicleSizeType.toInt(),
                eventId = if (eventId != 0L) eventId else null,
                locationCode = dailyCart.apiResponse.reservations?.firstOrNull()?.locationCode
                        ?: "",
                accessCode = accessCode

        )

        // A saved payment is referenced by id only. Without one, the payment block carries just
        // the promo code, phone, consent and Square data.
        val guestPayment = if (paymentInfo != null) {
            CompleteCartRequest.Payment(
                    id = paymentInfo.paymentItem.id,
                    promoCode = promoCode,
                    phone = personalInfo.phoneNumber,
                    emailConsent = emailConsent,
                    squarePay = squarePay)
        } else {
            CompleteCartRequest.Payment(
                    promoCode = promoCode,
                    phone = personalInfo.phoneNumber,
                    emailConsent = emailConsent,
                    squarePay = squarePay)
        }
        val allowExitWithEvClosed = lot?.allowExitWhenClosed == 1
        val request = CompleteCartRequest(allowExitWithEvClosed, listOf(entry), guestPayment)


        // The token is read at subscribe time. If the session read fails, the request is never
        // sent and the error passes through the logging below.
        val completable = sessionRepository.getValue()
                .flatMapCompletable {
                    DataDogLogHelper.log(context, context.getString(R.string.complete_cart_with_payload),
                            DataDogLogHelper.DataDogClickType.RESERVATION_CHECKOUT_COMPLETE_USER,
                            email,
                            request.toJson() + dailyCart.toJson(),
                            null
                    )
                    // The cart id and hash come from the cart captured at init, so the cart must
                    // still be current on the server.
                    wrapperAPI.completeCart(dailyCart.cartData.id, dailyCart.hash, it.idToken, request)
                }
                .doOnError {
                    DataDogLogHelper.log(context, context.getString(R.string.complete_cart_with_error),
                            DataDogLogHelper.DataDogClickType.RESERVATION_CHECKOUT_COMPLETE_USER,
                            email,
                            null,
                            it.toJson()
                    )
                }
                .compose(cartSessionCompleteCheckoutTransformer)
        // As on the guest path, the Completable does nothing until subscribed, and the timer is
        // paused only then.
        return sessionManager.createRequest(completable)
    }
}
