/*
 * Collects card details for a new payment method, checks each field as the user edits it, and can
 * offer Google Pay instead. Field edits go to AddPaymentViewModel, and its LiveData streams drive
 * observers that toggle validation labels, show a loading dialog and error modals, and close the
 * screen once a save succeeds. The Google Pay path runs from the button to Wallet's
 * loadPaymentData via AutoResolveHelper, returns in onActivityResult, and then goes to
 * createNonce, which turns the payment data into a Square nonce for the view model. Intent extras
 * written by newIntent decide the mode: default-card handling, logged-in or guest submission, and
 * the amount charged.
 */
package com.dalteria.parking.presentation.payments.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.google.android.gms.wallet.button.ButtonOptions
import com.dalteria.parking.R
import com.dalteria.parking.databinding.AddPaymentBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.internal.ZipCode
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.payments.list.PaymentsListActivity
import com.dalteria.parking.presentation.utils.AbstractTextWatcher
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.GooglePayUtil
import javax.inject.Inject
import sqip.Callback
import sqip.GooglePay
import sqip.GooglePayNonceResult

class AddPaymentActivity : BaseInjectableActivity() {

    private var TAG = AddPaymentActivity::class.simpleName.toString()
    private var allowGPay = false
    private var displayGPayButton = false

    /**
     * Extra keys written here must match the lazy readers below. The nullable Boolean extras are
     * stored as Boolean objects, which getBooleanExtra can read back, but a null value is read
     * back as the reader's default of false.
     */
    companion object {
        fun newIntent(
            context: Context,
            firstCard: Boolean,
            fromAccount: Boolean? = true,
            total: String? = "",
            googlePay: Boolean? = false,
            isLoggedIn: Boolean? = false
        ): Intent {
            return Intent(context, AddPaymentActivity::class.java)
                .putExtra("first-card", firstCard)
                .putExtra("from-account", fromAccount)
                .putExtra("total-price", total)
                .putExtra("google-pay", googlePay)
                .putExtra("is-logged-in", isLoggedIn)
        }
    }

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: AddPaymentBinding

    /**
     * The lazy delegate delays creating the view model until first use, so viewModelFactory must
     * already be injected by the time any listener or observer touches it.
     */
    private val viewModel: AddPaymentViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddPaymentViewModel::class.java)
    }

    private val loadingHelper = LoadingHelper(this)

    /**
     * Each extra is read once, on first access, from the launching intent; missing extras fall
     * back to false or null.
     */
    private val firstCard by lazy { intent.getBooleanExtra("first-card", false) }
    private val fromAccount by lazy { intent.getBooleanExtra("from-account", false) }
    private val totalPrice by lazy { intent.getStringExtra("total-price") }
    private val isGPEnabled by lazy { intent.getBooleanExtra("google-pay", false) }
    private val isLoggedIn by lazy { intent.getBooleanExtra("is-logged-in", false) }


    /**
     * Shows the Google Pay container and sets up the button. The payments client built here is
     * captured by the click listener, so every tap reuses it.
     */
    private fun initGooglePayButton() {
        binding.googlePayContainer.show()
        val billingClient = Wallet.getPaymentsClient(
            this,
            Wallet.WalletOptions.Builder().setEnvironment(if ("production" == "production") WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST).build()
        )
        binding.googlePayButton.initialize(
            ButtonOptions.newBuilder()
                .setButtonType(1)
                .setButtonTheme(1)
                .setCornerRadius(100)
                .setAllowedPaymentMethods(
                    GooglePayUtil.allowedPaymentMethods.toString()
                )
                .build()
        )
        // Builds a final-status USD transaction from the totalPrice extra on each tap.
        // AutoResolveHelper then launches the Google Pay sheet, and the outcome arrives in
        // onActivityResult.
        binding.googlePayButton.setOnClickListener {
            val transactionInfo = TransactionInfo.newBuilder()
                .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                .setTotalPrice(totalPrice.toString())
                .setCurrencyCode("USD")
                .build()
            AutoResolveHelper.resolveTask(
                billingClient.loadPaymentData(
                    GooglePay.createPaymentDataRequest(
                        "YOUR_SQUARE_LOCATION_ID",
                        transactionInfo
                    )
                ),
                this,
                GooglePayUtil.LOAD_PAYMENT_DATA_REQUEST_CODE
            )

        }

    }


    /**
     * Binding must be inflated and set before setupViews, setupViewEvents and setupObservables,
     * because all three read views from it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupViewEvents()
        setupObservables()


        trackingAnalytics.trackScreenOpened(this, "Add Payment")
        allowGPay = intent.getBooleanExtra("google-pay", false)
        val onDemandPayment = intent.getBooleanExtra("on-demand", false)
        // Google Pay is only offered for on-demand payments outside the account screen
        displayGPayButton = !fromAccount && onDemandPayment && allowGPay

        if (displayGPayButton) initGooglePayButton()
    }


    /**
     * Losing focus sends the number with true and each text change sends it with false, so the
     * view model can handle committed and in-progress input differently.
     */
    private fun registerNumberFieldEvents() {
        binding.numberField.onFocusChangeListener = onFocusChangeListener
        binding.numberField.addTextChangedListener(onTextChangeListener)
    }


    private val onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (!hasFocus) {
            viewModel.onNumberChanged(binding.numberField.text.toString(), true)
        }
    }

    private val onTextChangeListener = object : AbstractTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            super.afterTextChanged(s)
            viewModel.onNumberChanged(binding.numberField.text.toString(), false)
        }
    }


    private fun setupObservables() {
        viewModel.loadingLiveData.observe(this, loadingObserver)
        viewModel.errorLiveData.observe(this, errorObserver)
        viewModel.paymentUpdatedLiveData.observe(this, paymentUpdateObserver)
        viewModel.numberValidationLiveData.observe(this, numberValidationObserver)
        viewModel.expirationValidationLiveData.observe(this, expirationValidationObserver)
        viewModel.cvvValidationLiveData.observe(this, cvvValidationObserver)
        viewModel.zipCodeLiveData.observe(this, zipcodeObserver)
    }

    private fun setupViewEvents() {
        binding.closeButton.setOnClickListener { finish() }
        registerNumberFieldEvents()
        // As with the number field, one lambda passes true and the other false. The expiration
        // callbacks read the field's parsed localDate rather than the raw text.
        binding.expirationField.setupField(
            { viewModel.onExpirationDateChanged(binding.expirationField.localDate, true) },
            { viewModel.onExpirationDateChanged(binding.expirationField.localDate, false) })
        binding.zipcodeField.setupField(
            { text -> viewModel.onZipCodeChanged(text, true) },
            { text -> viewModel.onZipCodeChanged(text, false) })
        // Logged-in users submit expiration, CVV, zip, nickname and the default flag without the
        // number field text. Guests submit number, expiration, CVV and zip through update.
        binding.addPaymentButton.setOnClickListener {
            if (isLoggedIn) {
                viewModel.addPayment(
                    binding.expirationField.localDate,
                    binding.cvvField.text.toString(),
                    binding.zipcodeField.text.toString(),
                    binding.nicknameField.text.toString(),
                    binding.defaultCheckbox.isChecked
                )
            } else {
                viewModel.update(
                    binding.numberField.text.toString(),
                    binding.expirationField.localDate,
                    binding.cvvField.text.toString(),
                    binding.zipcodeField.text.toString()
                )
            }
        }
    }

    /**
     * On a first card the default box is checked and then hidden, so the user cannot opt out and
     * the logged-in path always sends true as the default flag.
     */
    private fun setupViews() {
        binding.defaultCheckbox.isChecked = firstCard
        if (firstCard) {
            binding.defaultCheckbox.visibility = View.GONE
        }
        // The nickname field is shown only to logged-in users, matching the only submit branch
        // that sends a nickname.
        if (!isLoggedIn) {
            binding.layoutNickname.visibility = View.GONE
        } else {
            binding.layoutNickname.visibility = View.VISIBLE
        }
    }

    private val loadingObserver = Observer<Boolean> { loading ->
        if (loading) {
            loadingHelper.show(getString(R.string.loading))
        } else {
            loadingHelper.dismiss()
        }
    }

    /**
     * A null error is ignored, so the view model can clear the stream without showing a modal.
     */
    private val errorObserver = Observer<Throwable?> {
        it?.let {
            showError(it)
        }
    }

    /**
     * Converts the throwable to display text with parseError and shows it in the generic error
     * modal.
     */
    private fun showError(e: Throwable) {
        showError(parseError(e))
    }

    private fun showError(message: String) {
        ModalHelper.showError(
            this,
            getString(R.string.generic_error_title),
            message,
            getString(R.string.ok)
        )
    }

    /**
     * A false value does nothing. On true, a first card also opens the payments list before this
     * screen finishes, so the user lands on the list instead of the previous screen.
     */
    private val paymentUpdateObserver = Observer<Boolean> { updated ->
        if (updated) {
            if (firstCard) {
                startActivity(Intent(this, PaymentsListActivity::class.java))
            }
            finish()
        }
    }

    private val numberValidationObserver = Observer<Boolean> { valid ->
        binding.numberValidation.visibility = if (valid) View.GONE else View.VISIBLE
    }

    private val expirationValidationObserver = Observer<Boolean> { valid ->
        binding.expirationValidation.visibility = if (valid) View.GONE else View.VISIBLE
    }

    private val cvvValidationObserver = Observer<Boolean> { valid ->
        binding.cvvValidation.visibility = if (valid) View.GONE else View.VISIBLE
    }

    /**
     * Only ZipCode.Unknown shows the zip warning; null and every other value hide it.
     */
    private val zipcodeObserver = Observer<ZipCode?> {
        binding.zipcodeValidation.visibility = if (it == ZipCode.Unknown) View.VISIBLE else View.GONE
    }

    /**
     * onActivityResult matches request codes against this local value.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991

    /**
     * Only results whose request code equals LOAD_PAYMENT_DATA_REQUEST_CODE are handled, and any
     * other code gets only the super call. A cancel is logged without any UI change.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE ->
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val paymentData = PaymentData.getFromIntent(data!!)
                        createNonce(paymentData)
                    }

                    Activity.RESULT_CANCELED -> {
                        Log.d(TAG, "Canceled GP Process")
                    }

                    // The error modal appears only when a status can be read from the returned
                    // intent. Otherwise the failure produces no message.
                    AutoResolveHelper.RESULT_ERROR -> {
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        if (status != null) {
                            ModalHelper.showError(
                                this,
                                getString(R.string.generic_error_title),
                                status.statusMessage.toString(),
                                getString(R.string.ok)
                            )
                        }

                    }
                }
        }

    }

    /**
     * Asks the Square SDK to exchange the Google Pay payment data for a nonce. The result arrives
     * asynchronously in the callback.
     */
    fun createNonce(paymentData: PaymentData?) {
        GooglePay
            .requestGooglePayNonce(paymentData!!)
            .enqueue(object : Callback<GooglePayNonceResult> {
                override fun onResult(result: GooglePayNonceResult) {
                    if (result.isSuccess) {
                        val googlePayNonce = result.successValue
                        // A blank or null nonce counts as a failure even when the request
                        // succeeded, and a fixed message is shown instead of calling the view
                        // model.
                        if (!googlePayNonce.nonce.isNullOrBlank()) {
                            // Passes the on-demand extra along with the nonce, read again from the
                            // intent at callback time.
                            viewModel.updateNonce(googlePayNonce.nonce!!, intent.getBooleanExtra("on-demand", false))
                        } else {
                            ModalHelper.showError(
                                this@AddPaymentActivity,
                                getString(R.string.generic_error_title),
                                "Unable to process Google Pay token",
                                getString(R.string.ok)
                            )
                        }
                    } else if (result.isError) {
                        ModalHelper.showError(
                            this@AddPaymentActivity,
                            getString(R.string.generic_error_title),
                            result.errorValue.message,
                            getString(R.string.ok)
                        )
                    }
                }
            })
    }

}
