/*
 * Connects OnDemandController's data stream to three LiveData values the screen observes, and
 * passes location codes, deep links and QR codes to the controller to start an on-demand flow. The
 * init block subscribes on the main thread and keeps the subscription in BaseViewModel's
 * compositeDisposable. Each emitted state updates the loading flag, the start-location flag and
 * the error, while a failure of the stream itself stops loading and publishes that error.
 * onCleared also clears the controller's errors.
 */
package com.dalteria.parking.presentation.dashboard.entercode

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.R
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.exceptions.ValidationException
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.OnDemandFlowState
import com.dalteria.parking.model.internal.StreamDataState
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.repositories.SessionRepository

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class EnterCodeViewModel(
        private val context: Context,
        private val onDemandController: OnDemandController,
        private val authenticationController: AuthenticationController,
        private val sessionRepository: SessionRepository
) : BaseViewModel() {

    private var TAG = EnterCodeViewModel::class.simpleName.toString()

    val startLocationLiveData = MutableLiveData<Boolean>(false)

    val loadingLiveData = MutableLiveData<Boolean>(false)

    val errorLiveData = MutableLiveData<Throwable?>()

    init {
        onDemandController.dataStateStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    handleState(it)
                }, {
                    handleError(it)
                })
                .addTo(compositeDisposable)
    }

    private fun handleState(state: StreamDataState<OnDemandData>) {
        val data = state.data
        // Loading is only reflected while no passport lot details are available
        if (data?.passportLotDetail.isNullOrEmpty()) {
            loadingLiveData.value = state.loading
        }
        val flowState = data?.flowState
        // This is true only for the INITIATED_MANUALLY and INITIATED_VIA_DEEPLINK flow states, and
        // false when data is null. postValue delivers the value later on the main thread, unlike
        // the direct setters around it.
        startLocationLiveData.postValue(flowState == OnDemandFlowState.INITIATED_MANUALLY ||  flowState == OnDemandFlowState.INITIATED_VIA_DEEPLINK)

        // The error is overwritten on every state, so a state with no error clears an earlier one.
        errorLiveData.value = state.error
    }

    private fun handleError(error: Throwable) {
        loadingLiveData.value = false
        errorLiveData.value = error
    }

    fun enterCode(code: String) {
        // A code shorter than three characters, such as "AB", is rejected here with a
        // ValidationException, and the controller is never called.
        if (code.length < 3) {
            val messageInvalidCode = context.getString(R.string.invalid_code_message)
            errorLiveData.setValue(ValidationException(messageInvalidCode))
            return
        }
        onDemandController.initByLocationCode(code)
    }

    fun enterDeeplink(code: String, deeplink: String) {
        onDemandController.initByLocationCodeOd(code, deeplink)
    }

    fun initWithQRCode(qrCode: String) {
        onDemandController.initByQRCode(qrCode)
    }


    fun userHasSession(): Single<Boolean> {
        return authenticationController.hasUserSession()
    }

    fun getToken(): Single<String> {
        return sessionRepository.getValue()
                .map { it.idToken }
                .onErrorReturn { "" }
    }

    override fun onCleared() {
        super.onCleared()
        onDemandController.clearErrors()
    }

    /**
     * The screen calls this after it has acted on startLocationLiveData, so the controller can
     * move on to quoting.
     */
    fun onStartLocationHandled() {
        onDemandController.onStartQuoting()
    }
}
