/*
 * Publishes subscription and payment state to the UI through LiveData and wraps the controller and
 * network calls the subscription screens need. At construction it asks the checkout controller to
 * build the update-subscription payment data, then observes that stream and forwards each payment
 * item it carries into paymentLiveData. Most query and update methods block the calling thread
 * until their call returns and hand the result back directly. removePayment is asynchronous
 * instead and reports its outcome through removalLiveData. Every Rx subscription is added to the
 * inherited compositeDisposable.
 */
package com.dalteria.parking.presentation.subscriptions

import androidx.lifecycle.MutableLiveData
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.controllers.CheckoutController
import com.dalteria.parking.controllers.PaymentsController
import com.dalteria.parking.controllers.SessionManager
import com.dalteria.parking.model.dto.CancelSubscriptionsResponse
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.RetrySubscriptionPaymentResponse
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentResponse
import com.dalteria.parking.network.AuthenticatedNetworkAPI
import com.dalteria.parking.network.NetworkAPI
import com.dalteria.parking.presentation.common.BaseViewModel
import com.dalteria.parking.presentation.utils.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

class ActiveSubscriptionsViewModel(
        private val authenticationController: AuthenticationController,
        private val checkoutController: CheckoutController,
        private val sessionManager: SessionManager,
        private val authenticatedNetworkAPI: AuthenticatedNetworkAPI,
        private val networkAPI: NetworkAPI,
        private val paymentsController: PaymentsController)
    : BaseViewModel() {

  val activeSubscriptionsLiveData = MutableLiveData<SubscriptionsListResponse>()
  /**
   * Starts as false, so observers see "not loading" before setLoading is first called.
   */
  val loadingDataLiveData = MutableLiveData<Boolean>(false)
  val paymentLiveData = MutableLiveData<PaymentItem>()
  val userPayments = MutableLiveData<List<PaymentItem>>()
  val errorLiveData = SingleLiveEvent<Throwable>()
  val removalLiveData = MutableLiveData<Boolean>()

  /**
   * Subscribed once for the view model's lifetime. A stream error ends updates and is posted to
   * errorLiveData.
   */
  init {
    // Runs before the stream subscription below; observing on the main thread is required because
    // setting LiveData.value off the main thread throws.
    checkoutController.createUpdateSubscriptionPaymentData()
    compositeDisposable += checkoutController.subscriptionsPaymentDataStream
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Null events, and events whose data holds no paymentItem, are ignored, so
          // paymentLiveData keeps its last value.
          if (it != null && it.data!!.paymentItem != null) {
            paymentLiveData.value = it.data!!.paymentItem
          }
        }, {
          errorLiveData.value = it
        })
  }

  /**
   * blockingGet waits for the single result and rethrows its error on the caller's thread.
   */
  fun getPaymentItem(id: String): PaymentItem = authenticatedNetworkAPI.getPayment(id).blockingGet()

  /**
   * The controller's request is first passed through sessionManager.createRequest, and only then
   * awaited.
   */
  fun getActiveSubscriptions(): SubscriptionsListResponse = sessionManager.createRequest(
      authenticationController.getActiveSubscriptions()).blockingGet()

  fun cancelSubscription(subscriptionNumber: String): CancelSubscriptionsResponse = authenticationController.cancelSubscription(subscriptionNumber)

  fun getLotDetailsList(lotId: String): Lot =
      networkAPI.getParkingLotsByCode(lotId).blockingGet().lots.first()

  fun updateSubscriptionPayment(updateSubscriptionPaymentRequest: UpdateSubscriptionPaymentRequest): UpdateSubscriptionPaymentResponse {
    return authenticationController.updateSubscriptionPayment(updateSubscriptionPaymentRequest)
  }

  fun setLoading(isLoading: Boolean) {
    loadingDataLiveData.value = isLoading
  }

  fun paymentSelected(payment : PaymentItem) {
    checkoutController.selectPayment(payment)
  }

  fun removePayment(payment: PaymentItem) {
    // Any completion sets removalLiveData to true, and any error sets it to false; both are
    // delivered on the main thread.
    compositeDisposable += paymentsController.removePayment(payment)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ removalLiveData.value = true }, { removalLiveData.value = false })
  }

  fun retrySubscriptionPayment(subscriptionsId: String): RetrySubscriptionPaymentResponse =
    authenticationController.retrySubscriptionPayment(subscriptionsId)
}
