/*
 * Drives the home dashboard: a ConstraintLayout that inflates its binding, shows horizontal lists
 * of on-demand and passport sessions, a pager of active reservations and a list of saved lots, and
 * lets the host attach click handlers through setter methods. The adapters report clicks back to
 * this view, which implements their three listener interfaces and forwards each click to a lambda
 * property or to the lambda stored by setMyLocations. beginParking and endParking switch between
 * the begin and end parking cards. endParking starts a one-second ticker that refreshes the
 * remaining or elapsed time. That ticker is held in one Disposable, which is replaced on each call
 * and disposed on the end-parking click or on detach.
 */
package com.dalteria.parking.presentation.dashboard

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint.UNDERLINE_TEXT_FLAG
import android.graphics.Rect
import android.graphics.Typeface.BOLD
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LayoutDashboardViewBinding
import com.dalteria.parking.extensions.SpansApplier
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.getDp
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.EndOrder
import com.dalteria.parking.model.dto.Garage
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportUserSession
import com.dalteria.parking.model.dto.PassportUserSessionItemData
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.spans.FontSpan
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

class DashboardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OnDemandSessionAdapter.Listener, PassportSessionAdapter.Listener, MyLocationsAdapter.MyLocationClickListener {

    /**
     * Single ticker shared by both end-parking layouts; each endParking call disposes the previous
     * one before storing a new subscription, so at most one ticker runs at a time.
     */
    private var disposal: Disposable? = null
    /**
     * The adapters get this view as their listener, so their clicks arrive at the override methods
     * below.
     */
    private val sessionAdapter = OnDemandSessionAdapter(context, this)
    private val passportSessionAdapter = PassportSessionAdapter(context, this)
    private val activeReservationsAdapter = TopReservationsReservationsAdapter(context)
    private val myLocationsAdapter = MyLocationsAdapter(this)

    /**
     * Replaced by setMyLocations only when it receives a non-empty list;
     * onEntranceBeginParkingButtonClicked calls it with a Garage built from the clicked lot. Until
     * then it does nothing.
     */
    private var beginParkingClickListener: (garage: Garage?) -> Unit = {}
    var listener: ActiveReservationsListener? = null

    private lateinit var binding: LayoutDashboardViewBinding


    /**
     * Filled in by the host; the adapter callbacks onAddExtensionClicked and
     * onAddPassportExtensionClicked forward to these, and the defaults ignore the click.
     */
    var addOnDemandExtensionCallback: (orderSession: OrderSession) -> Unit = {}
    var addPassportExtensionCallback:
            (passportSessionItemData: PassportUserSessionItemData) -> Unit = {}

    /**
     * Gives callers access to the inflated views for anything the setters below do not cover.
     */
    val dashboardBinding: LayoutDashboardViewBinding
        get() {
            return binding
        }

    init {
        // Attaching to this view (the last argument true) makes the layout's root content a child
        // of this ConstraintLayout.
        binding = LayoutDashboardViewBinding.inflate(LayoutInflater.from(context), this, true)

        with(binding) {
            with(searchBarContainer) {
                with(searchEntry) {
                    // With focus disabled, a tap reaches the click listener set in
                    // setOnDashboardHides instead of opening the keyboard, so the field works as a
                    // button. The hint-coloured text makes it look like a placeholder.
                    isFocusable = false
                    isFocusableInTouchMode = false
                    setText(R.string.search_for_location)
                    setTextColor(ContextCompat.getColor(context, R.color.hint))
                }
            }

            // Each SpansApplier pairs a part string with the text that replaces it and a bold font
            // span. The !! throws if the bundled font cannot be loaded.
            bookReservationSubtitle.text = context.applySpans(
                R.string.book_reservation_subtitle_template,
                SpansApplier(
                    R.string.book_reservation_subtitle_template_part1,
                    R.string.book_reservation_subtitle_template_replace1,
                    FontSpan(
                        ResourcesCompat.getFont(context, R.font.opensans_bold)!!
                    )
                ),
                SpansApplier(
                    R.string.book_reservation_subtitle_template_part2,
                    R.string.book_reservation_subtitle_template_replace2,
                    FontSpan(
                        ResourcesCompat.getFont(context, R.font.opensans_bold)!!
                    )
                )
            )
            // Same pattern as the reservation subtitle above, but resolved through the subtitle
            // view's own context.
            payNowSubtitle.text = payNowSubtitle.context.applySpans(
                R.string.pay_now_subtitle_template,
                SpansApplier(
                    R.string.pay_now_subtitle_template_part1,
                    R.string.pay_now_subtitle_template_replace1,
                    FontSpan(
                        ResourcesCompat.getFont(payNowSubtitle.context, R.font.opensans_bold)!!
                    )
                ),
                SpansApplier(
                    R.string.pay_now_subtitle_template_part2,
                    R.string.pay_now_subtitle_template_replace2,
                    FontSpan(
                        ResourcesCompat.getFont(payNowSubtitle.context, R.font.opensans_bold)!!
                    )
                )
            )
            activeReservationsViewPager.apply {
                adapter = activeReservationsAdapter
            }

            with(sessionsRecyclerView) {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                // Both session lists scroll horizontally; item changes do not resize the
                // RecyclerView itself.
                setHasFixedSize(true)
                adapter = sessionAdapter
            }

            with(passportSessionsRecyclerView) {
                layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.HORIZONTAL,
                    false
                )
                setHasFixedSize(true)
                adapter = passportSessionAdapter
            }

            restrictedArea.apply {
                // The icon size is given in dp and converted to pixels with the screen density;
                // for example, 24 at density 2.0 gives 48×48 px bounds.
                val size = 24
                val scale: Float = resources.displayMetrics.density
                val icon: Drawable? =
                    ContextCompat.getDrawable(context, R.drawable.parking_car)
                icon?.setBounds(
                    Rect(
                        0, 0, (size * scale).roundToInt(),
                        (size * scale).roundToInt()
                    )
                )
                // setCompoundDrawables draws the icon using the bounds set above, which is why
                // setBounds must come first.
                setCompoundDrawables(icon, null, null, null)
                // OR-ing the flag adds the underline and keeps any paint flags already set.
                paintFlags = paintFlags or UNDERLINE_TEXT_FLAG
                this.text = resources.getString(R.string.enter_restricted_area)
            }

        }
    }

    /**
     * Every listener here hides this view before running the host callback. For the daily and
     * monthly labels, onDashBoardHides runs before the label-specific callback.
     */
    fun setOnDashboardHides(
        onDashBoardHides: () -> Unit,
        onDailyClicked: () -> Unit,
        onMonthlyClicked: () -> Unit
    ) {
        with(binding) {
            mainContainer.setOnClickListener {
                hideDashBoard(onDashBoardHides)
            }
            searchBarContainer.dailyLabel.setOnClickListener {
                hideDashBoard(onDashBoardHides)
                onDailyClicked()

            }
            searchBarContainer.monthlyLabel.setOnClickListener {
                hideDashBoard(onDashBoardHides)
                onMonthlyClicked()
            }
            searchBarContainer.searchEntry.setOnClickListener {
                hideDashBoard(onDashBoardHides)
            }
        }
    }


    /**
     * Set search button click
     * @param listener
     */
    fun setFindParkingNearMeButton(listener: () -> Unit) {
        binding.findParkingNearMeButton.setOnClickListener {
            // Hides the dashboard with a no-op callback, then runs the caller's action.
            hideDashBoard {

            }
            listener()
        }
    }

    fun setOnQRCodeListener(listener: () -> Unit) {
        binding.qrButton.setOnClickListener {
            listener()
        }
    }

    fun setOnLocationCodeListener(listener: () -> Unit) {
        binding.enterCodeField.setOnClickListener {
            listener()
        }
    }

    /**
     * Highlights the label for the active criteria type. Any other SearchCriteria subtype leaves
     * both colours unchanged.
     */
    fun updateSearchCriteria(searchCriteria: SearchCriteria) {
        val enabledColor = ContextCompat.getColor(context, R.color.primary_action)
        val disabledColor = ContextCompat.getColor(context, R.color.hint)

        if (searchCriteria is SearchCriteria.DailySearchCriteria) {
            binding.searchBarContainer.monthlyLabel.setTextColor(disabledColor)
            binding.searchBarContainer.dailyLabel.setTextColor(enabledColor)
        } else if (searchCriteria is SearchCriteria.MonthlySearchCriteria) {
            binding.searchBarContainer.monthlyLabel.setTextColor(enabledColor)
            binding.searchBarContainer.dailyLabel.setTextColor(disabledColor)
        }
    }

    fun restrictParkingEnabled(clickListener: () -> Unit) {
        binding.restrictedArea.setOnClickListener {
            clickListener()
        }
    }

    /**
     * Set menu button click
     * @param function
     */
    fun setOnMenuIconClicked(function: () -> Unit) {
        binding.hamburger.setOnClickListener {
            function()
        }
    }

    /**
     * Shows the begin card and hides the standard end card, then rebinds every click listener so
     * each one captures the garage passed to this call. A null garage shows "NA" for the name and
     * address.
     */
    fun beginParking(
        garage: Garage?,
        isMonthlyUser: Boolean,
        activity: Activity,
        clickListener: (garage: Garage?) -> Unit = {}
    ) {
        binding.touchLessParkingBeginContainer.show()
        binding.touchLessParkingEndContainer.hide()
        binding.garageName.text = garage?.name ?: "NA"
        binding.garageName.isSelected = true

        binding.monthlyInfoButton.visibility = if (isMonthlyUser) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // With a null garage, the formatted string receives null for the name.
        val monthlyPrivilegeString =
            SpannableString(context.getString(R.string.monthly_privilege_description, garage?.name))

        // Bolds the last (name length + 1) characters, which covers the garage name at the end of
        // the formatted text. For example, "Elm Lot" (7 chars) in a 50-char string bolds indices
        // 42 to 50; with no garage, only the final character is bold.
        monthlyPrivilegeString.setSpan(
            StyleSpan(BOLD),
            monthlyPrivilegeString.length - (garage?.name?.length ?: 0) - 1,
            monthlyPrivilegeString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.monthlyInfoButton.setOnClickListener {
            ModalHelper.showError(
                activity,
                context.getString(R.string.monthly_parking),
                monthlyPrivilegeString,
                "OK"
            )
        }

        // Example result: "12 Main St,\nSpringfield, IL 62701". The street goes through toString,
        // so a null street appears as "null".
        binding.garageAddress.text = if (garage == null) "NA" else
            garage.street.toString() + ",\n" + garage.city + ", " + garage.state + " " + garage.zipCode
        binding.beginParkingButton.setOnClickListener {
            clickListener(garage)
        }

        binding.garageInfoButton.setOnClickListener {
            val touchlessInfoString = SpannableStringBuilder(context.getString(R.string.touchless_info))
            // Applies a fixed bold range to the localized info text; the range must lie within the
            // string's length, or setSpan throws.
            touchlessInfoString.setSpan(
                StyleSpan(BOLD),
                51,
                65,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ModalHelper.showError(activity, context.getString(R.string.welcome_to_touchless), touchlessInfoString, "OK", true)
        }
    }

    /**
     * Sets active reservations
     * @param items reservations list
     * @param listener action listener
     * @param odValidation the saved OD validation, shown after the reservations
     */
    fun updateActiveReservations(
        items: List<OrderSession>,
        listener: ActiveReservationsListener,
        odValidation: ODValidationResponseModel?
    ) {
        // All three properties must be set before count is read, because the page count comes from
        // the adapter's current items and validation.
        activeReservationsAdapter.odValidation = odValidation
        activeReservationsAdapter.items = items
        activeReservationsAdapter.listener = listener

        // No pages hides the pager. One page shows the pager without dots. Two or more pages also
        // attach the dots indicator to the pager and show it.
        when (activeReservationsAdapter.count) {
            0 -> {
                with(binding) {
                    activeReservationsViewPager.hide()
                    activeReservationsDotsIndicator.hide()
                }
            }

            1 -> {
                with(binding) {
                    activeReservationsViewPager.show()
                    activeReservationsDotsIndicator.hide()
                }
            }

            else -> {
                with(binding) {
                    activeReservationsViewPager.show()
                    activeReservationsDotsIndicator.attachViewPager(activeReservationsViewPager)
                    activeReservationsDotsIndicator.show()
                }
            }
        }
    }

    fun updateSessions(items: List<OrderSession>) {
        sessionAdapter.items = items
    }

    fun updatePassportSession(passportItems: PassportUserSession) {
        // Appends one entry per session item, each paired with the shared user info. Earlier
        // entries are cleared first, so each call replaces the list.
        passportSessionAdapter.items.clear()
        passportItems.passportSessionValues.forEach { passportSessionItems ->
            passportSessionItems.forEach {
                passportSessionAdapter.items.add(
                    PassportUserSessionItemData(
                        it,
                        passportItems.passportUserInfo
                    )
                )
            }
        }
        // The adapter's list is changed in place, so it has to be told about the change
        // explicitly.
        passportSessionAdapter.notifyDataSetChanged()
    }

    override fun onAddExtensionClicked(orderSession: OrderSession) {
        addOnDemandExtensionCallback(orderSession)
    }

    override fun onAddPassportExtensionClicked(passportSession: PassportUserSessionItemData) {
        addPassportExtensionCallback(passportSession)
    }

    @SuppressLint("SetTextI18n")
    fun endParking(
        order: EndOrder,
        garage: Garage?,
        activity: Activity,
        isMonthlyUser: Boolean,
        endTime: Long,
        verifyEnabled: Boolean,
        reserveEnabled: Boolean,
        endParkingClickListener: (order: EndOrder) -> Unit,
        validateClickListener: (garage: Garage?, order: EndOrder) -> Unit
    ) {
        if ("OD" == order.entryMode) {
            with(binding) {
                touchLessParkingEndContainerOD.show()
                touchLessParkingBeginContainer.hide()
                endGarageNameOD.text = garage?.name ?: "NA"
                endGarageAddressOD.text = order.locationName.toString()
                numberPlate.text = order.vehicleNo.toString()
                // The order's id is formatted into the order placeholder string.
                orderNumberOD.text = context.getString(R.string.order_placeholder, order.id)

                if (isMonthlyUser) {
                    endParkingButtonOD.text = activity.getString(R.string.end_parking)
                }

                // An order with a non-empty coupon shows the validated badge; otherwise it offers
                // the validate button. In this branch one of the two is always visible.
                if (order.coupon.isNullOrEmpty().not()) {
                    validatedOD.visibility = View.VISIBLE
                    validateButtonOD.visibility = View.GONE
                } else {
                    validatedOD.visibility = View.GONE
                    validateButtonOD.visibility = View.VISIBLE
                }

                // The card is 250 when either validation row is visible and 200 otherwise. Because
                // of the branch above, the OD card always ends at 250.
                val params = touchLessParkingEndContainerOD.layoutParams
                when {
                    validatedOD.visibility == View.VISIBLE -> {
                        params.height = getDp(250)
                    }
                    validateButtonOD.visibility == View.VISIBLE -> {
                        params.height = getDp(250)
                    }
                    else -> {
                        params.height = getDp(200)
                    }
                }

                monthlyInfoOutButtonOD.visibility = if (isMonthlyUser) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                val monthlyPrivilegeStringOD = SpannableString(
                    context.getString(
                        R.string.monthly_privilege_description,
                        garage?.name
                    )
                )
                monthlyPrivilegeStringOD.setSpan(
                    StyleSpan(BOLD),
                    monthlyPrivilegeStringOD.length - (garage?.name?.length ?: 0) - 1,
                    monthlyPrivilegeStringOD.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                monthlyInfoOutButtonOD.setOnClickListener {
                    ModalHelper.showError(
                        activity,
                        context.getString(R.string.monthly_parking),
                        monthlyPrivilegeStringOD,
                        "OK"
                    )
                }

                // The !! requires every OD order to carry a timezone offset; a null offset throws
                // here.
                val currentTimeNow: Date =  getCurrentDate(order.timezoneoffset!!.toDouble())
                val sdf = java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                // The stop time is parsed with the device's default zone as local wall-clock time
                // from the first reservation.
                val start = sdf.parse(order.reservations?.firstOrNull()?.stopAtLocal)

                /**
                 * Hide the session when its stop time is already in the past
                 */
                if (start.compareTo(currentTimeNow) < 0) {
                    touchLessParkingEndContainerOD.visibility = View.GONE
                    return
                }
                // Fills the label at once so it is not blank until the first tick one second
                // later.
                setTimerOD(start, Date())
                startTimeOD.text = "Session Ends : " + SimpleDateFormat("hh:mm a").format(start)
                disposal?.dispose()

                // interval emits every second, and observeOn moves each emission to the main
                // thread, where the timer text is updated.
                disposal = Observable.interval(1, TimeUnit.SECONDS)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            setTimerOD(start, Date())
                        },
                        {}
                    )
                validateButtonOD.setOnClickListener {
                    validateClickListener(garage, order)
                }
                // Stops the countdown after the host callback, so the label no longer updates once
                // parking is ended.
                binding.endParkingButtonOD.setOnClickListener {
                    endParkingClickListener(order)
                    disposal?.dispose()
                }

            }
        } else {
            binding.touchLessParkingEndContainer.show()
            binding.touchLessParkingBeginContainer.hide()
            binding.endGarageName.text = garage?.name ?: "NA"
            // The address falls back from the garage's street to the order's location name, then
            // to "NA".
            binding.endGarageAddress.text = garage?.street ?: order.locationName ?: "NA"
            binding.orderNumber.text = context.getString(R.string.order_placeholder, order.id)

            if (isMonthlyUser) {
                binding.endParkingButton.text = activity.getString(R.string.end_parking)
            }

            if (order.coupon.isNullOrEmpty().not()) {
                binding.validateButton.visibility = View.GONE
                binding.validated.visibility = View.VISIBLE
            } else {
                // Without a coupon, the validate button is offered only when verification is
                // enabled and the user is not monthly.
                binding.validateButton.visibility = if (verifyEnabled && !isMonthlyUser) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            val params = binding.touchLessParkingEndContainer.layoutParams

            when {
                binding.validated.visibility == View.VISIBLE -> {
                    params.height = getDp(250)
                }
                binding.validateButton.visibility == View.VISIBLE -> {
                    params.height = getDp(250)
                }
                else -> {
                    params.height = getDp(200)
                }
            }

            binding.monthlyInfoOutButton.visibility = if (isMonthlyUser) {
                View.VISIBLE
            } else {
                View.GONE
            }

            val monthlyPrivilegeStringOut = SpannableString(
                context.getString(
                    R.string.monthly_privilege_description,
                    garage?.name
                )
            )
            monthlyPrivilegeStringOut.setSpan(
                StyleSpan(BOLD),
                monthlyPrivilegeStringOut.length - (garage?.name?.length ?: 0) - 1,
                monthlyPrivilegeStringOut.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.monthlyInfoOutButton.setOnClickListener {
                ModalHelper.showError(
                    activity,
                    context.getString(R.string.monthly_parking),
                    monthlyPrivilegeStringOut,
                    "OK"
                )
            }

            // When endTime is not positive, start is the call time, so the label reads "1 min" and
            // the ticker then counts up from that moment.
            var start: Date = Date()
            if (endTime > 0) {
                start = Date(endTime)
                setTimer(start)
            } else {
                binding.timeLeft.text = "1 min"
            }


            // The zone abbreviation is chosen for the daylight state at start, giving a label such
            // as "03:15 PM PDT".
            val timeZone = TimeZone.getDefault()
            val daylightTime = timeZone.inDaylightTime(start)
            binding.startTime.text = SimpleDateFormat("hh:mm a").format(start) + " " + timeZone.getDisplayName(
                daylightTime,
                TimeZone.SHORT
            )
            disposal?.dispose()
            // Same ticker setup as the OD branch, except that setTimer shows time elapsed since
            // start instead of time remaining.
            disposal = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        setTimer(start)
                    },
                    {}
                )
            binding.validateButton.setOnClickListener {
                validateClickListener(garage, order)
            }
            binding.endParkingButton.setOnClickListener {
                endParkingClickListener(order)
                disposal?.dispose()
            }
        }
    }

    fun endRestrictParking() {
        binding.reservedParkingContainer.hide()
    }

    /**
     * Hides only the standard end card, not the OD one, before showing the reserved parking card.
     */
    fun restrictParking(clickListener: () -> Unit) {
        binding.touchLessParkingEndContainer.hide()
        binding.reservedParkingContainer.show()
        binding.reservedParkingButton.setOnClickListener { clickListener() }
    }

    fun setMyLocations(
        lots: List<Lot>?,
        isMonthlyUser: Boolean,
        clickListener: (garage: Garage?) -> Unit = {}
    ) {
        // A null or empty list hides the section and keeps the previously stored begin-parking
        // lambda.
        if (lots != null && lots.isNotEmpty()) {
            binding.myLocationsContainer.show()
            // map returns the same Lot objects, so this marks the caller's lots in place: monthly
            // users get every lot disabled, and other users get every lot enabled.
            myLocationsAdapter.lots = lots.map { lot ->
                lot.enabled = !isMonthlyUser
                lot
            }

            with(binding.myLocations) {
                setHasFixedSize(true)
                // The layout manager and adapter are reattached on every call with a non-empty
                // list.
                layoutManager = LinearLayoutManager(context)
                adapter = myLocationsAdapter
            }

            beginParkingClickListener = clickListener
        } else {
            binding.myLocationsContainer.hide()
        }
    }

    /**
     * Applies the same enabled rule as setMyLocations to the lots already in the adapter, then
     * refreshes every row.
     */
    fun updateMyLocations(isMonthlyUser: Boolean) {
        myLocationsAdapter.lots.forEach { lot ->
            lot.enabled = !isMonthlyUser
        }
        myLocationsAdapter.notifyDataSetChanged()
    }

    override fun onEntranceBeginParkingButtonClicked(lot: Lot) {
        with(lot) {
            // Turns the clicked lot into a Garage: its name, coordinates and location code are
            // passed on, and the remaining fields are blank strings, zero and a fixed literal. The
            // Garage is then sent to the stored begin-parking lambda.
            beginParkingClickListener(
                Garage(
                    name,
                    lat,
                    lng,
                    "",
                    "",
                    "",
                    "",
                    0f,
                    "Valrevel",
                    locationCode
                )
            )
        }
    }

    // Current time shifted by the default zone offset (in seconds) and the given offset
    private fun getCurrentDate(offset: Double): Date {
        // Only the OD branch of endParking calls this, to get the time its stop time is compared
        // against.
        val localTime = (System.currentTimeMillis() + (TimeZone.getDefault()
            .getOffset(java.util.Date().time) / 1000 + offset)).toLong()
        return Date(localTime)
    }


    fun givenTwoZonedDateTimesInJava8(offset: Int): String {
        // getAvailableIDs expects a raw offset in milliseconds. Indexing [2] throws when fewer
        // than three zone IDs share that offset.
        val allZones = TimeZone.getAvailableIDs(offset)
        return allZones[2]
    }

    override fun onDetachedFromWindow() {
        // Stops the ticker so it no longer updates views after this view leaves the window.
        disposal?.dispose()
        super.onDetachedFromWindow()
    }

    private fun hideDashBoard(onDashBoardHides: () -> Unit) {
        // The view is hidden before the callback runs, so the callback sees the dashboard already
        // hidden.
        hide()
        onDashBoardHides()
    }

    @SuppressLint("SetTextI18n")
    private fun setTimer(start: Date) {
        // Elapsed time since start. A start in the future gives a negative delta, which falls into
        // the first branch and shows "1 min".
        val delta = Date().time - start.time
        var hours = TimeUnit.MILLISECONDS.toHours(delta)
        var minutes = TimeUnit.MILLISECONDS.toMinutes(delta)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(delta)

        // Examples: 30 s gives "1 min"; 90 s gives minutes 1 and seconds 90, taking the second
        // branch for "1 min"; 3 h 25 m gives hours 3 and minutes 205, and 205 % 60 shows "3 h 25
        // min".
        val text = when {
            seconds <= 60 && minutes <= 1 && hours < 1 -> {
                "1 min"
            }
            seconds > 60 && minutes <= 60 && hours < 1 -> {
                "$minutes min"
            }
            hours >= 1 -> {
                "$hours h ${minutes % TimeUnit.HOURS.toMinutes(1)} min"
            }
            else -> ""
        }
        binding.timeLeft.text = text
    }

    @SuppressLint("SetTextI18n")
    private fun setTimerOD(endTimeOD: Date, startTime: Date) {
        // Time remaining until the end time; zero or less hides the OD card, but the label is
        // still updated below.
        val deltaOD = endTimeOD.time - startTime.time
        var hoursOD = TimeUnit.MILLISECONDS.toHours(deltaOD)
        var minutes = TimeUnit.MILLISECONDS.toMinutes(deltaOD)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(deltaOD)
        if(seconds <= 0) {
            binding.touchLessParkingEndContainerOD.visibility = View.GONE
        }
        // Uses the same thresholds as setTimer applied to the remaining time; for example, 2 h 5 m
        // left gives minutes 125 and shows "2 h 5 min".
        val text = when {
            seconds <= 60 && minutes <= 1 && hoursOD < 1 -> {
                "1 min"
            }
            seconds > 60 && minutes <= 60 && hoursOD < 1 -> {
                "$minutes min"
            }
            hoursOD >= 1 -> {
                "$hoursOD h ${minutes % TimeUnit.HOURS.toMinutes(1)} min"
            }
            else -> ""
        }
        binding.timeLeftOD.text = text
    }
}
