/*
 * Shows one monthly parking subscription passed in through the launch intent, and lets the user
 * change its payment card, retry a failed charge or cancel it. onCreate seeds the view model's
 * payment list, then setupViews picks a layout from the subscription's status string and wires the
 * buttons. setupObservers reacts to loading, card selection and error LiveData. Network calls run
 * on plain threads and return through small callback interfaces, always via runOnUiThread so the
 * callbacks can touch views. The `saved` flag tracks whether a card pick is still unsaved, and the
 * back and search buttons check it.
 */
package com.dalteria.parking.presentation.subscriptions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ActivityActiveMonthlySubscriptionDetailBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.SubscriptionsPaymentMethods
import com.dalteria.parking.model.dto.ActiveSubscription
import com.dalteria.parking.model.dto.CancelSubscriptionsResponse
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.PaymentCardType
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.RetrySubscriptionData
import com.dalteria.parking.model.dto.SavedPayment
import com.dalteria.parking.model.dto.UpdateSubscriptionPaymentRequest
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject
import org.joda.time.LocalDate

class ActiveMonthlySubscriptionDetailActivity : BaseInjectableActivity() {

    companion object {
        private const val ARG_SELECTED_SUB = "selectedSubscription"
        private const val ARG_SELECTED_SUB_LOT = "lot"
        private const val ARG_PAYMENT_OPTIONS = "paymentOptions"

        /**
         * Builds the launch intent with the three Parcelable extras that the lazy properties below
         * read back under the same keys; lot may be null, and later screens then fall back to the
         * subscription's location code.
         */
        fun newIntent(context: Context,
                      selectedSub: ActiveSubscription,
                      lot: Lot?,
                      paymentOptions: SubscriptionsPaymentMethods): Intent {
            return Intent(context, ActiveMonthlySubscriptionDetailActivity::class.java)
                    .putExtra(ARG_SELECTED_SUB, selectedSub)
                    .putExtra(ARG_SELECTED_SUB_LOT, lot)
                    .putExtra(ARG_PAYMENT_OPTIONS, paymentOptions)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Read lazily from the intent on first access: API 33 and above use the typed
     * getParcelableExtra overload, and older versions use the deprecated untyped one. The other
     * two extras follow the same pattern.
     */
    internal val selectedSubscription: ActiveSubscription? by lazy { if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(ARG_SELECTED_SUB, ActiveSubscription::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra<ActiveSubscription>(ARG_SELECTED_SUB)
    }
    }
    private val selectedSubscriptionLot: Lot? by lazy { if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(ARG_SELECTED_SUB_LOT, Lot::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra<Lot>(ARG_SELECTED_SUB_LOT)
    }
    }
    private val paymentMethods: SubscriptionsPaymentMethods? by lazy { if (Build.VERSION.SDK_INT >= 33) {
        intent.getParcelableExtra(ARG_PAYMENT_OPTIONS, SubscriptionsPaymentMethods::class.java)
    } else {
        @Suppress("DEPRECATION") intent.getParcelableExtra<SubscriptionsPaymentMethods>(ARG_PAYMENT_OPTIONS)
    }
    }
    /**
     * Created with the activity itself and driven only by the loadingDataLiveData observer, which
     * shows or dismisses it.
     */
    private val loadingHelper = LoadingHelper(this)
    /**
     * The card handed to the selection dialog as its starting choice; it is replaced each time the
     * dialog reports a pick.
     */
    private var selectedPaymentItem: PaymentItem? = null
    val formatter: DateFormat = SimpleDateFormat("MM/dd/yy")
    internal lateinit var binding: ActivityActiveMonthlySubscriptionDetailBinding
    var TAG = ActiveMonthlySubscriptionDetailActivity::class.simpleName.toString()
    var retryCounter = 0
    /**
     * First touched in onCreate after super.onCreate, so viewModelFactory must be injected by then
     * or the lateinit access throws.
     */
    internal val viewModel: ActiveSubscriptionsViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[ActiveSubscriptionsViewModel::class.java]
    }

    /**
     * True while no card pick is pending. The paymentLiveData observer clears it; a successful
     * save or refreshDetails sets it again. The back and search buttons ask for confirmation while
     * it is false.
     */
    var saved = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityActiveMonthlySubscriptionDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Seeds the view model's payment list before setupViews runs, because activeOrPurchased
        // and the paymentLiveData observer both read userPayments.value with a non-null assertion.
        viewModel.userPayments.value = paymentMethods!!.paymentMethods
        // If the lookup throws for any reason, the start card stays null and the selection dialog
        // opens with nothing preselected.
        selectedPaymentItem = try {
            viewModel.getPaymentItem(selectedSubscription!!.paymentCardId)
        } catch (e: Exception) {
            null
        }
        setupViews()
        setupObservers()
    }

    /**
     * Fills the price, billing and payment rows for the Active and Purchased layouts; `val` only
     * selects which bullet text is added, "Active" versus anything else.
     */
    @SuppressLint("SetTextI18n")
    private fun activeOrPurchased(startDate: String, endDate: String,
                                  nextBilling: String, `val`: String) {
        val total = selectedSubscription!!.details.first().total
        val subscriptionId = "<ul><li>Monthly Parking ID: " + selectedSubscription?.subscriptionId + "</li></ul>"
        val dateTime = LocalDate.now()
        val year = dateTime.year
        val monthOfYear = dateTime.monthOfYear
        // Amounts are formatted to two decimals before being placed into the price string, e.g. a
        // total of 110.5 becomes "110.50".
        binding.quotePrice.text = getString(R.string.quote_price_format, "%.2f".format(total))
        binding.nextBillingDate.text = nextBilling
        try {
            // Both the non-null assertions here throw NullPointerException: when userPayments has
            // no value, and when no saved card matches the subscription's card id. The catch below
            // treats that case as a card that is not on file.
            val paymentItemMain = viewModel.userPayments.value!!.firstOrNull { it.id == selectedSubscription!!.paymentCardId }!!
            if (paymentItemMain.paymentCardType == PaymentCardType.FAILED) {
                binding.paymentMethod.text = "*"
                binding.paymentFailedDialog.text = getString(R.string.subscriptions_payment_expired)
                binding.paymentFailedDialog.show()
            } else if ((paymentItemMain.expirationMonth.toIntOrNull() ?: Int.MAX_VALUE) <= monthOfYear && paymentItemMain.expirationYear == year.toString()) {
                binding.paymentMethod.text = paymentItemMain.paymentCardType.name + "*" + paymentItemMain.lastFourDigits
                binding.paymentFailedDialog.text = getString(R.string.subscriptions_payment_expiring)
                binding.paymentFailedDialog.show()
            } else {
                binding.paymentMethod.text = paymentItemMain.paymentCardType.name + "*" + paymentItemMain.lastFourDigits
            }
            binding.failedPaymentMethod.text = paymentItemMain.paymentCardType.name + "*" + paymentItemMain.lastFourDigits
        } catch (e: Exception) {
            // Only a missing card falls back to the first payment recorded on the subscription's
            // first detail. Any other exception leaves the payment text as the layout default.
            if (e is NullPointerException) {
                val paymentItemMain = selectedSubscription!!.details[0].payments[0]
                binding.paymentMethod.text = paymentItemMain.paymentCardTypeName + "*" + selectedSubscription!!.details[0].payments[0].lastFourDigits
                binding.failedPaymentMethod.text = paymentItemMain.paymentCardTypeName + "*" + selectedSubscription!!.details[0].payments[0].lastFourDigits
            }
        }
        // An unsuccessful last charge switches to the failed-payment layout unless the status
        // mentions "Canceled". A null status also passes this check, because the safe call yields
        // null, which is not true.
        if (!selectedSubscription!!.details[0].successful && selectedSubscription!!.currentStatus?.contains("Canceled") != true) {
            binding.paymentFailedDialog.show()
            binding.failedPaymentContainer.show()
            binding.paymentMethodTag.hide()
            binding.paymentMethod.hide()
            binding.editPaymentMethod.hide()
            // Simulating the click runs editPayment, so the card selection dialog opens
            // immediately for a failed charge.
            binding.editFailedPaymentMethod.performClick()
        }
        val tax = selectedSubscription!!.details.first().tax
        val fee = selectedSubscription!!.details.first().fee
        // The pass price is total minus fee, and tax is shown only in its own line. For example, a
        // total of 110.00 and a fee of 10.00 show 100.00 for the pass.
        binding.parkingPass.text = getString(R.string.quote_price_format, "%.2f".format(total - fee))
        binding.taxesDialog.text = getString(R.string.subscriptions_active_detail_taxes_dialog, "%.2f".format(tax))
        binding.serviceFee.text = getString(R.string.quote_price_format, "%.2f".format(fee))
        binding.totalDue.text = getString(R.string.quote_price_format, "%.2f".format(total))
        // helper mentions only the end date and is used for "Active"; help mentions start and end
        // dates and is used otherwise.
        val helper = "<ul><li> " + getString(R.string.subscriptions_active_detail_dialog, endDate) + " </li></ul>"
        val help = "<ul><li> " + getString(R.string.subscriptions_purchased_detail_dialog, startDate, endDate) + " </li></ul>"
        // productDescription is concatenated raw between the ID bullet and the date bullet, so any
        // markup it carries is rendered by Html.fromHtml.
        if (selectedSubscription!!.productDescription.isNullOrEmpty()) {
            if (`val` == "Active") {
                binding.subscriptionDetails.text = Html.fromHtml(subscriptionId + helper, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.subscriptionDetails.text = Html.fromHtml(subscriptionId + help, Html.FROM_HTML_MODE_LEGACY)
            }
        } else {
            if (`val` == "Active") {
                binding.subscriptionDetails.text = Html.fromHtml(subscriptionId + selectedSubscription?.productDescription + helper, Html.FROM_HTML_MODE_LEGACY)
            } else {
                binding.subscriptionDetails.text = Html.fromHtml(subscriptionId + selectedSubscription?.productDescription + help, Html.FROM_HTML_MODE_LEGACY)
            }
        }
    }

    private fun cancelParking() {
        // Subscription dates arrive as yyyy/MM/dd and are redisplayed through formatter as
        // MM/dd/yy. The confirm action starts the cancel request with the subscription id as text.
        val parsedEndDate = formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(selectedSubscription?.endDate))
        ModalHelper.showCancel(this,
                getString(R.string.subscriptions_cancel_title),
                if (selectedSubscriptionLot == null) getString(R.string.subscriptions_cancel_message, selectedSubscription!!.locationCode, parsedEndDate) else getString(R.string.subscriptions_cancel_message, selectedSubscriptionLot?.name, parsedEndDate),
                getString(R.string.yes_cap)) { cancelSubscription(selectedSubscription!!.subscriptionId.toString()) }
    }

    /**
     * A success modal appears only when the response has a non-empty status, and closing it
     * finishes the activity. With an empty status, only the loading overlay is removed.
     */
    private fun cancelSubscription(subscriptionId: String) {
        cancelSubscriptionThread(subscriptionId, object : CancelSubscriptionCallback {

            override fun onSuccess(response: CancelSubscriptionsResponse?) {
                viewModel.setLoading(false)
                if (!response!!.status.isNullOrEmpty()) {
                    ModalHelper.showSuccess(this@ActiveMonthlySubscriptionDetailActivity, getString(R.string.subscriptions_cancel_final_title),
                            getString(R.string.cancel_subscription_success_message),
                            getString(R.string.ok)) { finish() }
                }
            }

            override fun onFailure(error: String) {
                viewModel.setLoading(false)
                ModalHelper.showCancel(this@ActiveMonthlySubscriptionDetailActivity, getString(R.string.subscriptions_cancellation_failed),
                        error, getString(R.string.ok)) { }
            }
        })
    }

    /**
     * Runs the view model's cancel call synchronously on a new thread. An exception reports its
     * message to onFailure, and a non-null response goes to onSuccess, both on the UI thread. A
     * null response without an exception triggers neither callback.
     */
    private fun cancelSubscriptionThread(subscriptionId: String, callBack: CancelSubscriptionCallback) {
        viewModel.setLoading(true)
        val thread = object : Thread() {
            override fun run() {
                var response: CancelSubscriptionsResponse? = null
                try {
                    response = viewModel.cancelSubscription(subscriptionId)
                } catch (e: Exception) {
                    runOnUiThread {
                        callBack.onFailure(e.message.toString())
                    }
                }
                if (response != null) {
                    runOnUiThread {
                        callBack.onSuccess(response)
                    }
                }
            }
        }

        thread.start()
    }

    /**
     * Used for the Terminated and Inactive Canceled statuses. It hides the billing rows, shows the
     * cancel date, and adds a single bullet built from the end date.
     */
    @SuppressLint("SetTextI18n")
    private fun canceledOrTerminated(endDate: String, cancelOnDate: String) {
        hideForCancel(cancelOnDate)
        val help = "<ul><li>" + getString(R.string.subscriptions_canceled_terminated_dialog, endDate) + "</li></ul>"
        val subscriptionId = "<ul><li>Monthly Parking ID: " + selectedSubscription?.subscriptionId + "</li></ul>"
        if (selectedSubscription!!.productDescription.isNullOrEmpty()) {
            binding.subscriptionDetails.text = Html.fromHtml(subscriptionId + help, Html.FROM_HTML_MODE_LEGACY)
        } else {
            binding.subscriptionDetails.text =
                    Html.fromHtml(subscriptionId + selectedSubscription?.productDescription + help, Html.FROM_HTML_MODE_LEGACY)
        }
    }

    /**
     * The pick is forwarded to viewModel.paymentSelected and remembered as the next start card.
     * The visible update of the payment text happens in the paymentLiveData observer.
     */
    private fun editPayment() {
        val dialog = SubscriptionPaymentSelectionDialogFragment.newInstance(selectedPaymentItem)
        dialog.selectionCallback = {
            viewModel.paymentSelected(it)
            selectedPaymentItem = it
        }
        dialog.show(supportFragmentManager, "payment-selection-dialog")
    }

    /**
     * Hides every pricing, billing and payment-edit row and both divider lines, then reuses the
     * parking pass row to show the cancel date. That row gets 10 pixels of bottom padding on its
     * label and value.
     */
    private fun hideForCancel(cancelOnDate: String) {
        binding.saveChangesButton.visibility = View.GONE
        binding.cancelParkingText.visibility = View.GONE
        binding.editPaymentMethod.visibility = View.GONE
        binding.quotePrice.visibility = View.GONE
        binding.taxesDialog.visibility = View.GONE
        binding.paymentMethodTag.visibility = View.GONE
        binding.serviceFeeTag.visibility = View.GONE
        binding.totalDueTag.visibility = View.GONE
        binding.nextBillingDateTag.visibility = View.GONE
        binding.nextBillingDate.visibility = View.GONE
        binding.paymentMethod.visibility = View.GONE
        binding.serviceFee.visibility = View.GONE
        binding.totalDue.visibility = View.GONE
        binding.lineB.visibility = View.GONE
        binding.lineC.visibility = View.GONE
        binding.parkingPassTag.text = getString(R.string.subscriptions_canceled_on)
        binding.parkingPassTag.setPadding(0, 0, 0, 10)
        binding.parkingPass.text = cancelOnDate
        binding.parkingPass.setPadding(0, 0, 0, 10)
    }

    /**
     * Called after a successful retry to leave the failed-payment layout: it restores the normal
     * payment row and marks the screen saved. All figures come from the retry's billing data
     * rather than the original subscription.
     */
    internal fun refreshDetails(retry: RetrySubscriptionData, payment: SavedPayment) {
        binding.failedPaymentContainer.hide()
        binding.paymentFailedDialog.hide()
        binding.paymentMethodTag.show()
        binding.paymentMethod.show()
        binding.editPaymentMethod.show()
        saved = true
        binding.quotePrice.text = getString(R.string.quote_price_format, "%.2f".format(retry.billing.grandTotal))
        // The retry response's next billing date is parsed as MM/dd/yyyy, unlike the yyyy/MM/dd
        // subscription fields, and is then shown through the same MM/dd/yy formatter.
        binding.nextBillingDate.text = formatter.format(SimpleDateFormat("MM/dd/yyyy").parse(retry.billing.nextBillingDate))
        binding.parkingPass.text = getString(R.string.quote_price_format, "%.2f".format(retry.billing.parkingFee))
        binding.serviceFee.text = getString(R.string.quote_price_format, "%.2f".format(retry.billing.parkingServiceFee))
        binding.taxesDialog.text = getString(R.string.subscriptions_active_detail_taxes_dialog, "%.2f".format(retry.billing.parkingTaxes))
        binding.paymentMethod.text = getString(R.string.payment_format, payment.paymentCardType, retry.billing.lastFours)
        binding.totalDue.text = getString(R.string.quote_price_format, "%.2f".format(retry.billing.grandTotal))
    }

    /**
     * Success is decided by a non-empty orderId. Otherwise each error is appended with a trailing
     * newline, e.g. errors A and B give "A\nB\n", and an empty result falls back to the generic
     * retry message. Exceptions go to errorLiveData instead of the callback.
     */
    internal fun retryPayment(callback: RetryPaymentCallback) {
        val thread = object : Thread() {
            override fun run() {
                try {
                    val result = viewModel.retrySubscriptionPayment(selectedSubscription?.subscriptionId.toString())
                    if (!result?.data?.orderId.isNullOrEmpty()) {
                        runOnUiThread { callback.onSuccess(result!!.data) }
                    } else {
                        var text = ""
                        result?.errors?.forEach { text += "$it\n" }
                        if (text.isNullOrEmpty()) {
                            runOnUiThread { callback.onFailure(getString(R.string.subscriptions_retry_save_failed_generic)) }
                        } else {
                            runOnUiThread { callback.onFailure(text) }
                        }
                    }
                } catch (e: Exception) {
                    runOnUiThread {
                        viewModel.errorLiveData.value = e
                    }
                }
            }
        }

        thread.start()
    }

    private fun setupObservers() {
        // Every setLoading call and direct write to loadingDataLiveData ends up here, showing or
        // dismissing the overlay.
        viewModel.loadingDataLiveData.observe(this) {
            if (it) {
                loadingHelper.show(getString(R.string.loading))
            } else {
                loadingHelper.dismiss()
            }
        }
        // Any emission marks the screen unsaved. In the normal layout it reveals Save and updates
        // the main payment text. In the failed layout Save is hidden, because the retry button
        // saves the card before retrying, and the failed-payment text is updated instead.
        viewModel.paymentLiveData.observe(this) { it ->
            saved = false
            // contains compares whole items, while the lookup matches by id only. Both branches
            // format the card type in upper case with its last four digits.
            if (viewModel.userPayments.value!!.contains(it)) {
                val selection = viewModel.userPayments.value!!.firstOrNull { it2 ->
                    it2.id == it!!.id
                }!!
                if (binding.failedPaymentContainer.visibility == View.GONE) {
                    binding.saveChangesButton.show()
                    binding.paymentMethod.text = getString(R.string.payment_format, (selection.paymentCardType.name).uppercase(Locale.getDefault()), selection.lastFourDigits.toString())
                } else {
                    binding.saveChangesButton.hide()
                    binding.failedPaymentMethod.text = getString(R.string.payment_format, (selection.paymentCardType.name).uppercase(Locale.getDefault()), selection.lastFourDigits.toString())
                }
            } else {
                if (binding.failedPaymentContainer.visibility == View.GONE) {
                    binding.saveChangesButton.show()
                    binding.paymentMethod.text = getString(R.string.payment_format, (it.paymentCardType.name).uppercase(Locale.getDefault()), it.lastFourDigits.toString())
                } else {
                    binding.saveChangesButton.hide()
                    binding.failedPaymentMethod.text = getString(R.string.payment_format, (it.paymentCardType.name).uppercase(Locale.getDefault()), it.lastFourDigits.toString())
                }
            }
        }
        // Errors are shown through parseError, and dismissing the modal clears the loading
        // overlay. This is the path retryPayment's exceptions take.
        viewModel.errorLiveData.observe(this) {
            if (it != null) ModalHelper.showError(this@ActiveMonthlySubscriptionDetailActivity,
                    getString(R.string.generic_error_title), parseError(it),
                    getString(R.string.ok)) { viewModel.setLoading(false) }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        // Without a lot, the title uses the location code; with one, it uses the lot name in upper
        // case.
        if (selectedSubscriptionLot == null) {
            binding.typeTitle.text = getString(R.string.subscriptions_active_title_format, selectedSubscription!!.locationCode, selectedSubscription?.productName)
        } else {
            binding.typeTitle.text = getString(R.string.subscriptions_active_title_format,
                    selectedSubscriptionLot?.name?.uppercase(Locale.getDefault()),
                    selectedSubscription?.productName)
        }
        binding.backButton.setOnClickListener {
            if (!saved) {
                // In the failed-payment layout an unsaved pick does not block leaving; only the
                // normal layout asks for confirmation.
                if (binding.failedPaymentContainer.visibility == View.VISIBLE) {
                    onBackPressedDispatcher.onBackPressed()
                } else {
                    ModalHelper.showConfirmation(this, getString(R.string.unsaved),
                            getString(R.string.are_you_sure),
                            getString(R.string.leave),
                            getString(R.string.stay)) { onBackPressedDispatcher.onBackPressed() }
                }
            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        binding.retryButton.setOnClickListener {
            // Save the chosen card first, then retry the failed charge with it
            updatePayment(object : UpdatePaymentCallback {
                override fun onSuccess(payment: SavedPayment) {
                    retryPayment(object : RetryPaymentCallback {
                        override fun onSuccess(data: RetrySubscriptionData) {
                            viewModel.setLoading(false)
                            if (data != null && payment != null) {
                                refreshDetails(data, payment)
                            }
                        }

                        override fun onFailure(error: String) {
                            viewModel.setLoading(false)
                            ModalHelper.showError(this@ActiveMonthlySubscriptionDetailActivity,
                                    getString(R.string.generic_error_title), error,
                                    getString(R.string.ok)) { }
                        }
                    })
                }

                override fun onFailure(error: String) {
                    viewModel.setLoading(false)
                    ModalHelper.showError(this@ActiveMonthlySubscriptionDetailActivity,
                            getString(R.string.generic_error_title), error,
                            getString(R.string.ok)) { }
                }
            })
        }

        binding.cancelParkingText.setOnClickListener {
            cancelParking()
        }
        binding.editPaymentMethod.setOnClickListener {
            editPayment()
        }
        binding.editFailedPaymentMethod.setOnClickListener {
            editPayment()
        }
        binding.searchForParkingButton.setOnClickListener {
            if (!saved) {
                ModalHelper.showConfirmation(this, getString(R.string.unsaved),
                        getString(R.string.are_you_sure),
                        getString(R.string.leave),
                        getString(R.string.stay)) { startActivity(DashboardActivity.newIntent(this)) }
            } else {
                startActivity(DashboardActivity.newIntent(this@ActiveMonthlySubscriptionDetailActivity))
            }
        }
        binding.saveChangesButton.setOnClickListener {
            // Sets the overlay directly, and updatePayment then sets it again through
            // setLoading(true). On success the pick counts as saved and the button hides.
            viewModel.loadingDataLiveData.value = true
            updatePayment(object : UpdatePaymentCallback {
                override fun onSuccess(payment: SavedPayment) {
                    viewModel.setLoading(false)
                    saved = true
                    binding.saveChangesButton.hide()
                }

                override fun onFailure(error: String) {
                    viewModel.setLoading(false)
                    ModalHelper.showError(this@ActiveMonthlySubscriptionDetailActivity,
                            getString(R.string.generic_error_title), error,
                            getString(R.string.ok)) { }
                }
            })
        }
        // With no lot, there are no coordinates, so a failure modal names the location code.
        // Otherwise the map chooser gets the lot's latitude and longitude.
        binding.pin.setOnClickListener {
            if (selectedSubscriptionLot == null) {
                ModalHelper.showFailure(this, getString(R.string.subscriptions_get_lot_failed),
                        "Location: "
                                + selectedSubscription?.locationCode + "" +
                                " is no longer available",
                        getString(R.string.ok)) { }
            } else {
                MapNavigateChooserDialog.show(this.supportFragmentManager, selectedSubscriptionLot!!.lat, selectedSubscriptionLot!!.lng)
            }
        }
        // All four dates are parsed as yyyy/MM/dd before the status is checked, so each field must
        // parse even in layouts that never display it.
        val end = formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(selectedSubscription?.endDate))
        val start = formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(selectedSubscription?.startDate))
        val nextBillingDate = formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(selectedSubscription?.nextBillDate))
        val cancelOnDate = formatter.format(SimpleDateFormat("yyyy/MM/dd").parse(selectedSubscription?.cancelOnDate))
        // A null status is shown like Purchased, with the payment-failed notice made visible
        // first.
        if (selectedSubscription?.currentStatus == null) {
            binding.paymentFailedDialog.show()
            activeOrPurchased(start, end, nextBillingDate, "Purchased")
            return
        }
        // Status strings must match exactly. Any value not listed keeps only the title and button
        // wiring set above.
        when (selectedSubscription!!.currentStatus) {
            "Future Canceled" -> {
                val subscriptionId = "<ul><li>Monthly Parking ID: " + selectedSubscription?.subscriptionId + "</li></ul>"
                hideForCancel(cancelOnDate)
                if (selectedSubscription!!.productDescription.isNullOrEmpty()) {
                    binding.subscriptionDetails.text = Html.fromHtml(subscriptionId, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.subscriptionDetails.text = Html.fromHtml(subscriptionId
                            + selectedSubscription?.productDescription,
                            Html.FROM_HTML_MODE_LEGACY)
                }
            }
            "Active Canceled" -> {
                hideForCancel(cancelOnDate)
                val subscriptionId = "<ul><li>Monthly Parking ID: " + selectedSubscription?.subscriptionId + "</li></ul>"
                val help = "<ul><li>" + getString(R.string.subscriptions_active_canceled_dialog, end) + "</li></ul>"
                if (selectedSubscription!!.productDescription.isNullOrEmpty()) {
                    binding.subscriptionDetails.text = Html.fromHtml(subscriptionId + help, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    binding.subscriptionDetails.text =
                            Html.fromHtml(subscriptionId + selectedSubscription?.productDescription + help, Html.FROM_HTML_MODE_LEGACY)
                }
            }
            "Purchased" -> {
                activeOrPurchased(start, end, nextBillingDate, "Purchased")
            }
            "Active" -> {
                activeOrPurchased(start, end, nextBillingDate, "Active")
            }
            "Terminated" -> {
                canceledOrTerminated(end, cancelOnDate)
            }
            "Inactive Canceled" -> {
                canceledOrTerminated(end, cancelOnDate)
            }
        }
    }

    /**
     * Saves the card picked through paymentLiveData, or resends the subscription's current card id
     * when nothing was picked. A non-empty id in the response counts as success. Both a missing id
     * and any exception report the same fixed message on the UI thread.
     */
    private fun updatePayment(updatePaymentCallback: UpdatePaymentCallback) {
        viewModel.setLoading(true)
        val thread = object : Thread() {
            override fun run() {
                try {
                    val result = if (viewModel.paymentLiveData.value != null) {
                        viewModel.updateSubscriptionPayment(UpdateSubscriptionPaymentRequest(selectedSubscription?.subscriptionId.toString(), viewModel.paymentLiveData.value!!.id)
                        )
                    } else {
                        viewModel.updateSubscriptionPayment(UpdateSubscriptionPaymentRequest(selectedSubscription?.subscriptionId.toString(), selectedSubscription?.paymentCardId.toString()))
                    }

                    if (!result?.data?.id.isNullOrEmpty()) {
                        runOnUiThread { updatePaymentCallback.onSuccess(result!!.data) }
                    } else {
                        runOnUiThread { updatePaymentCallback.onFailure("Failed to update payment") }
                    }
                } catch (e: Exception) {
                    runOnUiThread { updatePaymentCallback.onFailure("Failed to update payment") }
                }
            }
        }

        thread.start()
    }

    /**
     * Implemented inline by the button handlers; updatePayment calls it on the UI thread, and on
     * success it receives the saved card data that the retry flow passes to refreshDetails.
     */
    interface UpdatePaymentCallback {
        fun onSuccess(payment: SavedPayment)
        fun onFailure(error: String)
    }

    /**
     * retryPayment calls this on the UI thread, passing the billing data for refreshDetails on
     * success, or a newline-joined or generic message on failure.
     */
    interface RetryPaymentCallback {
        fun onSuccess(data: RetrySubscriptionData)
        fun onFailure(error: String)
    }

    /**
     * cancelSubscriptionThread calls this on the UI thread; failure gets the exception message as
     * text.
     */
    interface CancelSubscriptionCallback {
        fun onSuccess(response: CancelSubscriptionsResponse?)
        fun onFailure(error: String)
    }
}
