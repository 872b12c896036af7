/*
 * Runs the change-password screen. It holds validation state for the current and new password
 * fields and publishes a ChangePasswordUIModel through LiveData. On submit, it stores both inputs,
 * checks them, then calls AuthenticationController.changePassword. The result becomes a loading,
 * success or error model on the main thread. The pending request is kept in a CompositeDisposable
 * that onCleared empties.
 */
package com.dalteria.parking.presentation.changepassword

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.presentation.common.password.PasswordState
import com.dalteria.parking.presentation.utils.FieldStateLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ChangePasswordViewModel(
    private val authenticationController: AuthenticationController
) : ViewModel() {

    /**
     * The current password needs a run of eight or more characters, and the input is trimmed
     * first, so " abc1234 " becomes seven characters and fails.
     */
    val currentPasswordFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(".{8,}".toRegex())
    val newPasswordFieldStateLiveData = FieldStateLiveData.PasswordFieldStateLiveData()
    val uiModelLiveData = MutableLiveData(ChangePasswordUIModel())

    private val compositeDisposable = CompositeDisposable()

    fun changePassword(currentPassword: String, newPasswordState: PasswordState) {
        // The inputs are stored before isValid() is read, so the check below sees the values from
        // this submit.
        onCurrentPasswordChanged(currentPassword, false)
        onNewPasswordChanged(newPasswordState, false)

        // The Valid type check also smart-casts newPasswordState, so its password can be read
        // below.
        if (!currentPasswordFieldStateLiveData.isValid() || !newPasswordFieldStateLiveData.isValid() || newPasswordState !is PasswordState.Valid) {
            return
        }

        uiModelLiveData.value = ChangePasswordUIModel(
            loading = true,
            error = null
        )
        // Results move to the main thread because LiveData.value may only be set there. Each
        // outcome replaces the whole model, so loading returns to false on both success and error.
        authenticationController
            .changePassword(currentPassword, newPasswordState.password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ email ->
                uiModelLiveData.value = ChangePasswordUIModel(
                    emailToUpdatePassword = email
                )
            }, { error ->
                uiModelLiveData.value = ChangePasswordUIModel(
                    error = error
                )
            }).also(compositeDisposable::add)
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.clear()
    }

    fun onCurrentPasswordChanged(password: String, validate: Boolean = true) {
        currentPasswordFieldStateLiveData.updateData(password.trim(), validate)
    }

    fun onNewPasswordChanged(passwordState: PasswordState, validate: Boolean = true) {
        newPasswordFieldStateLiveData.updateData(passwordState, validate)
    }

    fun onNewPasswordChanged(isOtherValid: Boolean) {
        newPasswordFieldStateLiveData.enableAndValidate(!isOtherValid)
    }
}
