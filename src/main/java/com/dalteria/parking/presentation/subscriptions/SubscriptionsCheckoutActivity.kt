/*
 * Runs the subscription checkout screen. It reads the lot, rate, location code, start date and
 * sign-in flag from the launching intent, shows quote prices, checkout sections and an amenities
 * sheet, and passes purchase calls to SubscriptionsCheckoutViewModel. With the sign-in flag set,
 * it hides the checkout views and creates the cart on a background thread; only after that
 * succeeds does it show the views and wire them up. Without the flag, it wires them up at once.
 * LiveData observers then drive the screen: quotes fill the price rows, section lists rebuild the
 * container, cart state runs a countdown or navigates away, errors open modals, and a finished
 * payment restarts the task at the dashboard.
 */
package com.dalteria.parking.presentation.subscriptions

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.util.Linkify
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.dalteria.parking.R
import com.dalteria.parking.SelectedSubscriptionsDetailActivity
import com.dalteria.parking.SubscriptionsDetailActivity
import com.dalteria.parking.databinding.ActivitySubscriptionsCheckoutBinding
import com.dalteria.parking.databinding.LotDetailSectionAdditionalAmenityItemBinding
import com.dalteria.parking.databinding.ReservationUserDataBinding
import com.dalteria.parking.databinding.SubscriptionAmenitiesBottomSheetBinding
import com.dalteria.parking.databinding.SubscriptionsCheckoutPaymentItemBinding
import com.dalteria.parking.exceptions.CartSessionTimeoutException
import com.dalteria.parking.exceptions.TermsAndConditionsException
import com.dalteria.parking.extensions.dp
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.extensions.getName
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.nonMultipleClicksListener
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.SubscriptionsCheckoutVehicleItem
import com.dalteria.parking.model.dto.SubscriptionsQuote
import com.dalteria.parking.model.dto.SubscriptionsQuoteResponse
import com.dalteria.parking.model.dto.SubscriptionsRate
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.checkout.ActionButtonState
import com.dalteria.parking.presentation.checkout.CheckoutSectionHeaderView
import com.dalteria.parking.presentation.checkout.Section
import com.dalteria.parking.presentation.checkout.SectionContent
import com.dalteria.parking.presentation.checkout.SectionHeader
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutDataView
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutDataView.Action
import com.dalteria.parking.presentation.checkout.registered.SubscriptionsCheckoutViewModel
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.utils.IconHelper
import com.dalteria.parking.presentation.utils.UnitHelper
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.utils.toJson

import java.text.SimpleDateFormat

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

/**
 * Suppresses lint for the default-locale String.format calls and the concatenated setText strings
 * used throughout the class.
 */
@SuppressLint("DefaultLocale", "SetTextI18n")
class SubscriptionsCheckoutActivity : BaseInjectableActivity() {

    /**
     * Inflated first thing in onCreate; every view access below, including the countdown ticks,
     * goes through it.
     */
    private lateinit var binding: ActivitySubscriptionsCheckoutBinding

    var counter = 0
    /**
     * Log tag for the sign-in checkout success and failure messages.
     */
    var TAG = SubscriptionsCheckoutActivity::class.simpleName.toString()

    /**
     * SMS opt-in state. setOptedIn sets it from optInLiveData, and clicks on the SMS checkbox also
     * set it; tacAndSms copies it into each newly built checkbox so a section rebuild keeps the
     * choice.
     */
    private var optedIn = false
    /**
     * Terms-accepted state. tacAndSms copies it into each new terms checkbox, and a click on that
     * checkbox writes it back.
     */
    var TAC = false
    /**
     * SMS checkbox of the most recently built payment section. It is null until tacAndSms runs for
     * a Registered.Payment section, and completeSubscriptionsCheckout requires it to be set.
     */
    private var SMS: CheckBox? = null

    /**
     * Display format for every date on the screen. Inputs are parsed as MM/dd/yyyy and then
     * printed with a two-digit year.
     */
    private val formatter = SimpleDateFormat("MM/dd/yy")

    /**
     * Last quote taken from checkoutDataLiveData. It is null until the first emission, and
     * completeSubscriptionsCheckout requires it.
     */
    private var subscriptionsQuote: SubscriptionsQuote? = null

    /**
     * Passed with currentLicensePlateState to VehicleInfoActivity when the guest vehicle is
     * edited; it changes only through the setters at the bottom of the class.
     */
    private var currentLicensePlate = ""
    private var currentLicensePlateState = ""

    /**
     * Read lazily from the intent; both factory methods put it. navigateToHome,
     * backToProductSelection and the amenities sheet dereference it with !!.
     */
    internal val lotDetail: LotDetail? by lazy {
        intent.getParcelableExtra(ARG_LOTDETAIL)
    }
    internal val locationCode: String? by lazy {
        intent.getStringExtra(ARG_LOCATION_CODE)
    }

    private val selectedSubscriptionRate: SubscriptionsRate? by lazy {
        intent.getParcelableExtra(ARG_SUBSCRIPTION)
    }
    /**
     * Start date passed on to initiateCheckout and complete. newIntent defaults it to an empty
     * string.
     */
    private val subsDate: String? by lazy {
        intent.getStringExtra(ARG_SUBSDATE)
    }
    /**
     * False when the extra is absent, which is always the case for intents built with newIntent.
     */
    private val signIn: Boolean by lazy {
        intent.getBooleanExtra(ARG_SIGNIN, false)
    }

    /**
     * Built at construction with this activity. onCreate shows it, and showLoading toggles it
     * afterwards.
     */
    private val loadingHelper = LoadingHelper(this)
    val activity = this
    /**
     * At most one countdown runs at a time. updateCartExpiration cancels the old one before
     * starting a new one, and onDestroy cancels the current one.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Text timestamp of the last click on the terms checkbox. It stays empty until that click and
     * is sent to complete as-is.
     */
    private var acceptedOn: String = ""

    /**
     * Assigned in onCreate; isPhoneValid depends on it.
     */
    lateinit var phoneNumberUtil: PhoneNumberUtil

    /**
     * Created on first access, which reads viewModelFactory at that moment. The injected factory
     * must therefore be in place before any code touches viewModel.
     */
    internal val viewModel: SubscriptionsCheckoutViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(SubscriptionsCheckoutViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val ARG_ROLLING = "98"
    private val ARG_CALENDAR = "97"

    /**
     * The loading dialog shown here is dismissed only when loadingDataLiveData emits false. That
     * can happen only after setUpObservers has run, so in sign-in mode the loader stays up while
     * the cart is being created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySubscriptionsCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        phoneNumberUtil = PhoneNumberUtil.getInstance()
        loadingHelper.show(getString(R.string.loading))

        // In sign-in mode every checkout section is hidden, so nothing is shown or tappable before
        // a cart exists.
        if (signIn) {
            binding.lotName.text = lotDetail?.name
            binding.completePurchaseButton.hide()
            binding.sectionsContainer.hide()
            binding.purchaseTotalView.hide()
            binding.subscriptionsPayments.hide()
            binding.totalDueToday.hide()
            binding.billingDetailsView.hide()
            binding.parkingDetailsView.hide()
            binding.reviewOrderView.hide()
            initiateSubscriptionsCheckout(object : SelectedSubscriptionsDetailActivity.SubscriptionsDetailCallback {
                // A false result from initiateCheckout lands here and rebuilds the stack back at
                // the product selection screen for the same lot.
                override fun onFailure(error: String) {
                    backToProductSelection()
                    Log.d(TAG, "FAILED CHECKOUT:$error")
                }

                override fun onSuccess() {
                    Log.d(TAG, "SUCCESS")

                    binding.completePurchaseButton.show()
                    binding.sectionsContainer.show()
                    binding.purchaseTotalView.show()
                    binding.subscriptionsPayments.show()
                    binding.totalDueToday.show()
                    binding.billingDetailsView.show()
                    binding.parkingDetailsView.show()
                    binding.reviewOrderView.show()

                    // Views and observers are set up only after the cart exists, so no LiveData
                    // updates are rendered before then.
                    setupViews()
                    setUpObservers()
                }
            })

        } else {
            // Without sign-in, the cart is not created here; the screen is set up right away and
            // relies on the view model's LiveData.
            setupViews()
            setUpObservers()

        }

    }

    /**
     * Cancelling the timer stops onTick from writing to the binding of a destroyed activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /**
     * Starts a new task stack with the dashboard and then SubscriptionsDetailActivity for the same
     * location and lot. lotDetail must be non-null.
     */
    fun backToProductSelection() {
        TaskStackBuilder.create(activity)
            .addNextIntent(Intent(activity, DashboardActivity::class.java))
            .addNextIntent(
                SubscriptionsDetailActivity.newIntent(
                    activity,
                    locationCode.toString(), lotDetail!!, false
                )
            )
            .startActivities()
    }

    /**
     * Opens the lot's subscription detail screen on top of the current stack without finishing
     * this activity. It is used when the cart session is Expired.
     */
    private fun navigateToHome() {
        startActivity(
            SubscriptionsDetailActivity.newIntent(
                this,
                locationCode.toString(), lotDetail!!, false
            )
        )
    }


    /**
     * initiateCheckout is called on a plain background thread, so it may block. Both outcomes are
     * posted back to the main thread before the callback or any UI code runs.
     */
    private fun initiateSubscriptionsCheckout(subscriptionsDetailCallback: SelectedSubscriptionsDetailActivity.SubscriptionsDetailCallback) {
        var disposable = Thread(Runnable {
            try {
                if (viewModel.initiateCheckout(
                        lotDetail,
                        selectedSubscriptionRate,
                        subsDate.toString()
                    )
                ) {
                    runOnUiThread { subscriptionsDetailCallback.onSuccess() }
                } else {
                    runOnUiThread {
                        subscriptionsDetailCallback.onFailure("Unable to create cart")
                    }
                }

            } catch (e: Exception) {
                runOnUiThread {
                    e.printStackTrace()
                    if (signIn) {
                        signinError(parseError(e))
                    } else {
                        viewModel.errorLiveData.value = e
                    }
                }
            }
        })
        disposable.start()
    }


    /**
     * Every observer is tied to this activity's lifecycle. Each onCreate path calls this once,
     * after setupViews.
     */
    private fun setUpObservers() {
        viewModel.sectionsLiveData.observe(this) {
            updateSections(it)
        }

        viewModel.optInLiveData.observe(this) {
            setOptedIn(it)
        }

        // The quote is rendered first and then stored; completeSubscriptionsCheckout later sends
        // this stored copy.
        viewModel.checkoutDataLiveData.observe(this) {
            updateViews(it.subscriptionsQuote)
            this.subscriptionsQuote = it.subscriptionsQuote
        }

        viewModel.loadingDataLiveData.observe(this) {
            showLoading(it)
        }

        viewModel.cartSessionLiveData.observe(this) {
            handleCartSession(it)
        }

        viewModel.errorLiveData.observe(this) {
            handleError(it)
        }

        viewModel.paymentCompleteLiveData.observe(this) {
            handlePaymentComplete(it)
        }

        // Null button states are skipped, so the button keeps its previous text and click handler.
        viewModel.actionButtonStateLiveData.observe(this) {
            if (it != null) {
                updateActionButton(it)
            }
        }

    }

    /**
     * Updates both the field and the current SMS checkbox, if one exists, so the view model's
     * opt-in value shows even after the section has been built.
     */
    private fun setOptedIn(b: Boolean) {
        optedIn = b
        SMS?.isChecked = b
    }

    /**
     * Fills the static lot and rate fields and wires the back and amenities buttons. It does not
     * depend on the view model.
     */
    private fun setupViews() {
        binding.lotName.text = lotDetail?.name
        binding.garageName.text = lotDetail?.name
        binding.productTitle.text = selectedSubscriptionRate?.rateName

        val activity = this

        binding.backButton.setOnClickListener {
            activity.onBackPressed()
        }

        // The description is rendered as HTML only when it is non-empty; otherwise parkingDetails
        // keeps its layout text.
        if (selectedSubscriptionRate?.customerFacingDescription.isNullOrEmpty().not()) {
            binding.parkingDetails.text =
                Html.fromHtml(selectedSubscriptionRate?.customerFacingDescription, 0)
        }

        binding.viewAmenities.setOnClickListener {
            setupAmenitiesDialog()
        }

    }


    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            loadingHelper.show(getString(R.string.loading))
        } else {
            loadingHelper.dismiss()
        }
    }

    /**
     * Expired navigates to the lot detail screen, Running restarts the countdown, and any other
     * session state is ignored.
     */
    private fun handleCartSession(session: CartSession) {
        if (session is CartSession.Expired) {
            navigateToHome()
        } else if (session is CartSession.Running) {
            updateCartExpiration(session.expiration)
        }
    }

    /**
     * All three branches show a modal whose button calls cartSessionTimeoutHandled. A timeout
     * additionally calls it immediately, before the modal appears.
     */
    private fun handleError(throwable: Throwable?) {
        throwable?.let {
            val activity = this

            when (throwable) {
                is CartSessionTimeoutException -> {
                    viewModel.cartSessionTimeoutHandled()
                    ModalHelper.showError(
                        activity,
                        title = getString(R.string.cart_session_expiration_title),
                        message = getString(R.string.cart_session_expiration_message_subscriptions),
                        buttonText = getString(R.string.ok),
                        onButton = {
                            activity.viewModel.cartSessionTimeoutHandled()
                        }
                    )
                }
                is TermsAndConditionsException -> {
                    ModalHelper.showError(
                        activity,
                        title = getString(R.string.tac_title),
                        message = getString(R.string.tac_message),
                        buttonText = getString(R.string.ok),
                        onButton = {
                            activity.viewModel.cartSessionTimeoutHandled()
                        }
                    )
                }
                else -> {
                    // Any other error shows the text produced by parseError under a generic title.
                    ModalHelper.showError(
                        this@SubscriptionsCheckoutActivity,
                        title = getString(R.string.generic_error_title),
                        message = parseError(throwable),
                        buttonText = getString(R.string.ok),
                        onButton = {
                            activity.viewModel.cartSessionTimeoutHandled()
                        }
                    )
                }
            }
        }
    }

    /**
     * Used only in sign-in mode, where checkout views may never have been shown; OK therefore
     * leaves for the dashboard instead of staying here.
     */
    private fun signinError(error: String) {
        val activity = this
        ModalHelper.showError(
            activity,
            title = getString(R.string.generic_error_title),
            message = error,
            buttonText = getString(R.string.ok),
            onButton = {
                activity.backToDashboard()
            }
        )
    }

    /**
     * Replaces the task with a new stack that contains only the dashboard.
     */
    private fun backToDashboard() {
        TaskStackBuilder.create(activity)
            .addNextIntent(
                Intent(
                    activity,
                    DashboardActivity::class.java
                )
            )
            .startActivities()
    }


    /**
     * A null value is ignored. A non-null quote finishes this screen and starts the dashboard with
     * the active subscriptions screen on top, passing the email taken from the current checkout
     * data.
     */
    private fun handlePaymentComplete(complete: SubscriptionsQuote?) {
        complete?.let {
            finish()

            TaskStackBuilder.create(applicationContext)
                .addNextIntent(Intent(applicationContext, DashboardActivity::class.java))
                .addNextIntentWithParentStack(
                    ActiveMonthlySubscriptionsActivity
                        .newIntent(this@SubscriptionsCheckoutActivity.applicationContext,viewModel.checkoutDataLiveData.value?.personalInfo?.email.toString())
                )
                .startActivities()
        }
    }

    /**
     * The countdown length is expiration minus now. For example, 330,000 ms left shows 05:30, and
     * the display updates every second. Only the minutes and seconds fields of the period are
     * shown.
     */
    private fun updateCartExpiration(expiration: DateTime) {
        countDownTimer?.cancel()
        val interval = expiration.millis - DateTime.now().millis

        countDownTimer = object : CountDownTimer(interval, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val period = Duration(millisUntilFinished).toPeriod()

                binding.timeToPurchaseCounter.text =
                    "${String.format("%02d", period.minutes)}:${String.format("%02d", period.seconds)}"
            }

            // When the countdown ends, the last value simply stays on screen. Leaving the screen
            // happens only through an Expired session or a CartSessionTimeoutException.
            override fun onFinish() {

            }
        }.start()
    }

    /**
     * accessDates and each price's billingDates are expected as two MM/dd/yyyy values joined by a
     * hyphen. Each half is parsed and reformatted with formatter.
     */
    private fun updateViews(quote: SubscriptionsQuote) {

        val dates = quote.accessDates.split("-")

        binding.servicePeriod.text = getString(
            R.string.subscriptions_service_period,
            formatter.format(SimpleDateFormat("MM/dd/yyyy").parse(dates[0])!!),
            formatter.format(SimpleDateFormat("MM/dd/yyyy").parse(dates[1])!!)
        )
        binding.nextBillingDate.text =
            formatter.format(SimpleDateFormat("MM/dd/yyyy").parse(quote.nextBillingDate)!!)
        // Tax and money amounts are formatted with two decimals, so 12.5 shows as 12.50.
        binding.taxes.text =
            getString(R.string.subscriptions_active_detail_taxes_dialog, String.format("%.2f", quote.totalTax))
        // The purchase total and the bottom total both show totalDueToday.
        binding.purchaseTotal.text = getString(
            R.string.quote_price_format,
            String.format("%.2f", quote.totalDueToday)
        )
        binding.total.text = getString(
            R.string.quote_price_format,
            String.format("%.2f", quote.totalDueToday)
        )
        binding.nextBillingDateDisclosure.text =
            getString(R.string.subscriptions_billing_date_disclosure_general)

        // Clearing the container first means a repeated quote emission replaces the rows instead
        // of adding to them.
        binding.subscriptionsPayments.removeAllViews()
        // Each price becomes one row titled with its billing period. Fee rows follow below, titled
        // with the fee name. A null list adds no rows.
        quote.prices?.let {
            for (price in it) {
                val paymentView =
                    SubscriptionsCheckoutPaymentItemBinding.inflate(layoutInflater,binding.subscriptionsPayments,false)

                paymentView.price.text =
                    getString(R.string.quote_price_format, String.format("%.2f", price.amount))

                val dates = price.billingDates.split("-")
                paymentView.title.text = getString(
                    R.string.subscriptions_prices_parking,
                    formatter.format(SimpleDateFormat("MM/dd/yyyy").parse(dates[0])!!),
                    formatter.format(SimpleDateFormat("MM/dd/yyyy").parse(dates[1])!!)
                )

                this.binding.subscriptionsPayments.addView(
                    paymentView.root,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }

        quote.fees?.let {
            for (fee in it) {
                val paymentView =
                    SubscriptionsCheckoutPaymentItemBinding.inflate(layoutInflater,binding.subscriptionsPayments, false)

                paymentView.price.text =
                    getString(R.string.quote_price_format, String.format("%.2f", fee.amount))

                paymentView.title.text = fee.name

                this.binding.subscriptionsPayments.addView(
                    paymentView.root,
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                )
            }
        }
    }

    /**
     * Rebuilds the whole container on each emission. Each section adds an optional header followed
     * by its content view, in list order.
     */
    private fun updateSections(sections: List<Section>?) {
        val container = binding.sectionsContainer
        container.removeAllViews()
        sections?.forEach {
            it.header?.let { header ->
                val pair = createSectionHeader(header)
                container.addView(pair.first, pair.second)
            }
            val pair = createSectionContent(it.content)
            container.addView(pair.first, pair.second)
        }
    }

    /**
     * Sets the label and installs a CheckoutActionButtonClick that holds the current state and
     * this activity. Each new state goes through nonMultipleClicksListener again.
     */
    private fun updateActionButton(actionButtonState: ActionButtonState) {
        val button = binding.completePurchaseButton

        button.setText(actionButtonState.textResId)
        button.nonMultipleClicksListener(CheckoutActionButtonClick(actionButtonState, this))
    }

    /**
     * The view gets a generated id plus the header's index and title. Completed headers are drawn
     * as finished.
     */
    private fun createSectionHeader(header: SectionHeader): Pair<View, LinearLayout.LayoutParams> {
        val view = CheckoutSectionHeaderView(this)
        view.id = View.generateViewId()
        view.index = header.index
        view.title = getText(header.titleResId)

        if (header.completed) {
            view.showAsFinished()
        }

        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 11.dp
        }

        // Headers for sections that are not needed are dimmed to half opacity.
        view.alpha = if (header.needed) 1.0f else 0.5f

        return Pair(view, layoutParams)
    }

    /**
     * Registered.UserData returns early with its own inflated layout. Every other content type
     * uses a SubscriptionsCheckoutDataView that starts with the content's icon and arrow setting
     * and is then configured per subtype. Unmatched subtypes keep only that base setup.
     */
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    private fun createSectionContent(content: SectionContent): Pair<View, LinearLayout.LayoutParams> {
        if (content is SectionContent.Registered.UserData) {
            val userDataView = content.let {
                val userDataView =
                    ReservationUserDataBinding.inflate(layoutInflater,binding.sectionsContainer,false)

                // Shows name and email on two lines. With no personal info, the layout's default
                // text stays.
                it.personalInfo?.let { personalInfo ->
                    userDataView.userData.text =
                        "${personalInfo.firstName} ${personalInfo.lastName}\n${personalInfo.email}"
                }

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                val editTextView = userDataView.userEditLabel

                // The edit label appears only for editable content, and tapping it opens
                // PersonalRegisteredActivity.
                if (content.editable) {
                    editTextView.show()
                    editTextView.nonMultipleClicksListener {
                        startActivity(Intent(this, PersonalRegisteredActivity::class.java))
                    }
                } else {
                    editTextView.hide()
                }

                return@let Pair(userDataView.root, layoutParams)
            }
            return userDataView
        }
        val newLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        val view = SubscriptionsCheckoutDataView(this)

        view.viewBinding.apply {
            view.updateLeftIconResourceId(content.iconResId)
            view.showArrowForEdit = content.showArrow
        }

        when (content) {
            is SectionContent.Guest.Personal -> {
                val sectionContent: SectionContent.Guest.Personal = content


                val personalInfo = sectionContent.personalInfo
                if (personalInfo != null) {
                    // Builds the text as first and last name, then email, then an optional line
                    // for the phone number.
                    val infoLabel = SpannableStringBuilder()

                    infoLabel.append(personalInfo.firstName)
                    infoLabel.append(' ')
                    infoLabel.append(personalInfo.lastName)
                    infoLabel.appendLine()
                    infoLabel.append(personalInfo.email)

                    personalInfo.phoneNumber?.let {
                        infoLabel.appendLine()
                        // p is the index of a placeholder space that the ImageSpan draws as the
                        // call icon, with the number following it. For example, if the text is 30
                        // characters long here, the span covers 30 to 31.
                        val p = infoLabel.length
                        infoLabel.append(' ')
                        infoLabel.setSpan(
                            ImageSpan(this, R.drawable.ic_call_primary),
                            p, p + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        infoLabel.append(it)
                    }

                    view.setData(data = infoLabel)
                    view.setEditGravity(Gravity.TOP)
                    // Once data is shown, the left icon is removed; the filled label carries the
                    // information instead.
                    view.updateLeftIconResourceId(null)
                } else {
                    // With no personal info, the row shows the enabled action instead of data.
                    view.setAction(Action.ENABLED)
                }

                view.nonMultipleClicksListener {
                    editGuestPersonalInformation()
                }
            }
            is SectionContent.Guest.Payment -> {
                val sectionContent: SectionContent.Guest.Payment = content

                view.nonMultipleClicksListener {
                    editGuestPaymentInfo()
                }

                val paymentInfo = sectionContent.paymentInfo
                if (paymentInfo != null) {
                    // The card label is the card type name, an asterisk and the last four digits.
                    // Whether the row is editable follows needed.
                    view.setData(
                        data = "${paymentInfo.cardType.getName()}*${paymentInfo.last4Digits}",
                        action = if (sectionContent.needed) Action.EDITABLE else Action.NOT_NEEDED,
                        drawable = R.drawable.ic_pay_ach_action
                    )
                    view.updateLeftIconResourceId(paymentInfo.cardType.getIcon())
                } else if (sectionContent.needed) {
                    // With no card, a needed section is enabled or disabled by content.enabled. A
                    // section that is not needed is marked NOT_NEEDED.
                    view.setAction(if (content.enabled) Action.ENABLED else Action.DISABLED)
                } else {
                    view.setAction(Action.NOT_NEEDED)
                }
            }

            is SectionContent.Guest.Vehicle -> {
                val sectionContent: SectionContent.Guest.Vehicle = content

                val vehicleInfo = sectionContent.vehicleInfo
                // Shows the plate when vehicle info exists; otherwise the action follows
                // content.enabled.
                vehicleInfo?.let {
                    view.setData(
                        data = it.licensePlate,
                        drawable = R.drawable.ic_local_phone_red_24dp
                    )
                } ?: run {
                    view.setAction(if (content.enabled) Action.ENABLED else Action.DISABLED)
                }

                view.nonMultipleClicksListener {
                    editGuestVehicleInfo()
                }
            }

            is SectionContent.Registered.PhoneNumber -> {
                val sectionContent: SectionContent.Registered.PhoneNumber = content

                val phoneNumber = sectionContent.phoneNumber
                // With no phone number, the view is cleared and offers the enabled action.
                phoneNumber?.let {
                    view.setData(it, drawable = R.drawable.ic_local_phone_red_24dp)
                } ?: run {
                    view.clear()
                    view.setAction(Action.ENABLED)
                }

                view.nonMultipleClicksListener {
                    editRegisteredPhoneNumber()
                }
            }

            is SectionContent.Registered.Vehicles -> {
                val sectionContent: SectionContent.Registered.Vehicles = content

                val vehicleHolder =
                    RelativeLayout(applicationContext)
                val relativeLayoutParams =
                    RelativeLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                // vehicleInfoList must be non-null. At most the first three vehicles are listed.
                val size = sectionContent.vehicleInfoList!!
                val vl = arrayListOf<String>()
                val subList = size.take(3)

                // From 4 to 15 vehicles, a see-more item carries the full list. Above 15,
                // setHideItem is called. Exactly 15 takes the first branch because it is checked
                // first.
                if (size.size > 3 && size.size <= 15) {
                    view.vehicleSubtext =
                        SubscriptionsCheckoutVehicleItem(
                            size,
                            getString(R.string.see_more_title_underlined), null, activity
                        )
                } else if (size.size >= 15) {
                    view.setHideItem("")
                }

                for (vehicleInfo in subList) {
                    // A vehicle with an alias is shown with the subscriptions_vehicle format using
                    // plate and alias; otherwise only the plate is shown.
                    if (vehicleInfo.vehicle.alias.isNullOrEmpty().not()) {

                        val str = getString(
                            R.string.subscriptions_vehicle,
                            vehicleInfo.vehicle.licensePlate,
                            vehicleInfo.vehicle.alias
                        )
                        vl.add(str)

                    } else {
                        vl.add(vehicleInfo.vehicle.licensePlate)
                    }
                }
                view.setAddData(vl)

                // The edit item gets a bundle with this activity's launch extras under the same
                // keys.
                val bundle = Bundle()
                bundle.putString(ARG_LOCATION_CODE, locationCode)
                bundle.putParcelable(ARG_LOTDETAIL, lotDetail)
                bundle.putParcelable(ARG_SUBSCRIPTION, selectedSubscriptionRate)
                bundle.putString(ARG_SUBSDATE, subsDate)

                view.setEditItem(SubscriptionsCheckoutVehicleItem(null, null, bundle, activity))

            }

            is SectionContent.Registered.Payment -> {
                val sectionContent: SectionContent.Registered.Payment = content

                view.nonMultipleClicksListener {
                    editRegisteredPayment()
                }

                val paymentInfo = sectionContent.paymentInfo
                if (paymentInfo != null) {

                    // tacAndSms runs before the text is read, so the checkboxes and ARD belong to
                    // this view.
                    tacAndSms(view)
                    // The clickable span covers characters 79 to 98 of ARD's text and opens the
                    // terms page in WebViewActivity. These offsets are tied to the wording of that
                    // string.
                    val spannable = SpannableString(view.ARD.text)
                    spannable.setSpan(object : ClickableSpan() {
                        override fun onClick(p0: View) {
                            val url =
                                "https://terms.example/subscriptions-terms-and-conditions.html"
                            startActivity(WebViewActivity.newIntent(this@SubscriptionsCheckoutActivity,url = url))
                        }
                    }, 79, 99, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    view.ARD.text = spannable
                    // Without LinkMovementMethod, the ClickableSpan would not receive taps.
                    view.ARD.movementMethod = LinkMovementMethod.getInstance()

                    // The last four digits are zero-padded to four characters, so 42 shows as
                    // 0042.
                    view.setData(
                        data = "${paymentInfo.paymentItem.paymentCardType.toCardType()
                            .getName()}*${
                            String.format("%04d", paymentInfo.paymentItem.lastFourDigits)
                        }",
                        action = if (sectionContent.needed) Action.EDITABLE else Action.NOT_NEEDED,
                        drawable = R.drawable.ic_pay_ach_action
                    )
                    view.updateLeftIconResourceId(paymentInfo.paymentItem.paymentCardType.toCardType().getIcon())
                } else if (sectionContent.needed) {

                    // A needed payment section still shows the terms and SMS checkboxes even when
                    // no card is selected yet.
                    tacAndSms(view)

                    view.setData(
                        data = "Add Payment",
                        action = if (sectionContent.needed) Action.EDITABLE else Action.NOT_NEEDED,
                        drawable = R.drawable.ic_pay_ach_action
                    )
                } else {
                    view.setAction(Action.NOT_NEEDED)
                }
            }
            else -> {}
        }

        return Pair(view, newLayoutParams)
    }


    /**
     * Opens the guest personal info form; it is reached from the Guest.Personal row.
     */
    internal fun editGuestPersonalInformation() {
        startActivity(Intent(this, PersonalInfoActivity::class.java))
    }

    /**
     * Passes the stored plate and plate state to the guest vehicle form.
     */
    internal fun editGuestVehicleInfo() {
        startActivity(
            VehicleInfoActivity.newIntent(
                this, currentLicensePlate, currentLicensePlateState, true
            )
        )
    }

    private fun editGuestPaymentInfo() {
        startActivity(Intent(this, AddPaymentActivity::class.java))
    }

    internal fun editRegisteredPhoneNumber() {
        startActivity(
            Intent(this, EditPhoneNumberActivity::class.java)
        )
    }

    /**
     * Opens AddVehicleActivity for subscriptions, with this activity's launch extras added under
     * the same keys.
     */
    private fun editRegisteredVehicle() {
        val bundle = Bundle()
        bundle.putString(ARG_LOCATION_CODE, locationCode)
        bundle.putParcelable(ARG_LOTDETAIL, lotDetail)
        bundle.putParcelable(ARG_SUBSCRIPTION, selectedSubscriptionRate)
        bundle.putString(ARG_SUBSDATE, subsDate)

        startActivity(
            AddVehicleActivity.newIntent(
                this,
                show = false,
                licensePlate = null,
                purchaseType = PurchaseType.SUBSCRIPTIONS
            ).putExtras(bundle)
        )
    }

    /**
     * The dialog starts on the view model's current payment, and a chosen payment is passed to
     * selectPayment.
     */
    fun editRegisteredPayment() {
        val dialog = SubscriptionPaymentSelectionDialogFragment.newInstance(viewModel.selectedPayment)
        dialog.selectionCallback = {
            viewModel.selectPayment(it)
        }
        dialog.show(supportFragmentManager, "payment-selection-dialog")
    }

    /**
     * Builds and shows the lot amenities sheet. lotDetail and its features must be non-null.
     */
    private fun setupAmenitiesDialog() {
        val bottomSheetDialog = BottomSheetDialog(this, R.style.TransparentTheme)
        val bottomSheetView = SubscriptionAmenitiesBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        bottomSheetDialog.setContentView(bottomSheetView.root)
        bottomSheetDialog.setTitle("Amenities")

        val features = lotDetail?.features

        bottomSheetView.parkingEntranceText.text = "${lotDetail?.entrance}\n${lotDetail?.addressLine2}"
        bottomSheetView.phoneNumber.text = lotDetail?.phone
        // Linkify turns the lot phone number into a tappable dial link.
        Linkify.addLinks(bottomSheetView.phoneNumber, Linkify.PHONE_NUMBERS)

        bottomSheetView.subscriptionsValetSubtitle.text = features!!.serviceType

        bottomSheetView.hourOfOperationSubtitle.text = features.hoursOfOperation

        // An 8 dp gap, converted to pixels, is placed before each payment icon except the first.
        val iconMarginLeft: Int? by lazy { UnitHelper.dpToPx(this, 8f) }
        features.paymentAccepted?.forEachIndexed { index, payment ->
            this.let {
                ImageView(it).apply {
                    setImageResource(IconHelper.getPaymentIconResourceId(payment.name))

                    val layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                    if (index > 0) {
                        layoutParams.leftMargin = iconMarginLeft!!
                    }

                    bottomSheetView.paymentMethods.addView(this, layoutParams)

                }
            }
        }


        // Each entry pairs a drawable with a label string. Rows appear in the order the flags are
        // checked below.
        val optionalFeatures = mutableListOf<Pair<Int, Int>>()

        //secondary lot details

        if (features.suv) {
            optionalFeatures.add(
                Pair(R.drawable.ic_accessible, R.string.addition_amenity_accessible)
            )
        }
        if (features.indoor) {
            optionalFeatures.add(
                Pair(R.drawable.ic_indoor, R.string.addition_amenity_indoor)
            )
        }
        if (features.motorcycle) {
            optionalFeatures.add(
                Pair(R.drawable.ic_motorcylce, R.string.addition_amenity_motorcylce)
            )
        }
        if (features.reservationsAccepted) {
            optionalFeatures.add(
                Pair(R.drawable.ic_reservation, R.string.addition_amenity_reservation)
            )
        }
        if (features.oversize) {
            optionalFeatures.add(
                Pair(R.drawable.ic_oversized, R.string.addition_amenity_oversized)
            )
        }

        if (features.twentyFourHourParking) {
            optionalFeatures.add(
                Pair(R.drawable.ic_hours_lg, R.string.addition_amenity_24_hours)
            )
        }
        if (features.electricVehicleCharging) {
            optionalFeatures.add(
                Pair(R.drawable.ic_ev_charging, R.string.addition_ev_charging)
            )
        }

        // This flag comes from lotDetail itself, not from features.
        if (lotDetail!!.monthlyPreferredCard) {
            optionalFeatures.add(
                Pair(R.drawable.ic_preferred_card, R.string.addition_amenity_preferred_card)
            )
        }

        optionalFeatures.forEach { item ->


            val bindingAdditional =
                LotDetailSectionAdditionalAmenityItemBinding.inflate(
                    layoutInflater,
                    bottomSheetView.additionalSubscriptionsAmenities,
                    false
                )

            bindingAdditional.image.setImageResource(item.first)
            bindingAdditional.text.setText(item.second)

            bottomSheetView.additionalSubscriptionsAmenities.addView(bindingAdditional.root)
        }

        // The height restriction row has a transparent image, so its text lines up with the icon
        // rows.
        lotDetail!!.heightRestriction?.let {

            val bindingAdditional =
                LotDetailSectionAdditionalAmenityItemBinding.inflate(
                    layoutInflater,
                    bottomSheetView.additionalSubscriptionsAmenities,
                    false
                )

            bindingAdditional.image.setImageResource(android.R.color.transparent)
            bindingAdditional.text.text = getString(
                R.string.lot_details_height_restriction,
                it
            )

            bottomSheetView.additionalSubscriptionsAmenities.addView(bindingAdditional.root)
        }

        // The lot's optional features text is shown as one extra row with no icon.
        if (lotDetail!!.features.optionalFeatures != null) {

            val bindingAdditional =
                LotDetailSectionAdditionalAmenityItemBinding.inflate(
                    layoutInflater,
                    bottomSheetView.additionalSubscriptionsAmenities,
                    false
                )

            bindingAdditional.image.setImageResource(android.R.color.transparent)
            bindingAdditional.text.text =
                features.optionalFeatures

            bottomSheetView.additionalSubscriptionsAmenities.addView(bindingAdditional.root)
        }

        // If no flag, height restriction or text added a row, the empty container is hidden.
        if (bottomSheetView.additionalSubscriptionsAmenities.childCount == 0) {
            bottomSheetView.additionalSubscriptionsAmenities.visibility = View.GONE
        }


        bottomSheetView.facilityNumber.text = getString(
            R.string.subscriptions_facility_number,
            lotDetail?.locationCode.toString()
        )

        bottomSheetDialog.show()
    }


    /**
     * Intent extra keys shared by the factory methods, the lazy reads above, and the bundles
     * passed to vehicle screens.
     */
    companion object {

        private const val ARG_LOTDETAIL = "lotdetail"
        private const val ARG_LOCATION_CODE = "locationCode"
        private const val ARG_SUBSCRIPTION = "subscription"
        private const val ARG_SUBSDATE = "subsDate"
        private const val ARG_SIGNIN = "signIn"

        /**
         * Leaves out the sign-in extra, so the activity starts in normal mode without creating a
         * cart itself.
         */
        fun newIntent(
            context: Context,
            locationCode: String,
            lotDetail: LotDetail,
            selectedRate: SubscriptionsRate,
            subsDate: String = ""
        ): Intent {
            return Intent(context, SubscriptionsCheckoutActivity::class.java)
                .putExtra(ARG_LOCATION_CODE, locationCode)
                .putExtra(ARG_LOTDETAIL, lotDetail)
                .putExtra(ARG_SUBSCRIPTION, selectedRate)
                .putExtra(ARG_SUBSDATE, subsDate)
        }

        /**
         * Same extras as newIntent plus the sign-in flag. A true flag makes onCreate create the
         * cart before showing checkout.
         */
        fun newIntentAtSignIn(
            context: Context,
            locationCode: String,
            lotDetail: LotDetail,
            selectedRate: SubscriptionsRate,
            subsDate: String = "",
            signIn: Boolean? = false,
        ): Intent {
            return Intent(context, SubscriptionsCheckoutActivity::class.java)
                .putExtra(ARG_LOCATION_CODE, locationCode)
                .putExtra(ARG_LOTDETAIL, lotDetail)
                .putExtra(ARG_SUBSCRIPTION, selectedRate)
                .putExtra(ARG_SUBSDATE, subsDate)
                .putExtra(ARG_SIGNIN, signIn)
        }

    }

    /**
     * Binds the fields to the checkboxes of a newly built payment view and replaces their
     * listeners. The SMS field is repointed to this view's checkbox.
     */
    private fun tacAndSms(view: SubscriptionsCheckoutDataView) {
        val tac = view.TAC
        val sms = view.SMS

        SMS = sms
        sms!!.isChecked = optedIn
        tac.isChecked = TAC

        tac.setOnClickListener {
            TAC = tac.isChecked
            // The timestamp is refreshed on every click, including a click that unchecks the box.
            acceptedOn = DateTime().toString()
        }
        SMS!!.setOnClickListener {
            optedIn = SMS!!.isChecked
        }
    }


    /**
     * Result callback for completeSubscriptionsCheckout; it is always invoked on the main thread.
     */
    interface SubscriptionsCheckoutCallback {
        fun onFailure(error: String)
        fun onSuccess(response: SubscriptionsQuoteResponse?)
    }

    /**
     * Calls complete on a background thread. The stored quote, the lot's location code and the SMS
     * checkbox must all be non-null.
     */
    fun completeSubscriptionsCheckout(subscriptionsDetailCallback: SubscriptionsCheckoutCallback) {
        var disposable = Thread(Runnable {
            var response: SubscriptionsQuoteResponse? = null

            try {
                response = viewModel.complete(
                    subscriptionsQuote!!,
                    lotDetail?.locationCode!!,
                    subsDate,
                    SMS!!.isChecked,
                    acceptedOn
                )
            } catch (e: Exception) {
                // The error is matched by searching its JSON form for the two payment-failure
                // strings, then for SSLException ignoring case. The first match picks the message;
                // otherwise the exception's own message is used.
                runOnUiThread {
                    if (e.toJson().contains(getString(R.string.subscriptions_payment_failed))) {
                        subscriptionsDetailCallback.onFailure(
                            getString(R.string.subscriptions_payment_failed)
                        )
                    } else if (e.toJson()
                            .contains(getString(R.string.subscriptions_payment_failed_final))
                    ) {
                        subscriptionsDetailCallback.onFailure(
                            getString(R.string.subscriptions_payment_failed_final)
                        )
                    } else if (e.toJson().contains("SSLException", true)) {
                        subscriptionsDetailCallback.onFailure(
                            getString(R.string.subscriptions_payment_failed_SSL)
                        )
                    } else {
                        subscriptionsDetailCallback.onFailure(e.message.toString())
                    }
                }
            }

            // Success is reported only for a non-null response. A null response with no exception
            // calls neither callback.
            response?.let {
                runOnUiThread {
                    subscriptionsDetailCallback.onSuccess(it)
                }
            }
        })
        disposable.start()

    }

    /**
     * Adds a plus sign so the stored digits are parsed as an international number that includes
     * its country code, with an empty default region. Any parse failure returns false.
     */
    fun isPhoneValid(): Boolean {
        return try {
            phoneNumberUtil.isValidNumber(
                phoneNumberUtil.parse(
                    "+" + viewModel.checkoutDataLiveData.value?.personalInfo?.phoneNumber,
                    ""
                )
            )
        } catch (e: Exception) {
            false
        }
    }

    fun getCurrentLicensePlate(): String {
        return currentLicensePlate
    }

    fun setCurrentLicensePlate(currentLicensePlate: String) {
        this.currentLicensePlate = currentLicensePlate
    }

    fun getCurrentLicensePlateState(): String {
        return currentLicensePlateState
    }

    fun setCurrentLicensePlateState(currentLicensePlateState: String) {
        this.currentLicensePlateState = currentLicensePlateState
    }

    /**
     * Returns the same instance used on this screen, which prints dates with a two-digit year.
     */
    fun getFormatter(): SimpleDateFormat {
        return formatter
    }

}
