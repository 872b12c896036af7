/*
 * Runs a social-network sign-in from a code and publishes each state change as a fresh
 * AuthIntroUIModel through LiveData. Only one sign-in subscription is kept at a time; it is
 * disposed when a new sign-in starts and when the view model is cleared.
 */
package com.dalteria.parking.presentation.authintro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dalteria.parking.controllers.AuthenticationController
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AuthIntroViewModel(private val authenticationController: AuthenticationController) : ViewModel() {

    private var signInDisposable: Disposable? = null

    val uiModelLiveData = MutableLiveData(AuthIntroUIModel())

    fun signInWithSocialNetwork(code: String){
        uiModelLiveData.value = AuthIntroUIModel(loading = true)
        // Drops any earlier pending sign-in so a late result cannot overwrite the new state.
        signInDisposable?.dispose()
        // Results are moved to the main thread because LiveData.value may only be set there.
        signInDisposable = authenticationController.signInWithSocialNetwork(code, null, null)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            uiModelLiveData.value = AuthIntroUIModel(loading = false, onboardingFlowCompleted = true)
                        },
                        {error ->
                            uiModelLiveData.value = AuthIntroUIModel(loading = false, error = error)
                        }
                )
    }

    override fun onCleared() {
        signInDisposable?.dispose()
        super.onCleared()
    }

}
