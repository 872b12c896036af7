/*
 * Runs a screen for editing an email, first name and last name through
 * PersonalRegisteredViewModel. onCreate inflates the binding, then wires view events, LiveData
 * streams and validation observers. Field edits and the update button feed the view model, and its
 * LiveData drive the form text, validation labels, enabled state, loading dialog, error modal and
 * closing of the screen. The SMS flag is copied from the view model into allowSms and sent back
 * with each update.
 */
package com.dalteria.parking.presentation.checkout.registered.personal

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PersonalReservationRegisteredBinding
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class PersonalRegisteredActivity : BaseInjectableActivity() {

    /**
     * Resolved on first access, so viewModelFactory must be set by then; in onCreate the first
     * access is the observe calls in setupStreams.
     */
    private val viewModel: PersonalRegisteredViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PersonalRegisteredViewModel::class.java)
    }

    private lateinit var binding: PersonalReservationRegisteredBinding

    private val loadingHelper = LoadingHelper(this)

    /**
     * Mirrors smsLiveData and stays false until it emits; no view here changes it, so update sends
     * back the value the view model last published.
     */
    var allowSms: Boolean = false

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before any setup call because every setup method reads views from the binding.
        binding = PersonalReservationRegisteredBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupViewEvents()
        setupStreams()
        setupObservers()

        trackingAnalytics.trackScreenOpened(this, "od_editInfo")
    }

    private fun setupObservers() {
        viewModel.emailFieldStateLiveData.observe(this) { state ->
            if (state is FieldStateLiveData.State.Invalid) {
                binding.emailValidation.isVisible = true
                // The message follows the current text, not the state: a blank field shows
                // email_field_validation_empty, while any non-blank invalid text shows
                // email_field_validation_invalid.
                binding.emailValidation.setText(if (binding.emailField.text.isEmpty()) R.string.email_field_validation_empty else R.string.email_field_validation_invalid)
            } else {
                binding.emailValidation.isVisible = false
            }
        }

        viewModel.firsNameFieldStateLiveData.registeredValidationField(
            binding.firstNameValidation,
            this,
            R.string.first_name_field_validation_message
        )

        viewModel.lastNameFieldStateLiveData.registeredValidationField(
            binding.lastNameValidation,
            this,
            R.string.last_name_field_validation_message
        )

        // One flag enables or disables all three fields together.
        viewModel.canUserEditEmailFirstAndLastNameLiveDate.observe(this) {
            binding.firstNameField.isEnabled = it
            binding.lastNameField.isEnabled = it
            binding.emailField.isEnabled = it
        }
    }

    private fun setupStreams() {
        viewModel.personalInfoLiveData.observe(this) {
            // A null value leaves whatever is already in the fields in place.
            if (it != null) {
                binding.emailField.setText(it.email)
                binding.firstNameField.setText(it.firstName)
                binding.lastNameField.setText(it.lastName)
            }
        }

        viewModel.smsLiveData.observe(this) { smsBool ->
            allowSms = smsBool
        }

        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading) {
                val message = getString(R.string.loading)
                loadingHelper.show(message)
            } else {
                loadingHelper.dismiss()
            }
        }

        viewModel.errorLiveData.observe(this) { error ->
            if (error != null) {
                ModalHelper.showGenericError(this, error)
            }
        }

        // ACCOUNT_UPDATE closes the screen only from the success modal's callback,
        // TRANSIENT_UPDATE closes it at once, and any other value, null included, keeps it open.
        viewModel.updateFinishedLiveData.observe(this) { updateResult ->
            when (updateResult) {
                PersonalInfoUpdateResult.ACCOUNT_UPDATE -> ModalHelper.showSuccess(
                    this,
                    getString(R.string.success),
                    getString(R.string.od_update_persona_info),
                    getString(R.string.ok)
                ) {
                    finish()
                }
                PersonalInfoUpdateResult.TRANSIENT_UPDATE -> finish()
                else -> Unit
            }
        }
    }

    private fun setupViewEvents() {

        binding.backButton.setOnClickListener {
            finish()
        }

        // Both callbacks send the current text; the second adds false as an extra argument, and
        // setupField decides when each one runs.
        binding.emailField.setupField({
            viewModel.onEmailChanged(binding.emailField.text.toString())
        }, {
            viewModel.onEmailChanged(binding.emailField.text.toString(), false)
        })

        binding.firstNameField.setupField({
            viewModel.onFirstNameChanged(binding.firstNameField.text.toString())
        }, {
            viewModel.onFirstNameChanged(binding.firstNameField.text.toString(), false)
        })

        binding.lastNameField.setupField({
            viewModel.onLastNameChanged(binding.lastNameField.text.toString())
        }, {
            viewModel.onLastNameChanged(binding.lastNameField.text.toString(), false)
        })

        binding.updateButton.setOnClickListener {
            // Reads the field text at click time, plus allowSms, rather than reusing values sent
            // by the change callbacks.
            viewModel.update(
                binding.emailField.text.toString(),
                binding.firstNameField.text.toString(),
                binding.lastNameField.text.toString(),
                allowSms
            )
        }

    }
}
