/*
 * Screen where the user enters an account and requests a monthly preferred card, shown as a QR
 * code once it arrives. onCreate posts an Init event to the view model and records the screen
 * opening. onViewCreated wires the buttons and the keyboard Done action, which send a request
 * event. From onResume on, each UI model the view model emits drives updateUiModel, which sets the
 * loading state, reports errors and swaps in the QR code child fragment. Views are reached through
 * binding, which holds a value only after onCreateView has run.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.monthly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.snackbar.Snackbar
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PreferredCardMonthlyFragmentBinding
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PreferredCardMonthlyFragment : BaseInjectableFragment() {

    companion object {
        const val TAG = "preferred_card_monthly"

        fun newInstance(): PreferredCardMonthlyFragment {
            return PreferredCardMonthlyFragment()
        }
    }

    @Inject //DI in Android
    lateinit var dashboardNavigator: DashboardNavigator

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created on first access, which is the Init post in onCreate, so viewModelFactory must
     * already be injected by then.
     */
    private val viewModel: PreferredCardMonthlyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PreferredCardMonthlyViewModel::class.java)
    }

    /**
     * Reads the field's current text on every access, so the error log records whatever is typed
     * when the error arrives, not necessarily the value that was submitted.
     */
    private val account: String
        get() = binding.accountNumberEditText.text.toString()

    private var _binding: PreferredCardMonthlyFragmentBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.postEvent(PreferredCardMonthlyEvent.Init())
        trackingAnalytics.trackScreenOpened(requireActivity(), "Monthly Preferred Card Screen")
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        _binding = PreferredCardMonthlyFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Subscribes on every resume, and each subscription is passed to addDisposable.
     */
    override fun onResume() {
        super.onResume()

        viewModel.uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ uiModel ->
                    updateUiModel(uiModel)
                }, { error ->

                }).also {
                    addDisposable(it)
                }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.requestTransientPreferredButton.setOnClickListener { onRequestMonthlyPreferredClicked() }
        binding.feedbackButton.setOnClickListener { onFeedbackClicked() }

        // Done on the keyboard submits like the button; returning true consumes that action, and
        // any other action returns false so it keeps its default handling.
        binding.accountNumberEditText.setOnEditorActionListener { _, id, _ ->
            if (id == EditorInfo.IME_ACTION_DONE) {
                onRequestMonthlyPreferredClicked()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.startSearchButton.setOnClickListener { dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING) }
    }

    /**
     * Each field is handled on its own, so a model with both an error and a card shows the message
     * and also opens the QR code.
     */
    private fun updateUiModel(model: PreferredCardMonthlyUIModel) {
        updateLoading(model.loading)

        // The message and the log event repeat for every emitted model that still carries an
        // error.
        model.error?.let { exception ->
            showMessage("Error: ${exception.localizedMessage}")
            trackingAnalytics.logEvent("preferred_card_invalid_account",
                    Bundle().apply {
                        putString("accountId", account)
                    })
        }

        // Only preferredCard is read here, not card. Each emission with a card replaces the panel
        // content and adds another back stack entry. content is passed on even when it is null.
        model.preferredCard?.let {
            binding.contentPanel.visibility = View.VISIBLE
            childFragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
                    .replace(R.id.contentPanel,
                            PreferredCardQrCodeFragment.newInstance(it, model.content),
                            "preferred_card_qrcode")
                    .addToBackStack("preferred_card_qrcode")
                    .commit()
        }
    }

    private fun updateLoading(loading: Boolean) {
        // While loading, the field and button are disabled and the button text changes, so a
        // second request cannot be sent mid-request.
        if (loading) {
            binding.accountNumberEditText.isEnabled = false
            binding.requestTransientPreferredButton.isEnabled = false
            binding.requestTransientPreferredButton.text = getString(R.string.preferred_card_loading)
            binding.requestLoadingProgressBar.show()
        } else {
            binding.accountNumberEditText.isEnabled = true
            binding.requestTransientPreferredButton.isEnabled = true
            binding.requestTransientPreferredButton.text = getString(R.string.preferred_card_submit)
            binding.requestLoadingProgressBar.hide()
        }
    }

    private fun onFeedbackClicked() {
        // With no context, such as after the fragment is detached, no activity starts, but the
        // feedback event is still logged.
        context?.let {
            it.startActivity(WebViewActivity.newIntent(
                    it, it.getString(R.string.preferred_card_feedback),
                    "https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?usp=sf_link"
            ))
        }

        trackingAnalytics.logEvent("preferred_card_feedback")
    }

    private fun onRequestMonthlyPreferredClicked() {
        val email = account
        // An empty or whitespace-only value only shows a prompt and sends no event; the keyboard
        // is hidden in both cases.
        if (email.isBlank()) {
            showMessage(getString(R.string.preferred_card_enter_email_account))
        } else {
            viewModel.postEvent(PreferredCardMonthlyEvent.OnRequestPreferredClicked(account = email))
        }

        binding.accountNumberEditText.hideKeyboard()
    }

    private fun showMessage(message: String) {
        // Guards against a missing view, since binding would throw without one.
        if (view != null) {
            Snackbar.make(binding.monthlyRootLayout, message, Snackbar.LENGTH_LONG).show()
        }
    }

}
