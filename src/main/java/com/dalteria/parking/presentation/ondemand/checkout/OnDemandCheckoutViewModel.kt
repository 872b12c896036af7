/*
 * Builds the on-demand parking checkout screen state and passes user checkout actions to the
 * controllers. The init block merges the cart data-state stream with the session stream, looks up
 * the user type on each emission, and on the main thread updates the access-code, promo-code,
 * event-rate and completion LiveData. It then renders one of two forms. When a passport quote has
 * been loaded through getPassportQuote, it renders passportCheckoutForm; otherwise it renders
 * checkoutFormLiveData from the cart. The public methods mostly forward to OnDemandController, and
 * those changes come back as new emissions of the same stream. The passport checkout methods
 * instead block on several Singles in a fixed order.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.app.Application
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.SuperscriptSpan
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.controllers.OnDemandSessionController
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.sp
import com.dalteria.parking.extensions.toString
import com.dalteria.parking.model.dto.CreatePassportSessionBody
import com.dalteria.parking.model.dto.CreatePassportSessionExtensionBody
import com.dalteria.parking.model.dto.ExtensionPayment
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.OnDemandCart
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportCheckoutBody
import com.dalteria.parking.model.dto.PassportCheckoutResponse
import com.dalteria.parking.model.dto.PassportCheckoutTokenResponse
import com.dalteria.parking.model.dto.PassportPayment
import com.dalteria.parking.model.dto.PassportQuoteBody
import com.dalteria.parking.model.dto.PassportQuoteResponse
import com.dalteria.parking.model.dto.PassportSession
import com.dalteria.parking.model.dto.PassportUser
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.QuoteData
import com.dalteria.parking.model.dto.SessionExtensionRequest
import com.dalteria.parking.model.dto.SessionLocation
import com.dalteria.parking.model.dto.SessionRequest
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.StreamDataState
import com.dalteria.parking.model.internal.UserType
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.common.spans.TextSizeSpan
import com.braintreepayments.cardform.utils.CardType
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.Period
import java.util.Locale

/**
 * Holds screen state only in LiveData fields. Every write from a stream happens after
 * observeOn(mainThread), so those setValue calls run on the main thread.
 */
class OnDemandCheckoutViewModel(
        private val application: Application,
        private val onDemandController: OnDemandController,
        private val authenticationController: AuthenticationController,
        private val onDemandSessionController: OnDemandSessionController,
        private val localSettings: LocalSettings,
) :
        BaseViewModel() {
    /**
     * Read by the init subscriber on each emission. When it is true, an applied access code is
     * also copied into rtdAccessCode. complete() takes the flag as a parameter rather than reading
     * this field.
     */
    var isRTD : Boolean = false
    /**
     * Set only on the passport path, that is, when passportQuoteResponse is non-null at the time
     * of an emission.
     */
    var passportCheckoutForm = MutableLiveData<PassportCheckoutForm>()
    val onDemandFlowLiveData = MutableLiveData<OnDemandData>()

    val passportSignInState = MutableLiveData<Boolean>()

    /**
     * Once non-null, every later emission renders the passport form and never the regular
     * checkoutFormLiveData.
     */
    val passportQuoteResponse = MutableLiveData<PassportQuoteResponse>()
    val loadingLiveData = MutableLiveData(false)

    val googlePayAvailable = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Throwable>()

    val completedLiveData = MutableLiveData(false)

    val checkoutFormLiveData = MutableLiveData<CheckoutForm>()
    val cartSessionLiveData = MutableLiveData<CartSession>()

    val passportSessionLiveData = MutableLiveData<PassportSession>()
    var passportPaymentLiveData = MutableLiveData<PassportPayment>()
    val promoCode = MutableLiveData<String>()
    /**
     * Holds the access code taken either from the data (when isAccessCodeApplied is true) or from
     * the first line item of the original session.
     */
    val accessCode = MutableLiveData<String>()
    /**
     * Filled only while isRTD is true. complete() and removePromoCode prefer it over accessCode,
     * but applyPromoCode prefers accessCode.
     */
    val rtdAccessCode = MutableLiveData<String>()

    /**
     * True only when the access code was taken from the original session's line items. An access
     * code applied in this flow leaves it false.
     */
    val notRemovable = MutableLiveData<Boolean>()
    /**
     * Rebuilt on every emission from the lot's location code and the cart id. complete() passes
     * the LiveData object itself to completeCart.
     */
    val extensionURL = MutableLiveData<String>()

    /**
     * Written only by updateNonce with a non-empty value.
     */
    val nonce = MutableLiveData<String>()

    val isEventRate = MutableLiveData(false)

    init {
        // combineLatest first emits after both streams have emitted once, then emits again
        // whenever either stream emits. flatMapSingle fetches the user type again for each pair.
        compositeDisposable += Observable.combineLatest(
                onDemandController.dataStateStream,
                authenticationController.getSessionStream(),
                BiFunction { t1: StreamDataState<OnDemandData>, t2: Boolean -> Pair(t1, t2) }
        )
                .flatMapSingle { pair ->
                    authenticationController.getUserType().map { Triple(pair.first, pair.second, it) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (state, authenticated, userType) ->
                    onDemandFlowLiveData.value = state.data
                    // Copied straight from each emission, so this overrides the true that
                    // updateNonce sets as soon as the next state arrives.
                    loadingLiveData.value = state.loading
                    this.errorLiveData.value = state.error
                    // Plain string concatenation writes the text "null" for a missing location
                    // code or cart id; it does not skip them.
                    extensionURL.value =
                            "https://api.vendor.example/od/" + onDemandFlowLiveData.value?.lotDetail?.locationCode + "/extend/" + onDemandFlowLiveData.value?.onDemandCart?.id
                    val data = state.data
                    if(data?.isAccessCodeApplied == true) {
                        accessCode.value = data.promoCode
                        if(isRTD) {
                            rtdAccessCode.value = accessCode.value
                        }

                        // The LiveData here is still the previous emission's promo code. It is
                        // reapplied together with the new access code so that both stay on the
                        // cart.
                        if(promoCode.value != null) {
                            onDemandController.applyPromoCode(promoCode.value!!, accessCode.value)
                        }
                    } else if(data?.isAccessCodeApplied == null && data?.accessCode == null) {
                        accessCode.value = null
                    }

                    if(onDemandFlowLiveData.value?.originalSession?.lineItems != null) {
                        // Only the first line item is checked. Its code is adopted only when
                        // nothing has set accessCode, and then it is marked not removable.
                        if(onDemandFlowLiveData.value?.originalSession?.lineItems?.get(0)?.accessCode != null && accessCode.value == null) {
                            accessCode.value = onDemandFlowLiveData.value?.originalSession?.lineItems?.get(0)?.accessCode
                            notRemovable.value = true
                        } else {
                            notRemovable.value = false
                        }
                    } else {
                        notRemovable.value = false
                    }

                    // data.promoCode is shown as a promo code only when the flag is null. Any
                    // non-null flag, true or false, clears promoCode.
                    if(data?.isAccessCodeApplied == null) {
                        if(data?.promoCode != null) {
                            promoCode.value = data?.promoCode
                        } else {
                            promoCode.value = null
                        }

                    } else {
                        promoCode.value = null
                    }

                    // This is true only for the CART_COMPLETED flow state, so a null data value
                    // also produces false.
                    completedLiveData.value = data?.flowState == OnDemandFlowState.CART_COMPLETED

                    val eventId = data?.quote?.eventId
                    // A non-empty eventId on the quote decides the question at once. Otherwise the
                    // controller's event id counts only if it is non-empty and does not contain
                    // the text "null".
                    isEventRate.value = if(eventId.isNullOrEmpty()) {
                        val eventId = onDemandController.getEventId()
                        if(eventId.isNullOrEmpty() || eventId.contains("null")) {
                            false
                        } else {
                            true
                        }
                    } else {
                        true
                    }

                    val lotDetail = data?.lotDetail
                    val personalInfo = data?.personalInfo
                    val vehicleInfo = data?.vehicleInfo
                    val paymentInfo = data?.paymentInfo
                    val cart = data?.onDemandCart
                    val originalSession = data?.originalSession
                    val period = data?.period
                    // This shadows the promoCode LiveData for the rest of the lambda.
                    // createPromoCode and createOrderSummary below receive this raw String?.
                    val promoCode = data?.promoCode
                    val currentStartTime = data?.currentStartTime

                    if (passportQuoteResponse.value != null) {
                        passportQuoteResponse.value?.also {
                            // Set from whether personal info exists, independently of the quote's
                            // isLoggedIn flag used just below.
                            passportSignInState.value = personalInfo != null
                            // On this path the logged-in flag comes from the quote response, not
                            // from the session stream's authenticated value.
                            val isLoggedIn = passportQuoteResponse.value!!.isLoggedIn
                            val sections = createPassportSections(
                                    isLoggedIn,
                                    originalSession,
                                    personalInfo,
                                    paymentInfo,
                                    it.response,
                                    userType == UserType.NATIVE_USER
                            )
                            val actionButtonState =
                                    createPassportActionButtonState(
                                            isLoggedIn,
                                            personalInfo,
                                            paymentInfo,
                                            it.response,
                                            originalSession
                                    )
                            passportCheckoutForm.value = PassportCheckoutForm(sections, actionButtonState)
                        }
                    } else {

                        //if quote response is not null, then check passport quote response else regular checkout
                        if ((lotDetail == null)
                                || (cart == null)
                                || (period == null)
                                || (currentStartTime == null)
                        ) {
                            // Returning here leaves checkoutFormLiveData at its previous value. A
                            // partial cart never clears the form that is already shown.
                            return@subscribe
                        }

                        val headerModel = createHeader(
                                lotDetail,
                                vehicleInfo,
                                cart,
                                originalSession,
                                period,
                                currentStartTime
                        )
                        val sections = createSections(
                                authenticated,
                                originalSession,
                                personalInfo,
                                paymentInfo,
                                cart,
                                userType == UserType.NATIVE_USER
                        )
                        val promoCodeModel = createPromoCode(promoCode)
                        val orderSummaryModel = createOrderSummary(cart, promoCode)
                        // Both flags are true only for a new purchase. An extension, where
                        // originalSession is non-null, hides them.
                        val registerBannerVisible = originalSession == null
                        val paymentLabelVisible = originalSession == null
                        val feature = lotDetail.features
                        // The button state is rebuilt on each emission, so a payment change
                        // through updatePaymentInfo shows up as soon as the controller emits
                        // again.
                        val actionButtonState =
                                createActionButtonState(
                                        authenticated,
                                        personalInfo,
                                        paymentInfo,
                                        cart,
                                        originalSession,
                                        nonce.value + ""
                                )
                        checkoutFormLiveData.value = CheckoutForm(
                                headerModel,
                                sections,
                                promoCodeModel,
                                orderSummaryModel,
                                registerBannerVisible,
                                paymentLabelVisible,
                                feature,
                                actionButtonState
                        )
                    }
                },
                        { errorLiveData.value = it }
                )

        // This subscription mirrors cart-session updates onto the main thread. Its error handler
        // is empty, so an error only ends the subscription.
        compositeDisposable += onDemandController.getCartSessionStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    cartSessionLiveData.value = it
                }, {

                })


    }

    /**
     * The when branches are tested in order and the first match wins. For example, a guest with
     * personal info but no phone gets GUEST_ADD_PHONE_NUMBER. A cart with grandTotal 0.0 and no
     * payment skips the payment step and reaches COMPLETE_PURCHASE.
     */
    private fun createActionButtonState(
            authenticated: Boolean,
            personalInfo: PersonalInfo?,
            paymentInfo: PaymentInfo?,
            onDemandCart: OnDemandCart,
            originalOrderSession: OrderSession?,
            cnon: String
    ) = when {
        personalInfo == null && originalOrderSession == null -> ActionButtonState.GUEST_ADD_PERSONAL_INFO
        // This also catches an extension with null personalInfo, because the safe call yields
        // null.
        personalInfo?.phoneNumber == null -> ActionButtonState.GUEST_ADD_PHONE_NUMBER
        paymentInfo == null && onDemandCart.grandTotal != 0.0 -> {
            if (authenticated) ActionButtonState.REGISTERED_ADD_PAYMENT_INFO else ActionButtonState.GUEST_ADD_PAYMENT_INFO
        }
        "$paymentInfo".contains("GPAY") -> {
            ActionButtonState.COMPLETE_GP_PURCHASE
        }
        else -> ActionButtonState.COMPLETE_PURCHASE
    }

    /**
     * Builds the header: the formatted total, the plate, the period label and the expiry line.
     */
    private fun createHeader(
            lotDetail: LotDetail,
            vehicleInfo: VehicleInfo?,
            onDemandCart: OnDemandCart,
            originalOrderSession: OrderSession?,
            period: Period,
            startTime: DateTime
    ): Header {
        val spannableTitle = SpannableStringBuilder()
        // Locale.US guarantees a '.' separator, so the split always gives two parts. For example,
        // 12.5 becomes "$12.50", which splits into "$12" and "50".
        with("$%.2f".format(Locale.US, onDemandCart.grandTotal)) {
            val parts = split(".")
            spannableTitle.append(parts[0])
            spannableTitle.append('.')
            val length = spannableTitle.length
            spannableTitle.append(parts[1])
            // Both spans cover only the cents, from the saved length to the end, so "50" is drawn
            // superscript at 18sp.
            spannableTitle.setSpan(
                    SuperscriptSpan(),
                    length,
                    spannableTitle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannableTitle.setSpan(
                    TextSizeSpan(18.sp),
                    length,
                    spannableTitle.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        // An extension takes the plate from the first reservation of the original order. A new
        // purchase takes it from the local or remote vehicle. Any other case gives null.
        val plate = when {
            originalOrderSession != null ->
                originalOrderSession.reservations.firstOrNull()?.vehiclePlate
            vehicleInfo is VehicleInfo.Local -> vehicleInfo.licensePlate
            vehicleInfo is VehicleInfo.Remote -> vehicleInfo.vehicle.licensePlate
            else -> null
        }
        // An extension uses the extension template, while a new purchase uses the regular session
        // template. Both receive the same period text.
        val periodText =
                if (originalOrderSession != null)
                    application.getString(
                            R.string.session_extension_template,
                            period.toString(application)
                    )
                else application.getString(
                        R.string.session_template,
                        period.toString(application)
                )
        // The expiry is the start time plus the period. For example, a start of 3/4 10:00AM plus a
        // 2-hour period gives "3/4 12:00PM" followed by the lot's short time zone.
        val expiredAtTimeString = with(startTime.plus(period).toString("M/d hh:mma")) {
            "$this ${lotDetail.timeZoneShort}"
        }
        // The formatted time is passed to applySpans together with a factory that creates a bold
        // OpenSans FontSpan. The !! throws if the font resource cannot be loaded.
        val expiredAtString =
                application.applySpans(
                        application.getString(R.string.expires_at_template, expiredAtTimeString),
                        expiredAtTimeString,
                        expiredAtTimeString,
                        { FontSpan(ResourcesCompat.getFont(application, R.font.opensans_bold)!!) }
                )
        return Header(
                lotDetail.locationCode,
                lotDetail.address,
                spannableTitle,
                plate,
                periodText,
                expiredAtString
        )
    }

    /**
     * Formats each cart amount to two decimals. The add-on line is omitted when its price is
     * exactly 0.0. The discount line is present only when a promo code string exists, and it is
     * shown in parentheses and flagged true.
     */
    private fun createOrderSummary(
            onDemandCart: OnDemandCart,
            promoCode: String?
    ): OrderSummary {
        val parkingCharge =
                SummaryLineItem("$%.2f".format(onDemandCart.priceBreakdown.quotedRegularPrice), false)
        val addOnsFee = if (onDemandCart.priceBreakdown.addOnPrice == 0.0) null
        else SummaryLineItem(
                "$%.2f".format(onDemandCart.priceBreakdown.addOnPrice),
                false
        )
        val discount =
                if (promoCode == null) null else SummaryLineItem(
                        "($%.2f)".format(onDemandCart.totalDiscount),
                        true
                )
        val convenienceFee = SummaryLineItem("$%.2f".format(onDemandCart.totalFee), false)
        val cartGrandTotal = "$%.2f".format(onDemandCart.grandTotal)
        val taxes = application.getString(
                R.string.checkout_taxes_template,
                "$%.2f".format(onDemandCart.totalTax)
        )
        return OrderSummary(
                parkingCharge,
                addOnsFee,
                discount,
                convenienceFee,
                cartGrandTotal,
                taxes
        )
    }

    /**
     * Follows the same order as createActionButtonState, except that the zero check uses the
     * quote's total_fees amount and there is no Google Pay branch.
     */
    private fun createPassportActionButtonState(
            authenticated: Boolean,
            personalInfo: PersonalInfo?,
            paymentInfo: PaymentInfo?,
            response: QuoteData,
            originalOrderSession: OrderSession?,
    ) = when {
        personalInfo == null && originalOrderSession == null -> ActionButtonState.GUEST_ADD_PERSONAL_INFO
        personalInfo?.phoneNumber == null -> ActionButtonState.GUEST_ADD_PHONE_NUMBER
        paymentInfo == null && response.total_fees.amount.toDouble() != 0.0 -> {
            if (authenticated) ActionButtonState.REGISTERED_ADD_PAYMENT_INFO else ActionButtonState.GUEST_ADD_PAYMENT_INFO
        }
        else -> ActionButtonState.COMPLETE_PURCHASE
    }

    /**
     * Unlike createSections, the authenticated case here adds UserData even when personalInfo is
     * null, provided this is not an extension.
     */
    private fun createPassportSections(
            authenticated: Boolean,
            originalOrderSession: OrderSession?,
            personalInfo: PersonalInfo?,
            paymentInfo: PaymentInfo?,
            passportCart: QuoteData,
            isNativeUser: Boolean,
    ): List<Section> {
        val result = ArrayList<Section>()
        if (authenticated) {
            if (originalOrderSession == null) {
                result += Section(
                        null,
                        SectionContent.Registered.UserData(personalInfo, isNativeUser)
                )
            }
            // The safe cast passes null when the payment is a Local card, so a registered user is
            // only shown Remote payments.
            result += Section(
                    null,
                    SectionContent.Registered.Payment(
                            paymentInfo as? PaymentInfo.Remote?,
                            true,
                            (passportCart.total_fees.amount.toDouble() != 0.00)
                    )
            )
        } else {
            // A guest always gets two numbered sections. Payment is enabled once personal info
            // exists or this is an extension, and it is needed only when the fee total is
            // non-zero.
            result += Section(
                    SectionHeader(
                            1,
                            R.string.your_information,
                            showSignInOption = originalOrderSession == null,
                            completed = personalInfo != null,
                            needed = true
                    ),
                    SectionContent.Guest.Personal(personalInfo, true)
            )
            result += Section(
                    SectionHeader(
                            2,
                            R.string.payment_information,
                            showSignInOption = false,
                            completed = paymentInfo != null,
                            needed = (passportCart.total_fees.amount.toDouble() != 0.00)
                    ),
                    SectionContent.Guest.Payment(
                            paymentInfo as? PaymentInfo.Local?,
                            enabled = originalOrderSession != null || personalInfo != null,
                            needed = (passportCart.total_fees.amount.toDouble() != 0.00)
                    )
            )
        }
        return result
    }

    private fun createPromoCode(
            promoCode: String?
    ): PromoCode {
         return PromoCode.Apply
    }

    /**
     * Authenticated users get an unnumbered UserData section only for a new purchase that has
     * personal info, followed by a Remote payment section. Guests get the numbered personal and
     * Local payment sections.
     */
    private fun createSections(
            authenticated: Boolean,
            originalOrderSession: OrderSession?,
            personalInfo: PersonalInfo?,
            paymentInfo: PaymentInfo?,
            onDemandCart: OnDemandCart,
            isNativeUser: Boolean,
    ): List<Section> {
        val result = ArrayList<Section>()
        if (authenticated) {
            if (originalOrderSession == null && personalInfo != null) {
                result += Section(
                        null,
                        SectionContent.Registered.UserData(personalInfo, isNativeUser)
                )
            }
            result += Section(
                    null,
                    SectionContent.Registered.Payment(
                            paymentInfo as? PaymentInfo.Remote?,
                            true,
                            (onDemandCart.grandTotal != 0.0)
                    )
            )
        } else {
            result += Section(
                    SectionHeader(
                            1,
                            R.string.your_information,
                            showSignInOption = originalOrderSession == null,
                            completed = personalInfo != null,
                            needed = true
                    ),
                    SectionContent.Guest.Personal(personalInfo, true)
            )
            result += Section(
                    SectionHeader(
                            2,
                            R.string.payment_information,
                            showSignInOption = false,
                            completed = paymentInfo != null,
                            needed = (onDemandCart.grandTotal != 0.0)
                    ),
                    SectionContent.Guest.Payment(
                            paymentInfo as? PaymentInfo.Local?,
                            enabled = originalOrderSession != null || personalInfo != null,
                            needed = (onDemandCart.grandTotal != 0.0)
                    )
            )
        }
        return result
    }

    /**
     * Codes shorter than 3 characters are ignored without any call. Otherwise the code is sent
     * with accessCode, or failing that rtdAccessCode, or null. The result arrives as a new stream
     * emission.
     */
    fun applyPromoCode(promoCode: String) {
        if (promoCode.length < 3) {
            return
        }
        if (accessCode.value != null) {
            onDemandController.applyPromoCode(promoCode, accessCode.value!!)
        } else if (rtdAccessCode.value != null) {
            onDemandController.applyPromoCode(promoCode, rtdAccessCode.value!!)
        } else {
            onDemandController.applyPromoCode(promoCode, null)
        }
    }

    fun clearPeriod() {
        onDemandController.clearPeriod()
    }

    /**
     * The access code is chosen in the opposite order to applyPromoCode: rtdAccessCode first, then
     * accessCode. The current promoCode value is sent along as well.
     */
    fun complete(isRTD: Boolean, isEventRate: Boolean, pay: SquarePay? = null) {
        if (rtdAccessCode.value != null) {
            onDemandController.completeCart(isRTD, isEventRate, promoCode.value, rtdAccessCode.value, extensionURL, pay)
        } else {
            onDemandController.completeCart(isRTD,isEventRate, promoCode.value, accessCode.value, extensionURL, pay)
        }
    }

    /**
     * Each step blocks the calling thread until its Single completes, in this order: load the
     * checkout for the quote, tokenize the payment, then create a session. A null checkout or
     * token throws NullPointerException through !!.
     */
    fun completePassportCheckout(
            passportQuote: PassportQuoteResponse,
            checkoutBody: PassportCheckoutBody,
            currentLat: Double,
            currentLong: Double,
            email: String,
            currentSessionId: String,
            allowSms: Boolean,
            extensionUrl: String,
            phone: String,
    ): PassportSession? {
        val passportCheckout = getPassportCheckout(passportQuote.response.id)!!

        //Process the token
        val token = processPassportPayment(checkoutBody, passportCheckout)
        val quoteId = passportQuote.response.id
        val systemId = "5"
        val deviceType = "7"
        val sessionRequest = SessionRequest(quoteId,
                payment = PassportPayment("passport", token!!.token, phone),
                SessionLocation(currentLat, currentLong),
                receipt_email = email)
        // Any non-empty current session id makes this an extension of that session. An empty id
        // creates a new session.
        val isExtension: Boolean = !currentSessionId.isEmpty()
        if (isExtension) {
            val postBody = createPassportExtensionSessionBody(
                systemId,
                deviceType,
                sessionRequest,
                currentSessionId,
                allowSms,
                extensionUrl)
            return createPassportExtensionSession(postBody)
        } else {
            val postBody = createPassportSessionBody(
                    systemId,
                    deviceType,
                    sessionRequest,
                    allowSms,
                    extensionUrl)
            return  createPassportSession(postBody)
        }
    }

    fun createPassportExtensionSession(postBody: CreatePassportSessionExtensionBody): PassportSession? {
        return authenticationController.createPassportExtensionSession(postBody).blockingGet()
    }

    fun createPassportExtensionSessionBody(orderType: String,
                                           deviceType: String,
                                           sessionRequest: SessionRequest,
                                           currentSessionId: String,
                                           allowSms: Boolean,
                                           extensionUrl: String): CreatePassportSessionExtensionBody {
        // The extension body copies only the quote id, the receipt email and the phone from
        // sessionRequest. The payment token and the location are not included.
        return CreatePassportSessionExtensionBody(orderType,
                deviceType,
                currentSessionId,
                SessionExtensionRequest(sessionRequest.quote_id, sessionRequest.receipt_email, ExtensionPayment(sessionRequest.payment.phone)),
                allowSms,
                extensionUrl)
    }

    fun createPassportSession(postBody: CreatePassportSessionBody): PassportSession? {
        return authenticationController.createPassportSession(postBody).blockingGet()
    }

    fun createPassportSessionBody(orderType: String,
                                  deviceType: String,
                                  sessionRequest: SessionRequest,
                                  allowSms: Boolean,
                                  extensionUrl: String): CreatePassportSessionBody {
        return CreatePassportSessionBody(orderType,
                deviceType,
                sessionRequest = sessionRequest,
                allowSms,
                extensionUrl)
    }

    /**
     * Blocks the caller until the controller's Single resolves.
     */
    fun getPassportCheckout(quoteId: String): PassportCheckoutResponse? {
        return onDemandController.getPassportCheckoutByQuoteID(quoteId).blockingGet()
    }

    /**
     * Stores the quote. The init subscriber switches to the passport form only on its next
     * emission, not at the moment of this call.
     */
    fun getPassportQuote(body: PassportQuoteBody) {
        passportQuoteResponse.value = onDemandController.getPassportQuote(body).blockingGet()
    }

    fun isEmailConsent(): Boolean {
        return localSettings.isEmailConsent()
    }

    fun isSMSConsent(): Boolean {
        return localSettings.isSMSConsent()
    }

    fun onCardExpiredHandled() {
        onDemandController.onCardExpiredHandled()
    }

    /**
     * Stops the controller's cart session timer when the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        onDemandController.clearCartSessionTimer()
    }

    fun onCompletedHandled() {
        onDemandController.onCompleted()
    }

    fun onEmailConsentChanged(consent: Boolean) {
        localSettings.saveEmailConsent(consent)
    }

    fun onErrorAck() {
        onDemandController.clearErrors()
    }

    /**
     * Converts the guest purchase session first, then refreshes the session controller.
     */
    fun onGuestSignIn(type: String) {
        onDemandController.convertPurchaseSessionToRegistered(type)
        onDemandSessionController.refresh()
    }

    fun onSMSChanged(consent: Boolean) {
        localSettings.saveSMSConsent(consent)
    }

    fun processPassportPayment(passportCheckoutBody: PassportCheckoutBody,
                               checkoutResponse: PassportCheckoutResponse): PassportCheckoutTokenResponse? {
        return onDemandController.passportPayment(passportCheckoutBody, checkoutResponse).blockingGet()
    }

    fun refreshCart() {
        onDemandController.initCart(null)
    }

    /**
     * An explicit type wins, then rtdAccessCode. If both are absent, the type is forwarded as
     * null.
     */
    fun removePromoCode(code: String?, type: String?) {
        if (type != null) {
            onDemandController.removePromoCode(code, type!!)
        } else if (rtdAccessCode.value != null) {
            onDemandController.removePromoCode(code, rtdAccessCode.value!!)
        } else {
            onDemandController.removePromoCode(code, type)
        }
    }

    /**
     * Stores a placeholder payment carrying the GPAY marker. Passport checkout gets a Remote
     * payment item; otherwise a Local card is used. The button logic above looks for that marker.
     */
    fun selectGooglePay(isPassport: Boolean) {
        if (isPassport) {
            val gpPaymentItem = PaymentItem(
                    id = "",
                    paymentCardType = PaymentCardType.DEFAULT,
                    lastFourDigits = 1234,
                    expirationMonth = "GPAY",
                    expirationYear = "",
                    postalCode = "",
                    alias = "GPAY",
                    isDefault = false,
                    firstName = "",
                    lastName = ""
            )
            onDemandController.updatePaymentInfo(PaymentInfo.Remote(gpPaymentItem))
        } else {
            val gpPaymentItem =
                    PaymentInfo.Local(
                            cardType = CardType.UNKNOWN,
                            expiration = LocalDate(),
                            last4Digits = "GPAY",
                            token = "",
                            postalCode = "",
                            cardNumber = "",
                            cvv = ""
                    )
            onDemandController.updatePaymentInfo(gpPaymentItem)
        }
    }

    fun selectPayment(payment: PaymentItem) {
        onDemandController.updatePaymentInfo(PaymentInfo.Remote(payment))
    }

    fun updateAccountId(passportUser: PassportUser) {
       onDemandController.updateAccountId(passportUser)
    }

    fun updateNonce(isPassport: Boolean, newNonce: String) {
        loadingLiveData.value = true
        if (newNonce.isNotEmpty()) {
            // A non-empty nonce is stored and immediately selects Google Pay for the given flow.
            this.nonce.value = newNonce
            selectGooglePay(isPassport)
        }
    }
    fun updateSmsReminder(consent:Boolean) {
        onDemandController.updateSmsReminder(consent);
    }
}
