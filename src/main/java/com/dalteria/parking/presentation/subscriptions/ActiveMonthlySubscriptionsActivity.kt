/*
 * Shows the user's monthly parking subscriptions, split into a current list and a canceled list,
 * and fills them through a chain of background lookups. onCreate starts the subscription fetch on
 * a worker thread, and the result is posted back into activeSubscriptionsLiveData. That observer
 * then fetches lot details, and after that payment items, each on its own thread with results
 * returned through runOnUiThread. Setting userPayments finally triggers updateViews and clears the
 * loading state. The fields activeSubscriptionsList and subscriptionLots carry data between these
 * steps, so each step relies on the previous one having stored its result.
 */
package com.dalteria.parking.presentation.subscriptions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ListView
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActivityActiveMonthlySubscriptionsBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.ActiveSubscriptions
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.SubscriptionsListResponse
import com.dalteria.parking.model.dto.SubscriptionsLotDetail
import com.dalteria.parking.network.retrofit.NetworkException
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.DashboardScreen
import com.dalteria.parking.presentation.dashboard.monthlyaccount.MonthlyAccountFragment
import com.dalteria.parking.tracking.TrackingAnalytics

class ActiveMonthlySubscriptionsActivity : BaseInjectableActivity(),
    DrawerLayout.DrawerListener {

    /**
     * Null when the activity is started without the extra, as the relaunch in onRestart does, so
     * the success dialog is then skipped.
     */
    private val email: String? by lazy { intent.getStringExtra(ARG_EMAIL) }

    internal val TAG = ActiveMonthlySubscriptionsActivity::class.simpleName.toString()
    lateinit var trackingAnalytics: TrackingAnalytics
    internal lateinit var binding: ActivityActiveMonthlySubscriptionsBinding
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * viewModelFactory must already be assigned on first access, which happens in onCreate right
     * after super.onCreate.
     */
    internal val viewModel: ActiveSubscriptionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ActiveSubscriptionsViewModel::class.java]
    }

    internal val loadingHelper = LoadingHelper(this)
    internal var activeSubscriptionsList: List<ActiveSubscription>? = null
    private var activeSubscriptionsData: ActiveSubscriptions? = null
    private var activeSubscriptions: ListView? = null
    /**
     * Stays empty until getLotInfo reports back, so the payment history button passes an empty lot
     * list if tapped earlier.
     */
    internal var subscriptionLots: List<Lot> = ArrayList()
    private var canceledSubscriptions: ListView? = null
    private var activeSubscriptionsAdapter: ActiveMonthlySubscriptionsAdapter? = null
    private var canceledSubscriptionsAdapter: ActiveMonthlySubscriptionsAdapter? = null
    private var initial = true

    companion object {
        private const val ARG_EMAIL = "email"

        /**
         * The email given here becomes ARG_EMAIL, which makes the success dialog appear once
         * loading finishes.
         */
        fun newIntent(
            context: Context,
            email: String
        ) = Intent(context, ActiveMonthlySubscriptionsActivity::class.java).apply {
            putExtra(ARG_EMAIL, email)
        }
    }

    /**
     * Shows the loading state, then fetches in the background. A success only stores the response
     * in LiveData and leaves the rendering to setupObservers. A failure clears loading and shows a
     * modal whose detail comes from the wrapped throwable for a NetworkException and from the
     * exception message otherwise.
     */
    private fun getActiveSubscriptions() {
        viewModel.setLoading(true)

        getActiveSubscriptions(
            object : ActiveSubscriptionsCallback {
                override fun onFailure(error: Exception) {
                    viewModel.setLoading(false)
                    ModalHelper.showFailure(
                        this@ActiveMonthlySubscriptionsActivity,
                        getString(R.string.subscriptions_listing_failed),
                        when (error) {
                            is NetworkException -> error.throwable.localizedMessage
                            else -> error.message.toString()
                        },
                        getString(R.string.ok)
                    ) {
                        error.printStackTrace()
                    }
                }

                override fun onSuccess(response: SubscriptionsListResponse) {
                    viewModel.activeSubscriptionsLiveData.value = response
                }
            }
        )
    }

    /**
     * Runs the blocking view model call on a new thread, because it returns its result directly
     * rather than through a callback. Both outcomes are handed back with runOnUiThread, so the
     * callbacks may touch views and LiveData. A null response posts nothing, so neither callback
     * runs.
     */
    private fun getActiveSubscriptions(
        callback: ActiveSubscriptionsCallback
    ) {
        object : Thread() {
            override fun run() {
                val response = try {
                    viewModel.getActiveSubscriptions()
                } catch (e: Exception) {
                    runOnUiThread { callback.onFailure(e) }
                    // Ends run() so the success path below is not reached after a failure.
                    return
                }

                response?.let {
                    runOnUiThread { callback.onSuccess(it) }
                }
            }
        }.start()
    }

    /**
     * Fetches lot details for each subscription's location, one blocking call at a time, and
     * always reports onSuccess, with an empty list if every lookup fails. response must be
     * non-null. Failed lookups are only logged.
     */
    private fun getLotInfo(
        response: List<ActiveSubscription>?,
        callback: LotCallback
    ) {
        object : Thread() {
            override fun run() {
                val list = arrayListOf<Lot>()
                val fetchedCodes = mutableSetOf<String>()

                for (item in response!!) {
                    // A location is skipped when its code matches a lot already fetched. This skips
                    // repeats of the same location, so each lot is fetched at most once.
                    if (!fetchedCodes.contains(item.locationCode)) {
                        try {
                            val result = viewModel.getLotDetailsList(item.locationCode)
                            list.add(result)
                            // The code is recorded only after a successful fetch. With codes A, A,
                            // B where the first A fails, A is tried a second time, and at most two
                            // lots are returned.
                            fetchedCodes.add(item.locationCode)
                        } catch (e: java.lang.Exception) {
                            Log.d(TAG, "Location: ${item.locationCode}" + "does not exist")
                        }
                    }
                }
                runOnUiThread { callback.onSuccess(list) }
            }
        }.start()
    }

    /**
     * Builds one payment entry per subscription, in subscription order, and always reports
     * onSuccess. An item equal to one already collected is skipped. A failed or null lookup yields
     * a FAILED entry that keeps the card id, so the list is never shorter because of errors.
     */
    internal fun getPaymentItem(
        response: List<ActiveSubscription>?,
        callback: PaymentCallback
    ) {
        object : Thread() {
            override fun run() {
                val list = arrayListOf<PaymentItem>()
                for (item in response!!) {
                    try {
                        val result = viewModel.getPaymentItem(item.paymentCardId)

                        if (list.contains(result)) continue
                        list.add(result!!)
                    } catch (e: java.lang.Exception) {
                        // Lookup failed or returned nothing: record the card as failed
                        list.add(
                            PaymentItem(
                                item.paymentCardId,
                                PaymentCardType.FAILED,
                                1234,
                                "",
                                "",
                                "",
                                "",
                                false
                            )
                        )
                    }
                }
                runOnUiThread { callback.onSuccess(list) }
            }
        }.start()
    }

    /**
     * Callbacks for the background helpers above, and each is invoked on the UI thread.
     */
    interface ActiveSubscriptionsCallback {
        fun onSuccess(response: SubscriptionsListResponse)
        fun onFailure(error: Exception)
    }

    interface LotCallback {
        fun onSuccess(response: List<Lot>)
        fun onFailure(error: String)
    }

    interface PaymentCallback {
        fun onSuccess(response: List<PaymentItem>)
        fun onFailure(error: String)
    }


    /**
     * The payment history click reads activeSubscriptionsData and subscriptionLots at tap time, so
     * it passes whatever the observers have stored so far.
     */
    private fun setupViews() {
        binding.backButton.setOnClickListener {
            finish()
        }
        binding.viewPaymentHistory.setOnClickListener {
            startActivity(SubscriptionsPaymentHistoryActivity.newIntent(
                this, activeSubscriptionsData, SubscriptionsLotDetail(subscriptionLots))
            )
        }

        binding.searchForParkingButton.setOnClickListener {
            startActivity(DashboardActivity.newIntent(this))
        }
    }

    /**
     * Rebuilds both adapters from scratch on each call. Both receive the full lot list and the
     * current payment items, and the trailing flag is true for the current list and false for the
     * canceled one. A list section with no entries is hidden along with its heading container.
     */
    private fun updateViews(
        activeSubscriptions: List<ActiveSubscription>,
        activeSubscriptionsLot: List<Lot>
    ) {
        val filteredActiveSubscriptions = filterForActiveList(activeSubscriptions)
        val filteredCanceledSubscriptions = filterForCanceledList(activeSubscriptions)
        this.activeSubscriptions = binding.quotesRecyclerView
        this.canceledSubscriptions = binding.quotesRecyclerViewCanceled

        if (filteredActiveSubscriptions.isEmpty()) {
            binding.currentSubscriptionsTagContainer.visibility = View.GONE
            binding.quotesRecyclerView.visibility = View.GONE
        } else {
            // Non-null here because updateViews is only called from the userPayments observer.
            val paymentInfo = viewModel.userPayments.value!!
            activeSubscriptionsAdapter =
                filteredActiveSubscriptions.let {
                    ActiveMonthlySubscriptionsAdapter(
                        this, it, activeSubscriptionsLot,
                        paymentInfo,
                        supportFragmentManager, this, true
                    )
                }
            this.activeSubscriptions?.adapter = activeSubscriptionsAdapter
            activeSubscriptionsAdapter?.notifyDataSetChanged()
        }
        if (filteredCanceledSubscriptions.isEmpty()) {
            binding.canceledSubscriptionsTagContainer.visibility = View.GONE
            binding.quotesRecyclerViewCanceled.visibility = View.GONE
        } else {
            val paymentInfo = viewModel.userPayments.value!!
            canceledSubscriptionsAdapter =
                filteredCanceledSubscriptions.let {
                    ActiveMonthlySubscriptionsAdapter(
                        this, it, activeSubscriptionsLot,
                        paymentInfo,
                        supportFragmentManager, this, false
                    )
                }
            this.canceledSubscriptions?.adapter = canceledSubscriptionsAdapter
            this.canceledSubscriptions?.deferNotifyDataSetChanged()
        }
    }

    /**
     * Statuses Active, Purchased, Active Canceled and a missing status count as current. A
     * subscription with any other status, such as one not listed in either filter, appears in
     * neither list.
     */
    private fun filterForActiveList(subscriptions: List<ActiveSubscription>): List<ActiveSubscription> {
        val filteredList = mutableListOf<ActiveSubscription>()
        subscriptions.forEach {
            if (it.currentStatus == "Active" ||
                it.currentStatus == "Purchased" ||
                it.currentStatus == "Active Canceled" ||
                it.currentStatus == null
            ) filteredList.add(it)
        }
        return filteredList
    }

    /**
     * Future Canceled, Inactive Canceled and Terminated go to the canceled list. A status such as
     * "Pending" matches neither filter and is not shown.
     */
    private fun filterForCanceledList(subscriptions: List<ActiveSubscription>): List<ActiveSubscription> {
        val filteredList = mutableListOf<ActiveSubscription>()
        subscriptions.forEach {
            if (it.currentStatus == "Future Canceled" ||
                it.currentStatus == "Inactive Canceled" ||
                it.currentStatus == "Terminated"
            ) filteredList.add(it)
        }
        return filteredList
    }

    /**
     * Wires the three-stage pipeline: the subscription response leads to the lot lookup, which
     * leads to the payment lookup, and the payments trigger rendering. All observers are bound to
     * this activity's lifecycle.
     */
    private fun setupObservers() {
        viewModel.activeSubscriptionsLiveData.observe(this) {
            activeSubscriptionsList = it.data.subscriptions
            activeSubscriptionsData = it.data
            // Shows the empty state: both lists, their headings and the payment history button are
            // hidden, and the top link is shown. Tapping the link swaps MonthlyAccountFragment
            // into fragmentHolder and hides the subscription screen around it.
            if (it.data.subscriptions.isNullOrEmpty()) {
                viewModel.setLoading(false)
                binding.currentSubscriptionsTagContainer.hide()
                binding.canceledSubscriptionsTagContainer.hide()
                binding.quotesRecyclerView.hide()
                binding.viewPaymentHistory.hide()
                binding.quotesRecyclerViewCanceled.hide()
                binding.findMonthlyParkingTextTop.show()
                binding.hereTop.show()
                binding.hereTop.setOnClickListener {
                    supportFragmentManager.beginTransaction().apply {
                        replace(
                            R.id.fragmentHolder, MonthlyAccountFragment.newInstance(true)
                        )
                        commit()
                    }
                    binding.subscriptionsContainerView.hide()
                    binding.searchForParkingButton.hide()
                    binding.actionBarHolder.hide()
                    binding.scrollView.hide()
                    binding.findMonthlyParkingTextTop.hide()
                    binding.hereTop.hide()
                }
            } else {
                // Runs lot lookups on a worker thread. Payment lookups start only after the lots
                // are stored, so subscriptionLots is filled before updateViews uses it.
                getLotInfo(activeSubscriptionsList, object : LotCallback {
                    override fun onSuccess(response: List<Lot>) {
                        subscriptionLots = response
                        // Checks the field again, which holds the latest emitted subscription
                        // list, rather than the value captured by this observer.
                        if (activeSubscriptionsList.isNullOrEmpty()) {
                            binding.findMonthlyParkingTextTop.show()
                            binding.viewPaymentHistory.hide()
                            binding.textNotifications.hide()
                            binding.hereTop.show()
                            binding.hereTop.setOnClickListener {
                                supportFragmentManager.beginTransaction().apply {
                                    replace(
                                        R.id.fragmentHolder, MonthlyAccountFragment.newInstance(true)
                                    )
                                    commit()
                                }
                                binding.subscriptionsContainerView.hide()
                                binding.searchForParkingButton.hide()
                                binding.actionBarHolder.hide()
                                binding.scrollView.hide()
                                binding.findMonthlyParkingTextTop.hide()
                                binding.hereTop.hide()
                            }
                        } else {
                            // Gives the scroll view the full height when subscriptions exist, and
                            // moves the find-parking link to the bottom.
                            binding.scrollView.layoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT
                            binding.findMonthlyParkingTextBottom.show()
                            binding.hereBottom.show()
                            binding.hereBottom.setOnClickListener {
                                supportFragmentManager.beginTransaction().apply {
                                    replace(
                                        R.id.fragmentHolder, MonthlyAccountFragment.newInstance(true)
                                    )
                                    commit()
                                }
                                binding.subscriptionsContainerView.hide()
                                binding.searchForParkingButton.hide()
                                binding.actionBarHolder.hide()
                                binding.scrollView.hide()
                                binding.findMonthlyParkingTextBottom.hide()
                                binding.hereBottom.hide()
                            }
                        }

                        // Uses the subscriptions from this emission, not the field, to look up
                        // payment cards.
                        getPaymentItem(it.data.subscriptions, object : PaymentCallback {
                            override fun onSuccess(response: List<PaymentItem>) {
                                // An empty result leaves userPayments unchanged, so updateViews
                                // does not run and the loading state stays on.
                                if (response.isNotEmpty()) {
                                    viewModel.userPayments.value = response
                                }
                            }

                            override fun onFailure(error: String) {
                                loadingHelper.dismiss()
                                Log.d(TAG, error)
                            }
                        })
                    }

                    override fun onFailure(error: String) {
                        Log.d(TAG, error)
                    }
                })
            }
        }

        // Each time loading turns off and an email was passed in, the success dialog is shown
        // again with that email inserted into the message. This includes the case where loading
        // ends after a failure.
        viewModel.loadingDataLiveData.observe(this) {
            if (it) loadingHelper.show(getString(R.string.loading)) else loadingHelper.dismiss()
            if (!it && !email.isNullOrEmpty()) {
                binding.successDialog.show()
                binding.successMessage.text = getString(
                    R.string.subscriptions_success_message, email
                )
                binding.successCloseButton.setOnClickListener {
                    binding.successDialog.hide()
                }
            }
        }

        // Each new payment list re-renders both lists. activeSubscriptionsList must already be
        // set, which the subscription observer does before starting the lookups.
        viewModel.userPayments.observe(this) {
            updateViews(activeSubscriptionsList!!, subscriptionLots)
            viewModel.setLoading(false)
        }
    }

    /**
     * Loading is turned on before the views exist, and the fetch starts before the observers are
     * registered. The result is posted through runOnUiThread, so it can only run after onCreate
     * returns, and LiveData delivers its latest value to observers registered later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setLoading(true)
        binding = ActivityActiveMonthlySubscriptionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getActiveSubscriptions()
        setupViews()
        setupObservers()
    }

    /**
     * Returning to this activity replaces it with a fresh instance, without animations, so all
     * data is fetched again. The new intent carries no email, so the success dialog does not
     * reappear.
     */
    override fun onRestart() {
        super.onRestart()
        finish()
        overridePendingTransition(0, 0)
        startActivity(
            Intent(
                this,
                ActiveMonthlySubscriptionsActivity::class.java
            )
        )
        overridePendingTransition(0, 0)
    }

    /**
     * The drawer listener callbacks are intentionally empty.
     */
    override fun onDrawerOpened(drawerView: View) = Unit
    override fun onDrawerClosed(drawerView: View) = Unit
    override fun onDrawerStateChanged(newState: Int) = Unit
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

    /**
     * Opens the start drawer only if it is not already open, and hides the keyboard as it opens.
     */
    private fun openMenu() {
        if (!binding.drawer.isDrawerOpen(Gravity.START)) {
            binding.drawer.openDrawer(Gravity.START)
            binding.drawer.hideKeyboard()
        }
    }

    private fun closeMenu() {
        binding.drawer.closeDrawers()
    }

    /**
     * Tags the fragment with the screen's name, so it can later be found by that name, then closes
     * the drawer.
     */
    private fun replaceScreen(fragment: Fragment, screen: DashboardScreen) {
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentHolder, fragment, screen.name)
            commit()
        }
        closeMenu()
    }
}
