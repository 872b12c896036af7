/*
 * Runs the on-demand parking purchase flow and publishes its state as a stream of OnDemandData
 * through the StreamDataController base. A flow starts by storing a location code or deep link and
 * refreshing; updateStream or updateStreamOd then look up the lot, add the profile when a user
 * session exists, and map the result with loadDataMap. Later calls read the latest stream value,
 * check that the pieces they need are present, set the loading flag, and replace it with the
 * response or error. Cart creation, promo codes and checkout share one Disposable, so starting one
 * cancels any of the others still in flight. A CartSessionManager timer starts when a cart call is
 * built and is paused during checkout. Passport calls are passed straight through to the network
 * APIs.
 */
package com.dalteria.parking.controllers

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.dalteria.parking.BuildConfig
import com.dalteria.parking.R
import com.dalteria.parking.exceptions.CartInitializationException
import com.dalteria.parking.exceptions.OnDemandDeepLinkInitializationException
import com.dalteria.parking.model.dto.BackendError
import com.dalteria.parking.model.dto.CicoOrder
import com.dalteria.parking.model.dto.GetLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportLotDetailsResponse
import com.dalteria.parking.model.dto.GetPassportSessionsResponse
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.OnDemandCart
import com.dalteria.parking.model.dto.OnDemandQuote
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportCheckoutBody
import com.dalteria.parking.model.dto.PassportCheckoutResponse
import com.dalteria.parking.model.dto.PassportCheckoutTokenResponse
import com.dalteria.parking.model.dto.PassportLotDetail
import com.dalteria.parking.model.dto.PassportQuoteBody
import com.dalteria.parking.model.dto.PassportQuoteResponse
import com.dalteria.parking.model.dto.PassportUser
import com.dalteria.parking.model.dto.PassportUserSessionItemData
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.RTDResponse
import com.dalteria.parking.model.dto.SaleType
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.dto.passport.PassportLotResponse
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState
import com.dalteria.parking.model.internal.OnDemandOrder
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.StreamDataState
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.repositories.OnDemandOrderRepository
import com.dalteria.parking.utils.DataDogLogHelper
import com.dalteria.parking.utils.toJson
import io.reactivex.Completable
import io.reactivex.CompletableTransformer
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Period
import retrofit2.HttpException

/**
 * Holds the mutable lookup inputs (location code, deep link, email, event id) that the network
 * calls read at request time, so callers must set them through the init and update methods before
 * the calls that use them.
 */
class OnDemandController(
        private val context: Context,
        private val profileController: ProfileController,
        private val authenticationController: AuthenticationController,
        private val paymentsController: PaymentsController,
        private val sessionManager: SessionManager,
        private val networkAPI: NetworkAPI,
        private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
        private val onDemandOrderRepository: OnDemandOrderRepository,
        private val onDemandSessionController: OnDemandSessionController
) : StreamDataController<OnDemandData>() {
    /**
     * Checked before deepLinkUrl in lotDetailsStream, so the location code wins when both are set;
     * the init methods clear the one they do not use.
     */
    private var locationCode: String? = null
    /**
     * For "od2" links this holds the rewritten "on-demand2" URL, not the scanned one; loadDataMap
     * also uses its null state to choose the flow state.
     */
    private var deepLinkUrl: String? = null
    private var isOd: Boolean? = null
    /**
     * Shared by initCart, internalApplyPromoCode, completeCart and getOrder; disposing it in one
     * of them cancels whichever of those requests is still running.
     */
    private var cartDisposable: Disposable? = null
    /**
     * Replaced on each updatePrice call, and the previous quote request is disposed first.
     */
    private var updatePriceDisposable: Disposable? = null
    /**
     * Used only by convertPurchaseSessionToRegistered, so a profile reload there never cancels a
     * cart request.
     */
    private var updateCartToSessionDisposable: Disposable? = null

    /**
     * Set by updatePeriod and read by applyPromoCode and completeCart; clearPeriod and onCompleted
     * reset it to null.
     */
    private var currentEventId: String? = null
    /**
     * Sent with cart, extension, promo and checkout requests and included in lookup logs; it is
     * overwritten whenever a profile, order or personal info is loaded.
     */
    private var email: String? = null
    /**
     * Owns the cart countdown: started in createOrExtendCart, paused and resumed around checkout,
     * reset by clearCartSessionTimer.
     */
    private val cartSessionManager = CartSessionManager()
    private val cartSessionStream: Observable<CartSession> = cartSessionManager.cartSessionStream
    /**
     * When true, loadPayments leaves the payment info in the stream untouched.
     */
    var needToRefresh: Boolean = false

    /**
     * Starts with empty fields until updateAccountId replaces it; getAccountId returns whatever is
     * stored here.
     */
    private var passportUser: PassportUser = PassportUser("",PersonalInfo("",
        "","","",false))

    /**
     * Shared by updateStream and updateStreamOd so both lookup paths end in the same loadDataMap
     * conversion.
     */
    private val loadDataTransformer =
            SingleTransformer<LoadData, OnDemandData> { upstream ->
                upstream
                        .map(this::loadDataMap)
            }

    /**
     * Generic so it can wrap any Single; every upstream error becomes a
     * CartInitializationException carrying only the original message, not the original exception
     * type.
     */
    private fun <T> cartInitializationTransformer() =
            SingleTransformer<T, T> { upstream ->
                upstream.onErrorResumeNext {
                    Single.error<T>(CartInitializationException(it.message))
                }
            }

    // Holds the cart timer while checkout runs and resumes it if checkout fails
    private val cartSessionCompleteCheckoutTransformer =
            CompletableTransformer { upstream ->
                upstream
                        .doOnSubscribe { cartSessionManager.pauseTimer() }
                        .doOnError { cartSessionManager.resumeTimer() }
            }

    /**
     * Builds the initial OnDemandData from a lot response and an optional profile; besides
     * returning it, it sets the controller's email from the profile when one is present.
     */
    private fun loadDataMap(loadData: LoadData): OnDemandData {
        // Picks the default vehicle, or the last vehicle when none is flagged default; an empty
        // list or no profile gives null.
        val remoteVehicle = loadData.profile?.vehicles
                ?.let {
                    it.firstOrNull { it.isDefault }
                            ?: it.lastOrNull()
                }?.let(VehicleInfo::Remote)

        val personalData = loadData.profile?.run {
            this@OnDemandController.email = email
            PersonalInfo(email, firstName, lastName, phone)
        }

        // A missing sale type falls back to QR_CODE, so later calls that force saleType with !!
        // find a value.
        val sale_type = loadData.getLotDetailsResponse.saleType ?: SaleType.QR_CODE;
        val currentActiveEventRates = loadData.getLotDetailsResponse.currentActiveEventRates;

        val passportLots = loadData.getLotDetailsResponse.passportLots
        // Only the passport lookups in initAsGuest and initAsRegistered build responses with a
        // passport list; the plain lot lookup response is used as it arrives.
        if(passportLots != null) {
            // Indexes the first element, so the list must hold at least one entry. With a first
            // entry the flow is manual without a deep link and deep-link initiated with one;
            // without it, a deep link leaves the flow IDLE.
            val state = if(passportLots[0] != null) {
                if (deepLinkUrl == null) {
                    OnDemandFlowState.INITIATED_MANUALLY
                } else {
                    OnDemandFlowState.INITIATED_VIA_DEEPLINK
                }
            } else {
                if (deepLinkUrl == null) {
                    OnDemandFlowState.INITIATED_MANUALLY
                } else {
                    OnDemandFlowState.IDLE
                }
            }

            // The whole passport list is exposed only when its first entry is present; otherwise
            // passportLotDetail is null.
            return OnDemandData(
                flowState = state,
                lotDetail = loadData.getLotDetailsResponse.lot,
                passportLotDetail = if (passportLots[0] != null)
                    loadData.getLotDetailsResponse.passportLots else null,
                vehicleInfo = remoteVehicle,
                personalInfo = personalData,
                saleType = sale_type,
                currentActiveEventRates = currentActiveEventRates
            )

        }

        // Without passport lots the state depends only on whether a deep link started the lookup.
        val state = if (deepLinkUrl == null) {
            OnDemandFlowState.INITIATED_MANUALLY
        } else {
            OnDemandFlowState.INITIATED_VIA_DEEPLINK
        }

        return OnDemandData(
                flowState = state,
                lotDetail = loadData.getLotDetailsResponse.lot,
                passportLotDetail = null,
                vehicleInfo = remoteVehicle,
                personalInfo = personalData,
                saleType = sale_type,
                currentActiveEventRates = currentActiveEventRates
        )

    }

    /**
     * Returns a Completable so initCart can run it before the cart call with andThen. Guests get
     * an empty list, so no payment is set for them.
     */
    private fun loadPayments() =
            authenticationController.hasUserSession()
                    .flatMap { hasSession ->
                        if (hasSession) {
                            paymentsController.getPayments()
                        } else {
                            Single.just(emptyList<PaymentItem>())
                        }
                    }
                    .doOnSuccess {
                        if (!needToRefresh) {
                            // The card chosen is the default or else the last one; with no cards
                            // the lambda returns without updating. The silent flag goes in as the
                            // loading argument, so the stream stays loading while the cart call
                            // that follows runs.
                            updatePaymentInfo(
                                    it
                                            .let {
                                                it.firstOrNull { it.isDefault }
                                                        ?: it.lastOrNull()
                                            }
                                            ?.let { PaymentInfo.Remote(it) }
                                            ?: return@doOnSuccess,
                                    silent = true
                            )
                        }
                    }
                    .ignoreElement()

    /**
     * Chooses the lookup by what the init methods stored: location code first, then deep link.
     * Only the deep link path maps lookup errors and logs the response.
     */
    private fun lotDetailsStream(): Single<GetLotDetailsResponse> =
        when {
            locationCode != null -> {
                networkAPI
                    .getLotDetailsByLocationCode(locationCode!!)
            }
            deepLinkUrl != null -> {
                networkAPI
                    .getLotDetailsByDeepLink(deepLinkUrl!!)
                    .onErrorResumeNext(::lotLookupError)
                    .map (::logLotLookup)
            }
            else ->{
                // Reached when neither input is set, for example if updateStream runs before any
                // init method.
                Single.error(IllegalStateException(context.getString(R.string.no_info_for_initialization)))
            }
        }

    /**
     * The passport lookup uses only the deep link; a location code set by initByLocationCodeOd
     * affects just the log label here.
     */
    private fun lotDetailsStreamOD(): Single<PassportLotResponse> =
        when {

            deepLinkUrl != null -> {
                networkAPI
                    .getPassportDetailsByDeepLink(deepLinkUrl!!)
                    .onErrorResumeNext(::lotLookupError)
                    .map (::logLotLookup)
            }
            else ->{
                Single.error(IllegalStateException(context.getString(R.string.no_info_for_initialization)))
            }
        }

    // Logs the failed lookup; a 404 becomes a deep link initialization error
    private fun <T> lotLookupError(error: Throwable): Single<T> {
        DataDogLogHelper.log(
            context,
            "${context.getString(R.string.initiated_od_with)} ${if (locationCode != null) "zone #" else "Deep Link"}",
            DataDogLogHelper.DataDogClickType.OD_LOAD,
            email,
            locationCode ?: deepLinkUrl,
            error.toJson()
        )
        return when {
            error is NetworkException && error.throwable is HttpException && error.throwable.code() == 404 ||
                    error is HttpException && error.code() == 404 -> Single.error(
                OnDemandDeepLinkInitializationException(context.getString(R.string.ondemand_lookup_error_message))
            )
            else -> Single.error(error)
        }
    }

    /**
     * Pass-through used in map: it logs the response as JSON and returns the same object.
     */
    private fun <T> logLotLookup(response: T): T {
        DataDogLogHelper.log(
            context,
            "${context.getString(R.string.initiated_od_with)} ${if (locationCode != null) "zone #" else "Deep Link"}",
            DataDogLogHelper.DataDogClickType.OD_LOAD,
            email,
            locationCode ?: deepLinkUrl,
            response.toJson()
        )
        return response
    }

    /**
     * An existing order session turns the call into an extension using the session id and period
     * only; otherwise a new cart is built from the lot, quote rate id, start, end (start plus
     * period), quantity, sale type and event id.
     */
    private fun createOrExtendCart(startAt: DateTime, lotDetail: LotDetail, period: Period, quote: OnDemandQuote?, quantity: Int, saleType:SaleType,
                                   originalSession: OrderSession?, eventId: String?, accessCode: String?): Single<OnDemandCart> {

        val endAt = startAt.plus(period)
        var call = originalSession?.let {
            authenticatedNetworkAPI.initOnDemandExtension(it.id, period, accessCode, email)
        }

        if (call == null){
            call = authenticatedNetworkAPI
                .initOnDemandCart(lotDetail.locationCode, quote?.rateId, startAt, endAt, quantity, saleType, eventId, accessCode, email)
        }

        // The timer starts when the call is built, before it is subscribed; a call built at 10:00
        // gets a deadline of 10:15 even if loading payments first takes time.
        cartSessionManager.startTimer(DateTime.now().plusMinutes(15))

        return sessionManager.createRequest(call)
    }

    private fun initCartSuccess(cart: OnDemandCart) {

        // Two updates run in order. The first stores the cart with the flag true, and the second
        // marks the cart created with the flag false.
        updateStream(true) {
            it?.copy(
                    onDemandCart = cart
            )
        }

        updateStream(false, updateDataFunc = CartCreatedTransform)
    }

    /**
     * Clears loading and attaches the error while leaving the data unchanged.
     */
    private fun initCartError(error: Throwable) {
        updateStream(false, error)
    }

    // Fetches a quote on a background thread and reports it through the callback
    private fun getOnDemandQuote(startAt: DateTime, lotDetail: LotDetail, period: Period, eventId: String?,
                                 accessCode: String?, odQuoteCallBack: ODQuoteCallback) {
        // The quote is for quantity 1, and the end time is the start plus the period.
        val endAt = startAt.plus(period)
        val thread: Thread = object : Thread() {
            override fun run() {
                try {
                    val call = authenticatedNetworkAPI
                            .getOnDemandQuote(lotDetail.locationCode, startAt, endAt, 1, eventId, accessCode)
                    // blockingGet waits on the worker thread, so the caller returns as soon as the
                    // thread starts; the callback also runs on that worker thread.
                    val quote: OnDemandQuote? = call.blockingGet()
                    if (quote != null) {
                        runBlocking { odQuoteCallBack.onSuccess(quote) }
                    } else {
                        runBlocking { odQuoteCallBack.onFailure("Error While Getting Quote") }
                    }
                } catch (e: Exception) {
                    // A thrown exception is reported with its message; an exception without one is
                    // reported as the text "null".
                    odQuoteCallBack.onFailure(e.message.toString())
                }
            }
        }
        thread.start()

    }

    /**
     * Creates a new cart, or extends the original session, for the current period. Without a start
     * time, lot or period it returns silently. The startAt argument overrides the stored start
     * time.
     */
    fun initCart(startAt: DateTime?, eventId: String? = null) {
        (streamSubject.value as StreamDataState<OnDemandData>?)?.data?.let { data ->
            val currentStartTime = startAt ?: data.currentStartTime
            if (currentStartTime == null || data.lotDetail == null || data.period == null) return

            // Cancels any cart, promo, checkout or order request still running before a new cart
            // request replaces it.
            cartDisposable?.dispose()

            // Sets loading with the data unchanged so observers see progress while payments and
            // the cart load.
            updateStream(true) { it }

            // saleType is forced non-null here; loadDataMap always fills it, defaulting to
            // QR_CODE.
            val call = createOrExtendCart(currentStartTime, data.lotDetail!!, data.period!!, data.quote, data.spotQuantity,
                    data.saleType!!, data.originalSession, eventId, data.accessCode)

            // Payments are loaded before the cart is created or extended
            cartDisposable =
                    loadPayments()
                            .andThen(call)
                            .subscribe(::initCartSuccess, ::initCartError)
        }
    }

    /**
     * Fetches a quote for the current start, period and spot quantity, stores it, then calls
     * initCart with the same arguments so the new cart uses the new quote's rate id.
     */
    private fun updatePrice(startAt: DateTime? = null, eventId: String? = null) {
        (streamSubject.value as StreamDataState<OnDemandData>?)?.data?.let { data ->
            val currentStartTime = startAt ?: data.currentStartTime
            if (currentStartTime == null || data.lotDetail == null || data.period == null) return

            updatePriceDisposable?.dispose()

            updateStream(true)

            // End time is start plus period, for example a 13:00 start with a two-hour period
            // gives 15:00.
            val endAt = currentStartTime.plus(data.period)

            updatePriceDisposable = authenticatedNetworkAPI.getOnDemandQuote(data.lotDetail!!.locationCode,
                    currentStartTime, endAt, data.spotQuantity, eventId, data.accessCode)
                    .subscribe(
                            { onDemandQuote ->
                                updateStream(false) { it?.copy(quote = onDemandQuote) }
                                initCart(startAt, eventId)
                            },
                            { error ->
                                updateStream(false, error)
                            }
                    )

        }
    }

    /**
     * Reapplies the cart's reservation with a promo code; removePromoCode goes through here too
     * with the code it is given and no event id. A cart, lot, period and start time must already
     * exist, otherwise nothing happens.
     */
    private fun internalApplyPromoCode(promoCode: String?, accessCode: String?, eventId: String? = null) {
        (streamSubject.value as StreamDataState<OnDemandData>?)?.data?.let { data ->
            val currentStartTime = data.currentStartTime ?: return
            if (data.onDemandCart == null || data.lotDetail == null || data.period == null) return

            cartDisposable?.dispose()

            updateStream(true)

            // The cart's own start and end are sent again with the promo so the backend can
            // reprice the same reservation.
            val endTime = currentStartTime.plus(data.period)
            cartDisposable =
                    sessionManager.createRequest(
                            authenticatedNetworkAPI.applyPromoCode(data.onDemandCart!!.id,
                                    data.onDemandCart!!.reservationToken, promoCode, data.lotDetail!!.locationCode,
                                    data.quote?.rateId, currentStartTime, endTime,
                                    data.spotQuantity, VehicleSizeType.NONE, data.saleType!!,
                                    eventId, accessCode, email))
                            .subscribe(
                                    { onDemandCart ->
                                        updateStream(isLoading = false, updateDataFunc = {
                                            it?.copy(
                                                    onDemandCart = onDemandCart,
                                                    promoCode = promoCode,
                                                    accessCode = accessCode,
                                                    isAccessCodeApplied = onDemandCart.isAccessCodeApplied
                                            )
                                        })
                                    },
                                    { throwable ->
                                        updateStream(false, throwable)
                                    })


        }
    }

    /**
     * Requests a quote for the new period with no event or access code; it returns without a start
     * time or lot and does not change the stream.
     */
    fun getODQuote(newPeriod: Period, startAt: DateTime?, eventId: String?) {
        var quoteFlag: Boolean? = null
        (streamSubject.value as StreamDataState<OnDemandData>?)?.data?.let { data ->
            if (startAt == null) return
            val lotDetail = data.lotDetail ?: return
            getOnDemandQuote(startAt, lotDetail, newPeriod, null, null, object :
                ODQuoteCallback {
                override fun onSuccess(quote: OnDemandQuote?) {
                    quoteFlag = true
                }

                override fun onFailure(message: String) {
                    quoteFlag = false
                }
            })
        }

    }


    /**
     * Clearing the deep link makes lotDetailsStream look up by code and makes loadDataMap treat
     * the flow as started manually.
     */
    fun initByLocationCode(locationCode: String) {
        this.locationCode = locationCode
        deepLinkUrl = null
        refresh()
    }

    /**
     * Refuses an empty zone code or one whose part after the last slash is shorter than four
     * characters, so "abc/123" is refused. The URI must use the configured host and end in an "od"
     * or "od2" segment; "od2" links go to the passport lookup through refreshOd, "od" links to the
     * lot lookup through refresh.
     */
    fun initByDeepLink(uri: Uri?, zoneCode: String,): Boolean {
        if (TextUtils.isEmpty(zoneCode) || zoneCode.split("/").last().length < 4) return false
        return if (uri != null && uri.host == BuildConfig.ONDEMAND_DEEPLINK_HOST && (uri.pathSegments.lastOrNull() == "od" || uri.pathSegments.lastOrNull() == "od2")) {
            locationCode = null
            // The check looks at the last path segment, and only that segment is rewritten.
            if (uri.pathSegments.lastOrNull() == "od2") {
                // For the path "/x/od2" this builds "/x/on-demand2"; query and other URI parts are
                // kept by buildUpon.
                deepLinkUrl = uri.buildUpon().encodedPath(uri.encodedPath!!.substringBeforeLast("od2") + "on-demand2" + uri.encodedPath!!.substringAfterLast("od2")).build().toString()
                refreshOd()
            }else{
                deepLinkUrl = uri.toString()
                refresh()
            }
            true
        } else {
            false
        }
    }

    /**
     * Both values are kept: lotDetailsStreamOD looks up by the deep link, while the location code
     * only changes the log label and takes priority if the plain lookup runs later.
     */
    fun initByLocationCodeOd(locationCode: String, deeplink: String) {
        this.locationCode = locationCode
        deepLinkUrl = deeplink
        refreshOd()
    }

    /**
     * Same host and path rules as the two-argument version, without the zone code length check.
     */
    fun initByDeepLink(uri: Uri?): Boolean {
        return if (uri != null && uri.host == BuildConfig.ONDEMAND_DEEPLINK_HOST && (uri.pathSegments.lastOrNull() == "od" ||
                    uri.pathSegments.lastOrNull() == "od2" )) {
            locationCode = null
            if (uri.pathSegments.lastOrNull() == "od2") {
                deepLinkUrl = uri.buildUpon().encodedPath(uri.encodedPath!!.substringBeforeLast("od2") + "on-demand2" + uri.encodedPath!!.substringAfterLast("od2")).build().toString()
                refreshOd()
            }else{
                deepLinkUrl = uri.toString()
                refresh()
            }
            true
        } else {
            false
        }
    }

    fun initByQRCode(text: String): Boolean {
        // The scanned text serves as both the URI and the zone code, so the length rule applies to
        // whatever follows its last slash.
        return initByDeepLink(Uri.parse(text),text)
    }

    /**
     * Starts an extension of an existing order: the lot is looked up by the last reservation's
     * location code, and the loaded data is marked as an extension. The first payment supplies
     * email and contact details, so the order must have at least one payment.
     */
    fun initiateExtension(orderSession: OrderSession): Completable {
        locationCode = orderSession.reservations.lastOrNull()?.locationCode
        deepLinkUrl = null

        // Loading is shown while the returned Completable reloads the data; the caller must
        // subscribe for anything to load.
        updateStream(true)

        return this.updateStream
                .doOnSuccess { onDemandData ->
                    email = orderSession.payments[0].email
                    val personalInfo = PersonalInfo(
                            orderSession.payments[0].email,
                            orderSession.payments[0].firstName,
                            orderSession.payments[0].lastName,
                            orderSession.payments[0].phone)
                    // Applied to the freshly loaded data rather than the current stream value
                    updateStream {
                        // A vehicle from the profile wins; otherwise the plate and state of the
                        // last reservation are used, which requires at least one reservation.
                        onDemandData?.copy(
                                flowState = OnDemandFlowState.INITIATED_EXTENSION,
                                vehicleInfo = onDemandData.vehicleInfo ?: VehicleInfo.Local(
                                        orderSession.reservations.lastOrNull()!!.vehiclePlate,
                                        orderSession.reservations.lastOrNull()!!.vehicleState),
                                personalInfo = personalInfo,
                                originalSession = orderSession)
                    }
                }
                .doOnError { updateStream(error = it) }
                .ignoreElement()
    }

    /**
     * Passport extension: the zone number becomes the location code. originalSession is left null,
     * so a later initCart creates a new cart rather than calling the extension endpoint. The
     * vehicle stays as loaded from the profile.
     */
    fun initiateExtension(passportSession: PassportUserSessionItemData): Completable {
        Log.d(TAG,"initiateExtension")
        locationCode = passportSession.passportSessionValue.zone.number
        deepLinkUrl = null

        updateStream(true)

        return this.updateStream
            .doOnSuccess { onDemandData ->
                email = passportSession.passportUserInfo.email
                val personalInfo = PersonalInfo(passportSession.passportUserInfo.email,
                    passportSession.passportUserInfo.firstName,
                    passportSession.passportUserInfo.lastName,
                    passportSession.passportUserInfo.phoneNumber)
                updateStream {
                    onDemandData?.copy(flowState = OnDemandFlowState.INITIATED_EXTENSION,
                        personalInfo = personalInfo,
                        originalSession = null)
                }
            }
            .doOnError { updateStream(error = it) }
            .ignoreElement()

    }


    /**
     * Extends the first order in the session; its last reservation's location code drives the
     * lookup and its first payment supplies email and phone.
     */
    fun initiateExtension(orderSession: ODOrderSession): Completable {
        locationCode = orderSession.onDemandOrders[0].reservations.lastOrNull()?.locationCode
        deepLinkUrl = null

        updateStream(true)

        return this.updateStream
                .doOnSuccess { onDemandData ->
                    email = orderSession.onDemandOrders[0].payments[0].email

                   // The first guest's names are preferred; the payment's names are used only when
                   // the order has no guests.
                   val personalInfo = PersonalInfo(
                        orderSession.onDemandOrders[0].payments[0].email,
                            if(orderSession.onDemandOrders[0].guests.isNotEmpty())
                                orderSession.onDemandOrders[0].guests[0].firstName
                                    else orderSession.onDemandOrders[0].payments[0].firstName,
                        if(orderSession.onDemandOrders[0].guests.isNotEmpty())
                            orderSession.onDemandOrders[0].guests[0].lastName
                                else orderSession.onDemandOrders[0].payments[0].lastName,
                        orderSession.onDemandOrders[0].payments[0].phone)
                    updateStream {
                        // The extension order is converted into an OrderSession through JSON
                        val originalSession = Gson().fromJson(Gson().toJson(orderSession.onDemandOrders[0]), OrderSession::class.java)
                        onDemandData?.copy(flowState = OnDemandFlowState.INITIATED_EXTENSION, personalInfo = personalInfo,
                                originalSession = originalSession)
                    }
                }
                .doOnError { updateStream(error = it) }
                .ignoreElement()
    }

    fun getAccountId(): PassportUser{
        return passportUser
    }


    /**
     * Direct pass-through; the result is not written to the stream.
     */
    fun getAccessCodeByLicensePlate(licensePlate:String): Single<RTDResponse> {
        return networkAPI.getAccessCodeByLicensePlate(licensePlate)
    }

    /**
     * Direct pass-through for a passport quote; nothing here stores the result.
     */
    fun getPassportQuote(body: PassportQuoteBody) :
            Single<PassportQuoteResponse> {
        return networkAPI.getPassportQuote(body)
    }

    /**
     * Direct pass-through that loads the checkout for a quote id.
     */
    fun getPassportCheckoutByQuoteID(quoteId:String): Single<
            PassportCheckoutResponse
            > {
        return networkAPI.getPassportCheckoutByQuoteID(quoteId)
    }

    /**
     * Direct pass-through; both the body and the earlier checkout response are forwarded as given.
     */
    fun passportPayment(passportCheckoutBody: PassportCheckoutBody, checkoutResponse: PassportCheckoutResponse): Single<
            PassportCheckoutTokenResponse
            > {
        return networkAPI.passportPayment(passportCheckoutBody, checkoutResponse)
    }
    /**
     * Direct pass-through for zone data by zone id.
     */
    fun getPassportDataOnDemand2(zoneId: String) :Single<GetPassportLotDetailsResponse> {
        return networkAPI.getPassportDataOnDemand2(zoneId)
    }

    /**
     * Direct pass-through for active sessions of an account id.
     */
    fun getPassportActiveSessions(accountId: String) :Single<GetPassportSessionsResponse> {
        return networkAPI.getPassportActiveSessions(accountId)
    }

    /**
     * Direct pass-through for one order's details.
     */
    fun getAccountOrderDetails(order:String) :Single<ODOrderSession> {
        return networkAPI.getAccountOrderDetails(order)
    }

    /**
     * Blocks the calling thread until the order arrives and returns the first reservation's
     * location code; a failed request or an order without reservations throws.
     */
    fun getlocationCodeFromOrderId(orderId: String): String {
            authenticatedNetworkAPI
            .getOrder(orderId)
            .blockingGet()
            .let{
                return it.reservations[0].locationCode
            }
    }


    /**
     * Direct pass-through on the authenticated API.
     */
    fun getFailedCicoOrder(orderId:String) :Single<CicoOrder> {
        return authenticatedNetworkAPI.getFailedCicoOrder(orderId)
    }

    /**
     * Replaces the stored passport user returned by getAccountId.
     */
    fun updateAccountId(passportUser: PassportUser) {
        this.passportUser = passportUser
    }

    /**
     * Stores the event id for later promo and checkout calls, sets the new period with loading on,
     * then rebuilds the cart for it.
     */
    fun updatePeriod(newPeriod: Period, startAt: DateTime?, currentEventId: String?, phoneNumber: String?) {
        this.currentEventId = currentEventId
        updateStream(true) { it?.copy(period = newPeriod) }
        initCart(startAt, currentEventId)
    }

    /**
     * Uses the event id stored by updatePeriod.
     */
    fun applyPromoCode(promoCode: String, accessCode: String?) {
        internalApplyPromoCode(promoCode, accessCode, currentEventId)
    }

    /**
     * Sends no event id, unlike applyPromoCode.
     */
    fun removePromoCode(promoCode: String?, accessCode: String?) {
        internalApplyPromoCode(promoCode, accessCode)
    }

    fun clearPeriod() {
        // The event id is cleared inside the update lambda. Period, quote and access code are
        // dropped and the flow returns to IDLE; the cart and promo code stay in the data.
        updateStream(false) { currentEventId = null; it?.copy(flowState = OnDemandFlowState.IDLE, period = null, quote = null, accessCode = null) }
    }

    /**
     * Submits the cart for checkout and marks the flow CART_COMPLETED on success. It needs a cart,
     * lot, period and start time; vehicle and personal info are required only when there is no
     * original session to extend.
     */
    fun completeCart(
            isTermsAndConditionsAccepted: Boolean,
            isBetaUser: Boolean,
            promotionCode: String?,
            cardTypeIssuer: String?,
            extensionURL: MutableLiveData<String>,
            pay: SquarePay?,
    ) {
        (streamSubject.value as StreamDataState<OnDemandData>?)?.data?.let { data ->
            if (data.onDemandCart == null) return
            if (data.lotDetail == null) return
            if (data.period == null) return
            if (data.originalSession == null && data.vehicleInfo == null ) return
            if (data.originalSession == null && data.personalInfo == null ) return
            // Payment info is required unless the total is zero or a SquarePay is given; a 12.5
            // total with neither payment info nor pay returns without checkout.
            if (data.paymentInfo == null && data.onDemandCart!!.grandTotal != 0.0 && pay == null ) return
            val currentStartTime = data.currentStartTime ?: return

            cartDisposable?.dispose()

            updateStream(true)

            val endTime = currentStartTime.plus(data.period)

            cartDisposable =
                    sessionManager.createRequest(
                            authenticatedNetworkAPI.completeOnDemandCart(
                                    data.onDemandCart!!.id,
                                    data.onDemandCart!!.reservationToken, data.lotDetail!!.locationCode,
                                    data.quote?.rateId, currentStartTime,
                                    endTime, data.spotQuantity, data.vehicleInfo,
                                    promotionCode, if (data.onDemandCart!!.grandTotal == 0.0 || data.paymentInfo.toString().contains("GPAY")) null else data.paymentInfo,
                                    data.personalInfo,
                                    data.saleType!!, data.originalSession?.id,
                                    isTermsAndConditionsAccepted, currentEventId, cardTypeIssuer, email, isBetaUser, extensionURL.value.toString(), pay
                            )
                    )
                            .flatMapCompletable { onDemandOrder ->
                                authenticationController
                                        .hasUserSession()
                                        .flatMapCompletable { isLoggedIn ->
                                            if (isLoggedIn) Completable.complete() else onDemandOrderRepository.save(onDemandOrder.id, onDemandOrder)
                                        }
                            }
                            .compose(cartSessionCompleteCheckoutTransformer)
                            .doFinally {
                                // Runs after success, failure or disposal, so the session list is
                                // refreshed in every case.
                                onDemandSessionController.refresh() }
                            .andThen(Single.just(OnDemandFlowState.CART_COMPLETED as OnDemandFlowState))
                            .subscribe(
                                    { flowState ->
                                        updateStream(false) { it?.copy(flowState = flowState) }
                                    },
                                    { throwable ->
                                        if (throwable is NetworkException &&
                                                throwable.error is BackendError &&
                                                throwable.error.errors != null &&
                                                throwable.error.errors.isNotEmpty()
                                        ) {
                                            // A duplicate checkout means the order already exists, so it is fetched instead
                                            if (throwable.error.errors.size>=2 && throwable.error.errors[1].contains(context.getString(R.string.duplicate_checkout_call),true)){
                                                // Fetches the order by the cart id; getOrder then
                                                // marks the flow completed if the order is finished.
                                                getOrder(data.onDemandCart!!.id)
                                            }else {
                                                updateStream(false, throwable) { it }
                                            }
                                        } else {
                                            // Failures that are not backend errors are attached
                                            // to the stream as well.
                                            updateStream(false, throwable) { it }
                                        }
                                    }
                            )
        }
    }

    /**
     * Loads an order and marks the flow CART_COMPLETED when getOrderCompletable accepts it; a null
     * id does nothing. Any failure is attached to the stream with the data unchanged.
     */
    fun getOrder(orderId: String?) {
        if (orderId != null) {
            cartDisposable = sessionManager.createRequest(authenticatedNetworkAPI.getOrder(orderId))
                    .flatMapCompletable { getOrderCompletable(it) }
                    .doFinally { onDemandSessionController.refresh() }
                    .andThen(Single.just(OnDemandFlowState.CART_COMPLETED as OnDemandFlowState))
                    .subscribe(
                            { flowState ->
                                updateStream(false) { it?.copy(flowState = flowState) }
                            },
                            { throwable ->
                                if (throwable is NetworkException &&
                                        throwable.error is BackendError &&
                                        throwable.error.errors != null &&
                                        throwable.error.errors.isNotEmpty()
                                ) {
                                    updateStream(false, throwable) { it }
                                } else {
                                    updateStream(false, throwable) { it }
                                }
                            }
                    )
        }
    }

    /**
     * Reloads the profile after a guest becomes registered and fills vehicle, personal and payment
     * info from it, each picking the default or else the last entry. For the "passport" type the
     * payment info is cleared instead.
     */
    fun convertPurchaseSessionToRegistered(type: String) {
        updateCartToSessionDisposable?.dispose()

        updateStream(true)

        // Profile errors are turned into CartInitializationException before reaching the stream.
        updateCartToSessionDisposable = sessionManager.createRequest(profileController.getProfile())
                .compose(cartInitializationTransformer<Profile>())
                .subscribe(
                        { profile ->
                            email = profile.email
                            val personalInfo = PersonalInfo(profile.email, profile.firstName, profile.lastName, profile.phone)
                            val vehicleInfo = profile.vehicles
                                    .let {
                                        it.firstOrNull { it.isDefault }
                                                ?: it.lastOrNull()
                                    }?.let(VehicleInfo::Remote)
                            val paymentInfo = profile.paymentCards
                                    .let {
                                        it.firstOrNull { it.isDefault }
                                                ?: it.lastOrNull()
                                    }?.let(PaymentInfo::Remote)
                            if (type == "passport") {
                                updateStream(false) {
                                    it?.copy(vehicleInfo = vehicleInfo, personalInfo = personalInfo, paymentInfo = null)
                                }
                            } else {
                                updateStream(false) {
                                    it?.copy(vehicleInfo = vehicleInfo, personalInfo = personalInfo, paymentInfo = paymentInfo)
                                }
                            }
                        },
                        { throwable ->
                            updateStream(error = throwable)
                        })
    }

    fun onCardExpiredHandled() {
        // Clears the expired-card flag with loading off.
        updateStream(false) { it?.copy(cardExpired = false) }
    }

    fun onCompleted() {
        // The event id is cleared before the completed transform runs.
        currentEventId = null
        updateStream(updateDataFunc = CompletedTransform)
    }

    fun onStartCheckout() {
        // Delegates the data change to StartCheckoutTransform.
        updateStream(updateDataFunc = StartCheckoutTransform)
    }

    fun onStartQuoting() {
        // Delegates the data change to StartQuotingTransform.
        updateStream(updateDataFunc = StartQuotingTransform)
    }

    // Only finished orders are accepted; guests keep the order locally
    private fun getOrderCompletable(onDemandOrder: OnDemandOrder) = authenticationController
            .hasUserSession()
            .flatMapCompletable { isLoggedIn ->
                if (onDemandOrder.workflowState == "finished")
                    // A workflow state other than "finished" fails with an IllegalStateException
                    // whose message comes from the order_completed resource.
                    if (isLoggedIn) Completable.complete() else onDemandOrderRepository.save(onDemandOrder.id, onDemandOrder)
                else Completable.error(IllegalStateException(context.getString(R.string.order_completed)))
            }

    fun clearCartSessionTimer() {
        // Resets the shared cart timer.
        cartSessionManager.reset()
    }

    /**
     * Exposes the timer stream of the CartSessionManager owned here.
     */
    fun getCartSessionStream() = cartSessionStream

    /**
     * Stores the new quantity, then rebuilds the cart with the stored start time; no event id is
     * passed on.
     */
    fun updateSpotQuantity(quantity: Int) {
        updateStream {
            it?.copy(spotQuantity = quantity)
        }

        initCart(null)
    }

    fun updateVehicleInfo(vehicleInfo: VehicleInfo?, accountId: String? = null) {
        // Also clears any current error.
        updateStream(error = null) {
            it?.copy(vehicleInfo = vehicleInfo)
        }
    }

    /**
     * silent is used as the loading flag and the error is cleared.
     */
    fun updatePaymentInfo(paymentInfo: PaymentInfo, silent: Boolean = false) {
        updateStream(silent, null) {
            it?.copy(paymentInfo = paymentInfo)
        }
    }

    // Keeps the current SMS reminder choice when personal info is replaced
    fun updatePersonalInformation(personalInfo: PersonalInfo) {
        // When there was no earlier personal info, the reminder choice of the new info is kept.
        updateStream(error = null) {
            // The email comes from the new personal info.
            this@OnDemandController.email = personalInfo.email
            it?.copy(personalInfo = personalInfo.copy(
                smsReminder = (it.personalInfo ?: personalInfo).smsReminder,
            ))
        }
    }

    fun updateSmsReminder(isOn: Boolean) {
        // Nothing changes while personalInfo is null, because the copy then yields null.
        updateStream {
            it?.copy(
                    personalInfo = it.personalInfo?.copy(
                            smsReminder = isOn
                    )
            )
        }
    }

    /**
     * Unlike updatePeriod, it does not show loading, does not store eventId and does not pass it
     * to initCart.
     */
    fun selectPeriod(newPeriod: Period, startAt: DateTime?, eventId: String?) {
        updateStream { it?.copy(period = newPeriod) }
        initCart(startAt)
    }

    /**
     * Keeps the current error only when its exact class is listed; subclasses do not match.
     * clearErrors(X::class.java) keeps an X but clears anything else.
     */
    fun clearErrors(vararg except: Class<*>) {
        val error = (streamSubject.value as StreamDataState<OnDemandData>?)?.error
        updateStream(error = if (error != null && except.contains(error.javaClass)) error else null)
    }

    fun clearFlow() {
        // Resets only the flow state; the rest of the data stays.
        updateStream { it?.copy(flowState = OnDemandFlowState.IDLE) }
    }

    /**
     * Read by the extension methods and used for plain lookups: a user session selects
     * initAsRegistered, otherwise initAsGuest, and loadDataMap converts the result.
     */
    override val updateStream get() =
            authenticationController.hasUserSession()
                    .flatMap {
                        if (it) initAsRegistered(od = null) else initAsGuest(od = null)
                    }
                    .compose(loadDataTransformer)

    /**
     * Same as updateStream but through the passport lookup, since a non-null od argument selects
     * lotDetailsStreamOD.
     */
    override val updateStreamOd get() =
        authenticationController.hasUserSession()
            .flatMap {
                if (it) initAsRegistered("od") else initAsGuest("od")
            }
            .compose(loadDataTransformer)



    /**
     * The passport path wraps its single lot in a list with sale type LOCATION_ID and no plain lot
     * detail; the other path uses the lot response as it is.
     */
    private fun initAsGuest(od:String?): Single<LoadData> = if(od!=null)
        lotDetailsStreamOD()
            .map {
            val passportList = ArrayList<PassportLotDetail>()
            passportList.add(it.lot)
            LoadData(
            GetLotDetailsResponse(null, passportList, SaleType.LOCATION_ID, null)
        )}
    else
        lotDetailsStream().map { LoadData(it) }

    /**
     * Refreshes the profile and pairs the lot response with each non-loading profile state; a
     * profile error fails the stream. The first pair with a profile is returned, so the Single
     * waits until the profile loads.
     */
    private fun initAsRegistered(od: String?): Single<LoadData> = if(od!=null){
        profileController.refresh()
        Observable.combineLatest(
            lotDetailsStreamOD().toObservable(),
            sessionManager
                .createRequest(profileController.dataStateStream)
                .filter { !it.loading },
            BiFunction<PassportLotResponse, StreamDataState<Profile>, LoadData> { r, p ->
                if (p.error != null) throw p.error!!

                val passportList = ArrayList<PassportLotDetail>()
                passportList.add(r.lot)

                LoadData(
                    GetLotDetailsResponse(null, passportList, SaleType.LOCATION_ID, null),
                    profile = p.data
                )
            }
        ).filter { it.profile!=null}.firstOrError()

        }
    else {
        profileController.refresh()
        // Same pairing as the passport branch, but the lot response is passed through unchanged.
        Observable.combineLatest(
            lotDetailsStream().toObservable(),
            sessionManager
                .createRequest(profileController.dataStateStream)
                .filter { !it.loading },
            BiFunction<GetLotDetailsResponse, StreamDataState<Profile>, LoadData> { r, p ->
                if (p.error != null) throw p.error!!

                LoadData(
                    r,
                    p.data
                )
            }
        ).filter { it.profile != null }.firstOrError()

    }

    /**
     * Carries the lot response and the profile, which is absent for guests, into loadDataMap.
     */
    data class LoadData(
            val getLotDetailsResponse: GetLotDetailsResponse,
            val profile: Profile? = null
    )

    /**
     * Results of getOnDemandQuote arrive on its worker thread, not the caller's.
     */
    interface ODQuoteCallback {
        fun onSuccess(quote: OnDemandQuote?)
        fun onFailure(message: String)
    }

    fun getEventId(): String {
        // Without an event id this returns the text "null", not an empty string.
        return currentEventId.toString()
    }

}
