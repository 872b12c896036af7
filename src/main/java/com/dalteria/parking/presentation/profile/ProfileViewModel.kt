/*
 * Holds the state for a profile screen: it loads the profile and user type into LiveData,
 * validates edited fields before saving, and also handles sign-out and vehicle updates. Every Rx
 * result is observed on the Android main thread, so callbacks set LiveData values directly. After
 * a profile update succeeds, the session token is refreshed, and the save counts as done only once
 * that refresh finishes. All subscriptions go into one CompositeDisposable, which is cleared in
 * onCleared. Two helpers call blockingGet, which blocks the calling thread until the network
 * results arrive.
 */
package com.dalteria.parking.presentation.profile

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.controllers.SessionManager
import com.dalteria.parking.controllers.VehicleController
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.Profile
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.model.internal.OnDemandOrder
import com.dalteria.parking.model.internal.UserType
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.utils.NameFieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import androidx.core.util.PatternsCompat

class ProfileViewModel(private val vehicleController: VehicleController,
    private val profileController: ProfileController,
    private val authenticationController: AuthenticationController,
    private val sessionManager: SessionManager,
    private val localSettings: LocalSettings,
    private val checkoutController: CheckoutController,
    private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
    private val networkAPI: NetworkAPI) : ViewModel() {

    /**
     * Valid only when the text matches the platform's email-address pattern.
     */
    val emailFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(Regex(PatternsCompat.EMAIL_ADDRESS.pattern()))
    val firsNameFieldStateLiveData =NameFieldStateLiveData()
    val activeSubscriptionsLiveData = MutableLiveData<Boolean>()
    val lastNameFieldStateLiveData =NameFieldStateLiveData()
    /**
     * Set to true before each request and back to false in both the success and error callbacks,
     * so a failed call never leaves the spinner on.
     */
    val loadingProfileLiveData = MutableLiveData<Boolean>(false)
    val errorLoadingLiveData = MutableLiveData<Throwable?>(null)
    val errorSavingLiveData = MutableLiveData<Throwable?>(null)
    val profileLiveData = MutableLiveData<Profile?>(null)
    val saveLiveData = MutableLiveData<Boolean>(false)
    /**
     * Stays unset if getUserType fails, because that error callback ignores the failure.
     */
    val nativeUserLiveData = MutableLiveData<Boolean>()
    val phoneNumberFieldStateLiveData = MutableLiveData<Boolean>()
    /**
     * Shared by every subscription in this class; clearing it cancels any load, save, sign-out or
     * vehicle update still in flight.
     */
    private var disposables = CompositeDisposable()
    val vehicleUpdateLiveData = MutableLiveData<Vehicle?>(null)
    val errorLiveData = MutableLiveData<Throwable?>(null)


    /**
     * Blocks until the subscription list arrives and returns true at the first entry whose status
     * is one of the three listed strings. It returns false for an empty list or when no status
     * matches, and any error from the call is thrown to the caller.
     */
    fun getActiveSubscriptions(): Boolean {
        val subscriptions = authenticationController.getActiveSubscriptions().blockingGet()
        for (subscription in subscriptions.data.subscriptions) {
            if (subscription.status == "Active" || subscription.status == "Active Canceled" || subscription.status == "Purchased") {
                // there is active subscription
                return true
            }
        }

        return false
    }

    fun isSmartLockEnabled(): Boolean  {
        return localSettings.isSmartLockEnabled()
    }

    fun enableSmartLock(isEnabled:Boolean) {
        localSettings.enableSmartLock(isEnabled)
    }

    /**
     * Makes two blocking calls in sequence: it fetches the order, then looks up lot details by the
     * location code of the first reservation. It throws if the order has no reservations or if the
     * lot comes back null.
     */
    fun getLotNameFromCicoOrderId(orderId: String): String {
        val cicoOrderDetailsObservable = authenticatedNetworkAPI.getOrder(orderId)
        val cicoOrderDetailsEntity: OnDemandOrder = cicoOrderDetailsObservable.blockingGet()
        val reservation = cicoOrderDetailsEntity.reservations[0]
        val locationCode = reservation.locationCode
        val reservationData = networkAPI.getLotDetailsByLocationCode(locationCode).blockingGet()
        val lot = reservationData.lot
        var lotName = lot!!.name
        return lotName
    }

    /**
     * Starts two independent requests. The profile load drives the loading flag; the user-type
     * lookup does not, so the flag can clear before nativeUserLiveData is set.
     */
    fun load(){
        loadingProfileLiveData.value =true
        profileController.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingProfileLiveData.value =false
                profileLiveData.value= it
            },{
                loadingProfileLiveData.value =false
                errorLoadingLiveData.value= it
            })
            .addTo(disposables)
        authenticationController.getUserType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                nativeUserLiveData.value= it==  UserType.NATIVE_USER
            },{
                // No-op
            }).addTo(disposables)
    }

    /**
     * Disposing here stops late callbacks from writing LiveData after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun onEmailChanged(email: String, validate: Boolean = true){
        emailFieldStateLiveData.updateData(email, validate)
    }

    fun onFirstNameChanged(firstName: String, validate: Boolean = true){
        firsNameFieldStateLiveData.updateData(firstName, validate)
    }

    fun onLastNameChanged(lastName: String, validate: Boolean = true){
        lastNameFieldStateLiveData.updateData(lastName, validate)
    }

    /**
     * When validate is true, the state is set to true without checking the picker. Only validate =
     * false asks the picker whether the number is valid, which is why save passes false.
     */
    fun onPhoneNumberChanged(phone: CountryCodePicker, validate: Boolean = true){

        if(validate){
            phoneNumberFieldStateLiveData.value = true


        }else{
            phoneNumberFieldStateLiveData.value = phone.isValid()
        }
    }

    /**
     * The change handlers run first so every field's LiveData shows its current validity. The
     * request is sent only if all four checks pass. Names come from the field LiveData text, while
     * the email is sent as the raw argument.
     */
    fun save(countryCode: String, email: String, firstName: String, lastName: String, phoneNumberState: CountryCodePicker, passwordEnabled: Boolean, androidSSO: Boolean, iosSSO: Boolean) {
        onEmailChanged(email)
        onFirstNameChanged(firstName)
        onLastNameChanged(lastName)
        onPhoneNumberChanged(phoneNumberState, false)
        if(emailFieldStateLiveData.isValid() && firsNameFieldStateLiveData.isValid() && lastNameFieldStateLiveData.isValid() && phoneNumberState.isValid()){
            loadingProfileLiveData.value =true

            val disposable =
                profileController.updateProfile(email, firsNameFieldStateLiveData.text, lastNameFieldStateLiveData.text,
                    phoneNumberState.fullNumber, androidSSO, iosSSO)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The token is refreshed only after the update succeeds. saveLiveData
                        // turns true only when this second call also succeeds, and either failure
                        // goes to errorSavingLiveData.
                        sessionManager.refreshJWTTokenAfterProfileUpdate()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                loadingProfileLiveData.value =false
                                saveLiveData.value =true
                            },{
                                loadingProfileLiveData.value =false
                                errorSavingLiveData.value=it
                            }).addTo(disposables)
                    },{
                        loadingProfileLiveData.value =false
                        errorSavingLiveData.value=it
                    })
            // The outer subscription is added explicitly here, while the inner refresh is added
            // through addTo.
            disposables.add(disposable)
        }

    }

    /**
     * Ignores all its arguments and repeats what load does: it refetches the profile and the user
     * type.
     */
    fun saveAutoCharge(countryCode: String?, toString: String, toString1: String, toString2: String, countryCodePicker: CountryCodePicker?, passwordEnabled: Boolean, androidSSO: Boolean, iosSSO: Boolean) {

        loadingProfileLiveData.value =true
        profileController.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingProfileLiveData.value =false
                profileLiveData.value= it
            },{
                loadingProfileLiveData.value =false
                errorLoadingLiveData.value= it
            })
            .addTo(disposables)
        authenticationController.getUserType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                nativeUserLiveData.value= it==  UserType.NATIVE_USER
            },{
                // No-op
            }).addTo(disposables)

    }

    fun setupCicoCheckout() {
        checkoutController.initCicoCheckoutProcess()
    }

    /**
     * Only the loading flag is updated. Neither success nor failure is reported through any other
     * LiveData.
     */
    fun signOut() {
        loadingProfileLiveData.value = true
        authenticationController.signOut()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingProfileLiveData.value = false
            }, {
                loadingProfileLiveData.value = false
            }).addTo(disposables)
    }

    fun updateVehicle(id: String,licensePlate: String, licensePlateState:String, nickName: String, isAutoPay: Boolean, deActivateMonthly: Boolean, subsBundle: Bundle?, activity: ProfileActivity, autoChargeConsent: Boolean?, optInOverride: Boolean?) {
        // Clearing here cancels any other pending subscriptions, such as a running load or save,
        // before the vehicle request starts.
        disposables.clear()

        // The nickname is trimmed before sending; the plate and state are passed unchanged.
        vehicleController.updateVehicle(id,licensePlate, licensePlateState, nickName.trim(), isAutoPay, deActivateMonthly, autoChargeConsent,optInOverride)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

                // On success this holds the updated vehicle; on failure the error goes to
                // errorLiveData, not errorSavingLiveData.
                vehicleUpdateLiveData.value= it
            },{
                errorLiveData.value= it
            }).addTo(disposables)
    }
}
