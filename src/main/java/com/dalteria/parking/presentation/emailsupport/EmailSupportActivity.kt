/*
 * Shows a support form, checks its fields and passes them to EmailSupportViewModel to report an
 * issue. Clicking send disables the button, reads the fields, adds the app version and device id,
 * and calls reportIssue only when isFormValid finds no error. Observers registered in onCreate
 * drive the loading dialog and re-enable the button on an error. When the report finishes, they
 * clear the form, confirm with a toast and close the screen.
 */
package com.dalteria.parking.presentation.emailsupport

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.EmailSupportActivityBinding
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.extensions.isValidEmail
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class EmailSupportActivity : BaseInjectableActivity() {

    companion object {
        /**
         * Opens this screen; the intent carries no extras.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, EmailSupportActivity::class.java)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private lateinit var binding: EmailSupportActivityBinding
    /**
     * Lazy, so the injected factory is read on first use rather than when the activity is
     * constructed.
     */
    private val viewModel: EmailSupportViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EmailSupportViewModel::class.java)
    }

    /**
     * Created at field init; it is shown or dismissed only from the loading observer.
     */
    private val loadingHelper = LoadingHelper(this)

    /**
     * Entry 0 is a placeholder prompt that isFormValid rejects, so the user must pick a real
     * issue.
     */
    private val issuesTypes = arrayOf(
        "Select an Issue",
        "I did not receive my pre-purchase parking pass",
        "I need to cancel or change my reservation",
        "I was unable to use my pre-purchase parking pass",
        "My coupon was not accepted at the location",
        "I need help signing up for monthly parking",
        "I have a question about my monthly bill",
        "I have a general question about parking",
        "Other"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EmailSupportActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adapter = ArrayAdapter(
            this,
            android.R.layout.simple_spinner_item, issuesTypes
        )
        binding.issueTypesSpinner.adapter = adapter

        trackingAnalytics.trackScreenOpened(this, "Email Support Screen")

        registerObservers()

        binding.sendMailButton.setOnClickListener {
            // The button is disabled at once to stop duplicate sends. It is re-enabled only on
            // invalid input or when the view model reports an error.
            binding.sendMailButton.isEnabled = false

            // If the package info is missing, the version name falls back to an empty string
            // instead of stopping the send.
            val versionName = try {
                packageManager.getPackageInfo(packageName, 0).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }

            val name = binding.nameEditText.text.toString().trim()
            val email = binding.emailEditText.text.toString().trim()
            val phone = binding.phoneEditText.text.toString().trim()
            val issueType = binding.issueTypesSpinner.selectedItem.toString().trim()
            val city = binding.citiesSpinner.selectedItem.toString()
            val location = binding.locationEditText.text.toString().trim()
            val voucherNumber = binding.voucherNumberEditText.text.toString().trim()
            val commentsNotes = binding.commentsNotesEditText.text.toString().trim()

            // ANDROID_ID is sent with the app version so support can tell which device reported
            // the issue.
            val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

            // Phone, location and voucher number are optional and not checked.
            val formIsValid = isFormValid(
                name,
                email,
                issueType,
                city,
                commentsNotes)
            if(formIsValid) {
                // Arguments are positional, and the platform name and the fixed "1" sit between
                // issueType and name, so this order must match reportIssue's parameters.
                viewModel.reportIssue(
                    versionName,
                    commentsNotes,
                    deviceId,
                    email,
                    issueType,
                    "Android",
                    "1",
                    name,
                    phone,
                    city,
                    location,
                    voucherNumber
                )
            } else {
                // No request was made, so the button is re-enabled here for the user to correct
                // the fields.
                binding.sendMailButton.isEnabled = true
            }
        }

    }

    /**
     * Each check sets an error label's visibility, and validity is then read back from those
     * labels. Every check runs, so all the errors show at once instead of stopping at the first.
     */
    private fun isFormValid(
        name: String,
        email: String,
        issueType: String,
        city: String,
        commentsNotes: String
    ): Boolean {
        binding.nameError.visibility = if (name.isBlank()) View.VISIBLE else View.INVISIBLE
        // One label shows two messages: a blank email gets the required text, and a value that
        // fails isValidEmail gets the invalid text.
        binding.emailError.visibility = if (email.isBlank()) {
            binding.emailError.setText(R.string.email_required_field)
            View.VISIBLE
        } else if (!email.isValidEmail()) {
            binding.emailError.setText(R.string.email_invalid_email)
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // Leaving the spinner on "Select an Issue" counts as missing, the same as a blank value.
        binding.issueTypesError.visibility =
            if (issueType.isBlank() || issueType == issuesTypes.first()) View.VISIBLE else View.INVISIBLE
        binding.cityError.visibility = if (city.isEmpty()) View.VISIBLE else View.INVISIBLE

        binding.commentsNotesError.visibility = if (commentsNotes.isBlank()) View.VISIBLE else View.INVISIBLE
        // The form is valid only when all five labels are INVISIBLE, so a new required field needs
        // its label added to this list.
        return listOf(
            binding.nameError,
            binding.emailError,
            binding.issueTypesError,
            binding.cityError,
            binding.commentsNotesError
        ).all { it.visibility == View.INVISIBLE }

    }

    private fun registerObservers() {
        // true shows the loading dialog with the loading text; false dismisses it.
        viewModel.loadingLiveData.observe(this, Observer {
            if (it) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        })

        // A non-null error re-enables send so the user can retry, and shows a generic error
        // dialog.
        viewModel.errorLiveData.observe(this, Observer {
            if (it != null) {
                binding.sendMailButton.isEnabled = true
                ModalHelper.showGenericError(this, it)
            }
        })

        // On success the text fields are cleared and both spinners are reset to index 0, then the
        // keyboard is hidden and a confirmation toast is shown.
        viewModel.finishedLiveData.observe(this, Observer {
            if (it) {
                binding.nameEditText.setText("")
                binding.emailEditText.setText("")
                binding.phoneEditText.setText("")
                binding.issueTypesSpinner.setSelection(0)
                binding.citiesSpinner.setSelection(0)
                binding.locationEditText.setText("")
                binding.voucherNumberEditText.setText("")
                binding.commentsNotesEditText.setText("")

                hideKeyboard()

                Toast.makeText(
                    this@EmailSupportActivity,
                    getString(R.string.support_confirmation_message),
                    Toast.LENGTH_SHORT
                )
                    .show()

                // Finishing after show() still lets the toast appear, because a Toast is not tied
                // to this activity's window.
                finish()
            }
        })
    }


    /**
     * Takes a View so it can act as a click handler; it closes the screen the same way Back does.
     */
    fun back(v: View) {
        finish()
    }

    /**
     * Back always finishes this activity directly.
     */
    override fun onBackPressed() {
        finish()
    }

}
