/*
 * Backs the registered user's personal-details step of checkout: email, first and last name, and
 * an SMS preference. On creation it fills the form from the checkout data, reads the stored SMS
 * flag from the profile, and asks the authentication controller whether the name and email may be
 * edited. Submitting validates all three fields, sends a profile update, copies the same values
 * into the checkout controller, and reports through LiveData whether the user had a session. Every
 * Rx subscription is added to the base class's compositeDisposable.
 */
package com.dalteria.parking.presentation.checkout.registered.personal

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.UserType
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.utils.NameFieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class PersonalRegisteredViewModel(
    private val checkoutController: CheckoutController,
    private val authenticationController: AuthenticationController,
    private val profileController: ProfileController
) : BaseViewModel() {

    /**
     * The email field is valid only when it matches the platform's email-address pattern.
     */
    val emailFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(
        PatternsCompat.EMAIL_ADDRESS.pattern().toRegex()
    )
    val firsNameFieldStateLiveData = NameFieldStateLiveData()
    val lastNameFieldStateLiveData = NameFieldStateLiveData()
    val personalInfoLiveData: MutableLiveData<PersonalInfo> = MutableLiveData()
    val smsLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorLiveData: MutableLiveData<Throwable?> = MutableLiveData(null)
    val canUserEditEmailFirstAndLastNameLiveDate: MutableLiveData<Boolean> = MutableLiveData(false)
    val updateFinishedLiveData: MutableLiveData<PersonalInfoUpdateResult> =
        MutableLiveData(PersonalInfoUpdateResult.IDLE)

    init {

        // The three checkout sources are read in this order, and each one with personal info
        // overwrites the last. So cico data beats subscriptions data, which beats regular checkout
        // data.
        checkoutController.checkoutData?.let {
            it.personalInfo?.let { personalInfo ->
                personalInfoLiveData.value = personalInfo
            }
        }

        checkoutController.subscriptionsCheckoutData?.let {
            it.personalInfo?.let { personalInfo ->
                personalInfoLiveData.value = personalInfo
            }
        }

        checkoutController.cicoCheckoutData?.let {
            it.personalInfo?.let { personalInfo ->
                personalInfoLiveData.value = personalInfo
            }
        }

        profileController.getData()?.let {
            smsLiveData.value = it.allowSms
        }

        // Federated users get false, which locks email and names.
        authenticationController.getUserType()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ userType ->
                canUserEditEmailFirstAndLastNameLiveDate.value = userType != UserType.FEDERATED
            }, {
                // If the user type cannot be fetched, editing is allowed instead of locking the
                // fields.
                canUserEditEmailFirstAndLastNameLiveDate.value = true
            }).addTo(compositeDisposable)
    }

    fun onEmailChanged(email: String, shouldCheckValidation: Boolean = true) {
        emailFieldStateLiveData.updateData(email, shouldCheckValidation)
    }

    fun onFirstNameChanged(firstName: String, shouldCheckValidation: Boolean = true) {
        firsNameFieldStateLiveData.updateData(firstName, shouldCheckValidation)
    }

    fun onLastNameChanged(lastName: String, shouldCheckValidation: Boolean = true) {
        lastNameFieldStateLiveData.updateData(lastName, shouldCheckValidation)
    }

    /**
     * Each change handler is re-run with validation on, so fields the user never touched are still
     * checked. If any field is invalid, nothing is sent and loadingLiveData is left unchanged.
     */
    fun update(email: String, firstName: String, lastName: String, allowsSMS: Boolean) {
        onEmailChanged(email)
        onFirstNameChanged(firstName)
        onLastNameChanged(lastName)
        if (emailFieldStateLiveData.isValid() && firsNameFieldStateLiveData.isValid() && lastNameFieldStateLiveData.isValid()) {
            loadingLiveData.value = true
            val checkoutPersonalInfo = checkoutController.checkoutData?.personalInfo?.phoneNumber
            val subscriptionsPersonalInfo = checkoutController.subscriptionsCheckoutData?.personalInfo?.phoneNumber
            val cicoPersonalInfo = checkoutController.cicoCheckoutData?.personalInfo?.phoneNumber
            // Takes the first non-empty phone number in the order checkout, subscriptions, cico.
            // For example, checkout "" and subscriptions "555" gives "555". When none has one, the
            // checkout value (null or "") is used, and orEmpty turns null into "".
            val phone = if (!checkoutPersonalInfo.isNullOrEmpty()) {
                checkoutPersonalInfo
            } else if (!subscriptionsPersonalInfo.isNullOrEmpty()) {
                subscriptionsPersonalInfo
            } else if (!cicoPersonalInfo.isNullOrEmpty()) {
                cicoPersonalInfo
            } else {
                checkoutPersonalInfo
            }.orEmpty()

            profileController.updateProfile(
                email = email,
                firstName = firsNameFieldStateLiveData.text,
                lastName = lastNameFieldStateLiveData.text,
                phoneNumber = phone,
                allowSms = allowsSMS
            )
                .doOnComplete {
                    // This runs only after updateProfile completes. A failed profile update never
                    // changes the checkout copy and goes straight to the error handler.
                    checkoutController.updatePersonalInformation(
                        PersonalInfo(
                            email = email,
                            firstName = firsNameFieldStateLiveData.text,
                            lastName = lastNameFieldStateLiveData.text,
                            phoneNumber = phone,
                            smsReminder = allowsSMS
                        )
                    )
                }
                .andThen(authenticationController.hasUserSession())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userInSession ->
                    loadingLiveData.value = false
                    // A live session means the account itself was updated; without one, only this
                    // checkout's data holds the change.
                    updateFinishedLiveData.value = if (userInSession) {
                        PersonalInfoUpdateResult.ACCOUNT_UPDATE
                    } else {
                        PersonalInfoUpdateResult.TRANSIENT_UPDATE
                    }
                }, {
                    // A failure in either updateProfile or hasUserSession ends loading and exposes
                    // the throwable. updateFinishedLiveData keeps its previous value.
                    loadingLiveData.value = false
                    errorLiveData.value = it
                }).addTo(compositeDisposable)
        }
    }
}
