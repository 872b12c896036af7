/*
 * Turns the checkout controller's checkout data stream into screen state: three sections (personal
 * info, phone number and payment), a loading flag and an action button state, all published
 * through LiveData on the main thread. The stream is subscribed once in init, and the subscription
 * is added to compositeDisposable. The other methods load a failed order and its lot details, or
 * retry ending an order with the selected remote payment. Those network calls use blockingGet, so
 * they hold the calling thread until they finish.
 */
package com.dalteria.parking.presentation.checkout.registered

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.dalteria.parking.R
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.OnDemandController
import com.dalteria.parking.model.dto.CicoCheckoutData
import com.dalteria.parking.model.dto.CicoOrder
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.network.retrofit.AuthenticatedRestAPI
import com.dalteria.parking.presentation.checkout.ActionButtonState
import com.dalteria.parking.presentation.checkout.Section
import com.dalteria.parking.presentation.checkout.SectionContent.Registered
import com.dalteria.parking.presentation.checkout.SectionContent.Registered.Payment
import com.dalteria.parking.presentation.checkout.SectionContent.Registered.UserData
import com.dalteria.parking.presentation.checkout.SectionHeader
import com.dalteria.parking.presentation.common.BaseViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class CicoCheckoutViewModel constructor(private val checkoutController: CheckoutController,
                                        private val onDemandController: OnDemandController,
                                        private val networkAPI: NetworkAPI,
                                        private val authenticationRestAPI: AuthenticatedRestAPI): BaseViewModel() {

    private var TAG: String = CicoCheckoutViewModel::class.simpleName.toString()

    /**
     * Filled only by getFailedCicoOrder.
     */
    val cicoOrder = MutableLiveData<CicoOrder>()

    /**
     * Filled only by getFailedCicoOrderData with the lot found for the order's location code.
     */
    val cicoOrderDetails = MutableLiveData<LotDetail>()

    /**
     * Starts false, then copies the loading flag of each non-null emission from the stream.
     */
    private val loadingDataLiveData = MutableLiveData<Boolean>(false)

    private val checkoutDataLiveData = MutableLiveData<CicoCheckoutData>()

    private val sectionsLiveData = MutableLiveData<List<Section>>()

    private val actionButtonStateLiveData = MutableLiveData<ActionButtonState>()

    init {
        checkoutController.cicoCheckoutDataStream
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    var actionButtonState = ActionButtonState.GUEST_ADD_PERSONAL_INFO
                    // A null emission leaves every LiveData here unchanged.
                    if (it != null) {
                        val sections: MutableList<Section> = mutableListOf<Section>()
                        checkoutDataLiveData.value = it.data
                        loadingDataLiveData.value = it.loading
                        sections.add(Section(
                                header = null,
                                content = UserData(
                                        personalInfo = it.data?.personalInfo,
                                        editable = true
                                )
                        ))

                        sections.add(Section(
                                header = null,
                                content = Registered.PhoneNumber(
                                        phoneNumber = (it.data as CicoCheckoutData?)?.personalInfo?.phoneNumber,
                                        enabled = true
                                )
                        ))


                        // Only a PaymentInfo.Remote is kept, so any other kind of payment info
                        // shows as no payment, and the section header is marked not completed.
                        val payment = Payment(
                                needed = true,
                                enabled = true,
                                paymentInfo = it.data?.paymentInfo as? PaymentInfo.Remote
                        )
                        sections.add(Section(
                                header = null,
                                content = payment
                        ))

                        // The button depends only on payment. With no remote payment item it is
                        // GUEST_ADD_PAYMENT_INFO, and with one it is COMPLETE_PURCHASE, even when
                        // personal info is missing.
                        actionButtonState = if (payment.paymentInfo?.paymentItem == null) ActionButtonState.GUEST_ADD_PAYMENT_INFO else ActionButtonState.COMPLETE_PURCHASE
                        // Header numbers come from list position plus one, so personal info gets 1
                        // and payment gets 3. The phone number section gets no header but still
                        // takes position 2.
                        sections.forEachIndexed { index, section ->
                            if (section.header == null) {
                                // Only the personal and payment sections get a header here
                                when (section.content) {
                                    is UserData -> section.header = SectionHeader(index = index + 1, titleResId = R.string.personal_information,
                                            showSignInOption = false,
                                            completed = section.content.personalInfo != null,
                                            needed = true)
                                    is Payment -> section.header = SectionHeader(index = index + 1, titleResId = R.string.payment_information,
                                            showSignInOption = false,
                                            completed = section.content.paymentInfo != null,
                                            needed = section.content.needed)
                                    else -> {}
                                }
                            }
                        }

                        // Sections are published before the button state, so an observer of the
                        // button sees sections that already match it.
                        sectionsLiveData.value = sections
                        actionButtonStateLiveData.value = actionButtonState
                    }
                }, {

                })
                .addTo(compositeDisposable)
    }

    /**
     * Reads the controller's current checkout data directly instead of the stream. Only a remote
     * payment produces a request, sending its item id with isRetryOrder set to true. Any exception
     * from the call, or a payment that is not remote, gives null.
     */
    fun completeCicoRetry(orderId: String) : EndOrder?{

        val cicoCheckoutData: CicoCheckoutData? = checkoutController.cicoCheckoutData

        return when (val paymentInfo = cicoCheckoutData?.paymentInfo) {
            is PaymentInfo.Remote -> {
                val paymentInfoPayload : EndOrder.PaymentInfo = EndOrder.PaymentInfo(paymentInfo.paymentItem.id)
                val payload : EndOrder = EndOrder(null, "3", "6", null, paymentInfoPayload, isRetryOrder = true)

                try {
                    val endOrderResult = authenticationRestAPI.endOrder(orderId, payload)
                    // blockingGet waits here for the server's reply and rethrows its error, which
                    // the catch below turns into null.
                    var endorder: EndOrder? = endOrderResult.blockingGet()
                    endorder
                } catch (ex: Exception) {
                    null
                }
            }
            else -> {
                Log.d(TAG, "PAYMENT INFO ERROR")
                null
            }
        }
    }

    /**
     * Sets value directly, so this must run on the main thread, where blockingGet blocks it until
     * the order arrives.
     */
    fun getFailedCicoOrder(orderId: String){

        cicoOrder.value = onDemandController.getFailedCicoOrder(orderId).blockingGet()
    }

    /**
     * Works in two steps: the controller maps the order id to a location code, then that code is
     * used to fetch the lot details, and only the lot is stored.
     */
    fun getFailedCicoOrderData(orderId: String){

        cicoOrderDetails.value = networkAPI.getLotDetailsByLocationCode(
            onDemandController.getlocationCodeFromOrderId(orderId)).blockingGet().lot
    }

    /**
     * Null when there is no checkout data or the payment is not remote.
     */
    fun getSelectedPayment(): PaymentItem? = (checkoutController.cicoCheckoutData?.paymentInfo as? PaymentInfo.Remote)?.paymentItem

    fun getCheckoutDataLiveData(): MutableLiveData<CicoCheckoutData> = checkoutDataLiveData

    fun getSectionsLiveData(): MutableLiveData<List<Section>> = sectionsLiveData

    fun getLoadingDataLiveData(): MutableLiveData<Boolean> = loadingDataLiveData

    fun getActionButtonStateLiveData(): MutableLiveData<ActionButtonState> = actionButtonStateLiveData

    /**
     * The selection is stored by the controller, and this view model keeps no copy of it.
     */
    fun selectPayment(payment: PaymentItem) {
        checkoutController.selectPayment(payment)
    }
}
