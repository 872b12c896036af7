/*
 * Holds the edit-phone screen's state as three LiveData values: loading, the last error, and
 * whether the number was saved. updatePhoneNumber can first push the number to the profile on the
 * server, and it stores the number in the checkout controller only when that push succeeds. The
 * three stored numbers are read from the checkout controller each time they are accessed.
 */
package com.dalteria.parking.presentation.checkout.registered.phone

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.ProfileController
import com.dalteria.parking.presentation.AbstractViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class EditPhoneNumberViewModel constructor(
    private val checkoutController: CheckoutController,
    private val profileController: ProfileController,
) : AbstractViewModel() {
    val loadingLiveData = MutableLiveData(false)
    val errorLiveData = MutableLiveData<Throwable?>()
    val phoneUpdated = MutableLiveData(false)

    /**
     * With remote false, the server call and the loading state are skipped, and the number is
     * saved for checkout at once.
     */
    fun updatePhoneNumber(phoneNumber: String, remote: Boolean) {
        if (remote) {
            profileController
                .updatePhoneNumber(phoneNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { loadingLiveData.value = true }
                .subscribe({
                    loadingLiveData.value = false

                    // Reached only when the profile update succeeds. On failure, the checkout copy
                    // is left unchanged and only the error is posted.
                    savePhoneForCheckout(phoneNumber)
                }, {
                    loadingLiveData.value = false

                    errorLiveData.value = it
                })
                .addTo(disposables)
        } else {
            savePhoneForCheckout(phoneNumber)
        }
    }

    private fun savePhoneForCheckout(phoneNumber: String) {
        checkoutController.updatePhoneNumber(phoneNumber)

        // Nothing in this class resets phoneUpdated, so it remains true after the first save.
        phoneUpdated.value = true
    }

    /**
     * Recomputed on each read, and null whenever the data or personalInfo is null at any level.
     */
    val currentPhoneNumber: String?
        get() = checkoutController.checkoutData?.personalInfo?.phoneNumber

    val subscriptionsPhoneNumber: String?
        get() = checkoutController.subscriptionsCheckoutData?.personalInfo?.phoneNumber

    val cicoPhoneNumber: String?
        get() = checkoutController.cicoCheckoutData?.personalInfo?.phoneNumber
}
