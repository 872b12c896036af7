/*
 * Lets the user type a monthly account number, sends it to MonthlyAccountViewModel as an event,
 * and reacts to the UI models the view model streams back. A request click rejects a blank entry,
 * turns on loading and posts OnRequestMonthlyAccountsClicked. While resumed, updateUiModel applies
 * each emitted MonthlyAccountUIModel on the main thread. It sets loading and shows any error.
 * Depending on the response's partial, it lists profiles through MonthlyAccountAdapter, opens one
 * profile URL in WebViewActivity, or shows an access error, and then posts ClearMonthlyAccounts.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.dalteria.parking.R
import com.dalteria.parking.databinding.MonthlyAccountFragmentBinding
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.model.dto.MonthlyAccountProfileResponse
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

/**
 * When true, the action bar swaps the hamburger for a back button; null and false both keep the
 * hamburger.
 */
class MonthlyAccountFragment(private val isFromSubsList: Boolean? = false) : BaseInjectableFragment() {

    private var _binding: MonthlyAccountFragmentBinding? = null
    /**
     * Throws if read before onCreateView sets _binding, so it is only used from view callbacks and
     * click handlers.
     */
    private val binding get() = _binding!!

    companion object {
        fun newInstance(isSubs: Boolean? = false): MonthlyAccountFragment {
            return MonthlyAccountFragment(isSubs)
        }
    }

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read on first use; at construction the lateinit viewModelFactory is
     * still unset and reading it would throw.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)
            .get(MonthlyAccountViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingAnalytics.trackScreenOpened(requireActivity(), "Monthly Account Screen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MonthlyAccountFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Subscribes on each resume and observes on the main thread because updateUiModel touches
        // views; the disposable is handed to the base class.
        val disposable = viewModel.uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { uiModel -> updateUiModel(uiModel) },
                {})
        addDisposable(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()

        // Only an explicit true changes the bar, since isFromSubsList is nullable.
        if (isFromSubsList == true){
            binding.monthlyAccountActionBar.hamburger.visibility = View.GONE
            binding.monthlyAccountActionBar.backButton.visibility = View.VISIBLE

            binding.monthlyAccountActionBar.backButton.setOnClickListener {
                // Back starts a new DashboardActivity from the application context instead of
                // popping this fragment.
                startActivity(DashboardActivity.newIntent(requireActivity().applicationContext))
            }
        }

        binding.monthlyAccountActionBar.title.text =
            getString(R.string.side_menu_my_monthly_account)
        binding.monthlyAccountActionBar.title.textSize = 20f
        binding.monthlyAccountInstructions.text =
            Html.fromHtml(getString(R.string.monthly_account_access_your_account_instructions))
        binding.monthlyAccountRequest.setOnClickListener { onRequestMonthlyAccountClicked() }
        binding.startYourSearchButton.setOnClickListener {
            dashboardNavigator.moveToScreen(DashboardScreen.FIND_PARKING_MONTHLY_SELECTED)
        }
    }

    private fun onRequestMonthlyAccountClicked() {
        val accountNumber = binding.monthlyAccountAccount.text.toString()
        // Blank includes whitespace-only input such as "  ", which shows a prompt instead of
        // posting a request.
        if (accountNumber.isBlank()) {
            showMessage(getString(R.string.monthly_account_enter_account))
            return
        }
        // Disables the request button until a UI model with loading false reaches updateUiModel.
        updateLoading(true)
        binding.monthlyAccountAccount.hideKeyboard()
        viewModel.postEvent(MonthlyAccountEvent.OnRequestMonthlyAccountsClicked(accountNumber))
    }

    private fun openProfile(url: String) {
        context?.let {
            it.startActivity(
                WebViewActivity.newIntent(
                    it,
                    it.getString(R.string.side_menu_monthly_accounts),
                    url
                )
            )
        }
    }

    private fun setupActionBar() {
        binding.monthlyAccountActionBar.hamburger.setOnClickListener {
            viewModel.postEvent(MonthlyAccountEvent.OnOpenMenuClicked())
        }
    }

    private fun showMessage(message: String) {
        // Skips the snackbar when there is no view to attach it to.
        if (view != null) {
            Snackbar.make(binding.monthlyAccountRootLayout, message, Snackbar.LENGTH_SHORT).show()
        }
    }

    private fun showProfiles(profiles: List<MonthlyAccountProfileResponse>) {
        binding.monthlyAccountRequestLayout.visibility = View.GONE
        binding.monthlyAccountProfilesLayout.visibility = View.VISIBLE
        // The profile count fills the string's format argument, e.g. three profiles pass 3.
        binding.monthlyAccountProfilesCount.text =
            getString(R.string.monthly_account_access_profile_desc1, profiles.size)

        val recyclerView = binding.monthlyAccountProfiles
        val context = requireContext()
        // A new layout manager and adapter are set on every call, replacing any earlier list.
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = MonthlyAccountAdapter(profiles, context, ::openProfile)
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            binding.monthlyAccountRequest.isEnabled = false
            binding.monthlyAccountLoading.show()
        } else {
            binding.monthlyAccountRequest.isEnabled = true
            binding.monthlyAccountLoading.hide()
        }
    }

    private fun updateUiModel(model: MonthlyAccountUIModel) {
        updateLoading(model.loading)

        // An error does not stop the response branch below; a model carrying both shows the
        // message and handles the response.
        model.error?.let { showMessage("Error: ${it.localizedMessage}") }

        model.monthlyAccount?.let {
            // A partial matching no branch shows nothing, but the clear event below is still
            // posted.
            when (it.partial) {
                "choose_account" -> {
                    // A null profiles list is skipped without any message.
                    it.profiles?.let { profiles -> showProfiles(profiles) }
                }

                "account_redirect" -> {
                    // A null url is skipped without any message.
                    it.url?.let { url -> openProfile(url) }
                }

                "account_access" -> showMessage(getString(R.string.monthly_account_account_access_error))
            }
            // Posted after every non-null response, whichever branch ran, so the view model can
            // drop it.
            viewModel.postEvent(MonthlyAccountEvent.ClearMonthlyAccounts())
        }
    }

}
