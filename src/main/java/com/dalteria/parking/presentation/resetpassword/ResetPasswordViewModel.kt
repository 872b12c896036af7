/*
 * Keeps the reset screen's state in two LiveData streams: uiModelLiveData holds request progress
 * and outcome, and passwordFieldStateLiveData holds field validation. resetPassword forces
 * validation first. It emits loading and calls the controller only when both the field state and
 * the given PasswordState are valid. Each result replaces the UI model entirely, so loading, error
 * and success never appear together. Subscriptions are collected in disposables and disposed in
 * onCleared.
 */
package com.dalteria.parking.presentation.resetpassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.presentation.common.password.PasswordState
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

class ResetPasswordViewModel(private val authenticationController: AuthenticationController) : ViewModel() {
    val uiModelLiveData: MutableLiveData<ResetPasswordUIModel> = MutableLiveData(ResetPasswordUIModel())
    val passwordFieldStateLiveData: FieldStateLiveData.PasswordFieldStateLiveData =
        FieldStateLiveData.PasswordFieldStateLiveData()
    private val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Disposing stops a pending request, so its callbacks cannot write to the LiveData after
        // the screen is cleared.
        disposables.dispose()
    }

    fun onPasswordChanged(passwordState: PasswordState, forceValidation: Boolean = true) {
        passwordFieldStateLiveData.updateData(passwordState, forceValidation)
    }

    fun onPasswordFocusChanged(focused: Boolean) {
        // Passes true when focus is lost and false when it is gained.
        passwordFieldStateLiveData.enableAndValidate(!focused)
    }

    fun resetPassword(passwordState: PasswordState, code: String, email: String) {
        // Forces validation here, unlike the text-change path from the activity, which passes
        // false.
        onPasswordChanged(passwordState, true)

        if (passwordFieldStateLiveData.isValid() && passwordState is PasswordState.Valid) {
            // Setting value must happen on the main thread. The result callbacks are moved back
            // there by observeOn below.
            uiModelLiveData.value = ResetPasswordUIModel(loading = true)

            disposables += authenticationController.resetPassword(
                password = passwordState.password,
                code = code,
                email = email
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    uiModelLiveData.value = ResetPasswordUIModel(passwordReset = true)
                }, {
                    uiModelLiveData.value = ResetPasswordUIModel(error = it)
                })
        }
    }

}
