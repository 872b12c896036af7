/*
 * Runs the reservation checkout screen by binding a ReservationCheckoutViewModel's LiveData to
 * views and sending user input back to it. registerObservers connects each LiveData to an update
 * method, so sections, price lines, promo and access codes, the cart countdown and the action
 * button are redrawn whenever the view model emits. updateSections rebuilds the checkout sections
 * from scratch on each emission, turning every Section into an optional header, a content view and
 * a 1 dp divider. Editing a section either starts another activity or opens a selection dialog
 * whose callback writes back into the view model. Google Pay results come in through
 * onActivityResult and are exchanged for a nonce in createNonce before reaching the view model.
 */
package com.dalteria.parking.presentation.checkout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.dalteria.parking.R
import com.dalteria.parking.databinding.CheckoutSectionDataBinding
import com.dalteria.parking.databinding.ReservationCheckoutBinding
import com.dalteria.parking.databinding.ReservationUserDataBinding
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.getDp
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.extensions.getName
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.nonMultipleClicksListener
import com.dalteria.parking.extensions.parseError
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.DailyCart
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.internal.CartSession
import com.dalteria.parking.model.internal.CheckoutData
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.authintro.AuthIntroActivity
import com.dalteria.parking.presentation.checkout.guest.personalinfo.PersonalInfoActivity
import com.dalteria.parking.presentation.checkout.guest.vehicleinfo.VehicleInfoActivity
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionDialogFragment
import com.dalteria.parking.presentation.checkout.registered.personal.PersonalRegisteredActivity
import com.dalteria.parking.presentation.checkout.registered.phone.EditPhoneNumberActivity
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import com.dalteria.parking.presentation.utils.FieldStateLiveData
import com.dalteria.parking.tracking.TrackingAnalytics

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Duration

import sqip.GooglePay
import sqip.GooglePayNonceResult

/**
 * Keeps part of its screen state in fields that several callbacks share. isLoggedIn becomes true
 * once a registered payment or user-data section is built. totalGPPrice is refreshed from each
 * priced cart and passed to the payment screens. unknownPlateTimeFrame follows the view model's
 * withinUnknownPlateTimeFrame and is read whenever a vehicle section is built.
 */
class ReservationCheckoutActivity : BaseInjectableActivity() {
    private var accessCode: String? = null
    /**
     * Set to true only while building registered payment or user-data sections, and never reset in
     * this class. It is passed to PaymentSelectionDialogFragment and to viewModel.updateNonce.
     */
    private var isLoggedIn = false
    /**
     * Holds the single running cart countdown. updateCartExpiration cancels the previous timer
     * before starting a new one, so two timers never write timeToPurchaseField at the same time.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * viewModel is resolved lazily through this factory, so the factory must be injected before
     * the first viewModel access in onCreate.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    /**
     * Assigned in onCreate before initializeViews and registerObservers, which both use it.
     * Reading it before then throws UninitializedPropertyAccessException.
     */
    internal lateinit var binding: ReservationCheckoutBinding
    /**
     * Shown and dismissed by the loadingDataLiveData observer according to its Boolean value.
     */
    private val loadingHelper = LoadingHelper(this)
    /**
     * onActivityResult matches this request code to send the Google Pay result to createNonce.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    /**
     * Set in onCreate and read only by isPhoneValid.
     */
    lateinit var phoneNumberUtil: PhoneNumberUtil
    /**
     * These extra keys are read lazily below and written back unchanged in onSignInClick, so
     * AuthIntroActivity receives the same values this screen was opened with. ARG_GP is also
     * forwarded to AddPaymentActivity and used for the payment dialog flag.
     */
    private val ARG_LOT = "lotId"
    private val ARG_OVERSIZE = "oversizeSelected"
    private val ARG_ORIGIN = "origin"
    private val ARG_DISTANCE = "distance"
    private val ARG_LOCATION_CODE = "locationCode"
    private val ARG_MONTHLY = "monthly"
    private val ARG_GP = "google-pay"
    /**
     * Each value is read from the launching intent on first access and then cached by lazy.
     * onNewIntent does not call setIntent, so later intents never change these values.
     */
    private val lotId: String? by lazy { intent.getStringExtra(ARG_LOT) }
    private val oversizeSelected: Boolean by lazy { intent.getBooleanExtra(ARG_OVERSIZE, false) }
    private val origin: LatLng? by lazy { intent.getParcelableExtra<LatLng>(ARG_ORIGIN) }
    private val distanceText: String? by lazy { intent.getStringExtra(ARG_DISTANCE) }
    private val locationCode: String? by lazy { intent.getStringExtra(ARG_LOCATION_CODE) }
    private val isMonthlySelected: Boolean by lazy { intent.getBooleanExtra(ARG_MONTHLY, false) }
    private val isGPEnabled: Boolean by lazy { intent.getBooleanExtra(ARG_GP, false) }
    private var count: Int = 0
    /**
     * Final cart price without the dollar sign. For example, a finalPrice of 12.5 is formatted as
     * "$12.50" and stored as "12.50". It stays empty until updateItemLines receives a cart that
     * has cartData.
     */
    private var totalGPPrice: String = ""
    /**
     * Starts true, so the unknown-plate row is shown until the view model reports otherwise.
     * checkForUnKnownPlate reads it only when a vehicle section is built.
     */
    private var unknownPlateTimeFrame = true
    /**
     * Plate and state values written to the view model when the unknown-plate box is checked for a
     * guest vehicle. A guest plate equal to RENTACARLPLATE is treated as if that box were already
     * checked.
     */
    private val RENTACARLPLATE = "RENTACAR"
    private val RENTACARSTATE = "AL"
    /**
     * Resolved on first access through viewModelFactory. ViewModelProviders returns the same
     * instance for this activity across configuration changes.
     */
    val viewModel: ReservationCheckoutViewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[ReservationCheckoutViewModel::class.java] }

    companion object {
        fun newIntent(context: Context) = Intent(context, ReservationCheckoutActivity::class.java)

        /**
         * FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing checkout instance.
         * checkSigIn reads the from-sign-in extra whether the intent arrives in onCreate or in
         * onNewIntent.
         */
        fun newIntentAfterSignIn(context: Context) = Intent(context, ReservationCheckoutActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("from-sign-in", true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as content before initializeViews and
        // registerObservers, because both of them access views through it.
        binding = ReservationCheckoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        phoneNumberUtil = PhoneNumberUtil.getInstance()
        initializeViews()
        registerObservers()
        trackingAnalytics.trackScreenOpened(this, "Check Out")
        // checkSigIn also runs on the launch intent. This covers the case where returning from
        // sign-in creates this activity anew instead of calling onNewIntent.
        intent?.also { checkSigIn(it) }
        intent?.let {
            // An access code that comes with the intent is stored twice. accessCode drives the
            // applied-code chip, while accessCodeFromMap stays set so the accessCode observer
            // hides the remove button for that code.
            if (it.hasExtra(Constants.ACCESS_CODE)) {
                viewModel.accessCode.value = it.getStringExtra(Constants.ACCESS_CODE)
                viewModel.accessCodeFromMap.value = it.getStringExtra(Constants.ACCESS_CODE)
            }
        }
    }

    /**
     * Only re-checks the sign-in flag. The lazily read extras and getIntent keep their original
     * values because setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkSigIn(intent)
    }

    override fun onPause() {
        super.onPause()
        // Every pause sets the flag. The next updateItemLines call that would clear the access
        // code skips the clearing once, then resets the flag.
        isPaused = true
    }

    /**
     * A null intent or a missing from-sign-in extra does nothing. Otherwise
     * viewModel.onGuestSignIn runs once for each such intent.
     */
    private fun checkSigIn(intent: Intent?) {
        intent?.also {
            if (it.getBooleanExtra("from-sign-in", false)) {
                viewModel.onGuestSignIn()
            }
        }
    }

    /**
     * Maps each SectionContent variant to a view plus MATCH_PARENT by WRAP_CONTENT params for
     * sectionsContainer. Each branch except Vehicles attaches a click listener or an edit label
     * that leads to an edit method. Some branches also write into the view model while drawing,
     * setting licensePlateState or nonce. Registered.Vehicles throws IllegalArgumentException, so
     * the view model must not emit it for this screen.
     */
    private fun createSectionContent(sectionContent: SectionContent): Pair<View, LinearLayout.LayoutParams> = when (sectionContent) {
        is SectionContent.Guest.Personal -> {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val sectionView = CheckoutSectionDataView(this)
            val binding = sectionView.binding

            sectionView.placeHolderText = getString(sectionContent.placeHolderResId)
            sectionView.updateLeftIconResourceId(sectionContent.iconResId)
            sectionView.showArrowForEdit = sectionContent.showArrow

            val personalInfo = sectionContent.personalInfo
            // With personal info present, the text becomes "first last", a newline and the email,
            // then optionally a phone line. After that the left icon is removed and the edit
            // control is aligned to the top.
            if (personalInfo != null) {
                SpannableStringBuilder().also {
                    it.append(personalInfo.firstName)
                    it.append(' ')
                    it.append(personalInfo.lastName)
                    it.append('\n')
                    it.append(personalInfo.email)

                    val phoneNumber = personalInfo.phoneNumber
                    if (phoneNumber != null) {
                        it.append('\n')
                        // phonePosition is the index of the space appended next. The span
                        // therefore covers exactly one character, [phonePosition, phonePosition +
                        // 1), and the call icon is drawn in place of that space.
                        val phonePosition = it.length
                        it.append(' ')
                        val icon = ImageSpan(this, R.drawable.ic_call_primary)
                        it.setSpan(icon, phonePosition, phonePosition + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        it.append(phoneNumber)
                    }

                    sectionView.setData(it)
                    sectionView.setEditGravity(Gravity.TOP)
                    sectionView.updateLeftIconResourceId(null)
                }
            } else {
                // Without personal info, the section shows its placeholder in the ENABLED action
                // state.
                sectionView.setAction(CheckoutSectionDataView.Action.ENABLED)
            }

            sectionView.nonMultipleClicksListener {
                editGuestPersonalInformation()
            }

            Pair(sectionView, params)
        }
        is SectionContent.Guest.Vehicle -> {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val sectionView = CheckoutSectionDataView(this)
            val binding = sectionView.binding
            sectionView.placeHolderText = getString(sectionContent.placeHolderResId)
            sectionView.updateLeftIconResourceId(sectionContent.iconResId)
            sectionView.showArrowForEdit = sectionContent.showArrow
            val vehicle = sectionContent.vehicleInfo
            // Runs before the plate is drawn. If the view model already remembers the
            // unknown-plate box as checked, the box is checked again even when the vehicle has a
            // real plate.
            checkForUnKnownPlate(sectionView, true, vehicle?.licensePlate, binding)
            sectionContent.vehicleInfo?.also {
                // A RENTACAR or empty plate leaves only the placeholder. Any other plate is
                // displayed and copied into licensePlateState. Because also returns vehicleInfo
                // itself, the elvis branch runs only when vehicleInfo is null, not when the plate
                // is skipped.
                if (it.licensePlate.equals(RENTACARLPLATE) || TextUtils.isEmpty(it.licensePlate)) {
                    Unit
                } else {
                    sectionView.setData(it.licensePlate)
                    viewModel.licensePlateState.value = it.licensePlate
                }
                Unit
            } ?: sectionView.setAction(if (sectionContent.enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)

            sectionView.nonMultipleClicksListener {
                editGuestVehicleInfo()
            }

            Pair(sectionView, params)
        }
        is SectionContent.Guest.Payment -> {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val sectionView = CheckoutSectionDataView(this)
            sectionView.placeHolderText = getString(sectionContent.placeHolderResId)
            sectionView.updateLeftIconResourceId(sectionContent.iconResId)
            sectionView.showArrowForEdit = sectionContent.showArrow
            sectionView.nonMultipleClicksListener {
                editGuestPaymentInfo()
            }

            // A filled section uses EDITABLE or NOT_NEEDED depending on needed. An empty section
            // uses ENABLED or DISABLED from enabled when needed, and NOT_NEEDED otherwise.
            val paymentInfo = sectionContent.paymentInfo
            if (paymentInfo != null) {
                // A last4Digits equal to "GPAY" marks a Google Pay entry. Its token is pushed into
                // viewModel.nonce, and the section shows the Google Pay mark instead of a card
                // name and digits.
                if (paymentInfo.last4Digits.equals("GPAY")) {
                    viewModel.nonce.value = paymentInfo.token
                    sectionView.setData("Google Pay", if (sectionContent.needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED)
                    sectionView.updateLeftIconResourceId(R.drawable.gpay_acceptance_mark)
                } else {
                    // The label has the form "<card name>*<last4Digits>", with the digits used
                    // exactly as stored.
                    sectionView.setData(
                            paymentInfo.cardType.getName() + "*" + paymentInfo.last4Digits,
                            if (sectionContent.needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED
                    )
                    sectionView.updateLeftIconResourceId(paymentInfo.cardType.getIcon())
                }
            } else {
                if (sectionContent.needed) {
                    sectionView.setAction(if (sectionContent.enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)
                } else {
                    sectionView.setAction(CheckoutSectionDataView.Action.NOT_NEEDED)
                }
            }
            Pair(sectionView, params)
        }
        is SectionContent.Registered.PhoneNumber -> {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val sectionView = CheckoutSectionDataView(this)
            sectionView.placeHolderText = getString(sectionContent.placeHolderResId)
            sectionView.updateLeftIconResourceId(sectionContent.iconResId)
            sectionView.showArrowForEdit = sectionContent.showArrow
            // also returns the phone string itself, so run executes only when phoneNumber is null.
            // In that case clear() resets the view before the ENABLED state is shown.
            sectionContent.phoneNumber?.also {
                sectionView.setData(it)
            } ?: run {
                sectionView.clear()
                sectionView.setAction(CheckoutSectionDataView.Action.ENABLED)
            }
            sectionView.nonMultipleClicksListener {
                editRegisteredPhoneNumber()
            }
            Pair(sectionView, params)
        }
        is SectionContent.Registered.Vehicle -> {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val sectionView = CheckoutSectionDataView(this)
            val binding = sectionView.binding
            sectionView.placeHolderText = getString(sectionContent.placeHolderResId)
            sectionView.updateLeftIconResourceId(sectionContent.iconResId)
            sectionView.showArrowForEdit = sectionContent.showArrow
            // The chosen vehicle's plate is shown and mirrored into licensePlateState. With no
            // vehicle, enabled picks between ENABLED and DISABLED.
            sectionContent.vehicleInfo?.vehicle?.also {
                sectionView.setData(it.licensePlate)
                viewModel.licensePlateState.value = it.licensePlate
            } ?: sectionView.setAction(if (sectionContent.enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)

            sectionView.nonMultipleClicksListener {
                editRegisteredVehicle()
            }

            // Called with isGuestVehicle false. Checking the box therefore does not write RENTACAR
            // values into the view model, but unchecking it still clears licensePlateState.
            val vehicleValue = sectionContent.vehicleInfo?.vehicle?.licensePlate
            checkForUnKnownPlate(sectionView, false, vehicleValue, binding)
            Pair(sectionView, params)
        }
        is SectionContent.Registered.Payment -> {
            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // Building any registered payment section marks the session as logged in for later
            // payment dialogs and nonce updates.
            isLoggedIn = true

            val sectionView = CheckoutSectionDataView(this)
            sectionView.placeHolderText = getString(sectionContent.placeHolderResId)
            sectionView.updateLeftIconResourceId(sectionContent.iconResId)
            sectionView.showArrowForEdit = sectionContent.showArrow
            sectionView.nonMultipleClicksListener {
                editRegisteredPayment()
            }

            val paymentInfo = sectionContent.paymentInfo
            if (paymentInfo != null) {
                // Google Pay is recognized only when both alias and expirationMonth equal "GPAY".
                // The id becomes the nonce only if it is non-empty, so an empty id leaves any
                // earlier nonce in place.
                if (paymentInfo.paymentItem.alias.equals("GPAY") && paymentInfo.paymentItem.expirationMonth.equals("GPAY")) {
                    if (paymentInfo.paymentItem.id.isNotEmpty()) {
                        viewModel.nonce.value = paymentInfo.paymentItem.id
                    }
                    sectionView.setData("Google Pay", if (sectionContent.needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED)
                    sectionView.updateLeftIconResourceId(R.drawable.gpay_acceptance_mark)
                } else {
                    // %04d left-pads the numeric last four digits, so 42 is shown as 0042 and
                    // leading zeros are kept.
                    sectionView.setData(
                            paymentInfo.paymentItem.paymentCardType.toCardType().getName() + "*" + String.format("%04d", paymentInfo.paymentItem.lastFourDigits),
                            if (sectionContent.needed) CheckoutSectionDataView.Action.EDITABLE else CheckoutSectionDataView.Action.NOT_NEEDED
                    )
                    sectionView.updateLeftIconResourceId(paymentInfo.paymentItem.paymentCardType.toCardType().getIcon())
                }
            } else {
                if (sectionContent.needed) {
                    sectionView.setAction(if (sectionContent.enabled) CheckoutSectionDataView.Action.ENABLED else CheckoutSectionDataView.Action.DISABLED)
                } else {
                    sectionView.setAction(CheckoutSectionDataView.Action.NOT_NEEDED)
                }
            }
            Pair(sectionView, params)
        }
        is SectionContent.Registered.UserData -> {
            isLoggedIn = true

            // Inflated against sectionsContainer so layout params resolve, but not attached to it.
            // updateSections adds the view with the params returned below.
            val userDataBinding = ReservationUserDataBinding.inflate(layoutInflater, binding.sectionsContainer, false)
            layoutInflater.inflate(
                    R.layout.reservation_user_data,
                    binding.sectionsContainer,
                    false
            )

            val sectionView = userDataBinding.root

            // Without personal info, the text view keeps whatever its layout defines.
            sectionContent.personalInfo?.also { personalInfo ->
                userDataBinding.userData.text = "${personalInfo.firstName} ${personalInfo.lastName}\n${personalInfo.email}"
            }

            val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )

            val editLabel = userDataBinding.userEditLabel
            // An editable section shows the edit label, which opens PersonalRegisteredActivity.
            // Otherwise the label is hidden and has no listener.
            if (sectionContent.editable) {
                editLabel.show()
                editLabel.nonMultipleClicksListener {
                    startActivity(Intent(this, PersonalRegisteredActivity::class.java))
                }
            } else {
                editLabel.hide()
            }

            Pair(sectionView, params)
        }
        is SectionContent.Registered.Vehicles -> throw IllegalArgumentException("Vehicles section is not used in reservation checkout")
    }

    /**
     * Wires the unknown-plate checkbox inside a vehicle section and restores its state from the
     * view model. When the box is checked, the content dims to 0.4 alpha, the warning and the
     * send-reminder box appear, and the section itself is disabled. Unchecking reverses all of
     * this and clears licensePlateState. Only guest vehicles rewrite the plate and state through
     * viewModel.update.
     */
    private fun checkForUnKnownPlate(sectionView: CheckoutSectionDataView, isGuestVehicle: Boolean, vehicleValue: String?, binding: CheckoutSectionDataBinding) {
        // The row is shown only while the time-frame flag is true. Nothing in this method hides it
        // again.
        if (unknownPlateTimeFrame) {
            binding.unkonownPlateLl.show()
        }
        // The box is pre-checked when a guest plate equals RENTACARLPLATE or the view model
        // already has it checked, so rebuilding sections keeps the choice. It is set before the
        // listener below is attached, which means restoring it does not run viewModel.update.
        if ((isGuestVehicle && vehicleValue != null && vehicleValue == RENTACARLPLATE) || viewModel.isUnKnownPlateChecked.value == true) {
            binding.unknownPlateCheckBox.isChecked = true
            binding.sendReminderForUnknownPlate.show()
            binding.contentViewRL.alpha = 0.4f
            viewModel.isUnKnownPlateChecked.value = binding.unknownPlateCheckBox.isChecked
            binding.sendReminderForUnknownPlate.isChecked = viewModel.isUnKnownPlateSendReminderChecked.value == true
            if (binding.unknownPlateCheckBox.isChecked) binding.unkownPlateWarning.show() else binding.unkownPlateWarning.hide()
            sectionView.isEnabled = !binding.unknownPlateCheckBox.isChecked
        }
        // Attached after the restore step, so only user changes, or later programmatic changes,
        // reach this listener.
        binding.unknownPlateCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (binding.unknownPlateCheckBox.isChecked) binding.unkownPlateWarning.show() else binding.unkownPlateWarning.hide()
            if (binding.unknownPlateCheckBox.isChecked) {
                binding.sendReminderForUnknownPlate.show()
                binding.contentViewRL.alpha = 0.4f
                viewModel.isUnKnownPlateChecked.value = binding.unknownPlateCheckBox.isChecked
                if (isGuestVehicle) {
                    viewModel.update(RENTACARLPLATE, RENTACARSTATE)
                    viewModel.licensePlateState.value = RENTACARLPLATE
                }
            } else {
                binding.sendReminderForUnknownPlate.hide()
                // Unchecking the reminder fires its listener when it was checked, which also
                // resets isUnKnownPlateSendReminderChecked to false.
                binding.sendReminderForUnknownPlate.isChecked = false
                binding.contentViewRL.alpha = 1f
                if (isGuestVehicle) {
                    // A guest vehicle gets an empty plate and an empty state in place of the
                    // RENTACAR values.
                    viewModel.update("", "")
                }
                viewModel.isUnKnownPlateChecked.value = false
                viewModel.licensePlateState.value = ""
            }
            sectionView.isEnabled = !binding.unknownPlateCheckBox.isChecked
        }
        // Mirrors the reminder box directly into the view model, so checkForUnKnownPlate can
        // restore it on the next rebuild.
        binding.sendReminderForUnknownPlate.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isUnKnownPlateSendReminderChecked.value = isChecked
        }
    }

    /**
     * Builds a numbered section header. showSignInOption also reveals the activity-level sign-in
     * layout, and nothing here hides that layout on later rebuilds. needed set to false dims the
     * header to 0.5 alpha, and a top margin of 11 dp separates it from the divider above.
     */
    private fun createSectionHeader(sectionHeader: SectionHeader): Pair<View, LinearLayout.LayoutParams> {
        val sectionHeaderView = CheckoutSectionHeaderView(this)
        // Gives the view a generated id, since it is created in code and has no id from a layout.
        sectionHeaderView.id = View.generateViewId()
        sectionHeaderView.index = sectionHeader.index
        sectionHeaderView.title = getText(sectionHeader.titleResId)

        if (sectionHeader.completed) {
            sectionHeaderView.showAsFinished()
        }

        if (sectionHeader.showSignInOption) {
            binding.signInLayout.show()
            binding.buttonSignIn.nonMultipleClicksListener { onSignInClick() }
        }

        val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.topMargin = getDp(11)
        }

        sectionHeaderView.alpha = if (sectionHeader.needed) 1f else 0.5f

        return Pair(sectionHeaderView, params)
    }


    internal fun editGuestPersonalInformation() {
        val intent = Intent(this, PersonalInfoActivity::class.java)
        startActivity(intent)
    }

    internal fun editGuestVehicleInfo() {
        // A null plate or state becomes an empty string, so VehicleInfoActivity receives non-null
        // extras.
        val licensePlate = viewModel.getCurrentLicensePlate() ?: ""
        val licensePlateState = viewModel.getCurrentLicensePlateState() ?: ""
        startActivity(VehicleInfoActivity.newIntent(this, licensePlate, licensePlateState, true))
    }

    internal fun editGuestPaymentInfo() {
        // Passes the current total, which is an empty string if no cart has been priced yet,
        // together with the Google Pay flag.
        startActivity(
            Intent(this, AddPaymentActivity::class.java)
                .putExtra("on-demand", true)
                .putExtra("total-price", totalGPPrice)
                .putExtra(ARG_GP, isGPEnabled)
        )
    }

    internal fun editRegisteredPhoneNumber() {
        startActivity(Intent(this, EditPhoneNumberActivity::class.java))
    }

    private fun editRegisteredVehicle() {
        // The dialog opens with the current selection and reports the chosen vehicle back through
        // selectVehicle.
        val dialog = VehicleSelectionDialogFragment.newInstance(viewModel.selectedVehicle)
        dialog.selectionCallback = { vehicle -> viewModel.selectVehicle(vehicle) }
        dialog.show(supportFragmentManager, "vehicle-selection-dialog")
    }

    internal fun editRegisteredPayment() {
        // Passes the current selection, the total price, the Google Pay flag and isLoggedIn. The
        // chosen payment is reported back through selectPayment.
        val dialog = PaymentSelectionDialogFragment.newInstance(viewModel.selectedPayment, true, totalGPPrice, isGPEnabled, isLoggedIn)
        dialog.selectionCallback = { payment -> viewModel.selectPayment(payment) }
        dialog.show(supportFragmentManager, "payment-selection-dialog")
    }

    /**
     * Wires the static view behavior once, from onCreate. The disclaimer gets color, click and
     * underline spans through applySpans. LinkMovementMethod is needed for a ClickableSpan to
     * receive taps. The checkbox listeners forward changes to the view model.
     */
    private fun initializeViews() = binding.run {
        val moduleCondensedRegularTypeface = ResourcesCompat.getFont(this@ReservationCheckoutActivity, R.font.opensans_regular)
        val foregroundSpan = ForegroundColorSpan(ContextCompat.getColor(this@ReservationCheckoutActivity, R.color.primary_action))
        val clickSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        val underlineSpan = UnderlineSpan()
        disclaimerTextView.applySpans(
                R.string.registered_checkout_disclaimer_template,
                R.string.registered_checkout_disclaimer_template_part1,
                R.string.registered_checkout_disclaimer_template_replace1,
                { foregroundSpan },
                { clickSpan },
                { underlineSpan }
        )
        disclaimerTextView.movementMethod = LinkMovementMethod.getInstance()

        printedAckCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onPrintedACKCheckedChanged(isChecked)
        }

        // Set before its listener is attached, so the stored consent is not reported back as a
        // change.
        promotionCheckbox.isChecked = viewModel.getSubscribeToEmail()
        promotionCheckbox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onEmailConsentChanged(isChecked)
        }

        backButton.nonMultipleClicksListener { finish() }

        binding.periodSelector.readyOnly = true

        // Sends the typed promo code together with the access code currently applied, so the two
        // can be held at once.
        promoCodeButton.nonMultipleClicksListener {
            viewModel.applyPromoCode(promoCodeField.text.toString(), viewModel.accessCode.value)
        }


        // Removing the promo code keeps the access code, and removing the access code keeps the
        // promo code. The null argument marks which one is dropped.
        rvTvRemovePromoCode.nonMultipleClicksListener {
            viewModel.removePromoCode(null, viewModel.accessCode.value)
        }
        rvTvRemoveAccessCode.nonMultipleClicksListener {
            viewModel.removePromoCode(viewModel.promoCode.value, null)
        }
        binding.ivInfo.setOnClickListener {
            // A new tooltip is built on each tap, shown above ivInfo and dismissed when clicked.
            // The font loaded at the top is unwrapped with !!, so a missing font throws here.
            var balloon: Balloon = Balloon.Builder(getApplicationContext())
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.BOTTOM)
                    .setIsVisibleArrow(true)
                    .setArrowPosition(0.34f)
                    .setWidthRatio(0.9f)
                    .setHeight(Integer.MIN_VALUE)
                    .setTextSize(12f)
                    .setPadding(8)
                    .setMarginLeft(10)
                    .setMarginRight(10)
                    .setCornerRadius(8f)
                    .setAlpha(0.9f)
                    .setDismissWhenClicked(true)
                    .setTextTypeface(moduleCondensedRegularTypeface!!)
                    .setText("This fee helps cover your use of the technology and provide a better, seamless parking experience.")
                    .setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
                    .setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.close_button_dark))
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .build()
            balloon.showAlignTop(binding.ivInfo)
        }

    }

    private fun updateReservationPeriod(startTime: DateTime, endTime: DateTime) = binding.run {
        // The period selector was made read-only in initializeViews, so this only displays the
        // cart's local start and end times.
        binding.periodSelector.updatePeriod(startTime, endTime)
    }

    /**
     * Fills the price lines from the cart and reconciles the promo and access codes with what the
     * cart reports. A null cart or null cartData returns early and leaves the previous values in
     * place. Every amount is formatted with %.2f; for example, a totalTax of 1.5 is shown as $1.50
     * inside the taxes template.
     */
    private fun updateItemLines(cart: DailyCart?, promoCode: String?): Unit = binding.run {
        if (cart == null) return
        val cartData = cart.cartData ?: return
        val totalPriceText = String.format("\$%.2f", cartData.finalPrice)
        totalGPPrice = totalPriceText.replace("$", "")
        headerPrice.text = totalPriceText

        parkingReservation.text = String.format("\$%.2f", cartData.priceBreakdown.quotedRegularPrice)

        serviceFeeLabel.show()
        serviceFee.show()
        serviceFee.text = String.format("\$%.2f", cartData.totalFee)

        taxes.show()
        val taxesText = String.format("\$%.2f", cartData.totalTax)
        taxes.text = getString(R.string.checkout_taxes_template, taxesText)

        purchaseTotal.text = totalPriceText

        // An add-on price of exactly 0.0 hides the oversize line. Any other value shows it with
        // its amount.
        if (cartData.priceBreakdown.addOnPrice == 0.0) {
            oversizeLabel.hide()
            oversizeField.hide()
        } else {
            oversizeLabel.show()
            oversizeField.show()
            oversizeField.text = String.format("\$%.2f", cartData.priceBreakdown.addOnPrice)
        }

        // When isAccessCodeApplied is true, the promoCode argument is treated as the access code.
        // Any promo code the view model already holds is then applied again together with it,
        // before it is set to null below.
        if (cartData.isAccessCodeApplied == true) {
            viewModel.accessCode.value = promoCode
            if (viewModel.promoCode.value != null) {
                viewModel.applyPromoCode(viewModel.promoCode.value!!, viewModel.accessCode.value)
            }
        } else if (cartData.isAccessCodeApplied == null) {
            // When isAccessCodeApplied is null, the cart has no access code and a promo code is
            // held, the access code is cleared. The exception is when the activity has paused
            // since the last such update.
            if (cartData.accessCode == null && viewModel.promoCode.value != null) {
                if (!isPaused) {
                    viewModel.accessCode.value = null
                }
                isPaused = false
            }
        }

        // The view model's promo code follows the cart only when isAccessCodeApplied is null. In
        // both other cases it is set to null; for example, with true the code has already moved to
        // accessCode above.
        if (cartData.isAccessCodeApplied == null && promoCode != null) {
            viewModel.promoCode.value = promoCode
        } else {
            viewModel.promoCode.value = null
        }

        // Without a promoCode argument the discount lines are hidden. Otherwise they are shown
        // only if currently hidden and the view model still holds a promo code, which is null when
        // isAccessCodeApplied is true. The amount is written either way in parentheses, for
        // example ($2.00).
        if (promoCode == null) { // when promocode is null
            discountLabel.hide()
            discountField.hide()
        } else {
            if (discountLabel.getVisibility() != View.VISIBLE) { // checking whether the discount label is visible
                viewModel.promoCode.value?.let {
                    discountLabel.show()
                    discountField.show()
                }
            }
        }
        val totalDiscount = String.format("(\$%.2f)", cartData.totalDiscount)
        discountField.text = totalDiscount
    }

    /**
     * Replaces the click listener on each state emission, so the button runs ActionButtonHandler
     * with the latest state and this activity.
     */
    private fun updateActionButton(actionButtonState: ActionButtonState) = binding.apply {
        actionButton.text = getText(actionButtonState.textResId)
        actionButton.nonMultipleClicksListener {
            ActionButtonHandler(actionButtonState, this@ReservationCheckoutActivity)()
        }
    }

    /**
     * Runs on each checkout emission. It re-enables the promo field for input and resets the
     * button label to apply.
     */
    private fun updatePromoCode(promoCode: String?) = binding.apply {
        promoCodeField.isEnabled = true
        promoCodeField.isFocusable = true
        promoCodeField.isFocusableInTouchMode = true
        promoCodeButton.setText(R.string.promo_code_button_apply)
    }

    private fun updateSections(sections: List<Section>?) = binding.run {
        // Removes every view first, so each emission redraws all sections and re-runs the
        // view-model writes in createSectionContent. A null list just empties the container. For
        // example, three sections that all have headers add nine views.
        sectionsContainer.removeAllViews()
        if (sections != null) {
            sections.forEach { section ->
                val header = section.header
                if (header != null) {
                    val sectionHeaderView = createSectionHeader(header)
                    sectionsContainer.addView(sectionHeaderView.first, sectionHeaderView.second)
                }

                val sectionView = createSectionContent(section.content)
                sectionsContainer.addView(sectionView.first, sectionView.second)

                val dividerView = View(this@ReservationCheckoutActivity)
                dividerView.setBackgroundColor(ContextCompat.getColor(sectionsContainer.context, R.color.divider))
                sectionsContainer.addView(dividerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getDp(1)))
            }
        }
    }

    /**
     * Shared by onPause and updateItemLines; see the access-code branch in updateItemLines.
     */
    private var isPaused: Boolean = false
    /**
     * Counts down to expirationTime with a 1 s tick and shows the remaining time as mm:ss; for
     * example, 125000 ms remaining is shown as 02:05. Only the minutes and seconds fields of the
     * period are shown. If the expiration has already passed, millis is zero or negative.
     */
    private fun updateCartExpiration(expirationTime: DateTime) = binding.run {
        countDownTimer?.cancel()
        val millis = expirationTime.millis - DateTime.now().millis
        countDownTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(p0: Long) {
                val period = Duration(p0).toPeriod()

                timeToPurchaseField.text = "${String.format("%02d", period.minutes)}:${String.format("%02d", period.seconds)}"
            }

            override fun onFinish() {
            }
        }.start()
    }

    private fun updatePurchaseHeader(productInfo: CheckoutData.ProductInfo) = binding.run {
        headerTitle.text = productInfo.lotName
        headerSubtitle.text = productInfo.lotEntrance
        // The credentials view is shown and bound only when the product carries credentials. A
        // later emission without credentials does not hide it.
        productInfo.parkingCredentials?.also { cred ->
            val credentialsView = parkingCredentialsView
            credentialsView.show()
            credentialsView.bind(cred)
        }
    }

    private fun navigateToHome() {
        val homeIntent = DashboardActivity.newIntent(this)
        startActivity(homeIntent)
    }

    /**
     * Every observer uses the activity as its lifecycle owner, so it runs only while the activity
     * is started and is removed on destroy. Some handlers call back into the view model, through
     * withinTimeFrame or applyPromoCode, so a single checkout update can lead to further
     * emissions.
     */
    private fun registerObservers() = viewModel.run {
        loadingDataLiveData.observe(this@ReservationCheckoutActivity) {
            if (it) {
                val loadingText = getString(R.string.loading)
                loadingHelper.show(loadingText)
            } else {
                loadingHelper.dismiss()
            }
        }

        // Each non-null error opens a modal. Closing it tells onErrorDismissed which error was
        // dismissed.
        errorLiveData.observe(this@ReservationCheckoutActivity) { error ->
            if (error != null) {
                val errorTitle = getString(R.string.generic_error_title)
                val errorMessage = this@ReservationCheckoutActivity.parseError(error)
                val actionText = getString(R.string.ok)
                ModalHelper.showError(this@ReservationCheckoutActivity, errorTitle, errorMessage, actionText) {
                    viewModel.onErrorDismissed(error)
                }
            }
        }

        // The event-rate dialogs are shown on true and are not hidden on false.
        isEventRate.observe(this@ReservationCheckoutActivity) {
            if (it) {
                binding.run {
                    this.totalEventRateDialog.show()
                    this.parkingEventRateDialog.show()
                }
            }
        }

        sectionsLiveData.observe(this@ReservationCheckoutActivity) {
            updateSections(it)
        }

        checkoutDataLiveData.observe(this@ReservationCheckoutActivity) {
            // A null emission is skipped. Otherwise the header is drawn first, then the time-frame
            // check and period for a daily cart, then the price lines, the promo field and the
            // print acknowledgment.
            if (it == null) return@observe

            val productInfo = it.productInfo
            updatePurchaseHeader(productInfo)

            it.dailyCart?.also { cart ->
                viewModel.withinTimeFrame(cart.startDateTimeLocal)
                updateReservationPeriod(cart.startDateTimeLocal, cart.endDateTimeLocal)
            }
            updateItemLines(it.dailyCart, it.promoCode)
            updatePromoCode(it.promoCode)

            // A null credentials object counts as false, so the acknowledgment box needs both
            // credentials and showPrintWarning.
            val shouldShowPrintAck = productInfo.parkingCredentials?.showPrintWarning == true

            if (shouldShowPrintAck) {
                binding.printedAckCheckbox.show()
            } else {
                binding.printedAckCheckbox.hide()
            }
        }

        actionButtonStateLiveData.observe(this@ReservationCheckoutActivity) {
            if (it != null) {
                updateActionButton(it)
            }
        }

        purchaseCompletedLiveData.observe(this@ReservationCheckoutActivity) {
            // On true, a success modal is shown whose OK action opens the dashboard. False does
            // nothing.
            if (it) {
                val title = getString(R.string.success)
                val message = getString(R.string.success_checkout_guest_message)
                val okActionText = getString(R.string.ok)
                ModalHelper.showSuccess(this@ReservationCheckoutActivity, title, message, okActionText, false) {
                    navigateToHome()
                }
            }
        }

        printAckFieldStateLiveData.observe(this@ReservationCheckoutActivity) {
            // The validation message is shown only for the Invalid state and hidden for every
            // other state.
            if (it is FieldStateLiveData.State.Invalid) {
                binding.printedAtValidation.show()
            } else {
                binding.printedAtValidation.hide()
            }
        }

        // An expired session leaves for the dashboard. Running restarts the countdown with the new
        // expiration. Idle does nothing.
        cartSessionLiveData.observe(this@ReservationCheckoutActivity) {
            when (it) {
                is CartSession.Expired -> {
                    navigateToHome()
                }
                is CartSession.Running -> {
                    updateCartExpiration(it.expiration)
                }
                CartSession.Idle -> {}
            }
        }

        // A non-null promo code fills the chip and clears the input field. Null hides the chip.
        promoCode.observe(this@ReservationCheckoutActivity) {
            if (it != null) {
                binding.rvTvPromoCode.text = it

                binding.promoCodeField.setText(null)
                binding.rvAppliedPromoCodeContainer.visibility = View.VISIBLE
            } else
                binding.rvAppliedPromoCodeContainer.visibility = View.GONE
        }

        // The remove button is shown only for an access code that did not arrive with the launch
        // intent, which is tracked by accessCodeFromMap.
        accessCode.observe(this@ReservationCheckoutActivity) {
            if (it != null) {
                binding.rvTvAccessCode.text = it

                binding.promoCodeField.setText(null)
                binding.appliedRVAccessCodeContainer.visibility = View.VISIBLE
                binding.rvTvRemoveAccessCode.visibility = if (viewModel.accessCodeFromMap.value == null) View.VISIBLE else View.GONE
            } else
                binding.appliedRVAccessCodeContainer.visibility = View.GONE
        }

        // Only stores the flag. Vehicle sections read it the next time they are built.
        withinUnknownPlateTimeFrame.observe(this@ReservationCheckoutActivity){
            unknownPlateTimeFrame = it
        }
    }

    /**
     * Exchanges Google Pay PaymentData for a nonce asynchronously. A blank nonce or an error
     * result shows an error modal; otherwise the nonce goes to updateNonce together with
     * isLoggedIn. paymentData must be non-null, because !! throws before the request is sent. A
     * null result matches neither branch and is ignored.
     */
    fun createNonce(paymentData: PaymentData?) {
        GooglePay.requestGooglePayNonce(paymentData!!)
                .enqueue { result: GooglePayNonceResult? ->
                    when {
                        result?.isSuccess == true -> {
                            val successValue = result.successValue
                            val nonce = successValue?.nonce
                            if (nonce.isNullOrBlank()) {
                                val errorTitle = getString(R.string.generic_error_title)
                                val actionText = getString(R.string.ok)
                                val errorMessage = "Unable to process Google Pay token"
                                ModalHelper.showError(this, errorTitle, errorMessage, actionText)
                            } else {
                                viewModel.updateNonce(isLoggedIn, nonce)
                            }
                        }

                        result?.isError == true -> {
                            val errorTitle = getString(R.string.generic_error_title)
                            val errorMessage = result.errorValue?.message.orEmpty()
                            val actionText = getString(R.string.ok)
                            ModalHelper.showError(this, errorTitle, errorMessage, actionText)
                        }
                    }
                }
    }

    /**
     * Adds a "+" and passes no default region, so the stored number must begin with its country
     * calling code. For example, a number stored as 1 followed by ten digits is parsed as a +1
     * number. A null number becomes "+null", which fails to parse, and any exception yields false.
     */
    fun isPhoneValid(): Boolean {
        return try {
            val phoneNumber = viewModel.checkoutDataLiveData.value?.personalInfo?.phoneNumber
            phoneNumberUtil.isValidNumber(phoneNumberUtil.parse("+$phoneNumber", ""))
        } catch (e: Exception) {
            false
        }
    }

    private fun onSignInClick() {
        // Forwards this screen's launch extras unchanged to AuthIntroActivity, together with
        // PurchaseType.STANDARD.
        val intent = AuthIntroActivity.newIntent(this, PurchaseType.STANDARD)
                .putExtra(ARG_LOT, this.lotId)
                .putExtra(ARG_OVERSIZE, this.oversizeSelected)
                .putExtra(ARG_ORIGIN, this.origin)
                .putExtra(ARG_DISTANCE, this.distanceText)
                .putExtra(ARG_LOCATION_CODE, this.locationCode)
                .putExtra(ARG_MONTHLY, this.isMonthlySelected)
                .putExtra(ARG_GP, this.isGPEnabled)
        startActivity(intent)
    }

    /**
     * Handles only the Google Pay request code. RESULT_OK needs non-null data, since !! throws
     * otherwise, and goes to createNonce. RESULT_CANCELED only logs. RESULT_ERROR shows the status
     * message when the intent carries a status.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> when (resultCode) {
                RESULT_OK -> {
                    createNonce(PaymentData.getFromIntent(data!!))
                }
                RESULT_CANCELED -> {
                    Log.d(TAG, "Canceled GP Process")
                }
                AutoResolveHelper.RESULT_ERROR -> {
                    val status = AutoResolveHelper.getStatusFromIntent(data)
                    if (status != null) {
                        val errorTitle = getString(R.string.generic_error_title)
                        val errorMessage = status.statusMessage.toString()
                        val actionText = getString(R.string.ok)
                        ModalHelper.showError(this@ReservationCheckoutActivity, errorTitle, errorMessage, actionText)
                    }
                }
            }
        }
    }

    /**
     * The class's simple name, used as the log tag in onActivityResult.
     */
    private var TAG: String = ReservationCheckoutActivity::class.simpleName.toString()
}
