/*
 * Lets a user set a new password for the account named by the email and code query parameters on
 * the launching intent's data URI. onCreate inflates the binding, then builds the subtitle, wires
 * the field and button listeners, and observes the view model's two LiveData streams. Field events
 * and the submit tap go to ResetPasswordViewModel, which validates the password and runs the reset
 * request. The observers turn its UI model into a loading dialog, an error modal or a success
 * modal, and the field state into an inline error list. Confirming the success modal clears the
 * task and opens the auth intro screen.
 */
package com.dalteria.parking.presentation.resetpassword

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ResetPasswordBinding
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.setInputTypePasswordInvisible
import com.dalteria.parking.extensions.setupField
import com.dalteria.parking.extensions.togglePasswordMode
import com.dalteria.parking.model.internal.CheckoutContextManager
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.KeyboardWatcher
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.TopGravityDrawable
import com.dalteria.parking.presentation.common.password.PasswordState
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class ResetPasswordActivity : BaseInjectableActivity() {
    /**
     * Lazy so that viewModelFactory, a lateinit injected field, is not read while the activity is
     * being constructed.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(ResetPasswordViewModel::class.java)
    }

    /**
     * Reads the query parameter of the intent's data URI and throws if the URI or the parameter is
     * absent. setupViews reads email, so a missing email fails during onCreate.
     */
    private val email by lazy {
        intent.data?.getQueryParameter("email")
            ?: throw IllegalArgumentException("No value for parameter email has been given")
    }

    /**
     * Read only when the reset button is tapped, so a missing code throws at that point rather
     * than at creation.
     */
    private val code by lazy {
        intent.data?.getQueryParameter("code")
            ?: throw IllegalArgumentException("No value for parameter code has been given")
    }

    private lateinit var binding: ResetPasswordBinding

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val loadingHelper = LoadingHelper(this)

    private var keyboardWatcher: KeyboardWatcher? = null
    /**
     * When the keyboard appears, scrolls down by the password container's top offset so the field
     * comes into view.
     */
    private val keyboardVisibilityListener = { visible: Boolean ->
        if (visible) {
            binding.scrollView.scrollBy(0, binding.passwordContainer.top)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupViews()
        setupEventListeners()
        setupObservers()
        trackingAnalytics.trackScreenOpened(this, "Reset Password")
        // Created last, after binding is assigned, because the listener reads binding.
        keyboardWatcher = KeyboardWatcher(this, keyboardVisibilityListener)
    }

    private fun setupEventListeners() {
        // Sets the content container's bottom padding to the requirements box height reported by
        // the field and keeps the other three paddings.
        binding.passwordField.displayRequirementsListener = { _, passwordRequirementsBoxHeight ->
            binding.contentContainer.setPadding(binding.contentContainer.paddingLeft,
                binding.contentContainer.paddingTop,
                binding.contentContainer.paddingRight,
                passwordRequirementsBoxHeight)
        }
        // As their bodies show, the three lambdas report focus lost, a text change without forced
        // validation, and focus gained, in that order.
        binding.passwordField.setupField({
            viewModel.onPasswordFocusChanged(false)
        }, {
            viewModel.onPasswordChanged(binding.passwordField.state, false)
        }, {
            viewModel.onPasswordFocusChanged(true)
        })
        // The password starts hidden, and the eye button toggles its visibility.
        binding.passwordField.setInputTypePasswordInvisible(binding.passwordEye)

        binding.passwordEye.setOnClickListener {
            binding.passwordField.togglePasswordMode(binding.passwordEye)
        }

        // Sends the current field state with the link's code and email. The view model validates
        // first and may not send any request.
        binding.resetPasswordButton.setOnClickListener {
            viewModel.resetPassword(
                binding.passwordField.state,
                code,
                email
            )
        }
    }

    private fun setupObservers() {
        // Null values are ignored. The view model replaces the whole model on each change, so an
        // error or success model also has loading false, and the dialog is dismissed before the
        // modal opens.
        viewModel.uiModelLiveData.observe(this) { uiModel ->
            uiModel ?: return@observe

            if (uiModel.loading) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }

            uiModel.error?.let {
                showError(it)
            }

            if (uiModel.passwordReset) {
                showSuccessMessage()
            }
        }

        // The error list is shown only for an Invalid field state whose data is a
        // PasswordState.Invalid. Every other state hides it.
        viewModel.passwordFieldStateLiveData.observe(this) { state ->
            when (state) {
                is FieldStateLiveData.State.Invalid -> {
                    val error = state.data
                    if (error is PasswordState.Invalid) {
                        binding.passwordValidation.visibility = View.VISIBLE
                        binding.passwordValidation.text = error.listErrors(this)
                    } else {
                        binding.passwordValidation.visibility = View.GONE
                    }
                }
                else -> binding.passwordValidation.visibility = View.GONE
            }
        }
    }

    private fun setupViews() {
        // Builds a subtitle of the prefix text, a newline, and then the email in bold.
        val spannableString = SpannableStringBuilder()
        spannableString.append(getString(R.string.reset_password_subtitle_prefix))
        spannableString.append('\n')

        val start = spannableString.length
        spannableString.append(email)
        val end = spannableString.length
        val typeface = ResourcesCompat.getFont(this, R.font.worksans_bold)!!
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at the end of the email would take the bold
        // font, but text inserted before it would not.
        spannableString.setSpan(
            FontSpan(
                typeface = typeface
            ),
            start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        )

        binding.subtitle.text = spannableString

        // The decoded bitmap is wrapped in a TopGravityDrawable and set as the validation text's
        // left drawable.
        val warningDrawable = BitmapFactory.decodeResource(resources, R.drawable.ic_alert)
        binding.passwordValidation.setCompoundDrawablesWithIntrinsicBounds(
            TopGravityDrawable(
                resources,
                warningDrawable
            ), null, null, null
        )
    }

    /**
     * parseError turns the throwable into a message string, which the String overload shows in a
     * modal.
     */
    private fun showError(throwable: Throwable) {
        showError(parseError(throwable))
    }

    private fun showSuccessMessage() {
        val title = getString(R.string.success)
        val message = getString(R.string.reset_password_success_message)
        val positive = getString(R.string.ok)

        ModalHelper.showSuccess(
            activity = this,
            title = title,
            message = message,
            buttonText = positive
        ) {
            // The purchase type is read and then cleared, so it is passed on only once.
            val purchaseType = CheckoutContextManager.purchaseType.also {
                CheckoutContextManager.purchaseType = null
            }

            // NEW_TASK together with CLEAR_TASK empties the current task, so Back cannot return to
            // this screen. finish() also ends this activity.
            startActivity(AuthIntroActivity.newIntent(this, purchaseType).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            finish()
        }
    }

    private fun showError(message: String) {
        val title = getString(R.string.generic_error_title)
        val positive = getString(R.string.ok)

        ModalHelper.showError(
            activity = this,
            title = title,
            message = message,
            buttonText = positive
        )
    }
}
