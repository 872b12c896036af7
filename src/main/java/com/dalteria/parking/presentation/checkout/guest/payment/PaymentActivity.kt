/*
 * Collects a guest's card number, expiration date, CVV and ZIP code, or a Google Pay payment, and
 * hands them to PaymentViewModel. Field events flow into the view model's onNumberChanged,
 * onExpirationDateChanged, onZipCodeChanged and update methods. Observers of its LiveData toggle
 * the loading dialog, the per-field validation messages and the error modals, and close the screen
 * when a payment update is reported. The Google Pay path is turned on only by intent extras: the
 * button opens the payment sheet, createNonce turns the returned data into a Square nonce, and the
 * nonce goes to updateNonce. The binding must be inflated before any view is wired or any observer
 * fires.
 */
package com.dalteria.parking.presentation.checkout.guest.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.button.ButtonOptions
import com.dalteria.parking.BuildConfig
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PaymentBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.ondemand.OnDemandViewModel
import com.dalteria.parking.presentation.utils.AbstractTextWatcher
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.GooglePayUtil
import javax.inject.Inject
import sqip.Callback
import sqip.GooglePay
import sqip.GooglePayNonceResult

class PaymentActivity: BaseInjectableActivity() {

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private var TAG = PaymentActivity::class.simpleName.toString()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so the injected viewModelFactory is read only on first use, from the setup calls in
     * onCreate, and never during construction.
     */
    private val viewModel: PaymentViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PaymentViewModel::class.java)
    }

    private val onDemandViewModel: OnDemandViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(OnDemandViewModel::class.java)
    }

    /**
     * Built with the activity at construction; only loadingObserver shows or dismisses it.
     */
    private val loadingHelper: LoadingHelper = LoadingHelper(this)

    private lateinit var binding: PaymentBinding

    /**
     * Request code that onActivityResult matches to pick out Google Pay results; results with
     * other codes fall through untouched.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    /**
     * Validates only when focus leaves the field, passing true; typing goes through
     * onTextChangeListener with false, so the view model can tell the two cases apart.
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        if (!hasFocus) {
            viewModel.onNumberChanged(binding.numberField.text.toString(), true)
        }
    }

    /**
     * Reads the field text rather than the editable argument; both hold the same content here, so
     * each edit triggers one validation call with false.
     */
    private val onTextChangeListener = object : AbstractTextWatcher() {
        override fun afterTextChanged(editable: Editable) {
            super.afterTextChanged(editable)
            viewModel.onNumberChanged(binding.numberField.text.toString(), false)
        }
    }

    /**
     * true shows the dialog with the loading text, false dismisses it.
     */
    private val loadingObserver = Observer<Boolean> {
        if (it) {
            loadingHelper.show(getString(R.string.loading))
        } else {
            loadingHelper.dismiss()
        }
    }

    /**
     * Null values are skipped, so clearing the error LiveData shows nothing.
     */
    private val errorObserver = Observer<Throwable?> {
        it?.let { showError(it) }
    }

    /**
     * Closes the screen only when the view model emits true; false leaves it open.
     */
    private val paymentUpdateObserver = Observer<Boolean> {
        if (it) {
            finish()
        }
    }

    /**
     * Comparing with true means both false and null show the message; only true hides it.
     */
    private val numberValidationObserver = Observer<Boolean> {
        binding.numberValidation.isVisible = it != true
    }

    private val expirationValidationObserver = Observer<Boolean> {
        binding.expirationValidation.isVisible = it != true
    }

    private val cvvValidationObserver = Observer<Boolean> {
        binding.cvvValidation.isVisible = it != true
    }

    /**
     * The message shows only for ZipCode.Unknown; every other ZipCode value hides it.
     */
    private val zipcodeObserver = Observer<ZipCode> {
        binding.zipcodeValidation.isVisible = it == ZipCode.Unknown
    }

    /**
     * Only results carrying the request code above are handled, with one branch for each outcome
     * of the payment sheet.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // data is assumed non-null on success; the extracted payment goes straight
                        // on to nonce creation.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        createNonce(paymentData)
                    }
                    Activity.RESULT_CANCELED -> {
                        // Nothing to here normally - the user simply cancelled without selecting a
                        // payment method
                        Log.d(TAG, "Canceled GP Process")
                    }
                    AutoResolveHelper.RESULT_ERROR -> {
                        // Handle error in loadPaymentData call
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        // If the intent holds no status, no modal is shown.
                        status?.let {
                            ModalHelper.showError(
                                this,
                                getString(R.string.generic_error_title),
                                it.statusMessage.toString(),
                                getString(R.string.ok)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Order matters: the binding is inflated and set as content before setupViewEvents and
     * setupObservables touch its views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate()")

        binding = PaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewEvents()
        setupObservables()

        trackingAnalytics.trackScreenOpened(this, "Payment Info")

        // Both extras must be true, otherwise initGooglePayButton is never called and only the
        // card form is wired.
        if (intent.getBooleanExtra("on-demand", false) && intent.getBooleanExtra("google-pay", false)) {
            val total: String = intent.getStringExtra("total-price").toString()
            initGooglePayButton(total)
        }
    }

    /**
     * Exchanges Google Pay data for a nonce asynchronously through the Square SDK callback. A
     * non-blank nonce goes to updateNonce with false; a null or blank nonce, or an SDK error,
     * becomes an error modal. A result that is neither success nor error is ignored. paymentData
     * must be non-null.
     */
    fun createNonce(paymentData: PaymentData?) {

        GooglePay.requestGooglePayNonce(paymentData!!).enqueue(object : Callback<GooglePayNonceResult> {
            override fun onResult(result: GooglePayNonceResult) {
                when {
                    result.isSuccess -> {
                        val nonce: String? = result.successValue.nonce
                        if (nonce != null && !nonce.isBlank()) {
                            viewModel.updateNonce(false, nonce!!)
                        } else {
                            ModalHelper.showError(
                                this@PaymentActivity,
                                getString(R.string.generic_error_title),
                                "Unable to process Google Pay token",
                                getString(R.string.ok)
                            )
                        }
                    }
                    result.isError -> {
                        ModalHelper.showError(
                            this@PaymentActivity,
                            getString(R.string.generic_error_title),
                            result.errorValue.message,
                            getString(R.string.ok)
                        )
                    }
                }
            }
        })
    }

    /**
     * Shows the Google Pay container, builds a payments client for the flavor's environment and
     * configures the button with the allowed methods from GooglePayUtil. The click listener
     * captures that one client, so every tap reuses it.
     */
    private fun initGooglePayButton(totalPrice: String) {
        binding.googlePayContainer.show()
        // 3 selects the test environment, 1 the production one
        val environment = if (BuildConfig.FLAVOR != "production") 3 else 1
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(environment)
            .build()
        val paymentsClient: PaymentsClient = Wallet.getPaymentsClient(this, walletOptions)
        binding.googlePayButton.initialize(
            ButtonOptions.newBuilder()
                .setButtonTheme(1)
                .setButtonType(1)
                .setCornerRadius(100)
                .setAllowedPaymentMethods(GooglePayUtil.allowedPaymentMethods.toString())
                .build()
        )

        // Each tap builds a fresh transaction with the given total in USD and launches the payment
        // sheet; AutoResolveHelper delivers the outcome to onActivityResult under GooglePayUtil's
        // request code.
        binding.googlePayButton.setOnClickListener {
            val transactionInfo: TransactionInfo = TransactionInfo.newBuilder()
                .setTotalPriceStatus(3)
                .setTotalPrice(totalPrice)
                .setCurrencyCode("USD")
                .build()
            val request: PaymentDataRequest = GooglePay.createPaymentDataRequest("SQUARE_LOCATION_ID", transactionInfo)
            AutoResolveHelper.resolveTask(
                paymentsClient.loadPaymentData(request),
                this,
                GooglePayUtil.LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
    }

    /**
     * Attaches both number listeners; unregisterNumberFieldEvents undoes this, and pairing the two
     * calls keeps duplicate text watchers from piling up.
     */
    private fun registerNumberFieldEvents() {
        binding.numberField.onFocusChangeListener = onFocusChangeListener
        binding.numberField.addTextChangedListener(onTextChangeListener)
    }

    private fun unregisterNumberFieldEvents() {
        binding.numberField.onFocusChangeListener = null
        binding.numberField.removeTextChangedListener(onTextChangeListener)
    }

    /**
     * Each observer is bound to this activity's lifecycle, so it gets values only while the
     * activity is started and is removed when it is destroyed.
     */
    private fun setupObservables() {
        viewModel.let {
            it.loadingLiveData.observe(this, loadingObserver)
            it.errorLiveData.observe(this, errorObserver)
            it.paymentUpdatedLiveData.observe(this, paymentUpdateObserver)
            it.numberValidationLiveData.observe(this, numberValidationObserver)
            it.expirationValidationLiveData.observe(this, expirationValidationObserver)
            it.cvvValidationLiveData.observe(this, cvvValidationObserver)
            it.zipCodeLiveData.observe(this, zipcodeObserver)
        }
    }

    private fun setupViewEvents() {
        binding.backButton.setOnClickListener {
            finish()
        }

        registerNumberFieldEvents()

        // As with the number field, the first callback passes true and the second false; the
        // expiration callbacks read localDate from the field instead of a callback argument.
        binding.expirationField.setupField({
            viewModel.onExpirationDateChanged(binding.expirationField.localDate, true)
        }, {
            viewModel.onExpirationDateChanged(binding.expirationField.localDate, false)
        })

        binding.zipcodeField.setupField({
            viewModel.onZipCodeChanged(it, true)
        }, {
            viewModel.onZipCodeChanged(it, false)
        })

        // Sends the current values of all four fields to update; the screen reacts only through
        // the observers registered in setupObservables.
        binding.addPaymentButton.setOnClickListener {
            viewModel.update(binding.numberField.text.toString(),
                binding.expirationField.localDate,
                binding.cvvField.text.toString(),
                binding.zipcodeField.text.toString())
        }
    }

    /**
     * Turns the throwable into display text with parseError and reuses the string overload.
     */
    private fun showError(e: Throwable) {
        showError(parseError(e))
    }

    /**
     * Every error path in this class ends in this same kind of modal, with the generic title and
     * an OK button.
     */
    private fun showError(errorMessage: String) {
        ModalHelper.showError(
            this,
            getString(R.string.generic_error_title),
            errorMessage,
            getString(R.string.ok)
        )
    }
}
