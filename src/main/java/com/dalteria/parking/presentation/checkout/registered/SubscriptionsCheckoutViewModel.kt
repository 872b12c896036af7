/*
 * Drives the registered-user subscription checkout screen by turning controller streams into
 * LiveData that the view observes. The init block subscribes to four sources. The checkout data
 * stream is rebuilt into an ordered section list and an action button state, the session check
 * sets the login flag, the cart session stream reports expiry as an error, and the profile sets
 * the SMS opt-in default. The expected call order is initiateCheckout to fetch a quote and start
 * the process, selectPayment, then complete, which builds the request from the stored payment and
 * waits for the result.
 */
package com.dalteria.parking.presentation.checkout.registered

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.controllers.OnDemandSessionController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.exceptions.CartSessionTimeoutException
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.SubscriptionsCheckoutRequest
import com.dalteria.parking.model.dto.SubscriptionsPayment
import com.dalteria.parking.model.dto.SubscriptionsQuote
import com.dalteria.parking.model.dto.SubscriptionsQuoteRequest
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.model.dto.SubscriptionsRate
import com.dalteria.parking.model.dto.SubscriptionsSMS
import com.dalteria.parking.model.dto.SubscriptionsTermsAndConditions
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.SubscriptionsCheckoutData
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.checkout.ActionButtonState
import com.dalteria.parking.presentation.checkout.Section
import com.dalteria.parking.presentation.checkout.SectionContent
import com.dalteria.parking.presentation.checkout.SectionHeader
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.utils.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers

class SubscriptionsCheckoutViewModel(
    private val checkoutController: CheckoutController,
    private val onDemandController: OnDemandController,
    private val profileController: ProfileController,
    private val reservationsController: ReservationsController,
    private val authenticationController: AuthenticationController,
    private val searchController: SearchController,
    private val onDemandSessionController: OnDemandSessionController,
    private val localSettings: LocalSettings
) : BaseViewModel() {

    val isUserLoggedIn = MutableLiveData<Boolean>()
    val sectionsLiveData = MutableLiveData<List<Section>>()
    val actionButtonStateLiveData = MutableLiveData<ActionButtonState>()
    val checkoutDataLiveData = MutableLiveData<SubscriptionsCheckoutData>()
    val paymentCompleteLiveData = MutableLiveData<SubscriptionsQuote?>()
    val loadingDataLiveData = MutableLiveData<Boolean>(false)
    val cartSessionLiveData = MutableLiveData<CartSession>()
    val errorLiveData = SingleLiveEvent<Throwable>()
    val optInLiveData = MutableLiveData<Boolean>(false)

    /**
     * Used only by the log call in complete.
     */
    private var TAG = SubscriptionsCheckoutViewModel::class.simpleName.toString()

    init {
        // Each emission rebuilds the whole section list from scratch, so no state carries over
        // between emissions. The button value set here is only published inside the let below.
        compositeDisposable.add(
            checkoutController.subscriptionsCheckoutDataStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    var buttonAction: ActionButtonState = ActionButtonState.GUEST_ADD_PERSONAL_INFO
                    // A null result publishes nothing, so every LiveData keeps its previous value.
                    result?.let {
                        val sections = mutableListOf<Section>()
                        checkoutDataLiveData.value = it.data
                        loadingDataLiveData.value = it.loading

                        // Sections are appended in a fixed order: UserData, PhoneNumber, Vehicles,
                        // Payment. The button logic below casts indices 2 and 3 directly, so
                        // inserting or reordering sections ahead of them makes those casts throw
                        // ClassCastException.
                        sections.add(
                            Section(
                                null,
                                SectionContent.Registered.UserData(
                                    it.data?.personalInfo,
                                    editable = true
                                )
                            )
                        )

                        sections.add(
                            Section(
                                null,
                                SectionContent.Registered.PhoneNumber(
                                    it.data?.personalInfo?.phoneNumber,
                                    enabled = true
                                )
                            )
                        )

                        // Each raw vehicle is wrapped as VehicleInfo.Remote. A null vehicle list
                        // yields an empty list rather than null, so later checks only ever see
                        // empty or filled.
                        val vehicleInfoList = mutableListOf<VehicleInfo.Remote>()
                        it.data?.vehicleInfo?.let { vehicles ->
                            vehicles.forEach { vehicle ->
                                vehicleInfoList.add(VehicleInfo.Remote(vehicle))
                            }
                        }

                        // Vehicles become editable only once personal info exists.
                        sections.add(
                            Section(
                                null,
                                SectionContent.Registered.Vehicles(
                                    vehicleInfoList,
                                    enabled = it.data?.personalInfo != null
                                )
                            )
                        )

                        // The as? cast turns any payment info that is not Remote into null, so it
                        // shows as missing here. Enabled tests vehicleInfo for null only, so an
                        // empty vehicle list still enables payment.
                        sections.add(
                            Section(
                                null,
                                SectionContent.Registered.Payment(
                                    paymentInfo = it.data?.paymentInfo as? PaymentInfo.Remote,
                                    enabled = it.data?.vehicleInfo != null,
                                    needed = true
                                )
                            )
                        )

                        // Vehicles are checked before payment. An empty vehicle list gives
                        // GUEST_ADD_VEHICLE_INFO whatever the payment is. Two vehicles with a
                        // Remote payment give COMPLETE_PURCHASE. Because this when always assigns,
                        // the initial GUEST_ADD_PERSONAL_INFO is never published.
                        buttonAction =
                            when {
                                (sections[2].content as SectionContent.Registered.Vehicles).vehicleInfoList.isNullOrEmpty() -> ActionButtonState.GUEST_ADD_VEHICLE_INFO
                                (sections[3].content as SectionContent.Registered.Payment).paymentInfo?.paymentItem == null -> ActionButtonState.GUEST_ADD_PAYMENT_INFO
                                else -> ActionButtonState.COMPLETE_PURCHASE
                            }

                        // Headers are numbered by list position plus one, and only for sections
                        // without a header. PhoneNumber falls to the else branch, so the numbers
                        // shown are 1 for personal info, 3 for vehicles and 4 for payment.
                        sections.forEachIndexed { index, section ->
                            if (section.header == null) {
                                // Completion rules differ by type. UserData needs non-null
                                // personal info, Vehicles needs a non-empty list, and Payment
                                // needs only non-null payment info. Only the Payment header takes
                                // its needed flag from the content; the rest are always needed.
                                when (section.content) {
                                    is SectionContent.Registered.UserData -> section.header =
                                        SectionHeader(
                                            index + 1,
                                            R.string.personal_information,
                                            false,
                                            completed = (section.content as SectionContent.Registered.UserData).personalInfo != null,
                                            needed = true
                                        )
                                    is SectionContent.Registered.Vehicles -> section.header =
                                        SectionHeader(
                                            index + 1,
                                            R.string.vehicle_information,
                                            false,
                                            completed = !(section.content as SectionContent.Registered.Vehicles).vehicleInfoList.isNullOrEmpty(),
                                            needed = true
                                        )
                                    is SectionContent.Registered.Vehicle -> section.header =
                                        SectionHeader(
                                            index + 1,
                                            R.string.vehicle_information,
                                            false,
                                            completed = (section.content as SectionContent.Registered.Vehicle).vehicleInfo != null,
                                            needed = true
                                        )
                                    is SectionContent.Registered.Payment -> section.header =
                                        SectionHeader(
                                            index + 1,
                                            R.string.payment_information,
                                            false,
                                            completed = (section.content as SectionContent.Registered.Payment).paymentInfo != null,
                                            needed = (section.content as SectionContent.Registered.Payment).needed
                                        )
                                    else -> {}
                                }
                            }
                        }

                        // The sections are published before the button state, so an observer of
                        // the button already has the matching section list.
                        sectionsLiveData.value = sections
                        actionButtonStateLiveData.value = buttonAction
                    }
                }, {})
        )

        // A failed session check is treated as logged out rather than left unset.
        compositeDisposable.add(
            authenticationController.hasUserSession()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        isUserLoggedIn.value = it
                    },
                    {
                        isUserLoggedIn.value = false
                    }
                )
        )

        compositeDisposable.add(
            checkoutController.cartSessionStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // An expired session is not stored in cartSessionLiveData. It is raised as a
                    // CartSessionTimeoutException on errorLiveData, and cartSessionLiveData keeps
                    // the last non-expired session.
                    if (it is CartSession.Expired) {
                        errorLiveData.value = CartSessionTimeoutException()
                    } else {
                        cartSessionLiveData.value = it
                    }
                }, {})
        )

        // The opt-in starts from the profile's allowSms flag. If loading the profile fails, it
        // stays false, matching its initial value.
        compositeDisposable.add(
            profileController.getProfile()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { profile ->
                        optInLiveData.value = profile.allowSms
                    },
                    {
                        optInLiveData.value = false
                    })
        )
    }


    /**
     * Meant to be called after the view reacts to the timeout error. It clears the timer on both
     * the checkout and on-demand controllers.
     */
    fun cartSessionTimeoutHandled() {
        checkoutController.clearCartSessionTimer()
        onDemandController.clearCartSessionTimer()
    }

    /**
     * Reads the payment from the controller's current checkout data, not from the LiveData. A
     * request is built only for a Remote payment; any other or missing payment logs and returns
     * null. subsDate must be non-null, or the !! throws NullPointerException. The call waits for
     * the server response on the calling thread.
     */
    fun complete(subsQuote: SubscriptionsQuote, locationCode: String,subsDate:String?,optSMS:Boolean,acceptedOn:String): SubscriptionsQuoteResponse? {
        val data = checkoutController.subscriptionsCheckoutData
        val paymentInfo = data?.paymentInfo
        if (paymentInfo is PaymentInfo.Remote) {
            // The terms are always sent as accepted, with the fixed version "1.0" and the caller's
            // acceptedOn value.
            val termsAndConditions = SubscriptionsTermsAndConditions(acceptedOn, "1.0", true)
            val request = SubscriptionsCheckoutRequest(
                locationCode,
                subsDate!!,
                subsQuote.accessEndDate,
                subsQuote.subscriptionId,
                SubscriptionsPayment(paymentInfo.paymentItem.id),
                SubscriptionsSMS(optSMS),
                termsAndConditions
            )
            // blockingGet rethrows any error from the checkout call, so a failure reaches the
            // caller as an exception rather than a null result.
            return checkoutController.completeSubscriptionsCheckout(request).blockingGet()
        } else {
            Log.d(TAG,"PAYMENT INFO ERROR")
            return null
        }
    }

    /**
     * Recomputed on every read with the same Remote check as complete, so it returns null whenever
     * complete would return null.
     */
    val selectedPayment: PaymentItem? get() {
        val data = checkoutController.subscriptionsCheckoutData
        val paymentInfo = data?.paymentInfo
        return if (paymentInfo is PaymentInfo.Remote) {
            paymentInfo.paymentItem
        } else {
            null
        }
    }

    /**
     * Returns false when lotDetail is null or no quote comes back. Otherwise it returns whatever
     * initSubscriptionsProcess returns. When lotDetail is present, selectedSubscriptionsRate must
     * be non-null, or the !! throws. Its rateId is sent as a string.
     */
    fun initiateCheckout(
        lotDetail: LotDetail?,
        selectedSubscriptionsRate:SubscriptionsRate?,
        selectedDate: String,
    ):Boolean {
        return lotDetail?.let { detail ->
            checkoutController.getSubscriptionsQuote(
                SubscriptionsQuoteRequest(
                    detail.locationCode,
                    selectedDate,
                    selectedSubscriptionsRate!!.rateId.toString()
                )
            )?.let { subsQuote ->
                checkoutController.initSubscriptionsProcess(
                    detail,
                    subsQuote
                )
            }
        }?:false
    }

    /**
     * Clears only the checkout controller's timer, unlike cartSessionTimeoutHandled, which also
     * clears the on-demand one.
     */
    override fun onCleared() {
        super.onCleared()
        checkoutController.clearCartSessionTimer()
    }

    /**
     * The sections and button here change only when subscriptionsCheckoutDataStream emits again,
     * not from this call directly.
     */
    fun selectPayment(payment: PaymentItem) {
        checkoutController.selectPayment(payment)
    }
}
