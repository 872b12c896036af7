/*
 * Settings screen that posts Init to SettingsViewModel once per fragment instance and forwards
 * hamburger taps as OnOpenMenuClicked. It also opens four info pages in WebViewActivity, logging a
 * screen-open event before each one. The viewModel delegate needs the injected viewModelFactory,
 * so its first use in onCreate depends on injection being done before then. While resumed, the
 * fragment observes the view model's UI model stream on the main thread and hands each model to
 * updateSettings.
 */
package com.dalteria.parking.presentation.dashboard.settings

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.SettingsFragmentBinding
import com.dalteria.parking.model.internal.AbstractReservationItem
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class SettingsFragment : BaseInjectableFragment(), LoadingAdapter.Listener<AbstractReservationItem> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var glideCreator: GlideCreator

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Created on first access, and ViewModelProviders scopes it to this fragment, so the same
     * SettingsViewModel survives configuration changes. Reading it before viewModelFactory is set
     * throws UninitializedPropertyAccessException.
     */
    private val viewModel: SettingsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SettingsViewModel::class.java)
    }

    private var _binding: SettingsFragmentBinding? = null
    /**
     * Non-null view of _binding that throws NullPointerException if read before onCreateView
     * assigns it.
     */
    private val binding get() = _binding!!

    private fun setupActionBar() {
        binding.settingsActionBar.hamburger.setOnClickListener {
            // SettingsViewModel's openMenu transformer turns this event into a
            // dashboardNavigator.openMenu() call.
            viewModel.postEvent(SettingsEvent.OnOpenMenuClicked())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Posted from onCreate rather than onViewCreated, so Init is sent once per fragment
        // instance and not again when only the view is recreated.
        viewModel.postEvent(SettingsEvent.Init())

        trackingAnalytics.trackScreenOpened(requireActivity(), "Settings Screen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = SettingsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onItemClicked(item: AbstractReservationItem, position: Int) {
    }

    override fun onResume() {
        super.onResume()

        // Each onResume subscribes again and registers the new subscription through addDisposable,
        // while stream errors are only logged.
        viewModel.uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                updateSettings(it)
            }, {
                Log.e("SettingsFragment", "Settings UI stream failed", it)
            }).also(::addDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupActionBar()

        // Each row logs a screen-open event, then starts WebViewActivity with a localized title
        // and a fixed page address.
        binding.privacyPolicyLayout.setOnClickListener {
            trackingAnalytics.trackScreenOpened(requireActivity(), "Privacy Policy Screen")
            startActivity(
                WebViewActivity.newIntent(requireContext(), getString(R.string.settings_privacy_policy), "https://www.lotoperator.example/privacy-policy")
            )
        }

        binding.ccpaLayout.setOnClickListener {
            trackingAnalytics.trackScreenOpened(requireActivity(), "Privacy Policy Screen")
            startActivity(
                WebViewActivity.newIntent(requireContext(), getString(R.string.settings_ccpa), "https://ccpa.lotoperator.example/")
            )
        }

        binding.alprLayout.setOnClickListener {
            trackingAnalytics.trackScreenOpened(requireActivity(), "Privacy Policy Screen")
            startActivity(
                WebViewActivity.newIntent(requireContext(), getString(R.string.settings_alpr), "https://www.lotoperator.example/automated-license-plate-recognition-usage-and-privacy-policy/")
            )
        }

        binding.chevyBoldLayout.setOnClickListener {
            trackingAnalytics.trackScreenOpened(requireActivity(), "Privacy Policy Screen")
            startActivity(
                WebViewActivity.newIntent(requireContext(), getString(R.string.settings_chevy_bolt), "https://promo.garagebrand.example/chevrolet-bolt-ev-restrictions/")
            )
        }

        binding.settingsActionBar.title.text = getString(R.string.settings_title)
        // The textSize setter calls TextView.setTextSize(float), so 20f is read as scaled pixels.
        binding.settingsActionBar.title.textSize = 20f
    }

    private fun updateSettings(uiModel: SettingsUIModel) {
    }

    companion object {
        /**
         * Takes no arguments, so no Bundle is set on the fragment.
         */
        fun newInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
