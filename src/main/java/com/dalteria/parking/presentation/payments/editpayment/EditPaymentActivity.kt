/*
 * Shows one saved card so the user can change its nickname and default flag or delete it. The card
 * and the total payment count arrive as intent extras written by newIntent and read lazily, and
 * the count decides whether deleting is offered. Button clicks call the EditPaymentViewModel,
 * whose error, loading and close LiveData drive the screen. A specific subscriptions warning opens
 * DeleteSubscriptionsPaymentActivity for this payment's id, other errors show a generic modal, and
 * a true close value finishes the activity.
 */
package com.dalteria.parking.presentation.payments.editpayment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dalteria.parking.R
import com.dalteria.parking.databinding.EditPaymentBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.subscriptions.DeleteSubscriptionsPaymentActivity
import com.dalteria.parking.presentation.utils.CreditCardUtils
import com.dalteria.parking.tracking.TrackingAnalytics

import javax.inject.Inject

class EditPaymentActivity : BaseInjectableActivity() {

    companion object {

        /**
         * The keys "PAYMENT" and "COUNT" must match the lazy reads below, and the cast to
         * Parcelable picks the Parcelable putExtra overload.
         */
        fun newIntent(context: Context, paymentItem: PaymentItem, count: Int): Intent {
            return Intent(context, EditPaymentActivity::class.java)
                .putExtra("PAYMENT", paymentItem as Parcelable)
                .putExtra("COUNT", count)
        }
    }

    private val loadingHelper = LoadingHelper(this)

    /**
     * Read on first use; a launch without the extra throws IllegalStateException instead of
     * showing an empty form.
     */
    val paymentItem by lazy { intent.getParcelableExtra<PaymentItem>("PAYMENT")
        ?: throw IllegalStateException(
            "${javaClass.canonicalName} cannot be started without a paymentItem"
        ) }

    /**
     * A missing extra reads as 0, which hides the delete button.
     */
    private val count by lazy { intent.getIntExtra("COUNT", 0) }

    private lateinit var binding: EditPaymentBinding

    @Inject lateinit var trackingAnalytics: TrackingAnalytics
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy because viewModelFactory is an injected lateinit field, and reading it before injection
     * would throw.
     */
    val viewModel: EditPaymentViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(EditPaymentViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EditPaymentBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // Every setup step uses binding, so they must run after inflation.
        setupContent()
        setupViewEvents()
        setupObservers()
        trackingAnalytics.trackScreenOpened(this, "Edit Payment")
    }

    private fun setupContent() {
        binding.nicknameField.setText(paymentItem.alias)
        binding.defaultCheckbox.isChecked = paymentItem.isDefault
        val drawableId = CreditCardUtils.getIcon(paymentItem.paymentCardType)
        binding.ccInfo.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
        // With lastFourDigits 42 the %04d format gives "0042", so the label reads the card type,
        // then "*0042, exp ", then month "/" year.
        binding.ccInfo.text = paymentItem.paymentCardType.toString() + "*" + String.format(
            "%04d",
            paymentItem.lastFourDigits
        ) + ", exp " + paymentItem.expirationMonth + "/" + paymentItem.expirationYear

        // With a count of 2 the delete button is hidden; with 3 or more it shows.
        binding.deleteButton.visibility = if (count <= 2) View.GONE else View.VISIBLE
    }

    private fun setupViewEvents() {
        binding.closeButton.setOnClickListener { finish() }
        binding.updateButton.setOnClickListener {
            val nickname = binding.nicknameField.text.toString()
            val isDefault = binding.defaultCheckbox.isChecked
            // Values are read at click time, so edits made after setupContent are what get saved.
            viewModel.saveChanges(paymentItem, nickname, isDefault)
        }
        binding.deleteButton.setOnClickListener {
            ModalHelper.showConfirmation(
                this@EditPaymentActivity,
                getString(R.string.delete_payment_confirmation_title),
                getString(R.string.delete_payment_confirmation_message),
                getString(R.string.delete_payment_confirmation_ok_button),
                getString(R.string.delete_payment_confirmation_cancel_button)
            ) {
                // Runs only if the user confirms the modal.
                viewModel.removePayment(paymentItem)
            }
        }
    }

    private fun setupObservers() {
        viewModel.getErrorLiveData().observe(this, Observer {
            it?.let {
                // Matches on the parsed, localized message text rather than on an error type.
                if (parseError(it) == getString(R.string.subscriptions_delete_payment_warning)) {
                    startActivity(
                        Intent(
                            this@EditPaymentActivity,
                            DeleteSubscriptionsPaymentActivity::class.java
                        )
                            .putExtra("paymentID", paymentItem.id)
                    )
                } else {
                    ModalHelper.showGenericError(this@EditPaymentActivity, it)
                }
            }
        })

        viewModel.getLoadingLiveData().observe(this, Observer {
            if (it) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        })

        viewModel.getCloseScreenLiveData().observe(this, Observer {
            if (it) {
                finish()
            }
        })
    }
}
