/*
 * Lets the user edit a phone number, prefilled from stored checkout data, and submits it through
 * EditPhoneNumberViewModel. onCreate inflates the binding, obtains PhoneNumberUtil, wires the
 * click listeners and LiveData observers, then prefills the picker. The update button validates
 * locally before it hands the picker's full number to the view model. The observers then show a
 * loading dialog, show an error modal, or close the screen once the view model reports the number
 * saved.
 */
package com.dalteria.parking.presentation.checkout.registered.phone

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalteria.parking.R
import com.dalteria.parking.databinding.EditPhoneNumberBinding
import com.dalteria.parking.extensions.internationalNumber
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class EditPhoneNumberActivity : BaseInjectableActivity() {
    private var TAG = EditPhoneNumberActivity::class.java.simpleName

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private lateinit var binding: EditPhoneNumberBinding

    private val loadingHelper: LoadingHelper = LoadingHelper(this)
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Created on first use, not at construction, because viewModelFactory is a lateinit field that
     * is not yet set when the activity is constructed.
     */
    private val viewModel: EditPhoneNumberViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EditPhoneNumberViewModel::class.java)
    }

    private fun registerObservables() {
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading == true) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }

        // errorLiveData starts as null, and the null case is skipped, so the modal appears only
        // after a failure has been posted.
        viewModel.errorLiveData.observe(this) { error: Throwable? ->
            error ?: return@observe

            ModalHelper.showError(
                activity = this,
                title = getString(R.string.generic_error_title),
                message = this.parseError(error),
                buttonText = getString(R.string.ok),
                false
            )
        }

        // Closes the screen only after the view model has stored the number for checkout, which on
        // the remote path means after the server call succeeded.
        viewModel.phoneUpdated.observe(this) { updated ->
            if (updated == true) {
                finish()
            }
        }
    }

    private fun registerViewEvents() {
        binding.backButton.setOnClickListener {
            finish()
        }

        binding.updateButton.setOnClickListener {
            // The empty check runs first, so an empty field shows the empty message rather than
            // the generic invalid one.
            if (binding.phoneEditText.text == null || binding.phoneEditText.text.isEmpty()) {
                binding.phoneValidation.text = getString(R.string.phone_field_validation_invalid_empty)
                binding.phoneValidation.visibility = View.VISIBLE
                return@setOnClickListener
            }

            if (!binding.countryCodePickerEdit.isValid()) {
                binding.phoneValidation.visibility = View.VISIBLE
                binding.phoneValidation.text = getString(R.string.phone_field_validation_invalid)
                return@setOnClickListener
            }

            // The validation message is hidden only when both checks pass, so a previous error
            // stays visible until a valid number is submitted.
            binding.phoneValidation.visibility = View.GONE

            // Passing true makes the view model update the profile remotely before it saves the
            // number for checkout.
            viewModel.updatePhoneNumber(binding.countryCodePickerEdit.fullNumber, true)
        }
    }


    private fun setupViews() {
        binding.countryCodePickerEdit.registerPhoneNumberTextView(binding.phoneEditText)


        // Only the first non-empty source is used, in the order checkout, subscriptions, then
        // cico. If that number fails to parse, the error is only logged, the field stays blank,
        // and the later sources are not tried.
        if (!viewModel.currentPhoneNumber.isNullOrEmpty()) {
            try {
                // The stored value is prefixed with "+" and parsed with an empty default region,
                // so parsing depends on the country code carried in the number itself.
                val phoneNumber = phoneNumberUtil.parse("+" + viewModel.currentPhoneNumber, "")

                binding.countryCodePickerEdit.setFullNumber(phoneNumber.internationalNumber().toString())

                // Selects the picker's country from the region that PhoneNumberUtil derives from
                // the parsed number.
                binding.countryCodePickerEdit.setCountryForNameCode(phoneNumberUtil.getRegionCodeForNumber(phoneNumber))
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        } else if (!viewModel.subscriptionsPhoneNumber.isNullOrEmpty()) {
            try {
                val phoneNumber = phoneNumberUtil.parse("+" + viewModel.subscriptionsPhoneNumber, "")

                binding.countryCodePickerEdit.setFullNumber(phoneNumber.internationalNumber().toString())

                binding.countryCodePickerEdit.setCountryForNameCode(phoneNumberUtil.getRegionCodeForNumber(phoneNumber))
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        } else if (!viewModel.cicoPhoneNumber.isNullOrEmpty()) {
            try {
                val phoneNumber = phoneNumberUtil.parse("+" + viewModel.cicoPhoneNumber, "")

                binding.countryCodePickerEdit.setFullNumber(phoneNumber.internationalNumber().toString())

                binding.countryCodePickerEdit.setCountryForNameCode(phoneNumberUtil.getRegionCodeForNumber(phoneNumber))
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EditPhoneNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be assigned before setupViews, which uses it to parse the prefilled number.
        phoneNumberUtil = PhoneNumberUtil.getInstance()

        registerViewEvents()
        registerObservables()
        setupViews()

        trackingAnalytics.trackScreenOpened(this, "Checkout Edit Mobile Number")
    }
}
