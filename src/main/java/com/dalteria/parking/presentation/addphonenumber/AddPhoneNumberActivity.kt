/*
 * Screen that asks for a phone number, forwards field edits and submissions to
 * AddPhoneNumberViewModel, and reacts to its LiveData. Loading shows a blocking progress dialog,
 * errors open a modal, and an Invalid field state reveals the validation label. A successful add
 * and the skip label both end in onDone. When launched from sign-in, onDone goes on to
 * AddVehicleActivity with the carried purchase type before finishing; otherwise it only finishes.
 * newIntent builds the launch intent and sets both extras.
 */
package com.dalteria.parking.presentation.addphonenumber

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.dalteria.parking.R
import com.dalteria.parking.databinding.AddPhoneNumberActivityBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.tracking.TrackingAnalytics

import javax.inject.Inject

class AddPhoneNumberActivity : BaseInjectableActivity() {

    // region Factory

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which happens in the setup calls in onCreate, so the injected
     * factory must be set by then.
     */
    private val viewModel: AddPhoneNumberViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(AddPhoneNumberViewModel::class.java)
    }

    // endregion

    // region Binding

    private lateinit var binding: AddPhoneNumberActivityBinding

    // endregion

    // region Loading Dialog

    private var loadingDialog: ProgressDialog? = null

    // endregion

    // region Intent

    private val fromSignIn: Boolean by lazy {
        // Defaults to false when the extra is missing.
        intent.getBooleanExtra(EXTRA_FROM_SIGN_IN, false)
    }

    /**
     * Null when the extra is absent or is not a PurchaseType.
     */
    private val transientSignInPurchaseType: PurchaseType? by lazy {
        (intent.getSerializableExtra(EXTRA_TRANSIENT_SIGN_IN) as? PurchaseType)
    }

    // endregion

    // region Tracking

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    // endregion

    // region Logic

    private fun onDone() {
        if (fromSignIn) {
            startActivity(
                AddVehicleActivity.newIntent(
                    this@AddPhoneNumberActivity,
                    fromSignIn,
                    null,
                    false,
                    transientSignInPurchaseType
                )
            )
        }
        // Runs in both cases, so after sign-in the vehicle screen replaces this one.
        finish()
    }

    // endregion

    // region Setup

    private fun setupEventsListeners() {
        binding.skipForNowLabel.setOnClickListener {
            onDone()
        }
        // Typing updates the field with validate = false, while losing focus uses the default of
        // true.
        binding.phoneNumberEditText.changeCallback = {
            viewModel.onPhoneNumberChanged(binding.phoneNumberEditText.getPhoneNumberState(), validate = false)
        }
        binding.phoneNumberEditText.unfocusCallback = {
            viewModel.onPhoneNumberChanged(binding.phoneNumberEditText.getPhoneNumberState())
        }
        binding.nextButton.setOnClickListener {
            viewModel.submit(binding.phoneNumberEditText.getPhoneNumberState())
        }
    }

    private fun setupObservers() {
        viewModel.loadingStateLiveData.observe(this) {
            updateLoading(it)
        }
        viewModel.errorLiveData.observe(this) {
            // The LiveData starts as null, which shows nothing.
            if (it != null) {
                showError(it)
            }
        }
        viewModel.phoneNumberAdded.observe(this) { added ->
            if (added) {
                onDone()
            }
        }
        // The validation label is visible only for the Invalid state, and any other state hides
        // it.
        viewModel.phoneNumberFieldStateLiveData.observe(this) {
            binding.phoneValidation.visibility =
                if (it is FieldStateLiveData.State.Invalid) View.VISIBLE else View.GONE
        }
    }

    // endregion

    // region Helpers

    private fun showError(throwable: Throwable) {
        showError(parseError(throwable))
    }

    private fun showError(errorMessage: String) {
        ModalHelper.showError(
            activity = this,
            title = getString(R.string.generic_error_title),
            message = errorMessage,
            buttonText = getString(R.string.ok)
        )
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            // Returning here keeps repeated true values from stacking a second dialog.
            if (loadingDialog?.isShowing == true) {
                return
            }

            // The dialog is not cancelable, so the user waits for the request to end.
            loadingDialog = ProgressDialog(this).apply {
                isIndeterminate = true
                setCancelable(false)
                setMessage(getString(R.string.add_phone_number_loading))
            }.also {
                it.show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    // endregion

    // region Life Cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddPhoneNumberActivityBinding.inflate(layoutInflater).apply {
            setContentView(root)
        }
        setupEventsListeners()
        setupObservers()
    }

    override fun onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving the activity's window.
        loadingDialog?.dismiss()
        loadingDialog = null
        super.onDestroy()
    }

    // endregion

    companion object {
        // region Constants

        private const val EXTRA_FROM_SIGN_IN = "from-sign-in"
        private const val EXTRA_TRANSIENT_SIGN_IN = "transient-sign-in"

        // endregion

        // region Functions

        fun newIntent(context: Context, fromSignIn: Boolean, purchaseType: PurchaseType? = null) =
            Intent(context, AddPhoneNumberActivity::class.java)
                .putExtra(EXTRA_FROM_SIGN_IN, fromSignIn)
                .putExtra(EXTRA_TRANSIENT_SIGN_IN, purchaseType)
                .apply {
                    // After sign-in the screen starts a fresh task and clears the existing one, so
                    // going back does not return to earlier activities.
                    if (fromSignIn) {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                }

        // endregion
    }
}
