/*
 * Validates the entered email and sends the reset request, exposing the results as LiveData. send
 * re-checks the email and, if it is valid, moves the UI model through loading to either sent or
 * error. Subscriptions are disposed when the view model is cleared.
 */
package com.dalteria.parking.presentation.forgotpassword

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ForgotPasswordViewModel(private val authenticationController: AuthenticationController) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Checks emails against the platform email-address pattern.
     */
    val emailFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(Regex(PatternsCompat.EMAIL_ADDRESS.pattern()))
    val uiModelLiveData = MutableLiveData(ForgotPasswordUIModel())

    override fun onCleared() {
        super.onCleared()

        disposables.dispose()
    }

    fun onEmailChanged(email: String, force: Boolean = true) {
        emailFieldStateLiveData.updateData(email, force)
    }

    fun send(email: String) {
        // Forces validation of the submitted text, so a field that was never edited is still
        // checked before isValid.
        onEmailChanged(email)
        emailFieldStateLiveData.apply {
            // With an invalid email no request starts; only the field state changes.
            if (isValid()) {
                // Each state replaces the whole model, so any earlier error or sent flag is
                // cleared here.
                uiModelLiveData.value = ForgotPasswordUIModel(loading = true)
                disposables.add(
                    authenticationController.forgotPassword(email)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { uiModelLiveData.value = ForgotPasswordUIModel(sent = true) },
                            { uiModelLiveData.value = ForgotPasswordUIModel(error = it) }
                        )
                )
            }
        }
    }
}
