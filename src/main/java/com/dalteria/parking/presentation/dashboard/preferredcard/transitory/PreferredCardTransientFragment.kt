/*
 * Hosts the transient preferred-card request form. onCreate posts Init, onViewCreated wires the
 * request, feedback and search buttons, and onResume subscribes to the view model's UI models on
 * the main thread. A request click checks the form locally and posts OnRequestPreferredClicked
 * only when it passes. Each incoming model then sets the loading state, reports any error, and
 * shows the QR code fragment once a card arrives. The view binding exists only between
 * onCreateView and onDestroyView, and every helper that uses it depends on that window.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.transitory

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.snackbar.Snackbar
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PreferredCardTransientFragmentBinding
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class PreferredCardTransientFragment : BaseInjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which is in onCreate, so viewModelFactory must already be injected
     * by then.
     */
    private val viewModel by lazy {
        ViewModelProviders
            .of(this, viewModelFactory)
            .get(PreferredCardTransientViewModel::class.java)
    }

    private var _binding: PreferredCardTransientFragmentBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Each read takes the current text of the field, so validation and the posted event see what
     * is typed at click time.
     */
    private val firstName: String get() = binding.firstNameEditText.text.toString()

    private val lastName: String get() = binding.lastNameEditText.text.toString()

    private val email: String get() = binding.emailEditText.text.toString()

    private val phone: String get() = binding.phoneEditText.text.toString()

    /**
     * Read once, on the first valid request, and cached. requireContext throws if the fragment is
     * not attached at that moment.
     */
    private val deviceId by lazy {
        Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
    }

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * The web view opens only when a context exists, but the analytics event is logged either way.
     */
    private fun onFeedbackClicked() {
        context?.apply {
            startActivity(
                WebViewActivity.newIntent(
                    this,
                    getString(R.string.preferred_card_feedback),
                    "https://docs.google.com/forms/d/e/YOUR_FORM_ID/viewform?usp=sf_link"
                )
            )
        }
        trackingAnalytics.logEvent("preferred_card_feedback")
    }

    /**
     * Required fields are checked first, then the phone only if one was entered; a null from toLongOrNull
     * rejects it. The keyboard is hidden whatever the outcome. Nothing runs while the fragment has
     * no context.
     */
    private fun onRequestTransientPreferredClicked() =
        context?.apply {
            // Example: a phone of "555-1234" passes this check, then toLongOrNull returns null and
            // the numbers-only message shows. An empty phone skips the phone check entirely.
            if (firstName.isBlank() || lastName.isBlank() || email.isBlank()) {
                showMessage(getString(R.string.preferred_card_required_fields))
            } else if (phone.isNotBlank() && phone.toLongOrNull() == null) {
                showMessage(getString(R.string.preferred_card_phone_numbers_only))
            } else {
                // The fragment qualifier is needed because inside context?.apply the receiver is
                // the Context.
                viewModel.postEvent(
                    PreferredCardTransientEvent.OnRequestPreferredClicked(
                        this@PreferredCardTransientFragment.deviceId,
                        firstName,
                        lastName,
                        email,
                        phone
                    )
                )
            }
            binding.emailEditText.hideKeyboard()
        }

    private fun showMessage(message: String) {
        // Skips the snackbar when the view is gone, so binding is never read after onDestroyView.
        if (view != null) {
            Snackbar
                .make(binding.transientRootLayout, message, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    private fun updateLoading(isLoading: Boolean) {
        // Disables every input and the button while loading, so the form cannot be edited or sent
        // twice mid-request.
        if (isLoading) {
            with(binding) {
                firstNameEditText.isEnabled = false
                lastNameEditText.isEnabled = false
                emailEditText.isEnabled = false
                phoneEditText.isEnabled = false
                requestTransientPreferredButton.isEnabled = false
                requestTransientPreferredButton.text = getString(R.string.preferred_card_loading)
                requestLoadingProgressBar.show()
            }
        } else {
            with(binding) {
                firstNameEditText.isEnabled = true
                lastNameEditText.isEnabled = true
                emailEditText.isEnabled = true
                phoneEditText.isEnabled = true
                requestTransientPreferredButton.isEnabled = true
                requestTransientPreferredButton.text = getString(R.string.preferred_card_submit)
                requestLoadingProgressBar.hide()
            }
        }
    }

    private fun updateUiModel(model: PreferredCardTransientUIModel) {

        // Runs for every model, so a model with loading false re-enables the form even after an
        // error.
        updateLoading(model.loading)

        // An error shows its localized message and logs an invalid-account event.
        model.error?.apply {
            showMessage("Error: $localizedMessage")
            trackingAnalytics.logEvent("preferred_card_invalid_account", Bundle().apply {
                putString("accountId", email)
            })
        }

        // Every model that carries a card runs this transaction again, replacing the panel's
        // fragment under the same tag and adding another back-stack entry.
        model.preferredCard?.let {
            binding.contentPanel.visibility = View.VISIBLE
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
                .replace(
                    R.id.contentPanel, PreferredCardQrCodeFragment.newInstance(
                        it,
                        model.content
                    ), "preferred_card_qrcode"
                )
                .addToBackStack("preferred_card_qrcode")
                .commit()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted in onCreate, so Init runs once per fragment instance rather than on each view
        // recreation.
        viewModel.postEvent(PreferredCardTransientEvent.Init())
        trackingAnalytics.trackScreenOpened(requireActivity(), "Transient Preferred Card Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PreferredCardTransientFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Subscribing here means the fragment re-subscribes every time it resumes. The models are
        // observed on the main thread because updateUiModel touches views.
        addDisposable(
            viewModel.uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateUiModel(it)
                }, {

                })
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All listeners are set after the binding exists, since onCreateView has already inflated
        // it.
        binding.requestTransientPreferredButton.setOnClickListener {
            onRequestTransientPreferredClicked()
        }
        binding.feedbackButton.setOnClickListener {
            onFeedbackClicked()
        }

        binding.startSearchButton.setOnClickListener {
            // The search button leaves this screen for the find-parking screen through the
            // dashboard navigator.
            dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING)
        }
    }

    companion object {
        /**
         * Public tag constant for this fragment, separate from the QR code tag used in
         * updateUiModel.
         */
        const val TAG = "preferred_card_transient"

        fun newInstance(): PreferredCardTransientFragment {
            return PreferredCardTransientFragment()
        }
    }
}
