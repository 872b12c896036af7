/*
 * Hosts the preferred card selection screen. Two tappable layouts open the monthly or the
 * transient card fragment in the child container. A result from the view model that carries a card
 * opens a QR code fragment for that card. On creation it posts Init and tracks the screen, and on
 * each resume it subscribes to the view model's UI model stream to render loading state and
 * results. A progress dialog that cannot be cancelled is shown once the view exists, follows each
 * result's loading flag and is dismissed with the view.
 */
package com.dalteria.parking.presentation.dashboard.preferredcard.select

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PreferredCardSelectFragmentBinding
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.dashboard.preferredcard.monthly.PreferredCardMonthlyFragment
import com.dalteria.parking.presentation.dashboard.preferredcard.qrcode.PreferredCardQrCodeFragment
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectViewModel.RequestMonthlyPreferredResult
import com.dalteria.parking.presentation.dashboard.preferredcard.select.PreferredCardSelectViewModel.RequestTransientPreferredResult
import com.dalteria.parking.presentation.dashboard.preferredcard.transitory.PreferredCardTransientFragment
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class PreferredCardSelectFragment : BaseInjectableFragment() {
    private lateinit var binding: PreferredCardSelectFragmentBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var dashboardNavigator: DashboardNavigator
    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * First accessed in onCreate, so viewModelFactory must already be injected by then, or the
     * lateinit read throws.
     */
    private val viewModel: PreferredCardSelectViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PreferredCardSelectViewModel::class.java)
    }

    /**
     * Lazy because requireContext throws before the fragment is attached. Since it cannot be
     * cancelled, the back key cannot close it; only a result with loading == false, or the view
     * being destroyed, removes it.
     */
    private val loadingDialog: ProgressDialog by lazy {
        ProgressDialog(requireContext()).apply {
            isIndeterminate = true
            setMessage(getString(R.string.preferred_card_loading))
            setCancelable(false)
        }
    }

    private fun onPreferredCardMonthlyClicked() {
        // replace removes whatever child sits in contentPanel, and addToBackStack lets back return
        // to the choices. Only the enter animation is set; zero means no animation for exit and
        // pop.
        binding.contentPanel.visibility = View.VISIBLE
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
                .replace(R.id.contentPanel, PreferredCardMonthlyFragment.newInstance(), "preferred_card_monthly")
                .addToBackStack("preferred_card_monthly")
                .commit()
    }

    private fun onPreferredCardTransientClicked() {
        binding.contentPanel.visibility = View.VISIBLE
        childFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
                .replace(R.id.contentPanel, PreferredCardTransientFragment.newInstance(), "preferred_card_transient")
                .addToBackStack("preferred_card_transient")
                .commit()
    }

    private fun setupActionBar() {
        binding.run {

            selectPreferredParkerActionBar.hamburger.setOnClickListener {
                viewModel.postEvent(PreferredCardSelectEvent.OnOpenMenuClicked())
            }
        }
    }

    private fun updateUiModel(model: PreferredCardSelectUIModel) {
        // An idle model has a null result, so the else branch leaves the dialog as it is.
        when (model.result?.loading) {
            true -> loadingDialog.show()
            false -> loadingDialog.hide()
            else -> {}
        }

        // Both branches are identical apart from the result type. A result whose preferredCard is
        // null opens nothing and leaves the current content in place.
        when (model.result) {
            is RequestTransientPreferredResult -> {
                val result = (model.result as RequestTransientPreferredResult)
                // The card and the result's content are passed together to the QR code fragment.
                val fragment: Fragment? = result.preferredCard?.let { card ->
                    PreferredCardQrCodeFragment.newInstance(card, result.content)
                }

                if (fragment != null) {
                    binding.contentPanel.visibility = View.VISIBLE
                    childFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
                            .replace(R.id.contentPanel, fragment, "preferred_card_qrcode")
                            .addToBackStack("preferred_card_qrcode")
                            .commit()
                }
            }
            is RequestMonthlyPreferredResult -> {
                val result = (model.result as RequestMonthlyPreferredResult)
                val fragment: Fragment? = result.preferredCard?.let { card ->
                    PreferredCardQrCodeFragment.newInstance(card, result.content)
                }
                if (fragment != null) {
                    binding.contentPanel.visibility = View.VISIBLE
                    childFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(R.anim.slide_in_up, 0, 0, 0)
                            .replace(R.id.contentPanel, fragment, "preferred_card_qrcode")
                            .addToBackStack("preferred_card_qrcode")
                            .commit()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted in onCreate rather than onViewCreated, so returning from the back stack recreates
        // the view without posting Init again.
        viewModel.postEvent(PreferredCardSelectEvent.Init())
        trackingAnalytics.trackScreenOpened(requireActivity(), "Preferred Card Screen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PreferredCardSelectFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on every resume and registered with addDisposable. observeOn
        // keeps rendering on the main thread, which dialogs and fragment transactions need.
        val uiModelDisposable = viewModel
                .uiModelStream()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { model: PreferredCardSelectUIModel -> updateUiModel(model) }
        addDisposable(uiModelDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()

        binding.run {
            selectPreferredParkerActionBar.title.setText(getString(R.string.preferred_card_title))
            // The float textSize setter takes scaled pixels, so this is 20sp.
            selectPreferredParkerActionBar.title.textSize = 20f

            preferredCardTransientLayout.setOnClickListener { onPreferredCardTransientClicked() }
            preferredCardMonthlyLayout.setOnClickListener { onPreferredCardMonthlyClicked() }

        }

        // Shown as soon as the view exists. It is hidden when a result with loading == false
        // arrives, and dismissed when the view is destroyed.
        loadingDialog.show()
    }

    override fun onDestroyView() {
        // Dismissed before the view goes away so the dialog window does not outlive it; the dialog
        // always exists by now because onViewCreated created it.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    companion object {
        /**
         * Needs no arguments, so no Bundle is set.
         */
        fun newInstance(): PreferredCardSelectFragment = PreferredCardSelectFragment()
    }
}
