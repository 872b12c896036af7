/*
 * Shows the user's saved payment methods as a list and lets them add, edit or delete one. onCreate
 * inflates the layout, attaches the adapter, wires the buttons and observes the view model, then
 * reports the screen to analytics. The rows, the loading state, the errors and the close signal
 * all come from PaymentsListViewModel. A delete goes through a confirmation dialog to the view
 * model, and the payment is recorded first so an error can refer back to it. When the view model
 * signals closing, the activity finishes and reopens itself on top of a rebuilt dashboard and
 * account stack.
 */
package com.dalteria.parking.presentation.payments.list

import android.content.Intent
import android.os.Bundle
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.R
import com.dalteria.parking.controllers.AuthenticationController
import com.dalteria.parking.databinding.PaymentsListBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.account.AccountActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.payments.editpayment.EditPaymentActivity
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class PaymentsListActivity : BaseInjectableActivity(), PaymentAdapter.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var authenticationController: AuthenticationController

    private lateinit var binding: PaymentsListBinding

    /**
     * Set in onDeletePaymentClicked before the delete request is made, so the error observer can
     * send the id of the payment whose deletion produced the subscriptions warning.
     */
    private lateinit var selectedPayment: PaymentItem

    /**
     * Resolved on first use in setupObservers, and ViewModelProviders returns the same instance
     * across configuration changes. Because of that, the stream subscription in the view model's
     * init block is not repeated on rotation.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentsListViewModel::class.java)
    }

    private val adapter by lazy {
        PaymentAdapter(this, this)
    }

    private val loadingHelper = LoadingHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PaymentsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViews()
        setupEventListeners()
        setupObservers()

        trackingAnalytics.trackScreenOpened(this, "List Payment")
    }

    private fun setupViews() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    private fun setupEventListeners() {
        binding.backButton.setOnClickListener {
            finish()
        }
        // firstCard is true when the list holds no payment rows yet, with header rows not counted.
        // blockingGet holds the main thread until the session check returns.
        binding.addVehicleButton.setOnClickListener {
            startActivity(
                AddPaymentActivity.newIntent(
                    context = this,
                    firstCard = !viewModel.hasPayments(),
                    fromAccount = true,
                    isLoggedIn = authenticationController.hasUserSession().blockingGet()
                )
            )
        }
    }

    private fun setupObservers() {
        // The view model writes result.error on every stream emission, and that value is null when
        // nothing failed. Null values are therefore skipped rather than shown as errors.
        viewModel.errorLiveData.observe(this) { error ->
            if (error == null) {
                return@observe
            }

            // The subscriptions case is recognised only by comparing text, so it depends on
            // parseError returning exactly the localized warning string.
            if (parseError(error) ==
                getString(R.string.subscriptions_delete_payment_warning)) {
                val intent = Intent(this, DeleteSubscriptionsPaymentActivity::class.java)
                startActivity(
                    intent.putExtra(
                        "paymentID",
                        selectedPayment.id
                    )
                )
            } else {
                ModalHelper.showError(
                    activity = this,
                    title = getString(R.string.generic_error_title),
                    message = parseError(error),
                    buttonText = getString(R.string.ok)
                )
            }
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }
        // Each emission replaces the adapter's whole list, header rows included.
        viewModel.itemWrappersLiveData.observe(this) { items ->
            adapter.itemWrappers = items
        }
        viewModel.closeScreenLiveData.observe(this) { shouldClose ->
            if (shouldClose) {
                // The view model raises this after a successful delete or when a finished load
                // returns an empty list. Rebuilding Dashboard, then Account, then this list gives
                // a fresh copy of the screen whose back button leads to the account screen.
                finish()
                TaskStackBuilder.create(this)
                    .addNextIntent(Intent(this, DashboardActivity::class.java))
                    .addNextIntent(Intent(this, AccountActivity::class.java))
                    .addNextIntent(Intent(this, PaymentsListActivity::class.java))
                    .startActivities()
            }
        }
    }

    override fun onDeletePaymentClicked(payment: PaymentItem) {
        this.selectedPayment = payment
        ModalHelper.showConfirmation(
            activity = this,
            title = getString(R.string.delete_payment_confirmation_title),
            message = getString(R.string.delete_payment_confirmation_message),
            okButtonText = getString(R.string.delete_payment_confirmation_ok_button),
            cancelButtonText = getString(R.string.delete_payment_confirmation_cancel_button)
        ) {
            viewModel.deletePayment(payment)
        }
    }

    override fun onEditPaymentClicked(payment: PaymentItem) {
        // The adapter's row count is passed along with the payment, and that count includes header
        // rows.
        val intent = EditPaymentActivity.newIntent(this, payment, adapter.itemCount)
        startActivity(intent)
    }
}
