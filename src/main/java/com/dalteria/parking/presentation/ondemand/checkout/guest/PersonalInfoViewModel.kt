/*
 * Backs the on-demand checkout personal-info form: it validates email, first name, last name and
 * phone, then saves them. On creation it fills the form from stored on-demand data and the
 * profile's SMS setting, and uses the user type to decide whether email and names can be edited.
 * Each field change goes through its own validator state. update() runs all four checks again and,
 * only if every one passes, starts a chain that may update the profile and then stores the info in
 * the on-demand controller. Results reach the view as loading, error and update-result LiveData,
 * and the Rx subscriptions are added to the inherited compositeDisposable.
 */
package com.dalteria.parking.presentation.ondemand.checkout.guest

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData

import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.UserType
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalInfoUpdateResult
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.utils.NameFieldStateLiveData

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class PersonalInfoViewModel(
    private val onDemandController: OnDemandController,
    private val authenticationController: AuthenticationController,
    private val profileController: ProfileController
) : BaseViewModel() {
    /**
     * Checks email against the platform email-address pattern, converted from a Java Pattern into
     * a Kotlin Regex.
     */
    val emailFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(Regex(PatternsCompat.EMAIL_ADDRESS.pattern()))
    val firsNameFieldStateLiveData = NameFieldStateLiveData()
    val lastNameFieldStateLiveData = NameFieldStateLiveData()

    val personalInfoLiveData = MutableLiveData<PersonalInfo>()
    /**
     * Gets no value if profileController returns no data.
     */
    val smsLiveData = MutableLiveData<Boolean?>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    /**
     * Starts null and receives the throwable when the update chain fails.
     */
    val errorLiveData = MutableLiveData<Throwable?>(null)
    val updateFinishedLiveData = MutableLiveData<PersonalInfoUpdateResult>(PersonalInfoUpdateResult.IDLE)
    /**
     * Starts false, so the fields stay locked until the user type arrives.
     */
    val canUserEditEmailFirstAndLastNameLiveDate = MutableLiveData(false)
    /**
     * Has no value until onPhoneNumberChanged runs.
     */
    val phoneNumberFieldStateLiveData = MutableLiveData<Boolean>()

    init {
        // Fills the form only when stored data exists and carries personal info; otherwise
        // personalInfoLiveData gets no value.
        onDemandController.getData()?.also { data ->
            data.personalInfo?.let { personalInfoLiveData.value = it }
        }
        profileController.getData()?.also { profile ->
            smsLiveData.value = profile.allowSms
        }

        // Results are observed on the main thread because setValue on LiveData must run there. Any
        // non-FEDERATED user may edit, and a failed lookup also allows edits.
        compositeDisposable += authenticationController.getUserType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userType ->
                    canUserEditEmailFirstAndLastNameLiveDate.value = userType != UserType.FEDERATED
                },
                { canUserEditEmailFirstAndLastNameLiveDate.value = true }
            )
    }

    fun onEmailChanged(email: String, validate: Boolean = true) {
        emailFieldStateLiveData.updateData(email, validate)
    }

    fun onFirstNameChanged(firstName: String, validate: Boolean = true) {
        firsNameFieldStateLiveData.updateData(firstName, validate)
    }

    fun onLastNameChanged(lastName: String, validate: Boolean = true) {
        lastNameFieldStateLiveData.updateData(lastName, validate)
    }

    fun onPhoneNumberChanged(phone: CountryCodePicker, validate: Boolean = true) {
        // With validate false the state is forced to true whatever the picker holds; otherwise it
        // follows the picker's isValid.
        if (!validate) {
            phoneNumberFieldStateLiveData.value = true
        } else {
            phoneNumberFieldStateLiveData.value = phone.isValid
        }
    }

    fun update(
        email: String,
        firstName: String,
        lastName: String,
        phoneNumber: CountryCodePicker,
        shouldUpdateRemote: Boolean
    ) {
        // Runs every validator with validation on, so each field state is refreshed before the
        // check below.
        onEmailChanged(email)
        onFirstNameChanged(firstName)
        onLastNameChanged(lastName)
        onPhoneNumberChanged(phoneNumber)
        // The phone check reads the picker directly, not phoneNumberFieldStateLiveData. If any
        // check fails, no request starts and loading is left as it was.
        if (emailFieldStateLiveData.isValid() && firsNameFieldStateLiveData.isValid() && lastNameFieldStateLiveData.isValid() &&
            phoneNumber.isValid
        ) {
            // Both subscribe callbacks reset this to false.
            loadingLiveData.value = true
            // Logged-in users get their profile updated first; guests only keep the info locally
            compositeDisposable += authenticationController.hasUserSession()
                .flatMap { isSession ->
                    if (isSession) {
                        // Names are read back from the field states, while email is the raw
                        // argument. andThen emits the pair only after the profile update
                        // completes, so a failure skips doOnSuccess and goes to the error
                        // callback.
                        profileController.updateProfile(
                            email,
                            firsNameFieldStateLiveData.text,
                            lastNameFieldStateLiveData.text,
                            phoneNumber.fullNumber,
                            shouldUpdateRemote,
                            null
                        ).andThen(
                            Single.just(
                                Pair(
                                    isSession,
                                    PersonalInfo(
                                        email,
                                        firsNameFieldStateLiveData.text,
                                        lastNameFieldStateLiveData.text,
                                        phoneNumber.fullNumber,
                                        shouldUpdateRemote
                                    )
                                )
                            )
                        )
                    } else {
                        // Guests always get false as the last PersonalInfo flag, whatever
                        // shouldUpdateRemote says.
                        Single.just(
                            Pair(
                                isSession,
                                PersonalInfo(
                                    email,
                                    firsNameFieldStateLiveData.text,
                                    lastNameFieldStateLiveData.text,
                                    phoneNumber.fullNumber,
                                    false
                                )
                            )
                        )
                    }
                }
                .doOnSuccess { (_, personalInfo) -> onDemandController.updatePersonalInformation(personalInfo) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { (isLoggedIn, _) ->
                        loadingLiveData.value = false
                        // By this point doOnSuccess has already stored the info in the on-demand
                        // controller, for both session and guest users.
                        updateFinishedLiveData.value = if (isLoggedIn) PersonalInfoUpdateResult.ACCOUNT_UPDATE else PersonalInfoUpdateResult.TRANSIENT_UPDATE
                    },
                    {
                        loadingLiveData.value = false
                        // Errors from the session check, the profile update, or an exception in
                        // doOnSuccess all end up here.
                        errorLiveData.value = it
                    }
                )
        }
    }
}
