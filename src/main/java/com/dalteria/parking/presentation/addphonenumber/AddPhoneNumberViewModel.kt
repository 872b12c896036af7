/*
 * Keeps the add-phone-number form state and sends a valid number to the profile controller. Field
 * changes only update the field state. Submit checks the number again and stops if it is not
 * Valid; otherwise it runs one request at a time and reports loading, error or success through
 * LiveData on the main thread.
 */
package com.dalteria.parking.presentation.addphonenumber

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.presentation.common.PhoneNumberView
import com.dalteria.parking.presentation.utils.FieldStateLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class AddPhoneNumberViewModel(private val profileController: ProfileController) : ViewModel() {

    // region Properties

    private var disposable: Disposable? = null

    // endregion

    // region Live Data

    val loadingStateLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Throwable?>(null)
    val phoneNumberFieldStateLiveData = FieldStateLiveData.PhoneNumberStateFieldStateLiveData()
    val phoneNumberAdded = MutableLiveData(false)

    // endregion

    // region Life Cycle

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any request still running when the view model goes away.
        disposable?.dispose()
    }

    // endregion

    // region Logic

    fun onPhoneNumberChanged(phoneNumberState: PhoneNumberView.PhoneNumberState, validate: Boolean = true) {
        phoneNumberFieldStateLiveData.updateData(phoneNumberState, validate)
    }

    fun submit(phoneNumberState: PhoneNumberView.PhoneNumberState) {
        phoneNumberFieldStateLiveData.updateData(phoneNumberState, validateForever = true)

        val value = phoneNumberFieldStateLiveData.data as? PhoneNumberView.PhoneNumberState.Valid
        // An invalid or incomplete number returns here with no request and no change to loading.
        val phonenumber = value?.phonenumber ?: return

        // Disposing the earlier request means a second tap replaces the first instead of running
        // alongside it.
        disposable?.dispose()
        loadingStateLiveData.value = true
        disposable = profileController.addPhoneNumber(phonenumber)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loadingStateLiveData.value = false
                // Loading is set to false first, then the added flag that the activity watches so
                // it can finish.
                phoneNumberAdded.value = true
            }, {
                loadingStateLiveData.value = false
                errorLiveData.value = it
            })
    }

    // endregion
}
