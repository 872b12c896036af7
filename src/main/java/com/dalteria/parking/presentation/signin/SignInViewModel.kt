/*
 * Holds the sign-in screen's state. It validates email and password through regex field states
 * and, only when both pass, calls AuthenticationController.signIn. It then posts loading, error or
 * completion as a fresh SignInUIModel on the main thread.
 */
package com.dalteria.parking.presentation.signin

import androidx.core.util.PatternsCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SignInViewModel(
        private val authenticationController: AuthenticationController,
        private val localSettings: LocalSettings) : ViewModel() {

    val uiModelLiveData = MutableLiveData<SignInUIModel>(SignInUIModel())

    val emailFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(Regex(PatternsCompat.EMAIL_ADDRESS.pattern()))

    /**
     * Matches eight or more characters. The password is trimmed first, so "  abc1234 " counts as
     * seven characters and fails.
     */
    val passwordFieldStateLiveData = FieldStateLiveData.RegexFieldStateLiveData(
            Regex(".{8,}"))

    private var signInDisposable: Disposable? = null

    fun isSmartLockEnabled() = localSettings.isSmartLockEnabled()

    override fun onCleared() {
        super.onCleared()
        signInDisposable?.dispose()
    }

    fun onEmailChanged(email: String, validate: Boolean = true) {
        emailFieldStateLiveData.updateData(email, validate)
    }

    fun onPasswordChanged(password: String, validate: Boolean = true) {
        // Only the validated copy is trimmed; signIn still passes the untrimmed password to the
        // controller.
        passwordFieldStateLiveData.updateData(password.trim(), validate)
    }

    fun signIn(email: String, password: String) {
        // Just to forward validation request, if it hasn't been done.
        onEmailChanged(email, false)
        onPasswordChanged(password, false)

        if (emailFieldStateLiveData.isValid() && passwordFieldStateLiveData.isValid()) {
            with(uiModelLiveData) {
                value = SignInUIModel(loading = true)
                // Disposing any earlier request means only the latest sign-in can update the
                // model.
                signInDisposable?.dispose()
                signInDisposable = authenticationController.signIn(email, password)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ onboardingFlowCompleted ->
                            value = SignInUIModel(loading = false, onboardingFlowCompleted = onboardingFlowCompleted)
                        }, { error ->
                            value = SignInUIModel(loading = false, error = error)
                        })
            }
        }
    }
}
