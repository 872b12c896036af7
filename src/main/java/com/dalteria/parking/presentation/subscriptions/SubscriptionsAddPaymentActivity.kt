/*
 * Collects a new card's number, expiration date, zip code, CVV and nickname, and passes each edit
 * to AddPaymentViewModel. It then reacts to the view model's LiveData streams. Field listeners
 * send a flag that is true when focus leaves the field and false on each text change. The
 * observers toggle the validation hints, show or dismiss a loading dialog, or open an error modal.
 * When the view model reports the payment saved, the screen closes, first opening the payments
 * list if the intent marked this as the first card.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.widget.ListView

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActivitySubscriptionsAddPaymentBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.payments.add.AddPaymentViewModel
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import com.dalteria.parking.presentation.utils.AbstractTextWatcher
import com.dalteria.parking.tracking.TrackingAnalytics

import java.util.ArrayList

import javax.inject.Inject

class SubscriptionsAddPaymentActivity : BaseInjectableActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private lateinit var binding: ActivitySubscriptionsAddPaymentBinding
    /**
     * Resolved on first access, which happens in onCreate after super.onCreate.
     */
    private val viewModel: AddPaymentViewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(AddPaymentViewModel::class.java) }
    private val loadingHelper = LoadingHelper(this)
    /**
     * Defaults to false when the intent carries no such extra.
     */
    private val firstCard by lazy { intent.getBooleanExtra(ARG_FIRST_CARD, false) }
    private var activeSubscriptionsAdapter: ActiveSubscriptionSelectAdapter? = null
    private var activeSubscriptions: ListView? = null
    private var activeSubscriptionsList: ArrayList<ActiveSubscription>? = null

    private fun registerNumberFieldEvents() {
        // Losing focus sends the number with the flag true; each text change below sends it with
        // false.
        binding.numberField.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.onNumberChanged(binding.numberField.text.toString(), true)
            }
        }
        binding.numberField.addTextChangedListener(object : AbstractTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                super.afterTextChanged(s)
                viewModel.onNumberChanged(binding.numberField.text.toString(), false)
            }
        })
    }

    private fun setupObservables() {
        // Observers are bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }

        viewModel.errorLiveData.observe(this) {
            // A null error is ignored, so no modal opens for it.
            if (it != null) {
                showError(it)
            }
        }

        viewModel.paymentUpdatedLiveData.observe(this) {
            if (it) {
                // After the first card is saved, the payments list opens, as on the add-payment
                // screen.
                if (firstCard) {
                    startActivity(Intent(this, PaymentsListActivity::class.java))
                }
                finish()
            }
        }

        // The value is true when the field is valid, so the hint shows only on false.
        viewModel.numberValidationLiveData.observe(this) {
            binding.numberValidation.isVisible = !it
        }

        viewModel.expirationValidationLiveData.observe(this) {
            binding.expirationValidation.isVisible = !it
        }

        viewModel.cvvValidationLiveData.observe(this) {
            binding.cvvValidation.isVisible = !it
        }

        viewModel.zipCodeLiveData.observe(this) {
            // Only ZipCode.Unknown shows the hint; every other ZipCode value hides it.
            binding.zipcodeValidation.isVisible = it == ZipCode.Unknown
        }
    }

    private fun setupViewEvents() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        binding.cancelButton.setOnClickListener {
            // Cancel goes through back handling, while the close button above calls finish
            // directly.
            this.onBackPressed()
        }

        registerNumberFieldEvents()

        // The expiration field reports its parsed localDate rather than raw text, on both unfocus
        // and text change.
        binding.expirationField.setupField(unfocusDelegate = {
            viewModel.onExpirationDateChanged(binding.expirationField.localDate, true)
        }, afterTextChangedDelegate = {
            viewModel.onExpirationDateChanged(binding.expirationField.localDate, false)
        })

        binding.zipcodeField.setupField(unfocusDelegate = {
            viewModel.onZipCodeChanged(it, true)
        }, afterTextChangedDelegate = {
            viewModel.onZipCodeChanged(it, false)
        })

        binding.addPaymentButton.setOnClickListener {
            // On every tap, subscription payment data is created before addPayment runs. The CVV
            // and nickname are read only here, with no per-keystroke listener.
            viewModel.createUpdateSubscriptionPaymentData()
            viewModel.addPayment(binding.expirationField.localDate,
                binding.cvvField.text.toString(),
                binding.zipcodeField.text.toString(),
                binding.nicknameField.text.toString(),
                false)
        }
    }

    private fun showError(e: Throwable) {
        // Turns the throwable into a message with parseError, then uses the string overload.
        showError(parseError(e))
    }

    private fun showError(message: String) {
        ModalHelper.showError(this,
            getString(R.string.generic_error_title),
            message,
            getString(R.string.ok))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupViewEvents and setupObservables, since both read it.
        binding = ActivitySubscriptionsAddPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewEvents()
        setupObservables()

        // Reported only after the views and observers are wired.
        trackingAnalytics.trackScreenOpened(this, "Add Payment")
    }

    companion object {
        private const val ARG_FIRST_CARD = "first-card"

        /**
         * Stores the flag that firstCard later reads. Pass true so the payments list opens after
         * saving.
         */
        fun newIntent(context: Context, firstCard: Boolean): Intent {
            return Intent(context, SubscriptionsAddPaymentActivity::class.java)
                .putExtra(ARG_FIRST_CARD, firstCard)
        }
    }
}
