/*
 * Acts as a support hub with three rows that open the FAQ, email support and call support screens.
 * It also relays hamburger taps as an open-menu event. The view binding exists only between
 * onCreateView and onDestroyView, so binding may be read only while the view is alive. The view
 * model is created lazily on the first hamburger tap, after injection has set viewModelFactory.
 */
package com.dalteria.parking.presentation.dashboard.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.SupportFragmentBinding
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingEvent
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel
import com.dalteria.parking.presentation.emailsupport.EmailSupportActivity
import com.dalteria.parking.presentation.faq.FAQActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import javax.inject.Inject

class SupportFragment : BaseInjectableFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Fetches a FindParkingViewModel scoped to this fragment, and the menu tap posts a
     * FindParkingEvent to it. Whatever observes that view model is what reacts to the tap.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(
            FindParkingViewModel::class.java
        )
    }

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Holds the binding only while the view exists, so this is null before onCreateView and after
     * onDestroyView.
     */
    private var _binding: SupportFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trackingAnalytics.trackScreenOpened(requireActivity(), "Support Screen")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = SupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view tree alive. Any later binding
        // access throws.
        _binding = null
    }

    /**
     * Non-null accessor that throws NullPointerException if used outside the view's lifetime.
     */
    private val binding get() = _binding!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.zeroStateActionBar.title.text = getString(R.string.support_title)

        // Each row only starts its activity, and the fragment never waits for a result.
        binding.faqRelativeLayout.setOnClickListener {
            startActivity(FAQActivity.newIntent(requireContext()))
        }

        binding.emailSupportRelativeLayout.setOnClickListener {
            startActivity(EmailSupportActivity.newIntent(requireContext()))
        }
        binding.callSupportRelativeLayout.setOnClickListener {
            startActivity(CallSupportActivity.newIntent(requireContext()))
        }

        setupActionBar()
    }

    private fun setupActionBar() {
        binding.zeroStateActionBar.hamburger.setOnClickListener {
            // The first tap triggers creation of the lazy view model, so viewModelFactory must
            // already be injected.
            viewModel.postEvent(FindParkingEvent.OnOpenMenuClicked())
        }
    }

    companion object {
        fun newInstance() = SupportFragment()
    }

}
