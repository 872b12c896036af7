/*
 * Shows a retry checkout screen for one order, whose id arrives in the launching intent, and lets
 * the user complete the retry. onCreate inflates the binding, registers LiveData observers on
 * CicoCheckoutViewModel and only then asks the view model to load the order and its details. The
 * observers fill the price, plate, duration and location fields, rebuild the section list and
 * rewire the single action button. When the button is in the COMPLETE_PURCHASE state, the retry
 * runs on a worker thread and reports through CicoRetryCheckoutCallback on the UI thread. Success
 * shows a modal that leads to the dashboard, and failure shows a failure modal.
 */
package com.dalteria.parking

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.databinding.ActivityCicoRetryCheckoutBinding
import com.dalteria.parking.databinding.ReservationUserDataBinding
import com.dalteria.parking.extensions.dp
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.extensions.getName
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.nonMultipleClicksListener
import com.dalteria.parking.extensions.show
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.ActionButtonState
import com.dalteria.parking.presentation.checkout.CheckoutSectionDataView
import com.dalteria.parking.presentation.checkout.CheckoutSectionHeaderView
import com.dalteria.parking.presentation.checkout.Section
import com.dalteria.parking.presentation.checkout.SectionContent
import com.dalteria.parking.presentation.checkout.SectionHeader
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity
import com.dalteria.parking.presentation.checkout.registered.CicoCheckoutViewModel
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * viewModel is first read in onCreate, after super.onCreate, so viewModelFactory has to be
 * injected by that point for the lazy getter to work.
 */
class CicoRetryCheckoutActivity : BaseInjectableActivity() {
    /**
     * The order id is read lazily from the ARG_CICO extra and is nullable. Callers turn it into
     * text with toString(), so a missing extra reaches the view model as "null".
     */
    private val orderId by lazy { intent.getStringExtra(ARG_CICO) }
    /**
     * This one LoadingHelper is shown and dismissed by both the loading observer and the purchase
     * flow, so either path can close a dialog the other opened.
     */
    private val loadingHelper = LoadingHelper(this)
    /**
     * ViewModelProviders scopes the instance to this activity, so the same view model and its
     * LiveData last across configuration changes.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, viewModelFactory).get(CicoCheckoutViewModel::class.java) }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * binding is assigned in onCreate before any observer or view setup reads it.
     */
    private lateinit var binding: ActivityCicoRetryCheckoutBinding

    companion object {
        /**
         * Key shared by newIntent and the orderId reader; both must use the same value.
         */
        private const val ARG_CICO = "cico"

        /**
         * Builds an explicit intent to this screen with the order id stored under ARG_CICO, which
         * is the only extra the screen reads.
         */
        fun newIntent(context: Context, orderId: String) = Intent(context, CicoRetryCheckoutActivity::class.java).putExtra(ARG_CICO, orderId)
    }

    /**
     * Result channel for completeCicoRetryCheckout. Both methods are called through runOnUiThread,
     * so implementations may touch views.
     */
    interface CicoRetryCheckoutCallback {
        fun onSuccess(b: Boolean)
        fun onFailure(error: String)
    }


    /**
     * Observers are registered before setupViews starts the loads, so every emission from those
     * loads has a receiver.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCicoRetryCheckoutBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        setUpObservers()
        setupViews()
    }

    fun setUpObservers() {
        // Formats every amount with "$%.2f", so a grandTotal of 12.5 shows as $12.50. grandTotal
        // fills both the purchase total and the header price.
        viewModel.cicoOrder.observe(this) { transaction ->
            with(transaction) {
                value.apply {
                    binding.serviceFee.setText(String.format("$%.2f", totalFee))
                    binding.purchaseTotal.setText(String.format("$%.2f", grandTotal))
                    binding.headerPriceField.setText(String.format("$%.2f", grandTotal))
                    binding.parkingSession.setText(String.format("$%.2f", totalPrice))
                    val taxString = getString(R.string.checkout_taxes_template, String.format("$%.2f", totalTax))
                    binding.taxes.setText(taxString)
                    val getLicensePlate = licensePlate
                    // A null or blank plate, such as "  ", hides the field instead of showing
                    // empty text.
                    if (getLicensePlate == null || getLicensePlate.isBlank()) {
                        binding.licensePlateField.hide()
                    }else{
                        binding.licensePlateField.setText(licensePlate)
                    }
                    // Session length in seconds
                    val durationMinutes = ((DateTime(stopAt).millis - DateTime(startAt).millis) / 1000).toInt()
                    // The Int overload receives seconds. For example, 10:00 to 11:30 gives 5400,
                    // which renders as "1 hours 30 mins session".
                    binding.sessionDurationField.setText(formatDate(durationMinutes))
                    // The stop time uses the DateTime overload, so it shows a short clock time
                    // with a zone name inside the exited_at template.
                    binding.expirationTimeField.setText(getString(R.string.exited_at_template, formatDate(DateTime(stopAt))))

                }
            }
        }
        // The details give the location code and an address block, with addressLine2 placed on its
        // own line after address.
        viewModel.cicoOrderDetails.observe(this) {

            binding.locationCodeField.setText(it.locationCode)
            binding.lotAddressField.setText(it.address + "\n" + it.addressLine2)
        }

        // Null states are skipped, so the button keeps its last text and click handler.
        viewModel.getActionButtonStateLiveData().observe(this) {
            if (it != null)
                updateActionButton(it)
        }

        // The loading flag drives the shared loadingHelper: true shows it with the loading text,
        // false dismisses it.
        viewModel.getLoadingDataLiveData().observe(this) {
            if (it) {
                val loading = getString(R.string.loading)
                loadingHelper.show(loading)
            } else
                loadingHelper.dismiss()
        }
        // Each emission rebuilds the whole section container from the new list.
        viewModel.getSectionsLiveData().observe(this) {
            updateSections(it)
        }

    }


    /**
     * Starts the add-payment screen without asking for a result; nothing is read back from it
     * here.
     */
    private fun editGuestPaymentInfo() {
        val addPayment = AddPaymentActivity::class.java
        startActivity(Intent(this, addPayment))
    }


    /**
     * The dialog opens with the current selection, and the user's choice is handed to
     * viewModel.selectPayment.
     */
    private fun editRegisteredPayment() {
        val paymentDialog = PaymentSelectionDialogFragment.newInstance(viewModel.getSelectedPayment())
        paymentDialog.selectionCallback = { payment -> viewModel.selectPayment(payment) }
        paymentDialog.show(supportFragmentManager, "payment-selection-dialog")
    }

    /**
     * Starts the phone-number editor without asking for a result.
     */
    private fun editRegisteredPhoneNumber() {
        val editPhoneActivity = EditPhoneNumberActivity::class.java
        startActivity(Intent(this, editPhoneActivity))
    }


    /**
     * Runs viewModel.completeCicoRetry on a new plain Thread, so that call happens off the main
     * thread. Each outcome is posted back with runOnUiThread: a non-null order gives
     * onSuccess(true), and a null order gives onFailure with a fixed message.
     */
    fun completeCicoRetryCheckout(cicoRetryCheckoutCallback: CicoRetryCheckoutCallback) {
        object : Thread() {
            override fun run() {
                // An exception is reported first and then also counts as a missing order
                val order = try {
                    viewModel.completeCicoRetry(orderId.toString())
                } catch (e: Exception) {
                    runOnUiThread { cicoRetryCheckoutCallback.onFailure(e.message.toString()) }
                    null
                }

                if (order != null) {
                    runOnUiThread { cicoRetryCheckoutCallback.onSuccess(true) }

                } else
                    runOnUiThread { cicoRetryCheckoutCallback.onFailure("Cico Retry Failed") }
            }
        }.start()
    }

    // duration is given in seconds
    fun formatDate(duration: Int): CharSequence {
        // Uses integer division, so leftover seconds are dropped. For 5400: totalMinutes 90, hours
        // 1, minutes 30. Under 60 seconds, totalMinutes is 0 and the text is "0 hours session".
        // 119 seconds counts as 1 minute.
        val totalMinutes = duration / 60
        val hours = totalMinutes / 60
        val minutes = totalMinutes - hours * 60
        return if (totalMinutes == 0) "$hours hours session" else "$hours hours $minutes mins session"
    }

    /**
     * Requests the order and its details with the same id; the results come back only through the
     * observers from setUpObservers.
     */
    fun setupViews() {
        viewModel.getFailedCicoOrder(orderId.toString())
        viewModel.getFailedCicoOrderData(orderId.toString())
        binding.backButton.nonMultipleClicksListener {
            finish()
        }
    }

    /**
     * shortTime gives the locale's short clock form. The zone label is the short display name,
     * with daylight time judged for the current moment (Date()) in the DateTime's zone, for
     * example "5:30 PM EST".
     */
    fun formatDate(dateTime: DateTime): CharSequence {
        val time = dateTime.toString(DateTimeFormat.shortTime())
        val zone = TimeZone.getTimeZone(dateTime.zone.id)
        val daylightTime = DateTimeZone.forID(dateTime.zone.id)
        val isDaylightTime = zone.inDaylightTime(Date())
        return "$time ${daylightTime.toTimeZone().getDisplayName(isDaylightTime, TimeZone.SHORT)}"
    }

    /**
     * Sets the text for this state and registers a click listener bound to that same state, so a
     * click acts on the state that was current when the listener was set.
     */
    private fun updateActionButton(it: ActionButtonState) {
        with(binding.completePurchaseButton) {
            setText(it.textResId)
            nonMultipleClicksListener {
                when (it) {
                    ActionButtonState.GUEST_ADD_PERSONAL_INFO -> editGuestPersonalInformation()
                    ActionButtonState.GUEST_ADD_PAYMENT_INFO -> editRegisteredPayment()
                    ActionButtonState.REGISTERED_ADD_PHONE_NUMBER -> editRegisteredPhoneNumber()
                    ActionButtonState.REGISTERED_ADD_PAYMENT_INFO -> editRegisteredPayment()
                    // Shows loading before the worker thread starts. The failure callback
                    // dismisses it, and so does the success callback when it gets true.
                    ActionButtonState.COMPLETE_PURCHASE -> {
                        val loading = getString(R.string.loading)
                        loadingHelper.show(loading)
                        completeCicoRetryCheckout(object : CicoRetryCheckoutCallback {
                            override fun onSuccess(b: Boolean) {
                                if (b) {
                                    loadingHelper.dismiss()

                                    // The message includes whatever text locationCodeField holds
                                    // at this point, which is filled by the details observer.
                                    ModalHelper.showSuccess(this@CicoRetryCheckoutActivity,
                                            getString(R.string.success),
                                            getString(R.string.cico_success, binding.locationCodeField.text.toString()),
                                            "OK",
                                            false
                                    ) {
                                        // The activity finishes first. TaskStackBuilder then
                                        // starts the dashboard from the application context as a
                                        // fresh task with the dashboard at its root.
                                        finish()

                                        val intent = Intent(applicationContext, DashboardActivity::class.java)
                                        TaskStackBuilder.create(applicationContext).addNextIntent(intent).startActivities()
                                    }
                                }
                            }

                            // The error text is not shown; the modal always uses the fixed
                            // payment-failed strings.
                            override fun onFailure(error: String) {
                                loadingHelper.dismiss()
                                ModalHelper.showFailure(
                                        this@CicoRetryCheckoutActivity,
                                        getString(R.string.payment_failed_title),
                                        getString(R.string.subscriptions_payment_failed),
                                        getString(R.string.ok)
                                )
                            }
                        })
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Clears the container, then adds an optional header, the content and a 1 dp divider for each
     * section. Two sections with headers give six children, and a null list leaves the container
     * empty.
     */
    private fun updateSections(sections: List<Section>?) {
        with(binding.sectionsContainer) {
            removeAllViews()

            sections?.forEach {
                it.header?.let {
                    it.createSectionHeader().let {
                        addView(it.first, it.second)
                    }
                }

                it.content.createSectionContent().let {
                    addView(it.first, it.second)
                }

                val divider = View(this@CicoRetryCheckoutActivity)
                // The divider colour is resolved against the container's own context.
                divider.setBackgroundColor(ContextCompat.getColor(context, R.color.divider))
                val layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.dp
                )
                addView(divider, layoutParams)
            }

        }
    }

    /**
     * UserData content gets an inflated reservation layout, and every other kind gets a
     * CheckoutSectionDataView set up by subtype. Both are returned with match-parent width and
     * wrap-content height for updateSections to add.
     */
    private fun SectionContent.createSectionContent(): Pair<View, LinearLayout.LayoutParams> {
        val sectionContentView: View
        var layoutParams: LinearLayout.LayoutParams
        when {
            this is SectionContent.Registered.UserData -> {
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The layout is inflated against the container for its layout params but not
                // attached, because updateSections adds it with the params returned here.
                val layoutBinding = ReservationUserDataBinding.inflate(layoutInflater, binding.sectionsContainer, false)
                // With no personalInfo, userData keeps whatever text the layout gives it.
                personalInfo?.let {
                    layoutBinding.apply {
                        userData.text = "${it.firstName} ${it.lastName}\n${it.email}"
                    }
                }
                layoutBinding.apply {
                    // editable decides whether the edit label shows; tapping it opens the
                    // registered personal-info screen.
                    if (editable) {
                        userEditLabel.show()
                        userEditLabel.nonMultipleClicksListener {
                            startActivity(Intent(this@CicoRetryCheckoutActivity, PersonalRegisteredActivity::class.java))
                        }
                    } else {
                        userEditLabel.hide()
                    }
                }

                sectionContentView = layoutBinding.root
            }

            else -> {
                layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The icon and the edit arrow come first from the content's own fields; the
                // subtype branches below may replace the icon or clear it.
                sectionContentView = CheckoutSectionDataView(this@CicoRetryCheckoutActivity).apply {
                    binding.apply {
                        updateLeftIconResourceId(iconResId)
                        showArrowForEdit = showArrow
                        when (this@createSectionContent) {
                            is SectionContent.Guest.Personal -> {
                                (personalInfo)?.let { personalInfo ->
                                    setData(SpannableStringBuilder().apply {
                                        append(personalInfo.firstName)
                                        append(' ')
                                        append(personalInfo.lastName)
                                        append('\n')
                                        append(personalInfo.email)
                                        // The phone number goes on its own line, led by one space
                                        // that an ImageSpan draws as a call icon. If the text is
                                        // 30 characters long before the space, the span covers 30
                                        // to 31 and nothing else.
                                        personalInfo.phoneNumber?.let { phoneNumber ->
                                            append('\n')
                                            val start = length
                                            append(' ')
                                            setSpan(ImageSpan(this@CicoRetryCheckoutActivity, R.drawable.ic_call_primary), start, start + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                            append(phoneNumber)
                                        }
                                    })
                                    // With data present, the edit affordance aligns to the top and
                                    // the left icon is removed. Without personalInfo, the view
                                    // shows the ENABLED action instead.
                                    setEditGravity(Gravity.TOP)
                                    updateLeftIconResourceId(null)
                                } ?: setAction(CheckoutSectionDataView.Action.ENABLED)

                                nonMultipleClicksListener {
                                    editGuestPersonalInformation()
                                }
                            }
                            is SectionContent.Guest.Payment -> {
                                // The click handler is set whether or not payment info exists, so
                                // an empty section still opens the add-payment screen.
                                nonMultipleClicksListener {
                                    editGuestPaymentInfo()
                                }

                                (paymentInfo)?.let { paymentInfo ->
                                    setData(
                                            "${paymentInfo.cardType.getName()}*${paymentInfo.last4Digits}",
                                            if (needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED
                                    )
                                    // The label is the card name, an asterisk and the last four
                                    // digits. Its action is EDITABLE when the section is needed,
                                    // otherwise NOT_NEEDED.
                                    updateLeftIconResourceId(paymentInfo.cardType.getIcon())
                                } ?: if (needed) {
                                    // With no payment info: needed and enabled gives ENABLED,
                                    // needed but not enabled gives DISABLED, and not needed gives
                                    // NOT_NEEDED.
                                    setAction(if (enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)
                                } else {
                                    setAction(CheckoutSectionDataView.Action.NOT_NEEDED)
                                }
                            }
                            is SectionContent.Registered.PhoneNumber -> {
                                // A present number is shown as it is; a missing one clears the
                                // view and offers the ENABLED action.
                                phoneNumber?.let {
                                    setData(it)
                                } ?: run {
                                    clear()
                                    setAction(CheckoutSectionDataView.Action.ENABLED)
                                }

                                nonMultipleClicksListener {
                                    editRegisteredPhoneNumber()
                                }
                            }
                            is SectionContent.Registered.Payment -> {
                                nonMultipleClicksListener {
                                    editRegisteredPayment()
                                }
                                // The last four digits are zero-padded with %04d, so 42 shows as
                                // 0042. Action selection follows the same needed and enabled rules
                                // as the guest payment branch.
                                paymentInfo?.let { paymentInfo ->
                                    setData(
                                            "${paymentInfo.paymentItem.paymentCardType.toCardType().getName()}*${String.format("%04d", paymentInfo.paymentItem.lastFourDigits)}",
                                            if (needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED
                                    )
                                    updateLeftIconResourceId(paymentInfo.paymentItem.paymentCardType.toCardType().getIcon())
                                } ?: if (needed) {
                                    setAction(if (enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)
                                } else {
                                    setAction(CheckoutSectionDataView.Action.NOT_NEEDED)
                                }
                            }
                            else -> {}
                        }
                    }
                }
            }
        }

        return Pair(sectionContentView, layoutParams)
    }


    /**
     * Starts the guest personal-info screen without asking for a result.
     */
    private fun editGuestPersonalInformation() {
        val personalInfoActivity = PersonalInfoActivity::class.java
        startActivity(Intent(this, personalInfoActivity))
    }


    /**
     * Each call makes a new header view with a fresh generated id, because sections are rebuilt on
     * every update. Headers that are not needed are drawn at half opacity, and every header gets
     * an 11 dp top margin.
     */
    private fun SectionHeader.createSectionHeader(): Pair<View, LinearLayout.LayoutParams> {
        val headerView: View = CheckoutSectionHeaderView(this@CicoRetryCheckoutActivity).apply {
            id = View.generateViewId()
            index = this@createSectionHeader.index
            title = getText(this@createSectionHeader.titleResId)
            if (completed) {
                showAsFinished()
            }
        }

        val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
                .apply {
                    topMargin = 11.dp
                }

        headerView.alpha = if (needed) 1.0f else 0.5f

        return Pair(headerView, layoutParams)
    }

}
