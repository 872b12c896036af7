/*
 * Shows the user's coupons as a list, or an empty-state screen when there are none. An injected
 * factory supplies MyCouponsViewModel, and each resume subscribes to its stream of
 * MyCouponsUIModel snapshots and posts an Init event. Each snapshot then passes through
 * updateList, which fills the adapter, shows or dismisses a blocking progress dialog, and picks
 * which of the two layouts is visible. Taps on the menu button post OnOpenMenuClicked to the view
 * model, and taps on a coupon open CouponActivity.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.R
import com.dalteria.parking.databinding.MyCouponsFragmentBinding
import com.dalteria.parking.extensions.isNullOrEmpty
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.coupon.CouponActivity
import com.dalteria.parking.presentation.dashboard.DashboardNavigator
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MyCouponsFragment : BaseInjectableFragment(), LoadingAdapter.Listener<CouponInternal> {

    companion object {
        fun newInstance(): MyCouponsFragment {
            return MyCouponsFragment()
        }
    }

    private var _binding: MyCouponsFragmentBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var glideCreator: GlideCreator

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var dashboardNavigator: DashboardNavigator

    /**
     * Created on first access, so viewModelFactory must already be injected by then.
     */
    private val viewModel: MyCouponsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MyCouponsViewModel::class.java)
    }

    /**
     * Uses requireContext, so it must first be touched while the fragment is attached, as in
     * onViewCreated. The fragment is passed in as the listener, so item taps reach onItemClicked.
     */
    private val adapter: MyCouponsAdapter by lazy {
        MyCouponsAdapter(requireContext(), glideCreator, this)
    }

    /**
     * Keeps the last dialog created, so a later non-loading snapshot can dismiss it.
     */
    private var loadingDialog: ProgressDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs once per fragment creation, not on each resume.
        trackingAnalytics.trackScreenOpened(requireActivity(), "Coupons Screen")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = MyCouponsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Resubscribes and reloads the list on every resume. Results are moved to the main thread
        // because updateList changes views.
        val disposable = viewModel.uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiModel ->
                updateList(uiModel)
            }, {

            })
        addDisposable(disposable)
        // Posted after subscribing so that the snapshots this event produces reach updateList.
        viewModel.postEvent(MyCouponsEvent.Init())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupActionBar()

        // Both action bars get the same title and menu listener, because either layout may be the
        // visible one.
        binding.couponsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.couponsRecyclerView.adapter = adapter

        binding.myCouponsActionBar.title.text = getString(R.string.my_coupons_title)
        binding.myCouponsActionBar.title.textSize = 20f
        binding.myCouponsZeroStateActionBar.title.text = getString(R.string.my_coupons_title)
        binding.myCouponsZeroStateActionBar.title.textSize = 20f
    }

    private fun setupActionBar() {
        binding.myCouponsActionBar.hamburger.setOnClickListener {
            viewModel.postEvent(MyCouponsEvent.OnOpenMenuClicked())
        }
        binding.myCouponsZeroStateActionBar.hamburger.setOnClickListener {
            viewModel.postEvent(MyCouponsEvent.OnOpenMenuClicked())
        }
    }

    /**
     * For example, loading=true shows the dialog and the list layout. loading=false with a null or
     * empty list shows the zero-state layout, and loading=false with coupons shows the list.
     */
    private fun updateList(uiModel: MyCouponsUIModel) {
        adapter.setItems(uiModel.couponsInternal)
        adapter.setLoading(uiModel.loading)
        updateLoadingCoupons(uiModel.loading)

        // An error dismisses the dialog even when loading is still true, because this call runs
        // after the one above.
        if (uiModel.error != null) {
            updateLoadingCoupons(false)
        }

        if (!uiModel.loading) {
            if (uiModel.couponsInternal.isNullOrEmpty()) {
                binding.myCouponsListLayout.visibility = View.GONE
                binding.myCouponsZeroStateLayout.visibility = View.VISIBLE
            } else {
                binding.myCouponsListLayout.visibility = View.VISIBLE
                binding.myCouponsZeroStateLayout.visibility = View.GONE
            }
        } else {
            binding.myCouponsListLayout.visibility = View.VISIBLE
            binding.myCouponsZeroStateLayout.visibility = View.GONE
        }
    }

    private fun updateLoadingCoupons(loading: Boolean) {
        if (loading) {
            // The check is true both when no dialog exists yet and when the previous one was
            // dismissed. In either case a new dialog is built, so only one is ever shown at a
            // time.
            if (loadingDialog?.isShowing != true) {
                loadingDialog = ProgressDialog(requireContext())
                loadingDialog?.let { dialog ->
                    dialog.isIndeterminate = true
                    // The dialog cannot be cancelled by the user, so only a non-loading or error
                    // snapshot closes it.
                    dialog.setCancelable(false)
                    dialog.setMessage(getString(R.string.my_coupons_loading))
                    dialog.show()
                }
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    override fun onItemClicked(item: CouponInternal, position: Int) {
        // Only the coupon's lotDetail is passed on; the position is not used.
        startActivity(CouponActivity.newIntent(requireContext(), item.lotDetail))
    }
}
