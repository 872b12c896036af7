/*
 * Runs one checkout screen for both on-demand parking and passport purchases. It turns the launch
 * extras into a quote request, asks the view model for a passport quote, and then draws whatever
 * the view model's live data emits. Form state (sections, header, order summary, promo and access
 * codes, action button) flows one way, from view model to views, through the observers set up in
 * observeStreams. Taps on sections open payment or personal-info screens, and the choices made
 * there come back as view model calls. A countdown shows the cart time left, and a passport
 * payment token triggers building the session request. onCreate must run createQuoteBody first,
 * because the later setup reads currentType, isExtention and quoteBodyBundle, which it fills in.
 */
package com.dalteria.parking.presentation.ondemand.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.dalteria.parking.R
import com.dalteria.parking.databinding.OnDemandCheckOutBinding
import com.dalteria.parking.databinding.ReservationUserDataBinding
import com.dalteria.parking.databinding.SmsReminderBinding
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.dp
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.extensions.getName
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.nonMultipleClicksListener
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.LotDetailFeatures
import com.dalteria.parking.model.dto.PassportCheckoutBody
import com.dalteria.parking.model.dto.PassportPayment
import com.dalteria.parking.model.dto.PassportQuoteBody
import com.dalteria.parking.model.dto.PassportQuoteResponse
import com.dalteria.parking.model.dto.PassportUser
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.SessionLocation
import com.dalteria.parking.model.dto.SessionRequest
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.PaymentInfo
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.checkout.CheckoutSectionDataView
import com.dalteria.parking.presentation.checkout.CheckoutSectionHeaderView
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.ondemand.checkout.guest.PersonalInfoActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import java.text.DecimalFormat
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import sqip.Callback
import sqip.GooglePay
import sqip.GooglePayNonceResult

class OnDemandCheckoutActivity : BaseInjectableActivity() {

    val TAG = OnDemandCheckoutActivity::class.simpleName.toString()

    /**
     * Result callback given to PassportCheckoutThread by completePassportCheckout. Callers receive
     * either a value string or a failure message through it.
     */
    interface passportCheckoutCallback {
        fun onSuccess(value: String)
        fun onFailure(message: String)
    }

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var factory: ViewModelFactory
    /**
     * Inflated in onCreate before any other setup. Nothing that touches views may run before that.
     */
    internal lateinit var binding: OnDemandCheckOutBinding
    /**
     * Built on first access from the injected factory. The first access is in onCreate after
     * super.onCreate, so the factory has to be injected by then.
     */
    internal val viewModel by lazy { ViewModelProviders.of(this, factory)[OnDemandCheckoutViewModel::class.java] }
    /**
     * Shown and dismissed only by the loadingLiveData observer.
     */
    internal val loadingHelper = LoadingHelper(this)
    /**
     * Filled from the guest personal info when its section is drawn, and copied into the
     * SessionRequest. It stays empty if no guest personal section with data has been drawn.
     */
    internal var email = ""

    /**
     * Set in onCreate only when the quote live data already holds a value. The
     * passportPaymentLiveData observer reads it, so a payment event must not arrive before it is
     * set.
     */
    internal lateinit var passportQuote: PassportQuoteResponse
    private lateinit var paymentsClient: PaymentsClient
    /**
     * Read once on first use. It is null when the launch intent lacks the extra.
     */
    internal val selectedItemEmail: String? by lazy {
        intent.getStringExtra("selectedItemEmail")
    }
    private val LOCATION_ID = "YOUR_LOCATION_ID"
    /**
     * The only request code onActivityResult acts on. It marks the Google Pay payment data result.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    /**
     * The header total with the dollar sign removed, e.g. "$12.50" becomes "12.50". It is passed
     * to AddPaymentActivity and to the payment selection dialog.
     */
    internal var totalGPPrice: String = ""
    /**
     * Parsed from the "currentLat" and "currentLong" bundle strings. Sent as the SessionLocation
     * of a passport session.
     */
    internal var currentLat: Double = 0.0
    internal var currentLong: Double = 0.0
    /**
     * Becomes true when the bundle flag is set or a non-empty "sessionId" is present. It hides the
     * personal data sections and switches the duration wording to "extension".
     */
    private var isExtention = false
    lateinit var phoneNumberUtil: PhoneNumberUtil
    internal var currentType = ""
    /**
     * At most one timer runs at a time. updateCartExpiration cancels the old timer before starting
     * a new one, and onDestroy cancels the last one.
     */
    private var countDownTimer: CountDownTimer? = null

    private var currentLocationId = ""
    /**
     * Replaced by createPersonalInfo whenever passport personal info is drawn. Sent with the
     * account id once a passport session result arrives.
     */
    var passportUserInfo = PersonalInfo("","","","",true)

    // Card data collected for the passport checkout
    var passportCheckoutBody: PassportCheckoutBody? = null

    /**
     * Starts a PassportCheckoutThread with this activity and the callback. runBlocking only waits
     * for start() to return, and outcomes are reported through the callback.
     */
    fun completePassportCheckout(callback: passportCheckoutCallback)
    {
        runBlocking {
            PassportCheckoutThread(this@OnDemandCheckoutActivity, callback).start()
        }
    }

    companion object {
        /**
         * Carries no extras, so createQuoteBody hits a null extras bundle. onCreate then falls
         * back to the on-demand type.
         */
        fun newIntent(context: Context) =
            Intent(context, OnDemandCheckoutActivity::class.java)

        /**
         * Also sets the from-sign-in flag, which checkSigIn reads in onCreate and in onNewIntent
         * to report an on-demand guest sign-in.
         */
        fun newIntentAfterSignIn(context: Context) =
            Intent(context, OnDemandCheckoutActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("from-sign-in", true)

        /**
         * Passport variant of the sign-in return. It has no CLEAR_TOP flag and marks the intent
         * with its own from-sign-in-passport key.
         */
        fun newIntentAfterSignInPassport(context: Context) =
            Intent(context, OnDemandCheckoutActivity::class.java)
                .putExtra("from-sign-in-passport", true)

        /**
         * Lives in the companion, so every instance shares it. It is reset in onCreate, set when a
         * running cart session arrives, and used in onResume to restart the countdown.
         */
        var cartExpiration: DateTime? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        // Clearing the shared value stops onResume from restarting a timer with an expiry left by
        // an earlier instance, before this screen's cart session arrives.
        cartExpiration = null
        binding = OnDemandCheckOutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Used only by the info balloon below, where it is force-unwrapped on every tap.
        val typeface = ResourcesCompat.getFont(this, R.font.opensans_regular)
        phoneNumberUtil = PhoneNumberUtil.getInstance() // initialize PhoneNumberUtil

        try {
            // The quote body is built from the extras first. If the live data holds no value right
            // after this call, the !! below throws a NullPointerException.
            viewModel.getPassportQuote(createQuoteBody(intent))
            passportQuote = viewModel.passportQuoteResponse.value!! as PassportQuoteResponse
        } catch (e: Exception) {
            // A NullPointerException means the extras were missing or incomplete, or no quote
            // value was present. The screen then runs as on-demand unless the bundle already named
            // a type.
            if (e is NullPointerException) {
                currentType = quoteBodyBundle.getString("currentType") ?: ""
                if (currentType.isEmpty()) {
                    currentType = getString(R.string.lot_type_ondemand)
                }
                Log.d(TAG, "unable to get bundle: is on-demand $e")
            } else if (e.message!!.contains(getString(R.string.passport_404))) {
                ModalHelper.showError(
                    this,
                    getString(R.string.generic_error_title),
                    e.message + getString(R.string.passport_404_return),
                    getString(R.string.ok)
                ) { onBackPressed() }
            }
        }

        // Views are set up and observers attached only after createQuoteBody has set currentType
        // and isExtention, which these steps branch on.
        setupStaticViews()
        initializeViews()
        observeStreams()
        trackingAnalytics.trackScreenOpened(this, "od_checkout")
        checkSigIn(intent)

        // Builds a fresh balloon on every tap, anchored above the info icon. It explains the
        // service fee and closes when tapped.
        binding.ivInfo.setOnClickListener {
            val balloon: Balloon = Balloon.Builder(applicationContext)
                .setArrowSize(10)
                .setArrowOrientation(ArrowOrientation.BOTTOM)
                .setIsVisibleArrow(true)
                .setArrowPosition(0.34f)
                .setWidthRatio(0.9f)
                .setHeight(Int.MIN_VALUE)
                .setTextSize(12f)
                .setPadding(8)
                .setMarginLeft(10)
                .setMarginRight(10)
                .setCornerRadius(8f)
                .setAlpha(0.9f)
                .setDismissWhenClicked(true)
                .setTextTypeface(typeface!!)
                .setText("This fee helps cover your use of the technology and provide a better, seamless parking experience.")
                .setTextColor(ContextCompat.getColor(applicationContext, R.color.white))
                .setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.close_button_dark))
                .setBalloonAnimation(BalloonAnimation.ELASTIC)
                .build()

            balloon.showAlignTop(binding.ivInfo)
        }
    }

    /**
     * Starts as an empty Bundle and is replaced by the intent extras in createQuoteBody. It is
     * also read for "currentSessionId" and forwarded to the passport sign-in flow.
     */
    var quoteBodyBundle: Bundle = Bundle()

    /**
     * Both flags are checked on their own. An intent carrying both would report an on-demand and
     * then a passport guest sign-in.
     */
    private fun checkSigIn(intent: Intent?) {
        if (intent != null && intent.getBooleanExtra("from-sign-in", false)) {
            viewModel.onGuestSignIn(getString(R.string.lot_type_ondemand))
        }
        if (intent != null && intent.getBooleanExtra("from-sign-in-passport", false)) {
            viewModel.onGuestSignIn(getString(R.string.lot_type_passport))
        }
    }


    /**
     * Reads the launch extras and builds the quote request. It also sets currentType,
     * currentLocationId, isExtention, the coordinates and two header fields as side effects.
     */
    private fun createQuoteBody(intent: Intent?): PassportQuoteBody {
        quoteBodyBundle = intent?.extras!!

        // getString(...).toString() turns a missing key into the text "null", not an empty string.
        currentType = quoteBodyBundle.getString("currentType").toString()
        currentLocationId = quoteBodyBundle.getString("locationId").toString()
        val currentLicensePlate = quoteBodyBundle.getString("licensePlate").toString()
        val currentState = quoteBodyBundle.getString("licenseState").toString()
        // A missing "duration" key reads as 0.
        val currentDuration = quoteBodyBundle.getInt("duration")
        isExtention = quoteBodyBundle.getBoolean("isExtention", false)

        // Writes to views, so the binding must already be inflated. onCreate calls this after
        // setContentView.
        binding.locationCodeField.text = quoteBodyBundle.getString("locationCode")
        binding.lotAddressField.text = quoteBodyBundle.getString("address")
        // A missing coordinate throws a NullPointerException, which onCreate treats as the
        // on-demand path. A non-numeric value throws NumberFormatException instead, which falls
        // into the other catch branch.
        currentLat = quoteBodyBundle.getString("currentLat")!!.toDouble()
        currentLong = quoteBodyBundle.getString("currentLong")!!.toDouble()
        val sessionId = quoteBodyBundle.getString("sessionId") ?: ""
        // Any existing session id makes the request an extension, even when the "isExtention" flag
        // was false.
        if (sessionId.isNotEmpty()) {
            isExtention = true
        }
        return PassportQuoteBody(
            currentLocationId,
            currentLicensePlate,
            currentState,
            currentDuration,
            isExtention,
            sessionId
        )
    }


    /**
     * Only the sign-in flags of the new intent are checked. getIntent() still returns the original
     * intent, because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        Log.d(TAG, "onNewIntent")
        checkSigIn(intent)
    }

    override fun onBackPressed() {
        // Clears the chosen period before leaving, as the back button in setupStaticViews also
        // does.
        viewModel.clearPeriod()
        super.onBackPressed()
        Log.d(TAG, "onBackPressed")
    }

    override fun onResume() {
        super.onResume()
        // Restarts the visible countdown from the shared expiry when the screen comes back.
        cartExpiration?.let { updateCartExpiration(it) }
    }

    override fun onDestroy() {
        // Cancelled so that no tick writes to the binding or shows a modal after the activity is
        // gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    //    Some views only needs to be setup once on startup
    private fun setupStaticViews() {
        binding.backButton.nonMultipleClicksListener {
            viewModel.clearPeriod()
            finish()
        }
    }

    private fun initializeViews() {
        // Passport purchases hide the promo container and show the passport label. Other types
        // only hide the label.
        if (currentType == resources.getString(R.string.lot_type_passport)) {
            binding.promoContainer.visibility = View.GONE
            binding.passportLabelLayout.visibility = View.VISIBLE
        } else {
            binding.passportLabelLayout.visibility = View.GONE
        }

        // Colours, underlines and makes clickable one part of the disclaimer. The
        // LinkMovementMethod below is what lets the click span receive taps.
        binding.disclaimerTextView.applySpans(
            R.string.registered_checkout_disclaimer_template,
            R.string.registered_checkout_disclaimer_template_part1,
            R.string.registered_checkout_disclaimer_template_replace1,
            ColorSpanSupplier(ForegroundColorSpan(ContextCompat.getColor(this, R.color.primary_action))),
            ClickSpanSupplier(TermsOfUseClickSpan(this)),
            UnderlineSpanSupplier(UnderlineSpan())
        )
        binding.disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()
        // Initial states are set before the listeners are attached, so restoring them does not
        // call back into the view model.
        binding.promotionCheckbox.isChecked = viewModel.isEmailConsent()
        binding.smsReminderCheckBox.isChecked = viewModel.isSMSConsent()
        binding.promotionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEmailConsentChanged(isChecked)
        }
        binding.smsReminderCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onSMSChanged(isChecked)
        }
    }

    /**
     * Set to true when a registered user data or payment section is drawn. Nothing here sets it
     * back to false. It goes to the payment dialog and to updateNonce.
     */
    var isLoggedIn: Boolean = false

    private fun observeStreams() {
        Log.d(TAG, "observeStreams")
        // A passport quote fills the header and fee rows directly, without going through the
        // checkout form state.
        viewModel.passportQuoteResponse.observe(this) { response ->
            response?.let { populateViewWithPassport(it) }
        }
        // The passport form only drives the sections and the action button. The header and summary
        // come from the quote observer above.
        viewModel.passportCheckoutForm.observe(this) {
            updateSections(it.sections)
            updateActionButton(it.actionButtonState)
        }

        // On-demand form state refreshes every area of the screen in one pass, with the action
        // button last.
        viewModel.checkoutFormLiveData.observe(this) { viewState ->
            viewState?.let {
                updateHeader(it.header)
                updateSections(it.sections)
                updatePromoCode(it.promoCode)
                updateOrderSummary(it.orderSummary)
                updateFeatures(it.features)
                if (viewState.showPromotionCheckbox) binding.promotionCheckbox.show() else binding.promotionCheckbox.hide()
                if (viewState.showSMSCheckbox) binding.smsReminderCheckBox.show() else binding.smsReminderCheckBox.hide()
                updateActionButton(it.actionButtonState)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            if (it) loadingHelper.show(getString(R.string.loading)) else loadingHelper.dismiss()
        }
        // Reads the access code extras half a second after setup. With IS_RTD set, the code goes
        // to rtdAccessCode and the view model is put in RTD mode.
        Handler().postDelayed({
            if (intent.hasExtra(Constants.IS_RTD) && intent.getBooleanExtra(
                    Constants.IS_RTD,
                    false
                )
            ) {
                viewModel.rtdAccessCode.value = intent.getStringExtra(Constants.ACCESS_CODE)
                viewModel.isRTD = true
            } else {
                if (intent.hasExtra(Constants.ACCESS_CODE)) {
                    if (!TextUtils.isEmpty(intent.getStringExtra(Constants.ACCESS_CODE))) {
                        viewModel.accessCode.value = intent.getStringExtra(Constants.ACCESS_CODE)
                        viewModel.notRemovable.value = false
                        // The extra is blanked after use, so later isEmpty checks on this intent
                        // find no code to apply.
                        intent.putExtra(Constants.ACCESS_CODE, "")
                    }
                }
            }
        }, 500)
        // A non-null promo code shows the applied chip and clears the input. Null hides the chip.
        viewModel.promoCode.observe(this) {
            if (it != null) {
                binding.tvPromoCode.text = it
                binding.promoCodeField.text = null
                binding.appliedPromoCodeContainer.visibility = View.VISIBLE
            } else {
                binding.appliedPromoCodeContainer.visibility = View.GONE
            }
        }
        binding.tvRemovePromoCode.nonMultipleClicksListener {
            // Removing the promo code passes the current access code along, so that code stays
            // applied. The access-code remover below does the reverse.
            viewModel.removePromoCode(null, viewModel.accessCode.value)
        }
        binding.tvRemoveAccessCode.nonMultipleClicksListener {
            viewModel.removePromoCode(viewModel.promoCode.value, null)
        }
        viewModel.accessCode.observe(this) {
            // In RTD mode the access code chip stays hidden and the code is re-read from the
            // intent into rtdAccessCode.
            if (intent.hasExtra(Constants.IS_RTD) && intent.getBooleanExtra(Constants.IS_RTD, false)) {
                binding.appliedAccessCodeContainer.visibility = View.GONE
                binding.promoCodeField.text = null
                viewModel.rtdAccessCode.value = intent.getStringExtra(Constants.ACCESS_CODE)
            } else {
                if (it != null) {
                    binding.tvAccessCode.text = it
                    binding.promoCodeField.text = null
                    binding.appliedAccessCodeContainer.visibility = View.VISIBLE
                } else {
                    binding.appliedAccessCodeContainer.visibility = View.GONE
                }
            }
        }
        viewModel.notRemovable.observe(this) {
            // Hides the remove link whenever the view model marks the access code as not
            // removable.
            binding.tvRemoveAccessCode.visibility =
                if (viewModel.notRemovable.value == true) View.GONE else View.VISIBLE
        }
        viewModel.errorLiveData.observe(this) {
            Log.d("onCheckout::::::", "END")
            it?.let {
                // Each error shows a modal with the parsed message. Its OK runs
                // CheckoutErrorAction with the same error.
                ModalHelper.showError(
                    this,
                    getString(R.string.generic_error_title),
                    parseError(it),
                    getString(R.string.ok)
                ) { CheckoutErrorAction(this, it).invoke() }
            }
        }

        viewModel.passportSessionLiveData.observe(this) { result ->
            result.value?.let {
                viewModel.updateAccountId(PassportUser(it.account_id, passportUserInfo))
                viewModel.completedLiveData.value = true
            }
        }

        viewModel.completedLiveData.observe(this) {
            if (it) {
                // The completion is marked handled before navigating, so the view model is told
                // the event was consumed.
                viewModel.onCompletedHandled()
                startActivity(DashboardActivity.newIntent(this))
            }
        }
        viewModel.cartSessionLiveData.observe(this) { result ->
            if (result is CartSession.Expired) {
                navigateToHome()
            } else if (result is CartSession.Running) {
                updateCartExpiration(result.expiration)
                cartExpiration = result.expiration
            }
        }
        viewModel.passportPaymentLiveData.observe(this) {
            // Builds the passport session request from the stored quote id, the payment token, the
            // location and the email. It needs passportQuote to be set before any payment event
            // arrives.
            val response = passportQuote.response
            val quoteId = response.id
            val nonce = viewModel.passportPaymentLiveData.value!!.token
            // The phone number from the on-demand personal info is preferred. Otherwise the
            // "phone" extra is used, and a missing extra becomes the text "null".
            val phoneNumber = if(!(viewModel.onDemandFlowLiveData.value as OnDemandData?)?.personalInfo?.phoneNumber.isNullOrEmpty()) {
                (viewModel.onDemandFlowLiveData.value as OnDemandData?)?.personalInfo?.phoneNumber.toString()
            } else {
                intent?.extras!!.getString("phone").toString()
            }
            val passportPayment = PassportPayment("passport", nonce, phoneNumber)
            val sessionLocation = SessionLocation(currentLat, currentLong)
            val sessionRequest = SessionRequest(quoteId, passportPayment, sessionLocation, email)
            var sessionId = ""
            try {
                // This reads "currentSessionId", which is a different key from the "sessionId"
                // used in createQuoteBody.
                sessionId = quoteBodyBundle.getString("currentSessionId") ?: ""
            } catch (e: Exception) {
                Log.d(TAG, e.message.toString())
            }
            val baseUrl = "https://api.service.example/on-demand2/"
            // The url joins the base address, the "zoneId" extra, a literal 1 and the session id.
            // With an empty session id it ends in "/1/".
            val url = "$baseUrl${intent?.extras!!.getString("zoneId")}/1/$sessionId"
            // A session id present means the existing session is extended. With none, a new
            // passport session is created. Both calls pass the SMS reminder checkbox state.
            if (sessionId.isNotEmpty()) {
                viewModel.createPassportExtensionSession(
                    viewModel.createPassportExtensionSessionBody(
                        "5",
                        "7",
                        sessionRequest,
                        sessionId,
                        binding.smsReminderCheckBox.isChecked,
                        url
                    )
                )
            } else {
                viewModel.createPassportSession(
                    viewModel.createPassportSessionBody(
                        "5",
                        "7",
                        sessionRequest,
                        binding.smsReminderCheckBox.isChecked,
                        url
                    )
                )
            }
        }

        viewModel.isEventRate.observe(this) {
            // The event rate dialogs are only ever shown here. Nothing in this class hides them
            // again.
            if (it) {
                binding.totalEventRateDialog.show()
                binding.parkingEventRateDialog.show()
            }
        }
    }

    private fun updateFeatures(features: LotDetailFeatures) {
        // Turns Google Pay on when the accepted payments text contains "Google". It is never
        // turned off here.
        if (features.paymentAccepted.toString().contains("Google")) {
            viewModel.googlePayAvailable.value = true
        }
    }

    private fun updateSections(sections: List<Section>) {
        Log.d(TAG, "updateSections")
        val sectionsContainer = binding.sectionsContainer
        // The container is rebuilt from scratch on each emission, so views from the previous form
        // state are dropped.
        sectionsContainer.removeAllViews()
        for (section in sections) {
            // Personal data is not requested again for an extension
            if (isExtention && (section.content is SectionContent.Registered.UserData
                        || section.content is SectionContent.Guest.Personal)
            ) {
                Log.d(TAG, "catch Personal")
                continue
            }
            // A header is optional. Every section that is drawn gets its content view and a 1dp
            // divider below it.
            section.header?.let { header ->
                val (headerView, headerParams) = createSectionHeader(header)
                sectionsContainer.addView(headerView, headerParams)
            }
            val (contentView, contentParams) = createSectionContent(section.content)
            sectionsContainer.addView(contentView, contentParams)
            val divider = View(this)
            divider.setBackgroundColor(ContextCompat.getColor(sectionsContainer.context, R.color.divider))
            sectionsContainer.addView(
                divider,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1.dp)
            )
        }
    }

    private fun createSectionHeader(data: SectionHeader): Pair<View, LinearLayout.LayoutParams> {
        val headerView = CheckoutSectionHeaderView(this).apply {
            id = View.generateViewId()
            index = data.index
            title = this@OnDemandCheckoutActivity.getText(data.titleResId)
            if (data.completed) showAsFinished()
            // When passportSignInState is true the sign-in layout is hidden. Otherwise it is shown
            // and its button opens onSignInClick.
            if (data.showSignInOption) {
                val showSiginIn = viewModel.passportSignInState.value == true
                when (showSiginIn) {
                    true -> this@OnDemandCheckoutActivity.binding.signInLayout.hide()
                    false -> {
                        this@OnDemandCheckoutActivity.binding.signInLayout.show()
                        this@OnDemandCheckoutActivity.binding.buttonSignIn.nonMultipleClicksListener { onSignInClick() }
                    }
                }
            }
        }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Sections that are not needed are drawn at half opacity.
        headerView.alpha = if (data.needed) 1f else 0.5f
        return Pair(headerView, layoutParams)
    }

    private fun createSectionContent(data: SectionContent): Pair<View, LinearLayout.LayoutParams> {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Registered user data marks the user as logged in. Tapping it opens the edit screen only
        // when the section is editable.
        if (data is SectionContent.Registered.UserData) {
            isLoggedIn = true
            val binding = ReservationUserDataBinding.inflate(layoutInflater, binding.sectionsContainer, false)
            layoutInflater.inflate(R.layout.reservation_user_data, this.binding.sectionsContainer, false)
            data.personalInfo?.let { personalInfo ->
                binding.userData.text = createPersonalInfo(personalInfo)
            }
            if (data.editable) {
                binding.root.nonMultipleClicksListener { editRegisteredPersonalInfo() }
                binding.userEditLabel.show()
            } else {
                binding.userEditLabel.hide()
            }
            return Pair(binding.root, layoutParams)
        } else if (data is SectionContent.Registered.SmsReminder) {
            // The checkbox starts from the section's state, and each change goes to
            // updateSmsReminder.
            val binding = SmsReminderBinding.inflate(layoutInflater, this.binding.sectionsContainer, false)
            binding.smsCheckbox.isChecked = data.checked
            binding.smsCheckbox.setOnCheckedChangeListener { _, isChecked ->
                viewModel.updateSmsReminder(isChecked)
            }
            return Pair(binding.root, layoutParams)
        } else {
            // All other content kinds share one data view that starts with a placeholder, an icon
            // and an edit arrow. The branches below then fill it.
            val view = CheckoutSectionDataView(this).apply {
                placeHolderText = getString(data.placeHolderResId)
                updateLeftIconResourceId(data.iconResId)
                showArrowForEdit = data.showArrow
            }
            val binding = view.binding
            if (data is SectionContent.Guest.Personal) {
                view.showArrowForEdit = false
                // Guest info sets the email and drops the left icon. Without info, the view is
                // shown as an enabled action to fill in.
                data.personalInfo?.let { personalInfo ->
                    email = personalInfo.email
                    view.setData(createPersonalInfo(personalInfo))
                    view.setEditGravity(Gravity.TOP)
                    view.updateLeftIconResourceId(null)
                } ?: view.setAction(CheckoutSectionDataView.Action.ENABLED)
                view.nonMultipleClicksListener { editGuestPersonalInformation() }
            } else if (data is SectionContent.Guest.Payment) {
                // Only passport checkouts show the payment subtext line. Other types hide it.
                if (currentType == getString(R.string.lot_type_passport)) {
                    view.subtext = getString(R.string.checkout_payment_subtext)
                } else {
                    binding.subText.visibility = View.GONE
                }
                view.showArrowForEdit = false
                val onDemandObject: PaymentInfo? = data.paymentInfo
                onDemandObject?.let {
                    val paymentInfo = data.paymentInfo!!

                    // "GPAY" in last4Digits marks a Google Pay entry. Its token becomes the nonce,
                    // and the view shows the Google Pay label and mark.
                    if (paymentInfo.last4Digits == "GPAY") {
                        // Initial nonce for a Google Pay payment
                        viewModel.nonce.value = paymentInfo.token
                        view.setData("Google Pay", (if (data.needed)
                            CheckoutSectionDataView.Action.EDITABLE
                        else
                            CheckoutSectionDataView.Action.NOT_NEEDED))
                        view.updateLeftIconResourceId(R.drawable.gpay_acceptance_mark)
                    } else {
                        val formatter = DecimalFormat("00")
                        // Strips every non-digit from the card number, so "4111 1111-1111 1111"
                        // becomes "4111111111111111". The month is padded to two digits, e.g. 3
                        // becomes "03".
                        val cardNumFormatted = "[^0-9]".toRegex().replace(data.paymentInfo!!.cardNumber, "")
                        val month = formatter.format(paymentInfo.expiration.monthOfYear)
                        val year = paymentInfo.expiration.year.toString()

                        //Set Initial Card Object For Passport Checkout
                        passportCheckoutBody = PassportCheckoutBody(cardNumFormatted, month, year, paymentInfo.postalCode, paymentInfo.cvv)
                        view.setData("${paymentInfo.cardType.getName()}*${paymentInfo.last4Digits}", (if (data.needed)
                            CheckoutSectionDataView.Action.EDITABLE
                        else
                            CheckoutSectionDataView.Action.NOT_NEEDED))
                        view.updateLeftIconResourceId(paymentInfo.cardType.getIcon())
                    }
                }?.let { }
                    ?: if (data.needed) {
                        view.setAction(if (data.enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)
                    } else {
                        view.setAction(CheckoutSectionDataView.Action.NOT_NEEDED)
                    }

                view.nonMultipleClicksListener { editGuestPaymentInfo() }
            } else if (data is SectionContent.Registered.Payment) {
                isLoggedIn = true
                data.paymentInfo?.paymentItem?.let { paymentItem ->
                    if (paymentItem.alias == "GPAY" && paymentItem.expirationMonth == "GPAY") {
                        val nonceValue = paymentItem.id
                        if (nonceValue.isNotEmpty()) {
                            viewModel.nonce.value = nonceValue
                        }
                        view.setData("Google Pay", (if(data.needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED))
                        view.updateLeftIconResourceId(R.drawable.gpay_acceptance_mark)
                    } else {
                        val cardName = paymentItem.paymentCardType.toCardType().getName()
                        // Pads the stored digits to four places, e.g. 42 becomes "0042".
                        val lastFourDigits = String.format("%04d", paymentItem.lastFourDigits)
                        view.setData("$cardName*$lastFourDigits", (if(data.needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED))
                        view.updateLeftIconResourceId(paymentItem.paymentCardType.toCardType().getIcon())
                    }
                } ?: if(data.needed) {
                    view.setAction(if(data.enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)
                } else view.setAction(CheckoutSectionDataView.Action.NOT_NEEDED)
                view.nonMultipleClicksListener { editRegisteredPayment() }
            }
            return Pair(view, layoutParams)
        }
    }

    private fun editGuestPaymentInfo() {
        // Tells AddPaymentActivity whether this is an on-demand purchase, the price without its
        // dollar sign, and whether Google Pay is available.
        startActivity(
            Intent(this, AddPaymentActivity::class.java).putExtra(
                "on-demand", (currentType == getString(R.string.lot_type_ondemand))
            ).putExtra("total-price", totalGPPrice).putExtra(
                "google-pay", viewModel.googlePayAvailable.value
            )
        )
        trackingAnalytics.trackScreenOpened(this, "od_editPayment")
    }

    private fun editGuestPersonalInformation() {
        startActivity(Intent(this, PersonalInfoActivity::class.java))
    }

    private fun editRegisteredPayment() {
        // The current payment is passed only when it is a remote item, otherwise null. The second
        // argument is true for every type except passport.
        val paymentItem =
            ((viewModel.onDemandFlowLiveData.value as OnDemandData?)?.paymentInfo as? PaymentInfo.Remote)?.paymentItem
        val dialog = PaymentSelectionDialogFragment.newInstance(
            paymentItem,
            currentType != getString(R.string.lot_type_passport),
            totalGPPrice,
            viewModel.googlePayAvailable.value,
            isLoggedIn
        )
        // A chosen payment goes back to the view model, which re-emits the form with that payment.
        dialog.selectionCallback = { payment: PaymentItem ->
            viewModel.selectPayment(
                payment
            )
        }
        dialog.show(supportFragmentManager, "payment-selection-dialog")
    }

    private fun editRegisteredPersonalInfo() {
        Log.d(TAG, "editRegisteredPersonalInfo")
        startActivity(Intent(this, PersonalInfoActivity::class.java))
    }

    private fun updateHeader(header: Header) {
        Log.d(TAG, "updateHeader")
        // Keeps the price without its dollar sign for the Google Pay and payment screens.
        totalGPPrice = header.totalPrice.toString().replace("$", "")
        binding.headerPriceField.text = header.totalPrice
        binding.locationCodeField.text = header.locationCode
        // An address already set from the launch bundle takes priority. The header's garage
        // address only fills an empty field.
        if (binding.lotAddressField.text.toString().trim().isEmpty()) {
            binding.lotAddressField.text = header.garageAddress
        }
        binding.sessionDurationField.text = header.formattedSession
        binding.expirationTimeField.text = header.formattedExpiration
        binding.licensePlateField.text = header.licensePlate.orEmpty()
    }

    private fun updateOrderSummary(summary: OrderSummary) {
        Log.d(TAG, "updateOrderSummary")
        binding.parkingSession.text = summary.parking.formattedAmount
        summary.oversize?.let {
            binding.oversizeLabel.show()
            binding.oversizeField.show()
            binding.oversizeField.text = it.formattedAmount
        } ?: run {
            binding.oversizeLabel.hide()
            binding.oversizeField.hide()
        }

        // The discount row is shown only when a discount exists and a promo code is applied. If a
        // discount exists without a promo code, the rows keep their previous visibility.
        summary.discount?.let {
            if (viewModel.promoCode.value != null) {
                binding.discountLabel.show()
                binding.discountField.show()
                binding.discountField.text = it.formattedAmount
            }
        } ?: run {
            binding.discountLabel.hide()
            binding.discountField.hide()
        }
        binding.serviceFee.text = summary.serviceFee.formattedAmount
        binding.purchaseTotal.text = summary.purchaseTotal
        binding.taxes.text = summary.formattedTaxes
    }

    private fun updatePromoCode(code: PromoCode) {
        Log.d(TAG, "updatePromoCode")
        // Apply unlocks the field and sends its text to applyPromoCode. Remove locks the field
        // showing the code, and the button then does PromoCodeNoOpAction.
        if (code is PromoCode.Apply) {
            binding.promoCodeField.apply {
                this.isEnabled = true
                this.isFocusable = true
                isFocusableInTouchMode = true
            }
            binding.promoCodeButton.setText(R.string.promo_code_button_apply)
            binding.promoCodeButton.nonMultipleClicksListener {
                viewModel.applyPromoCode(
                    binding.promoCodeField.text.toString()
                )
            }
        } else if (code is PromoCode.Remove) {
            binding.promoCodeField.apply {
                this.isEnabled = false
                this.isFocusable = false
                isFocusableInTouchMode = false
                this.setText(code.promoCode)
            }
            binding.promoCodeButton.setText(R.string.promo_code_button_remove)
            binding.promoCodeButton.nonMultipleClicksListener(PromoCodeNoOpAction)
        }
    }

    private fun updateCartExpiration(time: DateTime) {
        Log.d(TAG, "updateCartExpiration")
        countDownTimer?.cancel()
        countDownTimer =
            object : CountDownTimer(time.millis - DateTime.now().millis, DateUtils.SECOND_IN_MILLIS) {
                override fun onFinish() {
                    // Only passport checkouts show the expiry modal. Its OK runs
                    // CartExpirationFinishAction.
                    if (currentType == resources.getString(R.string.lot_type_passport)) {
                        ModalHelper.showError(
                            this@OnDemandCheckoutActivity,
                            resources.getString(R.string.cart_session_expiration_title),
                            resources.getString(R.string.cart_session_expiration_message),
                            resources.getString(R.string.ok)
                        ) { CartExpirationFinishAction(this@OnDemandCheckoutActivity).invoke() }
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    // Shows minutes and seconds left, e.g. 125000 ms reads "02:05".
                    binding.timeToPurchaseField.text = Duration(millisUntilFinished).toPeriod().run {
                        "${
                            String.format(
                                "%02d",
                                minutes
                            )
                        }:${String.format("%02d", seconds)}"
                    }
                }
            }.also { it.start() }
    }

    private fun updateActionButton(state: ActionButtonState) {
        Log.d(TAG, "updateActionButton")
        binding.completePurchaseButton.setText(state.textResId)
        // The listener is replaced on every call, so a tap always acts on the latest state.
        binding.completePurchaseButton.nonMultipleClicksListener(ActionButtonClickAction(state, this))
    }

    private fun navigateToHome() {
        startActivity(DashboardActivity.newIntent(this))
    }

    /**
     * Builds the short time, a space, and the zone's name key at that instant.
     */
    private fun formatDate(dateTime: DateTime): CharSequence {
        val sb = StringBuilder("")
        sb.append(dateTime.toString(DateTimeFormat.shortTime()))
        val tz = TimeZone.getTimeZone(dateTime.zone.id)
        val inDaylightTime = tz.inDaylightTime(Date())
        sb.append(" ")
        sb.append(dateTime.zone.getNameKey(dateTime.millis))
        return sb
    }

    /**
     * Splits the minutes into hours and a remainder, e.g. 90 gives "1 hours 30 mins session" and
     * 45 as an extension gives "45 mins extension". With zero hours, the hours part is dropped.
     */
    private fun formatDuration(duration: Int): CharSequence {
        val hoursx: Int = duration / 60
        val minutes: Int = duration % 60

        if (!isExtention) {
            if (hoursx != 0) return "${hoursx} hours ${minutes} mins session"
            return "${minutes} mins session"
        } else {
            if (hoursx != 0) return "${hoursx} hours ${minutes} mins extension"
            return "${minutes} mins extension"
        }
    }

    private fun createPersonalInfo(personalInfo: PersonalInfo): SpannableStringBuilder {
        // For passport checkouts the drawn info also becomes the user info sent with the account
        // id.
        if (currentType == getString(R.string.lot_type_passport)) {
            passportUserInfo = personalInfo
        }

        return SpannableStringBuilder().apply {
            append(personalInfo.firstName)
            append(' ')
            append(personalInfo.lastName)
            append('\n')
            append(personalInfo.email)
            personalInfo.phoneNumber?.let {
                append('\n')
                // A single space is appended and covered by the phone icon span. The span runs
                // from index to index + 1, just before the number.
                var index = length
                append(' ')
                setSpan(
                    ImageSpan(this@OnDemandCheckoutActivity, R.drawable.ic_call_primary),
                    index,
                    ++index,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                append(it)
            }
        }
    }

    private fun onSignInClick() {
        Log.d(TAG, "onSignInClicked")
        // On-demand sign-in starts plainly. Any other type passes the quote bundle, so the extras
        // travel with the sign-in flow.
        if (currentType == getString(R.string.lot_type_ondemand)) {
            startActivity(AuthIntroActivity.newIntent(this, PurchaseType.ON_DEMAND))
        } else {
            startActivity(
                AuthIntroActivity.newIntent(this, PurchaseType.PASSPORT)
                    .putExtras(quoteBodyBundle)
            )
        }
    }

    private fun populateViewWithPassport(response: PassportQuoteResponse) {
        binding.headerPriceField.text = getString(
            R.string.quote_price_format,
            response.response.total_fees.amount
        )
        binding.sessionDurationField.text = formatDuration(response.response.duration)
        // The cart countdown comes from the quote's expiry, not from a cart session.
        updateCartExpiration(DateTime(response.response.expires))
        binding.licensePlateField.text = response.response.vehicle.vehicle_plate
        binding.expirationTimeField.text = application.getString(
            R.string.expires_at_template,
            formatDate(DateTime(response.response.end_time))
        )
        val timeText = formatDate(DateTime(response.response.end_time)).toString()
        // Replaces the plain expiry text set just above with the same text, with the time shown in
        // the bold font.
        val formattedExpiration = application.applySpans(
            application.getString(R.string.expires_at_template, timeText),
            timeText,
            timeText,
            {
                FontSpan(
                    ResourcesCompat.getFont(
                        application,
                        R.font.opensans_bold
                    )!!
                )
            }
        )
        binding.expirationTimeField.text = formattedExpiration
        populateFees(response)
        // Passport quotes have no oversize or discount rows, so both are hidden.
        binding.oversizeLabel.hide()
        binding.oversizeField.hide()
        binding.discountLabel.hide()
        binding.discountField.hide()
    }

    private fun populateFees(response: PassportQuoteResponse) {
        binding.serviceFee.text = getString(
            R.string.quote_price_format,
            response.response.fees.convenience_fee
        )
        binding.parkingSession.text =
            getString(R.string.quote_price_format, response.response.fees.parking_fee)
        // Tax is formatted to two decimals with a dollar sign, e.g. "3.5" becomes "$3.50". The
        // other rows go through the quote price format resource.
        binding.taxes.text = getString(
            R.string.checkout_taxes_template, String.format(
                "$%.2f",
                response.response.fees.tax.toFloat()
            )
        )
        binding.purchaseTotal.text = getString(
            R.string.quote_price_format,
            response.response.total_fees.amount
        )
    }

    fun createNonce(data: PaymentData?) {
        // Sends the Google Pay result to the Square SDK, which returns the nonce in a callback. A
        // null data argument throws here.
        GooglePay.requestGooglePayNonce(data!!).enqueue(object : Callback<GooglePayNonceResult> {
            override fun onResult(result: GooglePayNonceResult) {
                when {
                    result.isSuccess -> {
                        val nonce = result.successValue.nonce
                        // A non-blank nonce switches the button to the Google Pay purchase state
                        // and passes the nonce on, along with the login state. A blank nonce shows
                        // an error instead.
                        if (nonce != null && nonce.isNotBlank()) {
                            updateActionButton(ActionButtonState.COMPLETE_GP_PURCHASE)
                            viewModel.updateNonce(isLoggedIn, nonce)
                        } else {
                            ModalHelper.showError(
                                this@OnDemandCheckoutActivity,
                                getString(R.string.generic_error_title),
                                "Unable to process Google Pay token",
                                getString(R.string.ok)
                            )
                        }
                    }
                    result.isError -> {
                        val message = result.errorValue.message

                        ModalHelper.showError(
                            this@OnDemandCheckoutActivity,
                            getString(R.string.generic_error_title),
                            message,
                            getString(R.string.ok)
                        )
                    }
                    else -> {

                    }
                }
            }
        })
    }

    fun isPhoneValid(): Boolean {
        // Adds a "+" and parses with an empty region, so the stored number must include its
        // country code, e.g. "15551234567". A null number becomes "+null", fails to parse and
        // returns false.
        return try {
            val phone = phoneNumberUtil.parse(
                "+${(viewModel.onDemandFlowLiveData.value as OnDemandData?)?.personalInfo?.phoneNumber}",
                ""
            )
            phoneNumberUtil.isValidNumber(phone)
        } catch (e: Exception) {
            false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        // The data intent is force-unwrapped. A nonce is requested only for a
                        // successful result.
                        createNonce(PaymentData.getFromIntent(data!!))
                    }
                    RESULT_CANCELED -> {
                        Log.d(TAG, "Canceled GP Process")
                    }
                    // Google Pay resolution error
                    1 -> {
                        // If no status can be read from the intent, no dialog is shown.
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        status?.let {
                            ModalHelper.showError(
                                this,
                                getString(R.string.generic_error_title),
                                it.statusMessage.toString(),
                                getString(R.string.ok)
                            )
                        }
                    }
                }
            }

        }
    }

}
