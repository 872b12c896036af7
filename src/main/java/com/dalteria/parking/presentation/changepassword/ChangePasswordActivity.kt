/*
 * Runs the change-password screen. Field edits and the reset button go to ChangePasswordViewModel,
 * and observers turn its LiveData into validation messages, a loading overlay and error dialogs.
 * When the UI model carries an email, the new password is saved through the Google credentials
 * API, and a success dialog then closes the screen. In onCreate, binding must be inflated before
 * listeners and observers are wired, because both read it.
 */
package com.dalteria.parking.presentation.changepassword

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.auth.api.credentials.Credentials
import com.google.android.gms.auth.api.credentials.CredentialsClient
import com.google.android.gms.auth.api.credentials.CredentialsOptions
import com.google.android.gms.common.api.ResolvableApiException
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ChangePasswordBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setInputTypePasswordInvisible
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.extensions.togglePasswordMode
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.TopGravityDrawable
import com.dalteria.parking.presentation.common.password.PasswordState
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

// Request code for resolving the credential save dialog
private const val RC_SAVE = 12

class ChangePasswordActivity : BaseInjectableActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Created on first use, which comes after super.onCreate. Reading viewModelFactory before
     * injection would throw UninitializedPropertyAccessException.
     */
    private val viewModel: ChangePasswordViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel::class.java)
    }
    private val loadingHelper = LoadingHelper(this)

    private lateinit var binding: ChangePasswordBinding

    /**
     * forceEnableSaveDialog asks the credentials API to always offer its save prompt. The client
     * is only built when the first credential save happens.
     */
    private val credentialsClient: CredentialsClient by lazy {
        val options =
            CredentialsOptions.Builder()
                .forceEnableSaveDialog()
                .build()
        Credentials.getClient(this, options)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before setupEventListeners and setupObservers, since both read binding.
        binding = ChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupEventListeners()
        setupObservers()
        trackingAnalytics.trackScreenOpened(this, "Change Password")
    }

    private fun setupEventListeners() {
        binding.backButton.setOnClickListener { finish() }

        // Both callbacks send the current-password text to the view model. The second also passes
        // false as the extra flag.
        binding.passwordField.setupField(
            {
                viewModel.onCurrentPasswordChanged(binding.passwordField.text.toString())
            },
            {
                viewModel.onCurrentPasswordChanged(binding.passwordField.text.toString(), false)
            }
        )

        // When the requirements are shown, the scroll view jumps to the current-password field's
        // top. Hiding them leaves the scroll position as it is.
        binding.newPasswordField.displayRequirementsListener = { visible, height ->
            if (visible)
                binding.scrollView.scrollTo(0, binding.passwordField.top)
        }

        // Unlike the current-password field, this one hands the view model its state object rather
        // than raw text.
        binding.newPasswordField.setupField(
            {
                viewModel.onNewPasswordChanged(false)
            },
            {
                viewModel.onNewPasswordChanged(binding.newPasswordField.state, false)
            },
            {
                viewModel.onNewPasswordChanged(true)
            })

        // Both fields start hidden, and each eye button toggles only its own field.
        binding.passwordField.setInputTypePasswordInvisible(binding.passwordEye)
        binding.passwordEye.setOnClickListener { binding.passwordField.togglePasswordMode(binding.passwordEye) }
        binding.newPasswordField.setInputTypePasswordInvisible(binding.newPasswordEye)
        binding.newPasswordEye.setOnClickListener { binding.newPasswordField.togglePasswordMode(binding.newPasswordEye) }
        binding.cancelLabel.setOnClickListener { finish() }
        // Validation is left to the view model, which gets the current password as text and the
        // new one as field state.
        binding.resetButton.setOnClickListener {
            viewModel.changePassword(
                binding.passwordField.text.toString(),
                binding.newPasswordField.state
            )
        }

        // The alert icon goes in the left drawable slot of the new-password validation text.
        val iconDrawable = BitmapFactory.decodeResource(resources, R.drawable.ic_alert)
        binding.newPasswordValidation.setCompoundDrawablesWithIntrinsicBounds(
            TopGravityDrawable(resources, iconDrawable),
            null,
            null,
            null
        )
    }

    private fun setupObservers() {
        viewModel.currentPasswordFieldStateLiveData.observe(
            this
        ) {
            // For an Invalid state, empty text shows the empty-field message and any other text
            // shows the general message. Every other state hides the label.
            if (it is FieldStateLiveData.State.Invalid) {
                binding.passwordValidation.visibility = View.VISIBLE
                binding.passwordValidation.setText(if (binding.passwordField.text.isEmpty()) R.string.password_field_validation_empty else
                    R.string.password_field_validation_message)
            } else
                binding.passwordValidation.visibility = View.GONE
        }
        viewModel.newPasswordFieldStateLiveData.observe(
            this
        ) {
            // Shown only when the field state is Invalid and its data is PasswordState.Invalid.
            // listErrors builds the text from that data.
            if (it is FieldStateLiveData.State.Invalid && it.data is PasswordState.Invalid) {
                binding.newPasswordValidation.visibility = View.VISIBLE
                binding.newPasswordValidation.text =
                    (it.data as PasswordState.Invalid).listErrors(this)
            } else
                binding.newPasswordValidation.visibility = View.GONE
        }
        // Each emission toggles the loading overlay, shows any error, and may start a credential
        // save.
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            if (uiModel.loading) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
            uiModel.error?.let {
                showError(it)
            }
            // A non-null email saves the new password as a credential for it; the success dialog
            // follows that save, whatever its outcome.
            uiModel.emailToUpdatePassword?.let { updateUserCredentials(it) }
        }
    }

    /**
     * Turns the throwable into a message with parseError, then hands off to the String overload.
     */
    private fun showError(error: Throwable) {
        showError(parseError(error))
    }

    /**
     * Pressing OK finishes the activity, so every path that reaches this dialog ends the screen.
     */
    private fun showSuccessMessage() {
        ModalHelper.showSuccess(
            this,
            getString(R.string.success),
            getString(R.string.change_password_success_message),
            getString(R.string.ok)
        ) {
            finish()
        }
    }

    private fun updateUserCredentials(emailToUpdatePassword: String) {
        // The password is read from the new-password field at save time, not from the view model.
        val credential = Credential.Builder(emailToUpdatePassword).setPassword(binding.newPasswordField.text.toString()).build()
        // A ResolvableApiException means the user must confirm, so its resolution is launched
        // under RC_SAVE and the success dialog follows its result; otherwise it shows at once.
        credentialsClient.save(credential)
            .addOnCompleteListener { task ->
                if (task.exception is ResolvableApiException) {
                    // If the resolution cannot be launched, a toast reports it and the success
                    // dialog still shows, so the screen can close.
                    try {
                        (task.exception as ResolvableApiException).startResolutionForResult(this, RC_SAVE)
                    } catch (e: Exception) {
                        Toast.makeText(this, "Save failed", Toast.LENGTH_SHORT).show()
                        showSuccessMessage()
                    }
                } else {
                    showSuccessMessage()
                }
            }
    }

    /**
     * Any result for RC_SAVE leads to the success dialog, whether the user accepted or declined
     * the save. resultCode is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SAVE) showSuccessMessage()
    }

    /**
     * Every error, whatever its source, ends in this generic-titled dialog.
     */
    private fun showError(message: String) {
        ModalHelper.showError(
            this,
            getString(R.string.generic_error_title),
            message,
            getString(R.string.ok)
        )
    }
}
