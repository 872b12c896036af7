/*
 * Holds the account screen's state as LiveData and fills it from the profile, payments and
 * authentication controllers. Construction runs init, which subscribes to the profile for the
 * screen model and to the personal ID for a QR code URL, and ignores failures from both. A
 * payments tap opens its own refreshed stream, and its result becomes a LIST or ADD navigation
 * event plus loading and error values. Every subscription observes on the main thread, so LiveData
 * values are set directly.
 */
package com.dalteria.parking.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalteria.parking.BuildConfig
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.PaymentsController
import com.dalteria.parking.controllers.ProfileController

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign

class AccountViewModel(
    private val authenticationController: AuthenticationController,
    private val paymentsController: PaymentsController,
    private val profileController: ProfileController
) : ViewModel() {
    val uiModelLiveData = MutableLiveData<AccountUIModel>(AccountUIModel())
    val personalQRLiveData = MutableLiveData<String>()
    val paymentsNavigationLiveData = MutableLiveData<PaymentsNavigation>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<Throwable?>()
    private var disposables = CompositeDisposable()

    private var paymentsDisposable: Disposable? = null

    init {
        init()
    }

    fun init() {
        // Earlier subscriptions are dropped first, so a repeat call to init replaces the profile
        // and ID streams instead of adding duplicates.
        disposables.clear()
        disposables += profileController.getProfile().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The QR flag is true only when the code's text is non-empty and not "null", which
                // is what toString returns for a null value. The same flag fills the first and
                // fourth arguments.
                uiModelLiveData.value = AccountUIModel(
                    it.personalQRCode.toString().isNotEmpty() && it.personalQRCode.toString() != "null",
                    null,
                    it.email,
                    it.personalQRCode.toString().isNotEmpty() && it.personalQRCode.toString() != "null"
                )
            }, {
                // fail silently
            })
        disposables += profileController.getPersonalID().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingLiveData.value = true
                val token = it.idToken
                val personalQRCodeUrl = "${BuildConfig.API_BASE_URL}/account/personalQRCode?token=$token"
                personalQRLiveData.value = personalQRCodeUrl
            }, {
                // fail silently
            })
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
        paymentsDisposable?.dispose()
    }

    fun onPaymentsClicked() {
        paymentsController.refreshPayments()
        paymentsDisposable?.dispose()
        // Only one payments subscription lives at a time. A response with null data leaves
        // navigation untouched but still updates loading and error. An empty list gives ADD, and
        // one or more payments give LIST.
        paymentsDisposable = paymentsController.getPaymentsStream().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.data?.let {
                    if (it.isEmpty()) {
                        paymentsNavigationLiveData.value = PaymentsNavigation.ADD
                    } else {
                        paymentsNavigationLiveData.value = PaymentsNavigation.LIST
                    }
                }
                loadingLiveData.value = response.loading
                errorLiveData.value = response.error
            }, {
                loadingLiveData.value = false
                errorLiveData.value = it
            })
    }

    fun paymentsNavigationHandled() {
        // Disposing the stream stops later emissions from sending another navigation event after
        // the view has acted on this one.
        paymentsDisposable?.dispose()
    }

    fun signOut() {
        uiModelLiveData.value = AccountUIModel(true)
        disposables += authenticationController.signOut().observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                uiModelLiveData.value = AccountUIModel(false)
            }, {
                uiModelLiveData.value = AccountUIModel(false, it)
            })
    }
}
