/*
 * Builds the quote screen for one parking location and hands the chosen time window to checkout.
 * The launching intent supplies the location id and type, and a bundle that describes the running
 * session when the visit is an extension. The vehicle plate field, state spinner, hours buttons
 * and purchase button turn user input into OnDemandViewModel calls. The observers in
 * observeStreams write each emitted result back into the bound views and into activity fields such
 * as isRTD, isPassport, addressDetail and currentSession. createCheckoutBundle and the checkout
 * observer read those fields later, so checkout depends on the location and session observers
 * having run first. setHeaderMode switches the layout between entering a vehicle, showing a chosen
 * vehicle and extending a session.
 */
package com.dalteria.parking.presentation.ondemand

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.SuperscriptSpan
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.dalteria.parking.R
import com.dalteria.parking.databinding.OnDemandActivityBinding
import com.dalteria.parking.exceptions.OnDemandDeepLinkInitializationException
import com.dalteria.parking.exceptions.PassportOnDemand2Exception
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.isNullOrEmpty
import com.dalteria.parking.extensions.onFieldChanges
import com.dalteria.parking.extensions.show
import com.dalteria.parking.extensions.SpansApplier
import com.dalteria.parking.extensions.getSp
import com.dalteria.parking.extensions.toString
import com.dalteria.parking.model.dto.LOCAL_FORMATTER
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.model.dto.OnDemandQuote
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.ParkingTime
import com.dalteria.parking.model.dto.PassportLotDetail
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.OnDemandData
import com.dalteria.parking.model.internal.VehicleInfo
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.checkout.registered.vehicle.VehicleSelectionDialogFragment
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.common.spans.TextSizeSpan
import com.dalteria.parking.presentation.ondemand.checkout.OnDemandCheckoutActivity
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import com.dalteria.parking.tracking.TrackingAnalytics

import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

/**
 * Activity that holds the per-location state for the quote screen; most fields are filled in by
 * LiveData observers rather than in onCreate.
 */
class OnDemandActivity : BaseInjectableActivity() {
    private lateinit var binding: OnDemandActivityBinding

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics
    /**
     * Kotlin's toString on a nullable String gives the text "null" when simpleName is absent, so
     * TAG is never null.
     */
    private var TAG = OnDemandActivity::class.simpleName.toString()

    @Inject
    lateinit var factory: ViewModelFactory

    private lateinit var eventsAdapter: OnDemandEventsAdapter

    /**
     * Read lazily from the intent and only forwarded to checkout; when the extra is missing, the
     * later toString call sends the text "null".
     */
    private val selectedItemEmail: String? by lazy { intent.getStringExtra("selectedItemEmail") }

    /**
     * setupViews must run before observeStreams because it assigns the lateinit stateSpinner,
     * which setHeaderMode touches when the login observer fires.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "onCreate")
        binding = OnDemandActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // getStringExtra returns null for a missing extra, and toString turns that into "null".
        // currentLocationType is therefore never null, and it is compared against resource strings
        // throughout.
        currentLocationType = intent.getStringExtra("selectedItemType").toString()
        try {
            currentLocationId = intent.getStringExtra("selectedItem").toString()
        } catch (e: Exception) {
            Log.d(TAG, "thrown due to Extension ondemand")
        }
        setupViews()
        observeStreams()
        // Only passport locations request passportOnDemand2Data here; its observer in
        // observeStreams fills in the hours and lot labels.
        if (currentLocationType == resources.getString(R.string.lot_type_passport)) {
            viewModel.getPassportDataOnDemand2(currentLocationId)
        }
        trackingAnalytics.trackScreenOpened(this, "od_location_quote")
    }

    /**
     * Built lazily because factory is an injected lateinit; touching viewModel before injection
     * would throw UninitializedPropertyAccessException.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this, factory)
            .get(OnDemandViewModel::class.java)
    }

    /**
     * There are two helpers so the general loading dialog and the RTD loading dialog can be shown
     * and dismissed independently of each other.
     */
    private val loadingHelper = LoadingHelper(this)
    private val rtdLoadingHelper = LoadingHelper(this)
    /**
     * Starts as the device's current time and is replaced by the lot's current DateTime in
     * updateLotInfo(LotDetail). Only its zone is used, as the zone for a period's start time.
     */
    private var lotTimeZone: DateTime = DateTime.now()
    private lateinit var stateSpinner: Spinner
    private var currentLocationId = ""
    private var currentLocationType = ""
    private var currentSessionId = ""
    private var phone = ""
    /**
     * Stays an empty JSON object until an extension bundle parses. createCheckoutBundle treats a
     * missing vehicle or zone key as a non-extension purchase.
     */
    private var currentSession = JSONObject()
    /**
     * Set only on the logged-in path of the login observer; createCheckoutBundle then takes the
     * plate from the user's stored vehicle instead of the typed one.
     */
    private var hasUserSession = false
    private var eventOnly = false
    private var isRTD = false
    private var userVehiclePlate = ""
    private var userVehicleState = ""
    /**
     * Set from the lot's first loyalty program name in updateLotInfo(LotDetail); it decides
     * whether plate edits trigger an access-code lookup.
     */
    private var rtdLocation = false
    private var hasInstructions = false
    private var isPassport = false
    /**
     * Assigned in the hours dialog callback only when isPassport is true, and read by the checkout
     * observer under the same condition. It must therefore be assigned before initCart leads to a
     * checkout launch.
     */
    private lateinit var passportBundle: Bundle
    /**
     * Filled only when a passport lot in the list matches the current location id; otherwise it
     * stays empty and is still forwarded to checkout.
     */
    private var passportZoneId = ""

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy")
        loadingHelper.dismiss()
    }

    private fun setupViews() {
        Log.d(TAG, "setupViews")
        stateSpinner = findViewById<View>(R.id.licensePlateState) as Spinner
        // The first entry is greyed out as a placeholder, and any other choice clears the state
        // validation message. initializeAdapter installs an identical listener whenever the list
        // is swapped.
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // The first entry is the placeholder, shown greyed out
                if (position == 0) {
                    (view as TextView).setTextColor(Color.GRAY)
                } else {
                    binding.licenseStateValidation.hide()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Only US and Canada change the list; for any other country, both country and the
        // spinner's entries stay as they were, and getState keeps using the previous mapping.
        binding.countryCodePicker.setOnCountryChangeListener { selectedCountry ->
            when {
                selectedCountry.iso.equals("us") -> {
                    // country is what getState checks to pick the short-code array that matches
                    // the full-name list shown.
                    country = ISO_US

                    val usStates: Array<String> =
                        resources.getStringArray(R.array.state_list_full)
                    initializeAdapter(usStates)
                }
                selectedCountry.iso.equals("ca") -> {
                    country = ISO_CAN

                    val caStates: Array<String> =
                        resources.getStringArray(R.array.province_list_full)
                    initializeAdapter(caStates)
                }
            }
        }
        binding.closeButton.setOnClickListener { finish() }
        // Hides the RTD status row and anchors vehicleBackground's bottom to vehiclePlate so the
        // background shrinks to the plate row. It then submits the stripped plate and the state
        // code. The ConstraintSet pattern clones the current constraints, changes one connection
        // and applies them back, and leaves all other constraints untouched.
        fun addVehicleHandling() {
            binding.rtdInfoIcon.visibility = View.GONE
            binding.rtdStatus.visibility = View.GONE
            val set = ConstraintSet()
            set.clone(binding.onDemandConstraintView)
            set.connect(
                R.id.vehicleBackground, ConstraintSet.BOTTOM,
                R.id.vehiclePlate, ConstraintSet.BOTTOM
            )
            set.applyTo(binding.onDemandConstraintView)
            viewModel.addVehicle(binding.licensePlateField.strippedText, getState())
        }
        // Any editor action, not only Done, submits the vehicle; returning true marks the action
        // as handled.
        binding.licensePlateField.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            addVehicleHandling()
            true
        }
        // Both callbacks send the current stripped plate and state; they differ only in the
        // trailing false passed to onLicensePlateChanged.
        binding.licensePlateField.onFieldChanges(
            {
                viewModel.onLicensePlateChanged(binding.licensePlateField.strippedText, getState())
            },
            {
                viewModel.onLicensePlateChanged(
                    binding.licensePlateField.strippedText,
                    getState(),
                    false
                )
            }
        )
        binding.addVehicleButton.setOnClickListener {
            addVehicleHandling()
        }
        // Editing the location simply closes this screen and returns to whatever launched it.
        binding.editLocationLabel.setOnClickListener {
            finish()
        }
        binding.periodEditButton.setOnClickListener {
            showHoursOfOperationDialog()
        }
        binding.selectHoursButton.setOnClickListener {
            showHoursOfOperationDialog()
        }
        // The view model answers through startOnDemandCheckoutLiveData, whose observer starts the
        // checkout activity.
        binding.completePurchaseButton.setOnClickListener {
            viewModel.initCart()
        }
    }


    /**
     * The hours limit comes from viewModel.parkingTime when it is set, and otherwise from the
     * passport lot's maxParkingTime. If neither is available, a PassportOnDemand2Exception goes to
     * errorLiveData, and the error observer shows it as a modal.
     */
    private fun showHoursOfOperationDialog() {
        if (viewModel.parkingTime != null) {
            // Copied into a local so the compiler can treat the value as non-null inside the
            // dialog setup.
            val p = viewModel.parkingTime
            if (p != null) {
                HoursOfOperationDialogFragment.newInstance(p)
                    .apply {
                        selectionCallBack = { period ->
                            trackingAnalytics.logEvent("Select_Hours")
                            if (viewModel.isExtension) {
                                viewModel.selectPeriod(period, null)
                            } else {
                                Log.d(TAG, "showHoursOfOperationDialog() -> preparing cart on-demand")
                                // The start is "now" in the lot's zone, not the device's zone. The
                                // passport bundle is built before the quote request so that it is
                                // ready when initCart leads to the checkout observer.
                                viewModel.selectPeriod(period, DateTime.now(lotTimeZone.zone))
                                if (isPassport) {
                                    passportBundle = createCheckoutBundle(period)
                                }
                                viewModel.getODQuote(period, DateTime.now(lotTimeZone.zone))
                            }
                        }
                    }.also {
                        // The tag lookup stops a second dialog from stacking when the button is
                        // tapped twice before the first one appears.
                        if (supportFragmentManager.findFragmentByTag("hours-operation-dialog") == null) {
                            it.show(supportFragmentManager, "hours-operation-dialog")
                        }
                    }
            }
        } else {
            val p: ParkingTime? = viewModel.passportOnDemand2Data.value?.lot?.maxParkingTime
            if (p != null) {
                HoursOfOperationDialogFragment.newInstance(p)
                    .apply {
                        selectionCallBack = {
                            trackingAnalytics.logEvent("Select_Hours")
                            if (viewModel.isExtension) {
                                viewModel.selectPeriod(it, null)
                            } else {
                                // On the passport path there is no quote or initCart step: loading
                                // is shown and checkout starts directly. The intent carries the
                                // bundle for the chosen period plus the access code, RTD flag,
                                // email and zone id.
                                viewModel.loadingLiveData.value = true
                                val intent: Intent =
                                    Intent(this@OnDemandActivity, OnDemandCheckoutActivity::class.java)
                                        .apply {
                                            putExtras(createCheckoutBundle(it))
                                            putExtra(Constants.ACCESS_CODE, viewModel.accessCodeData.value)
                                            putExtra(Constants.IS_RTD, isRTD)
                                            putExtra("selectedItemEmail", selectedItemEmail.toString())
                                            putExtra("passportZoneId", passportZoneId)
                                        }
                                // this@apply is the dialog fragment, so the checkout activity is
                                // started from the fragment rather than from the activity.
                                this@apply.startActivity(intent)
                            }
                        }
                    }.also {
                        if (supportFragmentManager.findFragmentByTag("hours-operation-dialog") == null) {
                            it.show(supportFragmentManager, "hours-operation-dialog")
                        }
                    }
            } else {
                viewModel.errorLiveData.value = PassportOnDemand2Exception(
                    resources.getString(R.string.passport_ondemand2_exception)
                )
            }
        }
    }

    /**
     * Puts the given names into the spinner and re-attaches the same placeholder-graying listener
     * that setupViews installs.
     */
    private fun initializeAdapter(identifierList: Array<String>) {
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, identifierList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        stateSpinner.adapter = adapter
        stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?, view: View?,
                position: Int, id: Long
            ) {
                // The first entry is the placeholder, shown greyed out
                if (position == 0) {
                    (view as TextView).setTextColor(Color.GRAY)
                } else {
                    binding.licenseStateValidation.hide()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * Maps the spinner position into a short-code array that must have the same order and length
     * as the full-name list shown. For example, position 3 in state_list_full returns element 3 of
     * state_list, and a longer full-name list would index past the end. If country matches neither
     * code, the first state_list entry is returned.
     */
    private fun getState(): String {
        if (country == ISO_US) {
            val usStates: Array<out String> = resources.getStringArray(R.array.state_list)
            return usStates[stateSpinner.selectedItemPosition].toString()
        } else if (country == ISO_CAN) {
            val usStates: Array<out String> = resources.getStringArray(R.array.province_list)
            return usStates[stateSpinner.selectedItemPosition].toString()
        }
        return resources.getStringArray(R.array.state_list)[0].toString()
    }

    /**
     * Registers every observer with this activity as owner, so each callback runs only while the
     * activity is started, and all are removed on destroy.
     */
    private fun observeStreams() {
        Log.d(TAG, "observeStreams")

        // A null lot is ignored; otherwise the PassportLotDetail overloads hide the hours row and
        // fill in the location code, name and address.
        viewModel.passportOnDemand2Data.observe(this) { p ->
            val lots: PassportLotDetail? = p?.lot

            if (lots != null) {
                updateHoursOfOperation(lots)

                updateLotInfo(lots)
            }
        }

        // A true value hides the state validation message; false or null shows it.
        viewModel.licensePlateStateValidationLiveData.observe(this) {
            if (it == true) {
                (binding.licenseStateValidation.hide())
            } else {
                (binding.licenseStateValidation.show())
            }
        }

        // This observer drives most of the screen: instructions, RTD flag, lot labels, the events
        // list, vehicle, spot count and session times. It is re-run on every emission, so each
        // view is rewritten from the latest OnDemandData.
        viewModel.locationDataLiveData.observe(this) { p: OnDemandData? ->
            if (p != null) {
                if (p.lotDetail != null) {
                    // hasInstructions must be known before setHeaderMode runs, because each header
                    // mode uses it to choose between the two instruction containers.
                    hasInstructions =
                        p.lotDetail.parkingInstructions != null && p.lotDetail.parkingInstructions.isNotEmpty()
                    val discount_list = p.lotDetail.loyaltyPrograms
                    // When the loyalty list is null, isRTD keeps its previous value; it is true
                    // only when the first program's name contains the RTD marker.
                    if (discount_list != null) {
                        if (discount_list.isNotEmpty() && discount_list[0].name.contains("In District Parking (RTD)")) {
                            isRTD = true
                        } else {
                            isRTD = false
                        }
                    }
                    if (p.lotDetail.parkingInstructions != null) {
                        // Both instruction containers get the same text; Html.fromHtml followed by
                        // toString drops the markup, and setHeaderMode decides which container is
                        // visible.
                        binding.instructionsHeaderDetailB.text =
                            Html.fromHtml(
                                p.lotDetail.parkingInstructions,
                                Html.FROM_HTML_MODE_LEGACY
                            ).toString()
                        binding.instructionsHeaderDetailA.text =
                            Html.fromHtml(
                                p.lotDetail.parkingInstructions,
                                Html.FROM_HTML_MODE_LEGACY
                            ).toString()
                    }
                    binding.locationCode.text = p.lotDetail.locationCode
                    updateLotInfo(p.lotDetail, currentLocationId)
                }

                if (p.passportLotDetail != null) {
                    // The passport detail is a list, and the overload picks the zone whose id
                    // equals currentLocationId.
                    updateLotInfo(p.passportLotDetail, currentLocationId)
                }

                // This is the default header text; it is overwritten below when active events are
                // shown.
                binding.selectionHeader.text = getString(R.string.set_your_own_time)

                if (p.lotDetail != null && currentLocationType == resources.getString(R.string.lot_type_ondemand)) {
                    if (p.currentActiveEventRates != null) {
                        // Tapping an event books that event's fixed parking window through
                        // bookLotEvent.
                        eventsAdapter = OnDemandEventsAdapter(p.currentActiveEventRates, this) { event ->
                            bookLotEvent(event)
                        }

                        binding.events.layoutManager = LinearLayoutManager(this)
                        binding.events.adapter = eventsAdapter
                    }

                    binding.events.adapter = eventsAdapter

                    if (currentLocationType == resources.getString(R.string.lot_type_ondemand)) {
                        updateHoursOfOperation(p.lotDetail)
                    }
                }

                // The vehicle and spot count are refreshed only when there is no original session,
                // so an extension keeps its session header.
                if (p.originalSession == null) {
                    updateVehicle(p.vehicleInfo)
                    updateSpotCounter(p.spotQuantity)
                }
                updateCurrentSession(p.originalSession)

                // The events section appears only for a non-empty rate list and never during an
                // extension; in that case the header switches to the event description.
                if (p.currentActiveEventRates != null && p.currentActiveEventRates.isNotEmpty() && !viewModel.isExtension) {
                    binding.eventsLayout.show()
                    binding.selectionHeader.text = getString(R.string.selection_event_description)
                } else {
                    binding.eventsLayout.hide()
                }
            }

            updateCheckoutButton(p)
        }
        // onStartCartHandled is called before launching so the one-shot flag is cleared, and a
        // later re-delivery of the same value does not open checkout twice. Passport purchases add
        // the prepared bundle and the lot address to the intent.
        viewModel.startOnDemandCheckoutLiveData.observe(this) {
            if (it == true) {
                viewModel.onStartCartHandled()
                val intent = Intent(this, OnDemandCheckoutActivity::class.java).apply {
                    putExtra("currentType", getString(R.string.lot_type_ondemand))
                    if (isPassport) {
                        putExtras(passportBundle)
                        putExtra("address", addressDetail)
                    }
                    putExtra(Constants.ACCESS_CODE, viewModel.accessCode.value)
                    putExtra(Constants.IS_RTD, isRTD)
                }
                startActivity(intent)
            }
        }
        viewModel.loadingLiveData.observe(this) { loading ->
            if (loading == true) {
                val msg = getString(R.string.loading)
                loadingHelper.show(msg)
            } else {
                loadingHelper.dismiss()
            }
        }
        viewModel.rtdLoading.observe(this) { loading ->
            if (loading == true) {
                val msg = getString(R.string.loading)
                rtdLoadingHelper.show(msg)
            } else {
                rtdLoadingHelper.dismiss()
            }
        }
        // A null value is ignored. A deep-link initialization failure closes the screen, and any
        // other error is shown as a generic modal.
        viewModel.errorLiveData.observe(this) { error ->
            if (error != null) {
                if (error is OnDemandDeepLinkInitializationException) {
                    finish()
                } else {
                    ModalHelper.showGenericError(this, error)
                }
            }
        }
        (viewModel.licensePlateStateLiveData).registeredValidationField(
            binding.licensePlateValidation,
            this,
            R.string.license_plate_validation_message
        )

        // The click listener is replaced on each emission, so it always uses the latest login
        // state. Logged-in users get the vehicle picker, while guests are switched to manual plate
        // entry.
        viewModel.isUserLoggedIn.observe(this) { loggedIn ->
            binding.addEditVehicleLabel.setOnClickListener {
                if (loggedIn == true) {
                    VehicleSelectionDialogFragment.newInstance(viewModel.selectedVehicle)
                        .apply {
                            selectionCallback = VehicleSelectedHandler(this@OnDemandActivity)
                        }.show(supportFragmentManager, "vehicle-selection-dialog")
                } else {
                    setHeaderMode(HeaderState.ADD_VEHICLE)
                }
            }

            // An extension flagged by the view model wins over both login branches and always
            // shows the extension header.
            if (viewModel.isExtension) {
                setHeaderMode(HeaderState.ADD_EXTENSION)
            } else if (loggedIn!!) {
                hasUserSession = true

                // The session id comes from the JSON in the passportExtensionBundle "session"
                // string. A missing bundle, missing JSON or missing id throws inside the try,
                // which leaves currentSessionId empty and takes the non-extension path.
                try {
                    phone = intent.getBundleExtra("passportExtensionBundle")?.getString("phone").toString()
                    currentSession =
                        JSONObject(intent?.getBundleExtra("passportExtensionBundle")?.getString("session"))
                    currentSessionId = currentSession.getString("id")
                } catch (e: Exception) {
                    Log.d(TAG, "SessionId not present: NOT EXTENSION")
                }

                // An empty session id means a new purchase, so the selected vehicle is shown;
                // otherwise the extension header is shown with the session's end time and the time
                // left.
                if (currentSessionId.isEmpty()) {
                    setHeaderMode(HeaderState.SHOW_VEHICLE_SELECTED)
                } else {
                    setHeaderMode(HeaderState.ADD_EXTENSION)

                    val session =
                        intent.getBundleExtra("passportExtensionBundle")?.getString("session")
                    currentSession = JSONObject(session)
                    val endDateTime = currentSession.getString("end_time")

                    // Daylight time is checked for the current instant, not for the end time, and
                    // getDisplayName's style 0 is TimeZone.SHORT. This means the zone label is the
                    // short name, in daylight or standard form.
                    val tz: TimeZone =
                        TimeZone.getTimeZone(DateTime(endDateTime).zone.id)
                    val date = Date(System.currentTimeMillis())
                    val isDST: Boolean = tz.inDaylightTime(date)

                    // Renders two lines: the month and day of the session end, then its
                    // short-format time followed by the short zone name.
                    binding.sessionEndsField.text =
                        DateTime(endDateTime).toString(
                            DateTimeFormat.forPattern("MM/dd")
                        ) + "\n" + DateTime(endDateTime).toLocalDateTime().toString(
                            DateTimeFormat.shortTime()
                        ) + " " + DateTimeZone.forID(DateTime(endDateTime).zone.id)
                            .toTimeZone().getDisplayName(isDST, 0)


                    val date1 =
                        DateTime().toLocalDateTime()

                    val date2 = DateTime(
                        endDateTime
                    ).toLocalDateTime()

                    // The period runs from now to the session end, both as local date-times;
                    // processDiff turns it into text, for example 1 hour 45 minutes becomes "1
                    // HOUR 45 MINS".
                    val diff = Period(date1, date2)

                    binding.timeLeftField.text = processDiff(diff)
                }
            } else {
                // The guest path parses the same bundle; with no session id it falls back to
                // manual vehicle entry, and with one it shows the same extension header and times.
                try {
                    val session =
                        intent.getBundleExtra("passportExtensionBundle")?.getString("session")
                    currentSession = JSONObject(session)
                    phone = intent.getBundleExtra("passportExtensionBundle")?.getString("phone").toString()
                    currentSessionId = currentSession.getString("id")
                } catch (e: Exception) {
                    Log.d(TAG, "SessionId not present: NOT EXTENSION")
                }

                if (currentSessionId.isEmpty()) {
                    setHeaderMode(HeaderState.ADD_VEHICLE)
                } else {
                    setHeaderMode(HeaderState.ADD_EXTENSION)

                    val endDateTime = currentSession.getString("end_time")

                    val tz: TimeZone =
                        TimeZone.getTimeZone(DateTime(endDateTime).zone.id)
                    val date = Date(System.currentTimeMillis())
                    val isDST: Boolean = tz.inDaylightTime(date)

                    binding.sessionEndsField.text =
                        DateTime(endDateTime).toString(
                            DateTimeFormat.forPattern("MM/dd")
                        ) + "\n" + DateTime(endDateTime).toLocalDateTime().toString(
                            DateTimeFormat.shortTime()
                        ) + " " + DateTimeZone.forID(DateTime(endDateTime).zone.id)
                            .toTimeZone().getDisplayName(isDST, 0)

                    val date1 =
                        DateTime().toLocalDateTime()

                    val date2 = DateTime(
                        endDateTime
                    ).toLocalDateTime()

                    val diff = Period(date1, date2)

                    binding.timeLeftField.text = processDiff(diff)
                }
            }
        }

        // The icon and message reflect the RTD check result, while visibility depends on isRTD
        // from the lot data. For RTD lots, vehicleBackground's bottom is anchored to rtdStatus so
        // the background grows to include the status line; otherwise it stays at the plate row.
        viewModel.rtdInfo.observe(this) { b ->
            if (b == true) {
                binding.rtdInfoIcon.setImageResource(R.drawable.ic_baseline_check_circle_24)
                binding.rtdStatus.text = resources.getString(R.string.rtd_success)
            } else {
                binding.rtdInfoIcon.setImageResource(R.drawable.ic_baseline_info_24)
                binding.rtdStatus.text = resources.getString(R.string.rtd_failure)
            }

            if (isRTD) {
                binding.rtdInfoIcon.visibility = View.VISIBLE
                binding.rtdStatus.visibility = View.VISIBLE
                val set = ConstraintSet()
                set.clone(binding.onDemandConstraintView)
                set.connect(
                    R.id.vehicleBackground, ConstraintSet.BOTTOM, R.id.rtdStatus,
                    ConstraintSet.BOTTOM
                )
                set.applyTo(binding.onDemandConstraintView)
            } else {
                binding.rtdInfoIcon.visibility = View.GONE
                binding.rtdStatus.visibility = View.GONE
                val set = ConstraintSet()
                set.clone(binding.onDemandConstraintView)
                set.connect(
                    R.id.vehicleBackground, ConstraintSet.BOTTOM, R.id.vehiclePlate,
                    ConstraintSet.BOTTOM
                )
                set.applyTo(binding.onDemandConstraintView)
            }
        }
        // Clearing in beforeTextChanged drops any access code tied to the old plate before the new
        // text lands. afterTextChanged then looks up a code for the new plate, but only at RTD
        // locations.
        binding.vehiclePlate.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                viewModel.clearAccessCode()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(text: Editable?) {
                if (rtdLocation) {
                    viewModel.getAccessCodeByLicensePlate(text.toString())
                } else {
                    viewModel.clearAccessCode()
                }
            }
        })
    }

    private fun updateCheckoutButton(data: OnDemandData?) {
        if (data?.originalSession != null || data?.vehicleInfo != null) {
            if (data.quote?.totalAmount != null && data.startTimeOffset == null) {
                (binding.completePurchaseButton.hide())
                return
            }
        }
        (binding.completePurchaseButton.hide())
    }

    /**
     * Parses the event's start and stop with LOCAL_FORMATTER and books the span between them. For
     * example, a start of 18:00 and a stop of 23:00 on the same day give a 5-hour period starting
     * at 18:00, tagged with the event id.
     */
    private fun bookLotEvent(event: LotEvent) {
        val pStart = LOCAL_FORMATTER.parseDateTime(event.parking_start_at)

        val pStop = LOCAL_FORMATTER.parseDateTime(event.parking_stop_at)

        val pr = Period(pStart, pStop)
        viewModel.updatePeriod(pr, pStart, event.id)
    }

    /**
     * A null session leaves the end and time-left fields as they are, so text already set by the
     * login observer stays in place.
     */
    private fun updateCurrentSession(session: OrderSession?) {
        Log.d(TAG, "updateCurrentSession")
        session?.let {
            binding.sessionEndsField.text = it.endsWithTimeZone
            binding.timeLeftField.text = it.expirationToString(this)
        }
    }

    /**
     * todaysHoursOfOperation must be non-null or the !! throws. A 24-hour lot shows the fixed open
     * text. Otherwise the template is filled with today's hours text, or an empty string when
     * timeUntilClose is null, and a bold font span is applied through SpansApplier.
     */
    private fun updateHoursOfOperation(detail: LotDetail?) {
        detail?.let {
            binding.operationHoursTime.text = if (it.todaysHoursOfOperation!!.is24HourOpen) {
                getString(R.string.open_24_7)
            } else {
                val msg = getString(
                    R.string.hours_of_operation_template,
                    it.timeUntilClose?.todayHoursText ?: ""
                )
                applySpans(
                    msg,
                    SpansApplier(
                        R.string.hours_of_operation_template_part1,
                        R.string.hours_of_operation_template_replace1,
                        FontSpan(ResourcesCompat.getFont(this, R.font.opensans_bold)!!)
                    )
                )
            }
        }
    }

    /**
     * Passport lots show no hours row: the title becomes invisible but keeps its space, and the
     * time view is removed from layout.
     */
    private fun updateHoursOfOperation(detail: PassportLotDetail?) {
        detail?.let {
            binding.operationHoursTime.text = getString(R.string.open_24_7)
            binding.operationHoursTitle.visibility = View.INVISIBLE
            binding.operationHoursTime.visibility = View.GONE
        }
    }

    /**
     * All updates here run only when loyaltyPrograms is non-null: the RTD flag, eventOnly,
     * lotTimeZone and the code and name labels. todaysHoursOfOperation must be non-null for
     * lotTimeZone.
     */
    private fun updateLotInfo(detail: LotDetail, locationId: String) {
        Log.d(TAG, "UpdateLotInfo():::lotDetail")
        if (detail.loyaltyPrograms != null) {
            rtdLocation =
                detail.loyaltyPrograms.isNotEmpty() && detail.loyaltyPrograms[0].name.contains("In District Parking (RTD)")
            eventOnly = detail.features.eventOnly ?: false
            lotTimeZone = detail.todaysHoursOfOperation!!.currentDateTime
            binding.locationCode.text = detail.locationCode
            binding.locationAddress.text = detail.name
        }
    }

    private fun updateLotInfo(detail: PassportLotDetail) {
        Log.d(TAG, "UpdateLotInfo():::PassportLotDetail")
        binding.locationCode.text = detail.number
        binding.locationAddress.text = detail.name

        if (!detail.addresses.isNullOrEmpty()) {
            isPassport = true
            addressDetail = StringBuilder().append(detail.addresses?.get(0)?.address_line_1)
                .append('\n')
                .append(detail.addresses?.get(0)?.city)
                .append(", ")
                .append(detail.addresses?.get(0)?.state)
                .toString()
        }
    }

    /**
     * Stays empty until a passport lot with an address is seen, and is sent as the "address" extra
     * on the passport checkout launch.
     */
    private var addressDetail = ""

    /**
     * Stops at the first lot whose id equals zone_id; if none matches, the labels, passportZoneId
     * and isPassport are all left unchanged.
     */
    private fun updateLotInfo(list: List<PassportLotDetail>, zone_id: String) {
        Log.d(TAG, "UpdateLotInfo():::passportLotDetails")
        for (passportLotDetail in list) {
            if (passportLotDetail.id == zone_id) {
                passportZoneId = passportLotDetail.id
                binding.locationCode.text = passportLotDetail.number
                binding.locationAddress.text = passportLotDetail.name

                if (!passportLotDetail.addresses.isNullOrEmpty()) {
                    isPassport = true
                    addressDetail = StringBuilder().append(passportLotDetail.addresses?.get(0)?.address_line_1)
                        .append('\n')
                        .append(passportLotDetail.addresses?.get(0)?.city)
                        .append(", ")
                        .append(passportLotDetail.addresses?.get(0)?.state)
                        .toString()
                }
                break
            }
        }
    }

    /**
     * Builds the extras that passport checkout reads. The plate comes from the running session for
     * an extension, from the user's stored vehicle when logged in, and otherwise from the typed
     * plate.
     */
    private fun createCheckoutBundle(period: Period): Bundle {
        var currentPlate = ""
        var currentState = ""
        var zoneId = ""

        var isExtension = false

        // Vehicle and zone details are only present in the session of an extension
        try {
            // Each lookup can throw; a failure skips the rest, so an earlier value may already be
            // set while isExtension stays false.
            currentPlate = currentSession.getJSONObject("vehicle").getString("vehicle_plate")
            currentState = currentSession.getJSONObject("vehicle").getString("vehicle_state")
            zoneId = currentSession.getJSONObject("zone").getString("id")
            isExtension = true
        } catch (e: Exception) {
        }

        if (!isExtension) {
            Log.d(TAG, "not Extension")
        }

        // The coordinates list is read with element 0 as longitude and element 1 as latitude, as
        // the currentLong and currentLat keys below show.
        val geometry = findGeometry(currentLocationId)?.run { this[0] to this[1] }

        return Bundle().apply {
            putString("currentType", resources.getString(R.string.lot_type_passport))
            putString("locationId", currentLocationId)
            putString("phone", phone)
            // toStandardMinutes converts the whole period into minutes, for example 2 hours 30
            // minutes becomes 150. Joda throws for periods that contain months or years.
            putInt("duration", period.toStandardMinutes().minutes)
            putString("locationCode", binding.locationCode.text.toString())
            putString("zoneId", zoneId)
            putString("address", binding.locationAddress.text.toString())
            putString("currentLat", geometry?.second.toString())
            putString("currentLong", geometry?.first.toString())
            putString("currentSessionId", currentSessionId)
            // The extension decision uses currentSessionId, not the local isExtension flag, so a
            // session with an id but no vehicle object still sends isExtention true with empty
            // plate and state.
            if (currentSessionId.isNotEmpty()) {
                putBoolean("isExtention", true)
                putString("sessionId", currentSessionId)
                putString("licensePlate", currentPlate)
                putString("licenseState", currentState)
            } else {
                putBoolean("isExtention", false)
                if (hasUserSession) {
                    putString("licensePlate", userVehiclePlate)
                    putString("licenseState", userVehicleState)
                } else {
                    putString("licensePlate", viewModel.licensePlateStateLiveData.text)
                    putString("licenseState", viewModel.licensePlateStateLiveData.state)
                }
            }
        }
    }

    /**
     * Returns the coordinates of the first geometry of the passport lot whose id matches, null
     * when any link in that chain is null, and an empty list when no lot matches.
     */
    private fun findGeometry(id: String): List<Double>? {
        val passportLotDetail = viewModel.locationDataLiveData.value?.passportLotDetail
        for (detail in passportLotDetail!!) {
            if (detail.id == id) {
                return detail.geography?.geometries?.get(0)?.coordinates
            }
        }
        return emptyList()
    }


    private fun updateQuotes(
        period: Period?,
        quote: OnDemandQuote?,
        lotTimeZone: DateTime?,
        lotDetail: LotDetail?
    ) {
        if (period != null) {
            binding.periodGroup.postDelayed({
                binding.periodGroup.show()
                binding.periodTime.text = period.toString(this)
                binding.selectHoursButton.hide()
            }, 200)
        } else {
            binding.periodGroup.postDelayed({
                binding.periodGroup.hide()
                binding.selectHoursButton.show()
            }, 200)
        }

        val spannableStringBuilder = SpannableStringBuilder()

        quote?.apply {
            totalAmount?.apply {
                String.format("$%.2f", toDouble()).split('.').let { substrings ->
                    spannableStringBuilder.append(substrings[0]).append('.')

                    val startPosition = spannableStringBuilder.length
                    spannableStringBuilder.append(substrings[1])
                    val endPosition = spannableStringBuilder.length

                    spannableStringBuilder.setSpan(
                        SuperscriptSpan(),
                        startPosition,
                        endPosition,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableStringBuilder.setSpan(
                        TextSizeSpan(getSp(12)),
                        startPosition,
                        endPosition,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                binding.priceValidation.hide()
            } ?: run {
                spannableStringBuilder.append("N/A")

                binding.priceValidation.show()
            }
        }

        binding.periodPrice.text = spannableStringBuilder

        if (lotDetail != null && lotTimeZone != null && period != null) {
            binding.periodExpiration.text = getString(
                R.string.expires_at_template,
                lotTimeZone.plus(period).toString("M/d hh:mma") + " " + lotDetail.timeZoneShort
            )
        }
    }

    /**
     * The three layouts that setHeaderMode can apply to the header and content area.
     */
    enum class HeaderState {
        ADD_VEHICLE,
        SHOW_VEHICLE_SELECTED,
        ADD_EXTENSION
    }

    /**
     * Copies both layout params, changes their anchors per mode and assigns them back at the end.
     * Reassigning layoutParams is what makes the new anchors take effect. After the mode switch,
     * passport locations hide both instruction containers whatever the mode.
     */
    private fun setHeaderMode(state: HeaderState) {
        Log.d(TAG, "setHeaderMode")

        val contentLayoutParams: ConstraintLayout.LayoutParams =
            binding.hourScrollContainer.layoutParams as ConstraintLayout.LayoutParams

        val backgroundLayoutParams: ConstraintLayout.LayoutParams =
            binding.headerBackground.layoutParams as ConstraintLayout.LayoutParams

        when (state) {
            // Manual entry mode: the plate, state spinner and country picker are shown, the
            // content sits under the add-vehicle block, and the plate field is refilled from the
            // view model.
            HeaderState.ADD_VEHICLE -> {
                if (hasInstructions) {
                    binding.instructionsContainerA.hide()
                    binding.instructionsContainerB.show()
                } else {
                    binding.instructionsContainerA.hide()
                    binding.instructionsContainerB.hide()
                }

                binding.selectionHeader.show()
                binding.hourScrollContainer.hide()

                binding.editVehicleGroup.show()
                binding.vehicleDataGroup.hide()

                binding.currentOrderHeaderGroup.hide()

                binding.editLocationLabel.show()
                binding.locationLabel.show()
                binding.locationCode.show()
                binding.locationAddress.show()

                binding.line.visibility = View.VISIBLE
                binding.state.visibility = View.VISIBLE
                binding.stateArrow.visibility = View.VISIBLE
                stateSpinner.visibility = View.VISIBLE
                binding.countryCodePicker.visibility = View.VISIBLE
                binding.licensePlateState.visibility = View.VISIBLE

                contentLayoutParams.topToBottom = R.id.addVehicleBackground
                backgroundLayoutParams.bottomToBottom = R.id.addVehicleLabel

                binding.licensePlateField.setText(viewModel.getCurrentLicensePlate())
            }
            // Chosen-vehicle mode: the entry controls are hidden and the vehicle summary is shown.
            // An event-only lot shows the events list and hides the custom time selection.
            HeaderState.SHOW_VEHICLE_SELECTED -> {
                if (hasInstructions) {
                    binding.instructionsContainerA.show()
                    binding.instructionsContainerB.hide()
                } else {
                    binding.instructionsContainerA.hide()
                    binding.instructionsContainerB.hide()
                }

                binding.selectionHeader.show()
                binding.hourScrollContainer.show()
                if (eventOnly) {
                    binding.eventsLayout.show()
                    binding.selectionContainer.hide()
                }

                binding.editVehicleGroup.hide()
                binding.vehicleDataGroup.show()

                binding.currentOrderHeaderGroup.hide()

                binding.editLocationLabel.show()
                binding.locationLabel.show()
                binding.locationCode.show()
                binding.locationAddress.show()

                binding.line.visibility = View.GONE
                binding.state.visibility = View.GONE
                binding.stateArrow.visibility = View.GONE
                stateSpinner.visibility = View.GONE
                binding.countryCodePicker.visibility = View.GONE

                contentLayoutParams.topToBottom = R.id.vehicleBackground
                backgroundLayoutParams.bottomToBottom = R.id.vehicleContainerBottomPosition
            }
            // Extension mode: the location and vehicle blocks are hidden, and the current-order
            // header is shown with the content anchored below it.
            HeaderState.ADD_EXTENSION -> {
                if (hasInstructions) {
                    binding.instructionsContainerA.show()
                    binding.instructionsContainerB.hide()
                } else {
                    binding.instructionsContainerA.hide()
                    binding.instructionsContainerB.hide()
                }

                binding.rtdInfoIcon.hide()
                binding.rtdStatus.hide()

                binding.line.visibility = View.GONE
                binding.state.visibility = View.GONE
                binding.stateArrow.visibility = View.GONE
                binding.licensePlateState.visibility = View.GONE
                binding.countryCodePicker.visibility = View.GONE

                binding.selectionHeader.hide()
                binding.hourScrollContainer.show()

                binding.editVehicleGroup.hide()
                binding.vehicleDataGroup.hide()

                binding.currentOrderHeaderGroup.show()

                binding.editLocationLabel.hide()
                binding.eventsLayout.hide()
                binding.locationLabel.hide()
                binding.locationCode.hide()
                binding.locationAddress.hide()

                contentLayoutParams.topToBottom = R.id.currentOrderHeaderContainer
                backgroundLayoutParams.bottomToBottom = R.id.currentOrderHeaderContainerBottomPosition
            }
        }

        if (currentLocationType == getString(R.string.lot_type_passport)) {
            binding.instructionsContainerA.hide()
            binding.instructionsContainerB.hide()
        }

        binding.hourScrollContainer.layoutParams = contentLayoutParams
        binding.headerBackground.layoutParams = backgroundLayoutParams
    }

    /**
     * These codes are compared with country in getState and the picker listener. country starts as
     * "us", so US state codes are used until the picker changes it.
     */
    private var ISO_US = "us"
    private var ISO_CAN = "ca"
    var country = "us"

    /**
     * The plural form is chosen by value, and the same value fills the placeholder, so 1 picks the
     * singular entry.
     */
    private fun updateSpotCounter(value: Int) {
        binding.vehicleDisclaimer2.text =
            resources.getQuantityString(R.plurals.parking_spots, value, value)
    }

    /**
     * Local vehicles are shown and switch the header to chosen-vehicle mode. Remote vehicles fill
     * userVehiclePlate and userVehicleState for createCheckoutBundle. A null vehicle shows the add
     * label and hides the plate.
     */
    private fun updateVehicle(vehicleInfo: VehicleInfo?) {
        Log.d(TAG, "updateVehicle")
        when (vehicleInfo) {
            is VehicleInfo.Local -> {
                binding.addEditVehicleLabel.setText(R.string.location_edit_label)
                binding.vehiclePlate.apply {
                    show()
                    text = vehicleInfo.licensePlate
                }
                setHeaderMode(HeaderState.SHOW_VEHICLE_SELECTED)
            }
            is VehicleInfo.Remote -> {
                // At a passport location, a remote vehicle without a licensed state sends the user
                // to AddVehicleActivity to complete it, and returns before anything on this screen
                // changes.
                if (vehicleInfo.vehicle.licensedState.isNullOrEmpty() && currentLocationType == getString(
                        R.string.lot_type_passport
                    )
                ) {
                    startActivity(
                        AddVehicleActivity.newIntent(
                            this,
                            false,
                            vehicleInfo.vehicle,
                            true
                        )
                    )

                    return
                } else {
                    binding.addEditVehicleLabel.setText(R.string.location_edit_label)
                    userVehiclePlate = vehicleInfo.vehicle.licensePlate
                    userVehicleState = vehicleInfo.vehicle.licensedState.toString()
                    binding.vehiclePlate.apply {
                        show()
                        text = vehicleInfo.vehicle.licensePlate
                    }
                }
            }
            else -> {
                binding.addEditVehicleLabel.setText(R.string.location_add_label)
                binding.vehiclePlate.hide()
            }
        }
    }

    /**
     * Adds days, then hours, then minutes, skipping any unit that is zero or negative and using
     * the plural above 1. For example, days 2, hours 0 and minutes 1 give "2 DAYS 1 MIN", and an
     * all-zero period gives an empty string.
     */
    fun processDiff(diff: Period): String {
        val days = diff.days
        val hours = diff.hours
        val min = diff.minutes
        var timeDescription = ""
        timeDescription = if (days > 1) "$days DAYS " else if (days == 1) "$days DAY " else ""
        timeDescription = if (hours > 1) "$timeDescription$hours HOURS " else if (hours == 1) "$timeDescription$hours HOUR " else timeDescription
        timeDescription = if (min > 1) "$timeDescription$min MINS" else if (min == 1) "$timeDescription$min MIN" else timeDescription
        return timeDescription
    }
}
