/*
 * Runs the reservation checkout screen. It merges checkout data from CheckoutController with the
 * login session and user type, and turns each emission into LiveData for the view: the form
 * sections (personal, phone, vehicle, payment), the action button state, loading, error and promo
 * and access code values. Guests and logged-in users get different section contents and button
 * states, and in each case the button state is picked by the first piece of data still missing.
 * User actions are passed to CheckoutController, and the data it emits next flows back through the
 * same stream to rebuild the screen. Rx subscriptions are collected in compositeDisposable.
 */
package com.dalteria.parking.presentation.checkout

import androidx.lifecycle.MutableLiveData
import com.braintreepayments.cardform.utils.CardType
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandSessionController
import com.dalteria.parking.controllers.ReservationsController
import com.dalteria.parking.controllers.SearchController
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.SquarePay
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.CheckoutData
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.UserType
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import org.joda.time.DateTime
import org.joda.time.LocalDate

class ReservationCheckoutViewModel(
    private val checkoutController: CheckoutController,
    private val reservationsController: ReservationsController,
    private val authenticationController: AuthenticationController,
    private val searchController: SearchController,
    private val onDemandSessionController: OnDemandSessionController,
    private val localSettings: LocalSettings
) : BaseViewModel() {
    /**
     * Read only while building the guest payment section and when completing checkout. Changing it
     * alone does not rebuild the sections; they are rebuilt only when checkout data or the session
     * emits again.
     */
    var isUnKnownPlateChecked = MutableLiveData(false)
    var licensePlateState = MutableLiveData("")
    /**
     * Passed, together with isUnKnownPlateChecked, into completeCheckout.
     */
    val isUnKnownPlateSendReminderChecked = MutableLiveData(false)
    /**
     * Each emission copies its loading flag here. removePromoCode, complete and updateNonce also
     * raise it directly, and complete lowers it on success or on any failure that is not a
     * duplicate call.
     */
    val loadingDataLiveData = MutableLiveData(false)
    /**
     * Filled from each emission's error, from a stream failure and from a failed checkout.
     * onErrorDismissed clears it.
     */
    val errorLiveData = MutableLiveData<Throwable>()
    val sectionsLiveData = MutableLiveData<List<Section>>()
    val checkoutDataLiveData = MutableLiveData<CheckoutData>()
    val actionButtonStateLiveData = MutableLiveData<ActionButtonState>()
    val purchaseCompletedLiveData = MutableLiveData(false)
    /**
     * Enabled only when the product's parking credentials ask for a print warning. complete()
     * proceeds only if this field validates.
     */
    val printAckFieldStateLiveData = FieldStateLiveData.CheckStateLiveData()
    val cartSessionLiveData = MutableLiveData<CartSession>()
    /**
     * Set once in init from eventOnlyStatus, so later changes in the controller are not reflected.
     */
    val eventOnlyLiveData = MutableLiveData(false)
    var promoCode = MutableLiveData<String>()
    var accessCode = MutableLiveData<String>()
    /**
     * Cleared once checkout data reports the access code as applied. While it holds a value, it
     * keeps the second access-code branch below from clearing accessCode.
     */
    var accessCodeFromMap = MutableLiveData<String>()
    /**
     * Written only by withinTimeFrame.
     */
    val withinUnknownPlateTimeFrame = MutableLiveData(false)
    /**
     * Written only by updateNonce, and only with a non-empty nonce.
     */
    val nonce = MutableLiveData<String>()
    /**
     * Raised when checkout data carries a nonzero event id. This class never lowers it.
     */
    val isEventRate = MutableLiveData(false)
    /**
     * Computed from the controller's current data on every read. It is null unless vehicleInfo is
     * VehicleInfo.Remote.
     */
    val selectedVehicle: Vehicle?
        get() = (checkoutController.checkoutData?.vehicleInfo as? VehicleInfo.Remote)?.vehicle
    /**
     * Computed on every read, and null unless paymentInfo is PaymentInfo.Remote.
     */
    val selectedPayment: PaymentItem?
        get() = (checkoutController.checkoutData?.paymentInfo as? PaymentInfo.Remote)?.paymentItem
    init {
        // combineLatest emits only after both streams have emitted, then again whenever either one
        // emits. A login change therefore rebuilds the sections even when the checkout data is
        // unchanged.
        compositeDisposable +=
            Observable.combineLatest(
                checkoutController.checkoutDataStream,
                authenticationController.getSessionStream()
            ) { first, second -> Pair(first, second) }
                .flatMapSingle {
                    // The user type is added as a third value, but the subscriber destructures
                    // only the first two. The type used for the sections comes from a separate
                    // blocking call further down.
                    authenticationController.getUserType().map { userType ->
                        Triple(it.first, it.second, userType)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (singleResult, isUserLoggedIn) ->
                        val checkoutData = singleResult.data
                        // toString() on a null eventId yields "null", so together with the empty
                        // check this test means an event id is present. The nested check then
                        // requires it to be nonzero. Example: an eventId of 42 raises the flag,
                        // while null or 0 leaves the flag as it was.
                        val strEvtId = checkoutData?.eventId.toString()
                        if (!(strEvtId == "null" || checkoutData?.eventId.toString().isEmpty())){
                            if(!(checkoutData?.eventId?.toInt() == 0)){
                                isEventRate.value = true
                            }
                        }
                        // The result's data, loading state and error are published from the same
                        // emission.
                        checkoutDataLiveData.value = singleResult.data
                        loadingDataLiveData.value = singleResult.loading
                        // Only the first matching branch runs: an applied access code, then no
                        // access code anywhere, then an unapplied code carried in the data. If
                        // none matches, accessCode keeps its earlier value.
                        when {
                            checkoutData?.isAccessCodeApplied == true -> {
                                accessCodeFromMap.value = null
                                accessCode.value = checkoutData.promoCode
                                // promoCode still holds the value from the previous emission at
                                // this point, because it is reassigned below. A promo code entered
                                // earlier is therefore re-applied together with the access code
                                // that has just been applied.
                                if(promoCode.value!=null){
                                    // The promo code is sent again only when the current search
                                    // criteria is daily and has a vehicle size.
                                    val searchCriteria = searchController.getCurrentSearchCriteria() as? SearchCriteria.DailySearchCriteria
                                    searchCriteria?.vehicleSizeType?.let { sizeType ->
                                        checkoutController.applyPromoCode(
                                            promoCode.value!!, accessCode.value, sizeType)
                                    }
                                }
                            }
                            // A non-null accessCodeFromMap blocks this branch, so a code taken
                            // from the map stays until the data reports it as applied.
                            checkoutData?.isAccessCodeApplied==null && checkoutData?.accessCode==null
                                    && accessCodeFromMap.value==null -> {
                                accessCode.value = null
                            }
                            checkoutData?.isAccessCodeApplied==null && checkoutData?.accessCode!=null -> {
                                accessCode.value = checkoutData?.accessCode
                            }
                        }
                        // A promo code is shown only when the data reports no access-code status.
                        // Any non-null status, true or false, clears it.
                        if(checkoutData?.isAccessCodeApplied==null &&
                            checkoutData?.promoCode!=null){
                            promoCode.value = checkoutData.promoCode
                        }else{
                            promoCode.value = null
                        }
                        errorLiveData.value = singleResult.error
                        printAckFieldStateLiveData.enabled = checkoutData?.productInfo?.parkingCredentials?.showPrintWarning == true
                        val sections = mutableListOf<Section>()
                        // blockingGet waits for the user type on the calling thread. Only a
                        // NATIVE_USER may edit the personal data section.
                        val userType = authenticationController.getUserType().blockingGet()
                        val actionButtonState = if (isUserLoggedIn) {
                            // User is logged in
                            sections += Section(
                                header = SectionHeader(
                                    index = 1,
                                    titleResId = R.string.personal_information,
                                    showSignInOption = false,
                                    completed = checkoutData?.personalInfo != null,
                                    needed = true
                                ),
                                content = SectionContent.Registered.UserData(
                                    personalInfo = checkoutData?.personalInfo,
                                    editable = userType == UserType.NATIVE_USER
                                )
                            )

                            // The phone row has no header, so it carries no index of its own
                            // between sections 1 and 2.
                            sections += Section(
                                header = null,
                                content = SectionContent.Registered.PhoneNumber(
                                    phoneNumber = checkoutData?.personalInfo?.phoneNumber,
                                    enabled = true
                                )
                            )
                            sections += Section(
                                header = SectionHeader(
                                    index = 2,
                                    titleResId = R.string.vehicle_information,
                                    showSignInOption = false,
                                    completed = checkoutData?.vehicleInfo != null,
                                    needed = true
                                ),
                                content = SectionContent.Registered.Vehicle(
                                    vehicleInfo = checkoutData?.vehicleInfo as? VehicleInfo.Remote,
                                    enabled = checkoutData?.personalInfo != null
                                )
                            )
                            // grandTotal != 0.0 is also true when the cart or its data is null, so
                            // payment is needed unless the total is exactly 0.0. Example: a fully
                            // discounted total of 0.0 marks the payment section as not needed.
                            sections += Section(
                                header = SectionHeader(
                                    index = 3,
                                    titleResId = R.string.payment_information,
                                    showSignInOption = false,
                                    completed = checkoutData?.paymentInfo != null,
                                    needed = checkoutData?.dailyCart?.cartData?.grandTotal!=0.0
                                ),
                                content = SectionContent.Registered.Payment(
                                    paymentInfo = checkoutData?.paymentInfo as? PaymentInfo.Remote,
                                    enabled = checkoutData?.vehicleInfo != null,
                                    needed = checkoutData?.dailyCart?.cartData?.grandTotal!=0.0
                                )
                            )
                            // The first missing item decides the button. Missing personal info and
                            // a missing phone number both ask for a phone number; after that come
                            // vehicle info and then payment, which is asked for only when the
                            // total isn't 0.0.
                            when {
                                checkoutData?.personalInfo == null ->
                                    ActionButtonState.REGISTERED_ADD_PHONE_NUMBER
                                checkoutData.personalInfo?.phoneNumber == null ->
                                    ActionButtonState.REGISTERED_ADD_PHONE_NUMBER
                                checkoutData.vehicleInfo == null ->
                                    ActionButtonState.REGISTERED_ADD_VEHICLE_INFO
                                checkoutData.paymentInfo == null ->
                                    if(checkoutData.dailyCart?.cartData?.grandTotal!=0.0){
                                        ActionButtonState.REGISTERED_ADD_PAYMENT_INFO
                                    }else{
                                        if(checkoutData.paymentInfo.toString().contains("GPAY")){
                                            ActionButtonState.COMPLETE_GP_PURCHASE
                                        }else{
                                            ActionButtonState.COMPLETE_PURCHASE
                                        }
                                    }
                                else ->
                                    if(checkoutData.paymentInfo.toString().contains("GPAY")){
                                        ActionButtonState.COMPLETE_GP_PURCHASE
                                    }else{
                                        ActionButtonState.COMPLETE_PURCHASE
                                    }
                            }
                        } else {
                            // User is not a logged in
                            sections += Section(
                                header = SectionHeader(
                                    index = 1,
                                    titleResId = R.string.your_information,
                                    showSignInOption = true,
                                    completed = checkoutData?.personalInfo != null,
                                    needed = true
                                ),
                                content = SectionContent.Guest.Personal(
                                    personalInfo = checkoutData?.personalInfo,
                                    enabled = true
                                )
                            )
                            // Guests work only with VehicleInfo.Local; any other vehicle type
                            // shows as empty content here.
                            sections += Section(
                                header = SectionHeader(
                                    index = 2,
                                    titleResId = R.string.vehicle_information,
                                    showSignInOption = false,
                                    completed = checkoutData?.vehicleInfo != null,
                                    needed = true
                                ),
                                content = SectionContent.Guest.Vehicle(
                                    vehicleInfo = checkoutData?.vehicleInfo as? VehicleInfo.Local,
                                    enabled = checkoutData?.personalInfo != null
                                )
                            )
                            sections += Section(
                                header = SectionHeader(
                                    index = 3,
                                    titleResId = R.string.payment_information,
                                    showSignInOption = false,
                                    completed = checkoutData?.paymentInfo != null,
                                    needed = checkoutData?.dailyCart?.cartData?.grandTotal!=0.0
                                ),
                                content = SectionContent.Guest.Payment(
                                    paymentInfo = checkoutData?.paymentInfo as? PaymentInfo.Local,
                                    enabled = this.isUnKnownPlateChecked.value == true || checkoutData?.vehicleInfo != null,
                                    needed = checkoutData?.dailyCart?.cartData?.grandTotal!=0.0
                                )
                            )
                            // Same order as for registered users, except that the first step asks
                            // for personal info and there is no separate phone-number step.
                            when {
                                checkoutData?.personalInfo == null ->
                                    ActionButtonState.GUEST_ADD_PERSONAL_INFO
                                checkoutData.vehicleInfo == null ->
                                    ActionButtonState.GUEST_ADD_VEHICLE_INFO
                                checkoutData.paymentInfo == null ->
                                    if(checkoutData.dailyCart?.cartData?.grandTotal!=0.0){
                                        ActionButtonState.GUEST_ADD_PAYMENT_INFO
                                    }else{
                                        if(checkoutData.paymentInfo.toString().contains("GPAY")){
                                            ActionButtonState.COMPLETE_GP_PURCHASE
                                        }else{
                                            ActionButtonState.COMPLETE_PURCHASE
                                        }
                                    }
                                else ->
                                    if(checkoutData.paymentInfo.toString().contains("GPAY")){
                                        ActionButtonState.COMPLETE_GP_PURCHASE
                                    }else{
                                        ActionButtonState.COMPLETE_PURCHASE
                                    }
                            }
                        }
                        // Sections and button state are published together, after both have been
                        // computed.
                        this.sectionsLiveData.value = sections
                        this.actionButtonStateLiveData.value = actionButtonState
                    },
                    { errorLiveData.value = it }
                )
        // Each cart session is copied to the main thread. Errors from this stream go to an empty
        // handler and are not shown.
        compositeDisposable +=
            checkoutController.cartSessionStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { cartSessionLiveData.value = it },
                    { }
                )
        // Read once at construction, not observed.
        eventOnlyLiveData.value = checkoutController.eventOnlyStatus
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the controller's cart session timer when this ViewModel is cleared.
        checkoutController.clearCartSessionTimer()
    }

    fun onGuestSignIn() {
        // The purchase session is converted before the on-demand session is refreshed.
        checkoutController.convertPurchaseSessionToRegistered()
        onDemandSessionController.refresh()
    }

    fun applyPromoCode(promoCode: String?, accessCode: String?) {
        // Nothing is sent unless the current search is daily and has a vehicle size. In that case
        // promoCode must not be null, or the !! below throws.
        val searchCriteria = searchController.getCurrentSearchCriteria() as? SearchCriteria.DailySearchCriteria
        searchCriteria?.vehicleSizeType?.let {
            // Codes shorter than three characters are not sent
            if (promoCode!!.length < 3) {
                return
            }
            checkoutController.applyPromoCode(
                promoCode,accessCode, it)
        }
    }

    fun removePromoCode(cartId: String?, hash: String?) {
        val searchCriteria = searchController.getCurrentSearchCriteria() as? SearchCriteria.DailySearchCriteria
        searchCriteria?.vehicleSizeType?.let {
            // Loading is raised only when the request is actually made. The next checkout-data
            // emission overwrites it with its own loading flag.
            loadingDataLiveData.value = true
            checkoutController.removePromoCode(cartId, hash, it)
        }
    }

    fun selectGooglePay(useGpay: Boolean) {
        // true selects a PaymentItem carrying "GPAY" markers through selectPayment. false stores a
        // Local payment through updateGooglePaymentInformation, with "GPAY" as its last four
        // digits, today's date as expiration and empty card fields.
        if (useGpay) {
            checkoutController.selectPayment(
                PaymentItem("", PaymentCardType.DEFAULT,
                    1234,
                    "GPAY", "", "", "GPAY", false, "", ""))
        } else {
            checkoutController.updateGooglePaymentInformation(
                PaymentInfo.Local(
                    cardType = CardType.UNKNOWN,
                    expiration = LocalDate(),
                    last4Digits = "GPAY",
                    token = "",
                    postalCode = "",
                    cardNumber = "",
                    cvv = ""
                )
            )
        }
    }

    fun onErrorDismissed(error: Throwable) {
        // Identity check: the error is cleared only if the dismissed instance is still the one
        // shown, so a newer error is not wiped.
        if (errorLiveData.value === error) errorLiveData.value = null
    }

    fun selectPayment(payment: PaymentItem){
        checkoutController.selectPayment(payment)
    }

    fun selectVehicle(vehicle: Vehicle){
        checkoutController.selectVehicle(vehicle)
    }

    /**
     * Hands a Local vehicle to the controller, then discards the controller's result via let and
     * always returns true.
     */
    fun update(licensePlate: String, licensePlateState:String) =
        checkoutController.updateVehicleInformation(
            VehicleInfo.Local(
                licensePlate = licensePlate,
                licensePlateState = licensePlateState
            )
        ).let{
            true
        }

    fun refreshCart(){
        checkoutController.refreshCart()
    }

    fun getSubscribeToEmail(): Boolean  {
        return localSettings.isEmailConsent()
    }

    /**
     * Local gives its licensePlate and Remote gives its vehicle's plate. No checkout data, or any
     * other vehicle type, gives null.
     */
    fun getCurrentLicensePlate(): String? {
        var plate : String?
        checkoutController.checkoutData?.vehicleInfo.also {
            if(it is VehicleInfo.Local){
                plate = it.licensePlate
            }else if(it is VehicleInfo.Remote){
                plate = it.vehicle.licensePlate
            }else{
                plate =null
            }

        }
        return plate
    }
    /**
     * Same choice as getCurrentLicensePlate, but reads licensePlateState for Local and
     * licensedState for Remote.
     */
    fun getCurrentLicensePlateState(): String? {
        var state : String?
        checkoutController.checkoutData?.vehicleInfo.also {
            if(it is VehicleInfo.Local){
                state =it.licensePlateState
            }else if(it is VehicleInfo.Remote){
                state = it.vehicle.licensedState
            }else{
                state = null
            }

        }
        return state
    }


    fun onPrintedACKCheckedChanged(isChecked: Boolean) {
        // Passes validateForever = false; complete() passes true before checking isValid.
        printAckFieldStateLiveData.updateData(isChecked, validateForever =false)
    }
    fun onEmailConsentChanged(newValue: Boolean){
        // Saved at once, independently of a later checkout.
        localSettings.saveEmailConsent(newValue)
    }

    /**
     * Validates the print acknowledgement and then starts the checkout. If validation fails, or
     * the search isn't daily with a vehicle size, nothing is sent and loading is not raised.
     */
    fun complete(emailSubscribe: Boolean, checked: Boolean,ezPassCustomerId:String?, ezPassPlanUID:String?, squarePay: SquarePay? = null) {
        printAckFieldStateLiveData.updateData(checked, validateForever =true)
        if (printAckFieldStateLiveData.isValid()) {
            val searchCriteria = searchController.getCurrentSearchCriteria() as? SearchCriteria.DailySearchCriteria
            searchCriteria?.vehicleSizeType?.let {
                loadingDataLiveData.value = true
                compositeDisposable +=
                    checkoutController.completeCheckout(emailSubscribe, it, ezPassCustomerId, ezPassPlanUID, isUnKnownPlateChecked.value,isUnKnownPlateSendReminderChecked.value, squarePay)
                        .doOnComplete {
                            localSettings.saveEmailSubscribe(emailSubscribe)
                            val checkoutData = checkoutController.checkoutData
                            checkoutData?.dailyCart?.let {
                                reservationsController.loadParkingPass(it.cartData.id, it.hash)
                            }
                            checkoutController.oldCheckoutData = null
                            checkoutController.lotDetail = null
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            loadingDataLiveData.value = false
                            purchaseCompletedLiveData.value = true
                            // Loading is lowered and the purchase is flagged before the active
                            // reservations are refreshed.
                            reservationsController.refreshTopActiveReservations()
                        }, {
                            val error = it as Throwable
                            // Duplicate checkout calls are not reported as errors
                            if (error.message?.contains("Invalid duplicate checkout call detected and terminated") != true) {
                                loadingDataLiveData.value = false
                                errorLiveData.value = it as Throwable
                            }
                        })
            }
        }
    }

    fun withinTimeFrame(startDateTimeLocal: DateTime)
    {
        val currentTime = DateTime.now().millis
        val startTime = startDateTimeLocal.millis
        // end is now minus start, which is negative when the start lies ahead.
        val end = currentTime - startTime
        // Below -7,200,000 ms means the start is more than two hours ahead. Example: a start 3 h
        // away gives -10,800,000, so true; a start 1 h away gives -3,600,000, so false; a start in
        // the past gives a positive value, so false.
        withinUnknownPlateTimeFrame.value = end < -7200000L
    }

    fun updateNonce(useGP: Boolean, newNonce: String){
        // Loading is raised before the check, so an empty nonce leaves it set and skips the Google
        // Pay step.
        loadingDataLiveData.value = true
        if(newNonce.isNotEmpty()){
            // The nonce is stored before selectGooglePay updates the payment, so it is already
            // available when the new checkout data comes back.
            nonce.value = newNonce
            selectGooglePay(useGP)
        }
    }
}
