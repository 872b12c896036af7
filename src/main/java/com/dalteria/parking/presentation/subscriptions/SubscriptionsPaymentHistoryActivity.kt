/*
 * Shows the payment history of active subscriptions in a list. Callers build the launch intent
 * with newIntent, which stores the subscriptions and the lot detail as Parcelable extras. The
 * activity reads these extras lazily on first use. onCreate inflates the binding and shows a
 * loader, then setupViews wires the back and dashboard buttons, binds the adapter to the list view
 * and dismisses the loader.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ListView

import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActivitySubscriptionsPaymentHistoryBinding
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.ActiveSubscriptions
import com.dalteria.parking.model.dto.SubscriptionsLotDetail
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity

class SubscriptionsPaymentHistoryActivity : BaseInjectableActivity() {

    companion object {
        private const val ARG_ACTIVE_SUBS = "activeSubs"
        private const val ARG_ACTIVE_SUBS_LOTS = "activeSubsLots"

        /**
         * The subscriptions argument is nullable here, but setupViews asserts both it and its list
         * with !!, so callers must pass a value with a non-null list.
         */
        fun newIntent(
            context: Context, subscriptions: ActiveSubscriptions?, subscriptionLots: SubscriptionsLotDetail
        ) = Intent(context, SubscriptionsPaymentHistoryActivity::class.java).putExtra(
            ARG_ACTIVE_SUBS, subscriptions
        ).putExtra(ARG_ACTIVE_SUBS_LOTS, subscriptionLots)

    }
    private lateinit var binding: ActivitySubscriptionsPaymentHistoryBinding
    private var subscriptionsHistory: ListView? = null
    private var subscriptionsHistoryAdapter: SubscriptionsPaymentHistoryAdapter? = null
    private var subscriptionsHistoryList: ArrayList<ActiveSubscription>? = null
    /**
     * Both extras are read on first access, which happens in setupViews, after the intent is
     * available.
     */
    private val activeSubs by lazy {
        intent.getParcelableExtra<ActiveSubscriptions?>(
            ARG_ACTIVE_SUBS
        )
    }
    private val activeSubsLots by lazy {
        intent.getParcelableExtra<SubscriptionsLotDetail?>(ARG_ACTIVE_SUBS_LOTS)
    }

    private val loadingHelper = LoadingHelper(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionsPaymentHistoryBinding.inflate(layoutInflater)
        val view = binding.root
        // The loader is shown before setContentView and dismissed at the end of setupViews, all
        // within onCreate.
        loadingHelper.show(getString(R.string.loading))
        setContentView(view)

        setupViews()
    }

    private fun setupViews() {

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.searchForParkingButton.setOnClickListener {
            startActivity(
                DashboardActivity.newIntent(
                    this
                )
            )
        }
        subscriptionsHistory = binding.historyListView

        // The activity is passed in two argument positions, and the lot detail is passed through
        // as nullable.
        subscriptionsHistoryAdapter = SubscriptionsPaymentHistoryAdapter(
            this, activeSubs?.subscriptions!!, this, activeSubsLots
        )

        subscriptionsHistory?.adapter = subscriptionsHistoryAdapter

        loadingHelper.dismiss()
    }
}
