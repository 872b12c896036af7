/*
 * Validates sign-up form input, runs the registration or social sign-in request, and publishes the
 * outcome as a SignUpUIModel through uiModelLiveData. Each form field has its own state LiveData,
 * updated by the matching on...Changed handler. signUp reruns those handlers with validation off
 * to capture the final values, then checks every field before calling AuthenticationController.
 * Only one request is tracked at a time, because signUpDisposable is disposed before each new
 * request and when the view model is cleared.
 */
package com.dalteria.parking.presentation.signup

import androidx.core.util.PatternsCompat.EMAIL_ADDRESS
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.presentation.common.password.PasswordState
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.utils.NameFieldStateLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SignUpViewModel constructor(
    private val authenticationController: AuthenticationController,
    private val onDemandController: OnDemandController
) : ViewModel() {

    /**
     * Subscription to the current sign-up or social request; it is shared by both flows.
     */
    private var signUpDisposable: Disposable? = null

    /**
     * Read from onDemandController on each access, so it is null whenever that controller has no
     * data.
     */
    val onDemandPersonalInfo: PersonalInfo?
        get() = onDemandController.getData()?.personalInfo

    val uiModelLiveData: MutableLiveData<SignUpUIModel> = MutableLiveData(SignUpUIModel())

    /**
     * Turns the AndroidX email pattern into a Kotlin Regex for this field's validation.
     */
    val emailFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(Regex(EMAIL_ADDRESS.pattern()))

    val firsNameFieldStateLiveData = NameFieldStateLiveData()

    val lastNameFieldStateLiveData = NameFieldStateLiveData()

    val passwordFieldStateLiveData = FieldStateLiveData.PasswordFieldStateLiveData()

    val confirmationPasswordFieldStateLiveData = FieldStateLiveData.ConfirmationFieldStateLiveData()

    /**
     * True when the number is valid or validation was skipped; signUp checks the picker directly
     * rather than reading this value.
     */
    val phoneNumberFieldStateLiveData = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
        // Stops a pending request so its callbacks no longer write to LiveData once the view model
        // is gone.
        signUpDisposable?.dispose()
    }

    fun signUp(
        email: String,
        firstName: String,
        lastName: String,
        passwordState: PasswordState,
        confirmationPassword: String,
        phoneNumber: CountryCodePicker,
        referralCode: String?
    ) {
        // Pushes the submitted values into the field states, so the isValid checks and the text
        // reads below use them.
        onEmailChanged(email, validate = false)
        onFirstNameChanged(firstName, validate = false)
        onLastNameChanged(lastName, validate = false)
        // The password is set before the confirmation below, because onPasswordChanged also hands
        // the new password state to the confirmation field.
        onPasswordChanged(passwordState, validate = false)
        onPhoneNumberChanged(phoneNumber, validate = false)
        onConfirmationPasswordChanged(confirmationPassword, validate = false)

        // If any check fails, no request is sent and uiModelLiveData keeps its value; the
        // PasswordState.Valid test also smart-casts passwordState for the call below.
        if (emailFieldStateLiveData.isValid() &&
            firsNameFieldStateLiveData.isValid() &&
            lastNameFieldStateLiveData.isValid() &&
            passwordFieldStateLiveData.isValid() &&
            passwordState is PasswordState.Valid &&
            confirmationPasswordFieldStateLiveData.isValid() &&
            phoneNumber.isValidFullNumber) {

            // Drops a request still in flight so its late result cannot overwrite this one's
            // state.
            signUpDisposable?.dispose()

            // A fresh model also clears any earlier error or verification flag.
            uiModelLiveData.value = SignUpUIModel(loading = true)

            signUpDisposable = authenticationController
                .signUp(
                    email = email,
                    firstName = firsNameFieldStateLiveData.text,
                    lastName = lastNameFieldStateLiveData.text,
                    password = passwordState.password,
                    phone = phoneNumber.fullNumberWithPlus,
                    orderId = referralCode
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success only means verification is pending; loading returns to its
                        // default of false.
                        uiModelLiveData.value = SignUpUIModel(awaitingVerification = true)
                    },
                    {
                        uiModelLiveData.value = SignUpUIModel(error = it)
                    }
                )
        }
    }

    fun signUpWithSocialNetwork(
        code: String,
        tenantId: String?,
        accessToken: String?
    ) {
        // No field validation on this path: the code and the optional tenant and token go straight
        // to signInWithSocialNetwork.
        signUpDisposable?.dispose()

        uiModelLiveData.value = SignUpUIModel(loading = true)

        signUpDisposable = authenticationController
            .signInWithSocialNetwork(code, tenantId, accessToken)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The emitted Boolean is stored as-is in onboardingFlowCompleted, with loading
                    // back to false.
                    uiModelLiveData.value = SignUpUIModel(onboardingFlowCompleted = it)
                },
                {
                    uiModelLiveData.value = SignUpUIModel(error = it)
                }
            )
    }

    fun onConfirmationPasswordChanged(
        confirmationPassword: String,
        validate: Boolean = true
    ) {
        confirmationPasswordFieldStateLiveData.updateConfirmationField(confirmationPassword, validate)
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

    fun onPasswordChanged(passwordState: PasswordState, validate: Boolean = true) {
        // validate is forwarded as validateForever; what that changes is decided inside
        // PasswordFieldStateLiveData.
        passwordFieldStateLiveData.updateData(passwordState, validateForever = validate)
        confirmationPasswordFieldStateLiveData.updateOriginalField(passwordState)
    }

    fun onPasswordFocusChanged(focused: Boolean) {
        // Validation is enabled only while the field is unfocused, for example focused = true
        // gives enable = false.
        passwordFieldStateLiveData.enableAndValidate(enable = !focused)
    }

    fun onPhoneNumberChanged(phone: CountryCodePicker, validate: Boolean = true) {
        // With validate = false the state is forced to true whatever the number is.
        phoneNumberFieldStateLiveData.value =
            if (validate) phone.isValidFullNumber
            else true
    }

}
