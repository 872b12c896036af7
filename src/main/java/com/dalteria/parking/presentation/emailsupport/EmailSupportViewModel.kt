/*
 * Sends a support report through SystemController and exposes its progress as three LiveData
 * values for the screen to observe. Each call first sets loading to true. The result is then
 * delivered on the Android main thread, where loading is cleared and either finished is set to
 * true or the error is published.
 */
package com.dalteria.parking.presentation.emailsupport

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.controllers.SystemController
import com.dalteria.parking.presentation.common.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

class EmailSupportViewModel constructor(private val systemController: SystemController) : BaseViewModel() {

    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Throwable>()
    val finishedLiveData = MutableLiveData(false)

    fun reportIssue(
            appVersion: String,
            comment: String,
            deviceID: String,
            email: String,
            issue: String,
            operatingSystem: String,
            type: String,
            name: String,
            phone: String,
            city: String,
            location: String,
            voucherNumber: String
    ) {
        // Set before the request starts; both outcome callbacks reset it to false.
        loadingLiveData.value = true
        val compositeDisposable = this.compositeDisposable
        // The result is moved to the main thread because LiveData.value may only be assigned
        // there.
        val disposable = systemController.reportIssue(
                appVersion,
                comment,
                deviceID,
                email,
                issue,
                operatingSystem,
                type,
                name,
                phone,
                city,
                location,
                voucherNumber
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    loadingLiveData.value = false
                    finishedLiveData.value = true
                }, {
                    loadingLiveData.value = false
                    // Only the error is published here; finishedLiveData keeps its previous value.
                    errorLiveData.value = it
                })
        // Kept in the base class's shared composite rather than dropped, so the subscription stays
        // reachable for disposal.
        compositeDisposable.add(disposable)
    }
}
