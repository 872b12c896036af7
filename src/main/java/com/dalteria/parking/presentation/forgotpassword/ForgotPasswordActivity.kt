/*
 * Lets the user request a password reset by email and reflects the view model's state on screen.
 * Typing and the next button pass the email text to ForgotPasswordViewModel. Two observers turn
 * its field state into an inline validation message, and its UI model into a loading dialog, an
 * error modal or a success modal. A purchase type from the launching intent is held until the
 * request succeeds, then stored in CheckoutContextManager.
 */
package com.dalteria.parking.presentation.forgotpassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ForgotPasswordBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.internal.CheckoutContextManager
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class ForgotPasswordActivity : BaseInjectableActivity() {

    companion object {
        private const val ARG_TRANSIENT_SIGN_IN = "transient-sign-in"

        /**
         * The purchase type may be null; it travels in the intent extras and is read back by
         * transientSignInPurchaseType.
         */
        fun newIntent(context: Context, transientSignIn: PurchaseType?): Intent {
            return Intent(context, ForgotPasswordActivity::class.java)
                .putExtra(ARG_TRANSIENT_SIGN_IN, transientSignIn)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private lateinit var binding: ForgotPasswordBinding

    /**
     * First touched in setupObservers during onCreate, so viewModelFactory must already be
     * injected by then.
     */
    private val viewModel: ForgotPasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ForgotPasswordViewModel::class.java)
    }
    private val loadingHelper = LoadingHelper(this)

    private val transientSignInPurchaseType by lazy {
        // The safe cast yields null when the extra is absent or is not a PurchaseType.
        intent.getSerializableExtra(ARG_TRANSIENT_SIGN_IN) as? PurchaseType
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupEventListeners()
        setupObservers()

        trackingAnalytics.trackScreenOpened(this, "Forgot Password")
    }

    private fun setupEventListeners() {
        binding.closeButton.setOnClickListener {
            finish()
        }

        // Both callbacks send the current text; the first keeps the default force of true, the
        // second passes false through to the field state's updateData.
        binding.emailField.setupField(
            { viewModel.onEmailChanged(binding.emailField.text.toString()) },
            { viewModel.onEmailChanged(binding.emailField.text.toString(), false) }
        )

        binding.nextButton.setOnClickListener {
            viewModel.send(binding.emailField.text.toString())
        }

        binding.returnToLoginLabel.setOnClickListener {
            finish()
        }
    }

    private fun setupObservers() {
        // Each model is checked as a whole, so sent, loading and error are handled independently
        // on every update; LiveData also hands the latest model to this observer when it is
        // attached.
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            uiModel ?: return@observe

            if (uiModel.sent) {
                // The purchase type from the intent is copied into the shared checkout context
                // only on success, and that includes null when none was passed.
                CheckoutContextManager.purchaseType = transientSignInPurchaseType
                showSentMessage()
            }
            if (uiModel.loading) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
            uiModel.error?.let {
                showError(parseError(it))
            }
        }

        viewModel.emailFieldStateLiveData.observe(this) {
            if (it is FieldStateLiveData.State.Invalid) {
                binding.emailValidation.visibility = View.VISIBLE
                // An invalid state with blank text shows the empty-field message; any other
                // invalid text shows the format message.
                binding.emailValidation.setText(if (binding.emailField.text.isEmpty()) R.string.email_field_validation_empty else R.string.email_field_validation_invalid)
            } else {
                binding.emailValidation.visibility = View.GONE
            }
        }
    }

    private fun showError(message: String) {
        ModalHelper.showError(
            this,
            getString(R.string.generic_error_title),
            message,
            getString(R.string.ok)
        )
    }

    private fun showSentMessage() {
        ModalHelper.showSuccess(
            this,
            getString(R.string.success),
            getString(R.string.forgot_password_success_message),
            getString(R.string.ok)
        )
    }
}
