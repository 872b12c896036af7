/*
 * Shows the events of the lot passed in the launching intent and lets the user narrow them by name
 * or date. Each filter input is posted to the view model as an event, and the view model's UI
 * model stream drives the screen. That stream chooses which of the lot's events the adapter shows,
 * and any purchase URL it carries opens the purchase screen. Tapping an event asks the view model
 * to start checkout, then opens the checkout screen from the helper.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.R
import com.dalteria.parking.databinding.GarageDetailEventModalActivityBinding
import com.dalteria.parking.extensions.textListener
import com.dalteria.parking.model.dto.EventInfo
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEventData
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.CheckoutNavigationHelper
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.purchase.PurchaseActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Modal screen listing a garage's events, filterable by name and date,
 * from which the checkout of an event can be started.
 */
class GarageDetailEventModalActivity : BaseInjectableActivity(), LoadingAdapter.Listener<EventInfo> {

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var checkoutNavigationHelper: CheckoutNavigationHelper

    /**
     * Created on first use with the activity passed for both arguments; as the
     * LoadingAdapter.Listener, the activity receives taps in onItemClicked.
     */
    private val adapter: GarageDetailEventModalAdapter by lazy {
        GarageDetailEventModalAdapter(this, this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Resolved lazily, so viewModelFactory must already be injected when this is first read in
     * onResume.
     */
    private val viewModel: GarageDetailEventModalViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(GarageDetailEventModalViewModel::class.java)
    }

    /**
     * Null when the extra is missing; the title template then prints "null" before the events
     * label.
     */
    private val lotDetail: LotDetail? by lazy {
        intent.getParcelableExtra<LotDetail>(extraLotDetail)
    }

    private val oversizeSelected: Boolean by lazy {
        intent.getBooleanExtra(extraOversizeSelected, false)
    }

    private val eventData: LotEventData? by lazy {
        intent.getParcelableExtra<LotEventData>(extraEventData)
    }

    /**
     * Kept so that repeated loading requests reuse a dialog that is already showing and so that it
     * can be dismissed later.
     */
    private var loadingDialog: ProgressDialog? = null

    private lateinit var binding: GarageDetailEventModalActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GarageDetailEventModalActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        trackingAnalytics.trackScreenOpened(this, "Events Screen")
    }

    /**
     * Runs on every resume, so the UI model subscription and the Init event are set up again each
     * time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()

        binding.eventsList.layoutManager = LinearLayoutManager(this)
        binding.eventsList.adapter = adapter
        binding.titleTextView.text =
            "${lotDetail?.name} ${getString(R.string.garage_detail_event_modal_events)}"
        binding.addressTextView.text = lotDetail?.address

        binding.enterANameEditText.textListener {
            filterByName(it.after)
        }

        binding.clearFiltersTextView.setOnClickListener {
            filterEmpty()
        }

        binding.selectDateTextView.setOnClickListener {
            selectDate()
        }

        binding.close.setOnClickListener { finish() }

        binding.eventsOversize.setText(if (oversizeSelected)
            R.string.garage_detail_event_modal_oversize_enabled
        else
            R.string.garage_detail_event_modal_oversize_disabled)

        // Observed on the main thread because updateScreen writes to views; the stream's error
        // callback is empty.
        addDisposable(viewModel.uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ uiModel ->
                updateScreen(uiModel)
            }, { }))

        // Init is posted only when event data came with the intent.
        eventData?.let { viewModel.postEvent(GarageDetailEventModalEvent.Init(it.events)) }
    }

    /**
     * The label uses formatterTo (year/month/day) while the view model receives the full DateTime.
     */
    private fun filterByDateTime(dateTime: DateTime) {
        binding.selectDateTextView.text = dateTime.toString(formatterTo)
        viewModel.postEvent(GarageDetailEventModalEvent.Filter(dateTime = dateTime))
    }

    private fun filterByName(searchString: String?) {
        viewModel.postEvent(GarageDetailEventModalEvent.Filter(name = searchString))
    }

    /**
     * Resets both inputs on screen and asks the view model to drop every filter in one event.
     */
    private fun filterEmpty() {
        binding.selectDateTextView.text = ""
        binding.enterANameEditText.setText("")
        viewModel.postEvent(GarageDetailEventModalEvent.Filter(reset = true))
    }

    override fun onItemClicked(item: EventInfo, position: Int) {
        // Returns early without opening checkout when the intent carried no lot.
        viewModel.initiateCheckout(lotDetail ?: return, item.toLotEvent())
        startActivity(checkoutNavigationHelper.getCheckoutIntent(this))
    }

    private fun managePurchaseFlow(purchaseUrl: String) {
        viewModel.postEvent(GarageDetailEventModalEvent.PurchaseFlowManaged())

        startActivity(PurchaseActivity.newIntent(this, purchaseUrl))
    }

    /**
     * Joda months run 1–12 and DatePickerDialog months run 0–11, so the month is shifted down by
     * one for the picker and back up in the callback. For example, Joda month 3 opens the picker
     * at index 2. The chosen day is set to 00:01.
     */
    private fun selectDate() {
        val dateTime = DateTime()

        val mYear = dateTime.year
        val mMonth = dateTime.monthOfYear - 1
        val mDay = dateTime.dayOfMonth

        val dialog = DatePickerDialog(this, { view, year, month, day ->
            val newTime = dateTime.withYear(year).withMonthOfYear(month + 1).withDayOfMonth(day).withTime(0, 1, 0, 0)
            filterByDateTime(newTime)
        }, mYear, mMonth, mDay)

        dialog.show()

        // Cancelling the picker clears the name filter too, not just the date.
        dialog.setOnCancelListener {
            filterEmpty()
        }
    }

    private fun updateLoadingState(loading: Boolean) {
        if (loading) {
            // A new dialog is built only when none is showing, which prevents stacked dialogs.
            if (loadingDialog?.isShowing != true) {
                loadingDialog = ProgressDialog(this).apply {
                    isIndeterminate = true
                    setMessage(getString(R.string.creating_purchase_order))
                }
                loadingDialog?.show()
            }
        } else {
            loadingDialog?.dismiss()
        }
    }

    private fun updateScreen(uiModel: GarageDetailEventModalUIModel) {
        // Applies the filter to the lot's own events and keeps those whose converted LotEvent
        // appears in uiModel.events. When uiModel.events is null, contains yields null, null !=
        // false is true, and every event is shown.
        if (!uiModel.loading) {
            lotDetail?.let {
                adapter.setItems(it.events?.events?.filter { event -> uiModel.events?.contains(event.toLotEvent()) != false })
            }

            uiModel.purchaseUrl?.let {
                updateLoadingState(false)
                managePurchaseFlow(it)
            }
        }

        // An error hides the loading dialog even while the model is still loading.
        if (uiModel.error != null) {
            updateLoadingState(false)
        }
    }

    companion object {
        const val extraLotDetail = "LOT_DETAIL"
        const val extraOversizeSelected = "oversizeSelected"
        const val extraEventData = "EVENT_DATA"

        private val formatterTo = DateTimeFormat.forPattern("yyyy/MM/dd")

        /**
         * The extras written here use the same keys that the lazy properties read back.
         */
        fun newIntent(
            context: Context,
            lotDetail: LotDetail,
            oversizeSelected: Boolean,
            eventData: LotEventData
        ): Intent = Intent(context, GarageDetailEventModalActivity::class.java).apply {
            putExtra(extraLotDetail, lotDetail)
            putExtra(extraOversizeSelected, oversizeSelected)
            putExtra(extraEventData, eventData)
        }
    }
}
