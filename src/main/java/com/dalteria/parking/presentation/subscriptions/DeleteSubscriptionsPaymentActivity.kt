/*
 * Lets the user move every subscription that is charged to one saved card onto another card, and
 * then remove the original card. onCreate looks up the card from the "paymentID" extra and closes
 * the screen if that lookup fails. Background threads then load the subscriptions and lot details,
 * and the matching subscriptions are listed as bullets. A dialog lets the user pick a replacement
 * card, and the view model's LiveData updates the card text and the confirm button. Confirm
 * reassigns each filtered subscription on a worker thread and asks the view model to remove the
 * old card only after all of them succeed; worker results reach the UI through runOnUiThread
 * callbacks.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActivityDeleteSubscriptionsPaymentBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.SavedPayment
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentResponse
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import java.util.Locale
import javax.inject.Inject

class DeleteSubscriptionsPaymentActivity : BaseInjectableActivity() {
    var TAG: String = DeleteSubscriptionsPaymentActivity::class.simpleName.toString()
    /**
     * Card id read lazily from the launching intent; it is compared against each subscription's
     * paymentCardId.
     */
    private val payment by lazy { intent.getStringExtra("paymentID") }
    lateinit var binding: ActivityDeleteSubscriptionsPaymentBinding
    /**
     * The card being replaced and later removed; it is non-null once onCreate passes the lookup
     * check, which the later !! uses rely on.
     */
    var originalPaymentItem: PaymentItem? = null

    /**
     * The card most recently chosen; it starts equal to the original card.
     */
    private var selectedPaymentItem: PaymentItem? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, so it must not be touched before viewModelFactory has been
     * injected.
     */
    private val viewModel: ActiveSubscriptionsViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        )[ActiveSubscriptionsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityDeleteSubscriptionsPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Any exception from the lookup is logged and treated as "not found", so the screen
        // finishes instead of running with no card.
        originalPaymentItem = try {
            viewModel.getPaymentItem(payment.toString())
        } catch (e: Exception) {
            Log.e(TAG, "Payment lookup failed", e)
            null
        }
        if (originalPaymentItem == null) {
            finish()
            return
        }
        // Observers are registered after this call, but LiveData delivers its latest value to a
        // new observer, so a quick response is not lost.
        getActiveSubscriptions()
        selectedPaymentItem = originalPaymentItem
        setUpObservers()
        setUpViews()
    }

    private fun getActiveSubscriptions() {
        viewModel.setLoading(true)

        getActiveSubscriptions(object: ActiveSubscriptionsCallback {
            override fun onFailure(error: Exception) {
                viewModel.setLoading(false)
                ModalHelper.showFailure(
                    this@DeleteSubscriptionsPaymentActivity,
                    getString(R.string.subscriptions_listing_failed),
                    if (error is NetworkException) {
                        // For network failures the message comes from the wrapped throwable rather
                        // than the exception itself.
                        error.throwable.localizedMessage
                    } else {
                        error.message.toString()
                    },
                    getString(R.string.ok)
                ) {
                    error.printStackTrace()
                }
            }

            override fun onSuccess(response: SubscriptionsListResponse) {
                // Publishing the response triggers the observer at setUpObservers, which fills
                // filteredSubscriptions for the confirm step.
                viewModel.activeSubscriptionsLiveData.value = response
                getLotInfo(filterList(response.data.subscriptions), object : LotCallback {
                    override fun onFailure(message: String) {
                        TODO("Not yet implemented")
                    }

                    override fun onSuccess(lots: MutableList<Lot>) {

                        // Scans the full list with the same card and status test as filterList and
                        // appends one bullet per match; the lot name is null when that location's
                        // lookup failed.
                        for (sub in response.data.subscriptions) {
                            if (sub.paymentCardId == payment) {
                                if (sub.currentStatus == "Active" || sub.currentStatus == "Purchased" || sub.currentStatus == "Active Canceled") {
                                    binding.inUseList.text =  binding.inUseList.text.toString() + getString(
                                        R.string.subscriptions_bullet,
                                        sub.productName,
                                        sub.subscriptionId.toString(),
                                        lots.find{ it.locationCode == sub.locationCode}?.name
                                    )
                                }
                            }
                        }
                        viewModel.setLoading(false)
                    }
                })
            }
        })
    }

    /**
     * Runs the lot lookups on its own thread, fetching each distinct locationCode once; failed
     * lookups are logged and dropped. It always reports through onSuccess, even when the list is
     * empty.
     */
    private fun getLotInfo(myList:List<ActiveSubscription>, callback: LotCallback) {
        object : Thread() {
            override fun run() {
                val lots: MutableList<Lot> = mutableListOf()
                myList.forEach {
                    // skip locations whose lot details were already fetched
                    if (lots.none { lot -> lot.locationCode == it.locationCode }) {
                        try {
                            lots.add(
                                viewModel.getLotDetailsList((it.locationCode))
                            )
                        }catch (e:Exception){
                            Log.d(TAG, "Location: " + it.locationCode +"does not exist")
                        }
                    }
                }
                // Posted to the main thread because the callback writes to views.
                runOnUiThread { callback.onSuccess(lots) }
            }
        }.start()
    }

    /**
     * Keeps subscriptions on this card whose status is Active, Purchased or Active Canceled, and
     * skips equal duplicates. For example, on this card "Active" and "Expired" subscriptions yield
     * only the active one.
     */
    private fun filterList(myList: List<ActiveSubscription>): List<ActiveSubscription> {
        var newList: MutableList<ActiveSubscription> = ArrayList()
        for (sub in myList) {
            if (sub.paymentCardId == payment) {
                if (!newList.contains(sub)) {
                        if (sub.currentStatus == "Active" || sub.currentStatus == "Purchased" || sub.currentStatus == "Active Canceled") {
                            newList.add(sub)
                        }
                }
            }
        }
        return newList
    }

    /**
     * getLotInfo only ever calls onSuccess.
     */
    interface LotCallback {
        fun onFailure(message: String)

        fun onSuccess(lots: MutableList<Lot>)
    }

    private val loadingHelper: LoadingHelper = LoadingHelper(this)

    private fun setUpObservers() {

        viewModel.activeSubscriptionsLiveData.observe(this@DeleteSubscriptionsPaymentActivity) {
            // This list is the set of subscriptions that updatePayment reassigns.
            filteredSubscriptions = filterList(it.data.subscriptions)
        }

        viewModel.removalLiveData.observe(this) { success ->
            if (success) {
                ModalHelper.showSuccess(this,
                    getString(R.string.success),
                    getString(R.string.success_payment_updated,originalPaymentItem!!.lastFourDigits.toString()),
                    getString(R.string.ok)
                ) {
                    finish()
                    // The started stack puts PaymentsListActivity on top, with AccountActivity and
                    // then DashboardActivity behind it for the back button.
                    TaskStackBuilder.create(this).apply {
                        addNextIntent(Intent(this@DeleteSubscriptionsPaymentActivity, DashboardActivity::class.java))
                        addNextIntent(Intent(this@DeleteSubscriptionsPaymentActivity, AccountActivity::class.java))
                        addNextIntent(Intent(this@DeleteSubscriptionsPaymentActivity, PaymentsListActivity::class.java))
                    }.startActivities()
                }
            } else {
                ModalHelper.showError(this,
                    getString(R.string.generic_error_title),
                    getString(R.string.delete_payment_failed_error,originalPaymentItem!!.lastFourDigits.toString()),
                    getString(R.string.ok)
                ) {
                    onBackPressed()
                }
            }
        }

        viewModel.paymentLiveData.observe(this) { paymentItem ->

            with(binding) {
                // Confirm is hidden when the pick repeats the current selection or the original
                // card. With original A, picking B shows it, and picking B again hides it.
                val shouldDisableAdd =
                    paymentItem.id == selectedPaymentItem!!.id || paymentItem.id == originalPaymentItem!!.id

                if (shouldDisableAdd) {
                    confirmButton.hide()
                } else {
                    confirmButton.show()
                }

                selectedPaymentItem = paymentItem

                cardInfo.text = getString(
                    R.string.payment_format,
                    selectedPaymentItem!!.paymentCardType.name.uppercase(Locale.getDefault()),
                    selectedPaymentItem!!.lastFourDigits.toString()
                )
            }
        }

        viewModel.loadingDataLiveData.observe(this) { loadingData ->
            if (loadingData) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }
    }

    private fun setUpViews() {

        with(binding) {
            confirmButton.setOnClickListener {

                // Runs only when the user taps confirm; reassignment happens before any removal.
                updatePayment(
                    object : UpdatePaymentCallback {
                        override fun onSuccess(result: SavedPayment) {
                            viewModel.setLoading(false)
                            // The original card is removed only after every subscription has been
                            // reassigned; the outcome arrives through removalLiveData.
                            viewModel.removePayment(originalPaymentItem!!)

                        }

                        override fun onFailure(message: String) {
                            viewModel.setLoading(false)
                            ModalHelper.showError(this@DeleteSubscriptionsPaymentActivity,
                                getString(R.string.generic_error_title),
                                message,
                                getString(R.string.ok)
                            )
                        }
                    }
                )
            }


            cancelButton.setOnClickListener {
                onBackPressed()
            }

            editButton.setOnClickListener { editPayment() }

            cardInfo.text = getString(
                R.string.payment_format,
                originalPaymentItem!!.paymentCardType.name.uppercase(Locale.getDefault()),
                originalPaymentItem!!.lastFourDigits.toString()
            )
        }
    }

    private fun editPayment() {

        SubscriptionPaymentSelectionDialogFragment
            .newInstance(selectedPaymentItem).apply {
                selectionCallback = { newSelection ->
                    viewModel.paymentSelected(newSelection)
                }
            }
            .show(supportFragmentManager, "payment-selection-dialog")
    }

    interface ActiveSubscriptionsCallback {
        fun onFailure(error: Exception)
        fun onSuccess(result: SubscriptionsListResponse)
    }

    /**
     * Exactly one callback runs: onFailure if the view model call throws, otherwise onSuccess,
     * because a thrown call leaves the result null and skips the apply block.
     */
    private fun getActiveSubscriptions(subscriptionsDetailCallback: ActiveSubscriptionsCallback) {
        object : Thread() {
            override fun run() {
                var activeSubscriptionsResult: SubscriptionsListResponse? = null
                try {
                    activeSubscriptionsResult = viewModel.getActiveSubscriptions()
                } catch (ex: Exception) {
                    runOnUiThread { subscriptionsDetailCallback.onFailure(ex) }
                }
                activeSubscriptionsResult?.apply {
                    runOnUiThread { subscriptionsDetailCallback.onSuccess(this) }
                }
            }
        }.start()
    }

    interface UpdatePaymentCallback {

        fun onFailure(message: String)

        fun onSuccess(data: SavedPayment)
    }

    /**
     * Stays empty until the subscription list has loaded and the observer has filled it.
     */
    var filteredSubscriptions: List<ActiveSubscription> = mutableListOf()
    private fun updatePayment(updatePaymentCallback: UpdatePaymentCallback) {
        // Every path that calls a callback clears loading through it; with an empty filtered list
        // neither callback runs.
        viewModel.setLoading(true)

        object : Thread() {
            override fun run() {
                try {
                    var count = 0

                    // Requests run one after another on this thread, each pointing a subscription
                    // at the card last posted to paymentLiveData.
                    filteredSubscriptions.forEach { sub:ActiveSubscription ->
                        val updateSubscriptionPaymentRequest =
                            UpdateSubscriptionPaymentRequest(sub.subscriptionId.toString(), viewModel.paymentLiveData.value!!.id)
                        val updateSubscriptionPaymentResponse: UpdateSubscriptionPaymentResponse? = viewModel.updateSubscriptionPayment(updateSubscriptionPaymentRequest)
                        // A null response, null data or an empty id counts as failure. onFailure
                        // is posted for that subscription and the loop carries on with the rest.
                        if(updateSubscriptionPaymentResponse?.data?.id.isNullOrEmpty()){
                            runOnUiThread { updatePaymentCallback.onFailure("Failed to update payment for ${sub.subscriptionId}")}
                        } else {
                            count++
                            if (count == filteredSubscriptions.size) {
                                runOnUiThread { updatePaymentCallback.onSuccess(updateSubscriptionPaymentResponse!!.data) }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    runOnUiThread {
                        updatePaymentCallback.onFailure("Failed to update payments")
                    }
                }
            }
        }.start()
    }

}
