/*
 * Drives the search panel on the dashboard by turning taps, typed text and period or vehicle-size
 * changes into SearchPanelEvent posts on an activity-scoped SearchPanelViewModel, then redrawing
 * from that view model's UI model stream and LiveData outputs. Choosing a suggestion or parking
 * near me ends in displayResults, which closes the panel, while filters open as a separate
 * fragment that reuses the same vehicle-size listener. Lifecycle, permission, new-intent and
 * activity-result callbacks are all forwarded to the injected PinaController, and scanned codes go
 * either to it or to the on-demand screens. Extension requests from the dashboard activity are
 * checked against the signed-in user before the view model adds them.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import co.valrevel.pinasdk.od.PinaOD
import com.dalteria.parking.R
import com.dalteria.parking.app.LocalSettings
import com.dalteria.parking.databinding.SearchPanelFragmentBinding
import com.dalteria.parking.exceptions.CartSessionTimeoutException
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.hideKeyboard
import com.dalteria.parking.extensions.setCustomHeight
import com.dalteria.parking.extensions.show
import com.dalteria.parking.extensions.showKeyboard
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.extensions.safeKotlinExtensions
import com.dalteria.parking.extensions.sanitize
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.model.dto.PassportSessionValue
import com.dalteria.parking.model.dto.PassportUserSessionItemData
import com.dalteria.parking.model.dto.VehicleSizeType
import com.dalteria.parking.model.dto.odextention.ODOrderSession
import com.dalteria.parking.model.dto.odvalidation.ODValidationResponseModel
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.model.internal.PersonalInfo
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.model.internal.Suggestion
import com.dalteria.parking.presentation.common.DefaultDividerItemDecorator
import com.dalteria.parking.presentation.common.LoadingHelper
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.common.VehicleToggleSizeSelectorView
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.dashboard.ActiveReservationsListener
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.presentation.dashboard.DashboardView
import com.dalteria.parking.presentation.dashboard.entercode.EnterCodeActivity
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingEvent
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel
import com.dalteria.parking.presentation.dashboard.findparking.panels.BasePanelFragment
import com.dalteria.parking.presentation.filters.FiltersEvent
import com.dalteria.parking.presentation.filters.FiltersFragment
import com.dalteria.parking.presentation.filters.FiltersViewModel
import com.dalteria.parking.presentation.ondemand.OnDemandActivity
import com.dalteria.parking.presentation.reservations.ReservationsOptionsHelper
import com.dalteria.parking.presentation.reservations.ReservationsViewModel
import com.dalteria.parking.presentation.signin.SignInActivity
import com.dalteria.parking.presentation.signup.SignUpActivity
import com.dalteria.parking.touchlessgarage.PinaController
import com.dalteria.parking.tracking.TrackingAnalytics
import com.dalteria.parking.utils.UniqueHelper
import com.dalteria.parking.utils.toJson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Serves as the adapter's suggestion listener and as DashboardActivity's account callback;
 * onResume registers it there by casting the host, so the host activity has to be a
 * DashboardActivity.
 */
class SearchPanelFragment : BasePanelFragment(), SearchResultAdapter.Listener, DashboardActivity.OnODAccountChecked {

    /**
     * Assigned in onCreateView; the binding getter below throws if read earlier, so every helper
     * that touches views must run once the view exists.
     */
    private var _binding: SearchPanelFragmentBinding? = null
    /**
     * Holds only the session and token subscriptions started by initiateExtention and is cleared
     * in onDestroy; the UI-model subscription from onResume goes through addDisposable instead.
     */
    private val extensionDisposables = CompositeDisposable()
    internal val binding: SearchPanelFragmentBinding
    get() = _binding!!
    /**
     * Created the first time loading is reported and then reused, so show and dismiss always act
     * on the same helper instance.
     */
    private var loadingHelper: LoadingHelper? = null

    /**
     * Set only when the search entry is tapped; fullShowKeyboardAndLooseFocus consumes it when the
     * panel opens, so the keyboard pops up only for opens started by that tap.
     */
    private var showKeyboard: Boolean = false
    /**
     * While true, setOversizeSupported hides the size selector whatever support flag it gets; the
     * clear button sets it and displayResults resets it.
     */
    internal var forceHideOversize = false
    internal var isMonthlySelected: Boolean = false

    /**
     * Last support flag given to setOversizeSupported, stored as false while forced hidden;
     * updateUI and displayResults read it back.
     */
    private var oversizeSupported: Boolean = false
    /**
     * Suggestion picked from the list but not yet searched; the search button saves it as a recent
     * search, and while it is set showRecentSearches keeps the list hidden.
     */
    private var suggestionSelected: Suggestion? = null

    /**
     * Called from onParkingNearMeSelected just before displayResults closes the panel.
     */
    var onMyLocationListener: (() -> Unit)? = null

    /**
     * Also handed to FiltersFragment in onFiltersClicked, so a size toggle made in either place
     * posts the same daily-search event.
     */
    private val vehicleSelectorListener = object : VehicleToggleSizeSelectorView.Listener {
        override fun onShowVehicleSizeTooltip() {
            findParkingViewModel.postEvent(FindParkingEvent.ShowOversizeTooltip())
        }

        override fun onVehicleSizeChanged(oversize: Boolean) {
            // A daily search needs both ends of the period; with either end null the toggle change
            // is dropped and the selector flag stays as it was.
            val period = binding.periodSelectorView.getSelectedPeriod()
            val start = period.first
            val end = period.second
            if (start != null && end != null) {
                viewModel.postEvent(SearchPanelEvent.DailySearchChanged(start, end,
                        if (oversize) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE))
                // Written after posting so this panel's selector reflects the chosen size even
                // when the toggle happened on the filters screen.
                binding.vehicleSizeSelectorView.oversize = oversize
            }
        }
    }

    /**
     * Reads through binding, so it is valid only while the panel's view exists.
     */
    val dashboard: DashboardView
    get() = binding.dashboardView


    /**
     * Handles the actions of the active-reservation cards that the sessions observer in setup
     * hands to the dashboard view.
     */
    private val activeReservationsListener = object : ActiveReservationsListener {
        override fun onMoreOptionsClicked(order: OrderSession) {
            var reservationsViewModel : ReservationsViewModel? = null
            // The options sheet returns its own ReservationsViewModel, whose message LiveData
            // drives the success modal below; with no attached activity the helper is null and
            // nothing is shown.
            reservationsViewModel = createReservationsOptionsHelper(order)?.showOptionsBottomSheetDialog()
            activity?.let { safeActivity ->
                reservationsViewModel?.showMessageLiveData?.observe(safeActivity, Observer {
                    it?.let { messageResId ->
                        reservationsViewModel?.onSuccessModalDisplayed()
                        ModalHelper.showSuccess(activity!!,
                                getString(R.string.success),
                                getString(messageResId),
                                getString(R.string.ok))
                    }
                })
            }
        }

        override fun onODExtentionClicked(odValidationDto: ODValidationResponseModel) {
            val intent = Intent(activity, EnterCodeActivity::class.java)
            // Only the first reservation's location code is sent, together with the validation
            // bid, to the code entry screen.
            intent.putExtra("location", odValidationDto.clientResponse.reservations[0].locationCode)
            intent.putExtra("bid", odValidationDto.data.bid)
            startActivity(intent)
        }

        override fun onParkingPassClicked(order: OrderSession) {
            createReservationsOptionsHelper(order)?.onParkingPassClicked()
        }
    }


    /**
     * Built on first access, which happens in setup, because requireContext needs the fragment to
     * be attached.
     */
    private val searchAdapter: SearchResultAdapter by lazy {
        SearchResultAdapter(requireContext(), this)
    }

    /**
     * Filled in onCreate from newInstance's arguments; onResume applies them once and then empties
     * the array so a later resume does not apply them again.
     */
    private var defaultFilters: Array<LotFilter> = arrayOf()

    @Inject
    lateinit var localSettings: LocalSettings

    @Inject
    lateinit var pinaController: PinaController

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    private var pinaOD: PinaOD? = null

    /**
     * All three view models come from the activity's store, so other fragments of the same
     * activity share state and events with this panel.
     */
    internal val viewModel: SearchPanelViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(SearchPanelViewModel::class.java)
    }

    private val viewModelFilters: FiltersViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(FiltersViewModel::class.java)
    }

    private val findParkingViewModel: FindParkingViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(FindParkingViewModel::class.java)
    }

    /**
     * Called with the current lot's support flag. When forced hidden the flag is stored as false
     * and the toggle is reset and hidden. Otherwise, for a daily search only, the selector is
     * shown or hidden and an oversize choice is dropped when support is gone; for example daily
     * criteria with oversize on and support false ends with the selector hidden and oversize
     * false. With monthly or no criteria only the flag is stored.
     */
    fun setOversizeSupported(oversizeSupported: Boolean) {
        if (forceHideOversize) {
            this.oversizeSupported = false
            binding.vehicleSizeSelectorView.oversize = false
            binding.vehicleSizeSelectorView.hide()
        } else {
            this.oversizeSupported = oversizeSupported
            val criteria = viewModel.currentUIModel?.searchCriteria
            when (criteria) {
                is SearchCriteria.DailySearchCriteria -> {
                    binding.vehicleSizeSelectorView.showOrHide(this.oversizeSupported)
                    if (!this.oversizeSupported && binding.vehicleSizeSelectorView.oversize) {
                        binding.vehicleSizeSelectorView.oversize = false
                    }
                }
                else -> {}
            }
        }
    }

    fun openPanel() {
        // The panel opens 200 ms after the call, on the Looper of the calling thread, which for
        // the click listeners here is the main thread.
        Handler().postDelayed({
            requestOpenPanel()
        }, 200)

    }

    /**
     * False as well when no UI model has arrived yet, since currentUIModel is then null.
     */
    fun isDailySearchCriteriaSelected() : Boolean {
        val criteria = viewModel.currentUIModel?.searchCriteria
        return criteria is SearchCriteria.DailySearchCriteria
    }

    fun setMonthly(isMonthlySelected: Boolean) {
        this.isMonthlySelected = isMonthlySelected
    }

    fun isMonthlySelected(): Boolean = isMonthlySelected

    /**
     * Some default filters also change the panel: the monthly one switches the criteria and opens
     * the keyboard, the preferred-card one runs a near-me search and then clicks search.
     */
    private fun checkSpecialFilters(filter: LotFilter) {
        if (filter == LotFilter.MONTHLY_SELECTED) {
            viewModel.postEvent(SearchPanelEvent.MonthlyPeriodSelected())
            binding.dashboardView.hide()
            forceShowKeyboard()
        } else if (filter == LotFilter.PREFERRED_CARD) {
            binding.dashboardView.hide()
            onParkingNearMeSelected()
            // suggestionSelected was just cleared by onParkingNearMeSelected, so this click only
            // runs displayResults a second time.
            binding.searchParkingButton.performClick()
        }
    }

    private fun checkPeriod() {
        val period = binding.periodSelectorView.getSelectedPeriod()

        // A daily period that already started in the past is moved to now
        if (isDailySearchCriteriaSelected() && (period.first?.isBeforeNow == true || period.second?.isBeforeNow == true)) {
            // The replacement window starts at the sanitized current time and lasts two hours, and
            // the size type of the current daily criteria is kept, falling back to none.
            val newEntry = DateTime.now().sanitize()
            val newExit = newEntry.plusHours(2)
            val vehicleSizeType = (viewModel.currentUIModel?.searchCriteria as? SearchCriteria.DailySearchCriteria)
                    ?.vehicleSizeType ?: VehicleSizeType.NONE
            viewModel.postEvent(SearchPanelEvent.DailySearchChanged(newEntry, newExit, vehicleSizeType))
        }

    }

    override fun onResume() {
        super.onResume()
        // PinaController receives this fragment's create, resume, pause, destroy, permission,
        // new-intent and activity-result callbacks in the same order the fragment gets them.
        pinaController.onActivityResumed()
        // Order matters here: the UI-model subscription comes first, then default filters are
        // applied, then checkPeriod may post a corrected period that the subscription renders.
        addDisposable(
                viewModel.uiModelStream()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ uiModel ->
                            updateUI(uiModel)
                        }, {
                        }))
        if (defaultFilters.isNotEmpty()) {
            for (filter in defaultFilters) {
                // Each default filter is switched on in the filters view model, then checked for
                // side effects on the panel itself.
                viewModelFilters.postEvent(FiltersEvent.ToggleFilter(filter, true))
                checkSpecialFilters(filter)
            }
            defaultFilters = arrayOf()
            // Init is posted once, after every default filter has been toggled.
            viewModelFilters.postEvent(FiltersEvent.Init())
        }

        checkPeriod()

        (activity as DashboardActivity).onODAccountChecked = this
    }

    override fun onPause() {
        super.onPause()
        pinaController.onActivityPaused()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        pinaController.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun isOversizeSelected(): Boolean = binding.vehicleSizeSelectorView?.oversize ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted before any view exists; the resulting UI model is only rendered once onResume
        // subscribes to the stream.
        viewModel.postEvent(SearchPanelEvent.Init())
        @Suppress("UNCHECKED_CAST")
        defaultFilters = arguments?.getSerializable("defaultFilters") as Array<LotFilter>
        // Called with false here and with true from onCreateView, after the dashboard view has
        // been handed to the controller.
        pinaController.onActivityCreated(requireActivity(), false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = SearchPanelFragmentBinding.inflate(inflater, container, false)
        val view = binding.root
        // The controller gets the dashboard view before its second onActivityCreated call.
        pinaController.dashboardView = binding.dashboardView
        pinaController.callBinding(binding.dashboardView)
        pinaController.onActivityCreated(requireActivity(),true)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroy() {
        pinaController.onActivityDestroyed()
        // Drops any extension session or token request still pending.
        extensionDisposables.clear()
        super.onDestroy()
    }

    /**
     * Wires every control and LiveData observer; the observers use viewLifecycleOwner, so they
     * detach together with the view.
     */
    private fun setup() {
        safeKotlinExtensions {
            with(binding) {
                periodSelectorView.isActivated = true
                periodSelectorView.listener = SetupPeriodListener(this@SearchPanelFragment)
                vehicleSizeSelectorView.isActivated = true
                vehicleSizeSelectorView.listener = vehicleSelectorListener
                // Clearing resets the search: the panel opens, the selected suggestion and search
                // button go away, the size selector is forced hidden until the next search, the
                // view model gets an empty entry, and recent searches show because no suggestion
                // is selected.
                searchBarContainer.clearSearchButton.setOnClickListener {
                    openPanel()
                    suggestionSelected = null
                    searchParkingButton.hide()
                    searchBarContainer.searchEntry.isFocusable = true
                    searchBarContainer.searchEntry.isFocusableInTouchMode = true
                    searchBarContainer.searchEntry.showKeyboard()
                    forceHideOversize = true
                    setOversizeSupported(false)
                    viewModel.postEvent(SearchPanelEvent.SearchEntryChanged(""))
                    searchBarContainer.searchEntry.setText("")
                    showRecentSearches()
                }

                searchBarContainer.dailyLabel.setOnClickListener {
                    isMonthlySelected = false
                    setDailySearchCriteria()
                }

                searchBarContainer.monthlyLabel.setOnClickListener {
                    isMonthlySelected = true
                    viewModel.postEvent(SearchPanelEvent.MonthlyPeriodSelected())
                }

                // The entry starts non-focusable so a tap only opens the panel; onPanelOpened then
                // makes it focusable and shows the keyboard when this tap set showKeyboard.
                searchBarContainer.searchEntry.isFocusable = false
                searchBarContainer.searchEntry.isFocusableInTouchMode = false
                searchBarContainer.searchEntry.setOnClickListener {
                    showKeyboard = true
                    openPanel()
                }

                searchBarContainer.searchEntry.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    // Every edit reaches the view model, including setText calls made by this
                    // class, such as the near-me label or a picked suggestion.
                    override fun afterTextChanged(s: Editable?) {
                        viewModel.postEvent(SearchPanelEvent.SearchEntryChanged(s.toString()))
                    }
                })

                resultsRecyclerView.layoutManager = LinearLayoutManager(requireContext())
                resultsRecyclerView.adapter = searchAdapter
                resultsRecyclerView.addItemDecoration(DefaultDividerItemDecorator(requireContext(), 0, 0, 0, 0))

                // Pressing search stores and posts the chosen suggestion when there is one, then
                // closes the panel; with none, as after near me, it only closes the panel.
                searchParkingButton.setOnClickListener {
                    suggestionSelected?.let {
                        localSettings.saveRecentSearch(it)
                        viewModel.postEvent(SearchPanelEvent.OnSuggestionSelected(it))
                    }
                    displayResults()
                }

                hamburger.setOnClickListener {
                    viewModel.postEvent(SearchPanelEvent.OnOpenMenuClicked())
                }

                parkingNearMeTextView.setOnClickListener {
                    onParkingNearMeSelected()
                    trackingAnalytics.logEvent("search_parking_near")
                }

                binding.dashboardView.setOnMenuIconClicked {
                    onFiltersClicked()
                }

                // Of the three hide callbacks the first and third close this panel and the second
                // opens it.
                binding.dashboardView.setOnDashboardHides({
                    onPanelClosed()
                }, {
                    onPanelOpened()
                }, {
                    onPanelClosed()
                })
                binding.dashboardView.setOnLocationCodeListener(SetupEnterCodeAction(this@SearchPanelFragment))
                binding.dashboardView.setOnQRCodeListener(SetupEnterCodeStartAction(this@SearchPanelFragment))

                binding.dashboardView.setFindParkingNearMeButton {
                    onParkingNearMeSelected()
                }

                binding.dashboardView.addOnDemandExtensionCallback = SetupOnDemandExtensionAction(this@SearchPanelFragment)

                binding.dashboardView.addPassportExtensionCallback = SetupPassportExtensionAction(this@SearchPanelFragment)


                // The first list goes to handleActivePods as cicoReservations and to the session
                // cards; the second goes in as cnrReservations and, with the stored OD validation,
                // to the active reservation cards.
                viewModel.sessionsLiveData.observe(viewLifecycleOwner, { sessions ->
                    handleActivePods(sessions.first, sessions.second)
                    binding.dashboardView?.updateSessions(sessions.first)
                    binding.dashboardView?.updateActiveReservations(sessions.second, activeReservationsListener, localSettings.getOdValidation())
                })

                viewModel.passportSessionsLiveData.observe(viewLifecycleOwner, {
                    binding.dashboardView?.updatePassportSession(it)
                })

                // The result is marked shown before the modal opens; pressing OK then offers
                // sign-up with the order's phone and id.
                viewModel.sessionCreatedEmailLiveData.observe(viewLifecycleOwner, { sessionCreatedResult ->
                    if (sessionCreatedResult != null) {
                        viewModel.successShown()
                        activity?.let { activity ->
                            with(sessionCreatedResult) {
                                val message = activity.getString(R.string.payment_received_message_template, email)
                                // Only the email inside the message gets the bold font span.
                                val styledMessage = activity.applySpans(message, email, email, {
                                    val typeface = ResourcesCompat.getFont(activity, R.font.opensans_bold)!!
                                    FontSpan(typeface)
                                })
                                ModalHelper.showSuccess(activity, activity.getString(R.string.payment_received_title),
                                        styledMessage, activity.getString(R.string.ok),
                                        onButton = {
                                            prompToSignUp(phone, orderId)
                                        })
                                trackingAnalytics.trackScreenOpened(activity, "od_ordercomplete")

                            }
                        }
                    }
                })

                // A cart timeout is acknowledged to the view model and shown with its own texts;
                // every other error gets the generic modal, and nothing is shown without an
                // attached activity.
                viewModel.errorLiveData.observe(viewLifecycleOwner, { throwable ->
                    if (throwable != null) {
                        activity?.let { activity ->
                            when (throwable) {
                                is CartSessionTimeoutException -> {
                                    viewModel.cartSessionTimeoutHandled()
                                    ModalHelper.showError(activity, activity.getString(R.string.cart_session_expiration_title),
                                            activity.getString(R.string.cart_session_expiration_message), activity.getString(R.string.ok))
                                }
                                else -> {
                                    ModalHelper.showGenericError(activity, throwable)
                                }
                            }
                        }
                    }
                })

                viewModel.loadingLiveData.observe(viewLifecycleOwner, { loading ->
                    activity?.let { activity ->
                        if (loadingHelper == null) {
                            loadingHelper = LoadingHelper(activity)
                        }
                        loadingHelper?.let { helper ->
                            if (loading) {
                                helper.show(activity.getString(R.string.loading))
                            } else {
                                helper.dismiss()
                            }
                        }
                    }
                })

                // The type is compared with localized resource strings, so bundle types must match
                // those resources. On-demand opens OnDemandActivity with only the type; passport
                // also passes the session as JSON with the phone, the zone id and the receipt
                // email.
                viewModel.addExtensionLiveData.observe(viewLifecycleOwner, { extensionBundle ->
                    if (extensionBundle?.type == getString(R.string.lot_type_ondemand)) {
                        activity?.let { context ->
                            startActivity(Intent(context, OnDemandActivity::class.java)
                                    .putExtra("selectedItemType", extensionBundle?.type))
                        }
                    } else if (extensionBundle?.type == getString(R.string.lot_type_passport)) {
                        val passportBundle = Bundle()
                        passportBundle.putString("session", extensionBundle.passportSession.toJson())
                        passportBundle.putString("phone", extensionBundle.passportUserInfo?.phoneNumber)
                        startActivity(Intent(activity, OnDemandActivity::class.java)
                                .putExtra("selectedItemType", extensionBundle.type)
                                .putExtra("selectedItem", extensionBundle.passportSession?.zone?.id)
                                .putExtra("passportExtensionBundle", passportBundle)
                                .putExtra("selectedItemEmail", extensionBundle!!.passportSession!!.receipt_email )

                        )
                    }
                })
            }
        }
    }


    /**
     * Uses the selector's period when both ends are set, otherwise a window from the sanitized
     * current time to two hours later; the size type comes from the selector either way.
     */
    internal fun setDailySearchCriteria() {
        val period = binding.periodSelectorView.getSelectedPeriod()
        if (period.first != null && period.second != null) {
            val type = if (binding.vehicleSizeSelectorView.oversize) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE
            viewModel.postEvent(SearchPanelEvent.DailySearchChanged(period.first!!, period.second!!, type))
        }
        else {
            val start = DateTime.now().sanitize()
            val end = start.plusHours(2)
            val type = if (binding.vehicleSizeSelectorView.oversize) VehicleSizeType.OVERSIZE else VehicleSizeType.NONE
            viewModel.postEvent(SearchPanelEvent.DailySearchChanged(start, end, type))
        }
    }

    /**
     * Replaces any suggestion with the near-me label, which also posts a SearchEntryChanged with
     * that text, hides the list and size selector, lets the host react to location, and closes the
     * panel through displayResults.
     */
    internal fun onParkingNearMeSelected() {
        with(binding.searchBarContainer.searchEntry) {
            hideKeyboard()
            clearFocus()
            setText(getString(R.string.parking_near_me))
        }
        binding.listContainerView.hide()
        binding.vehicleSizeSelectorView.hide()
        suggestionSelected = null
        binding.searchParkingButton.show()
        onMyLocationListener?.invoke()
        displayResults()
    }

    private fun showList() {
        // The list is shown only when the entry is empty, 250 ms later and scrolled to the top;
        // with text present its visibility is left as it is.
        if (binding.searchBarContainer.searchEntry.text.toString().isEmpty()) {
            Handler().postDelayed({
                binding.listContainerView?.run {
                    show()
                    smoothScrollTo(0, 0)
                }
            }, 250)
        }
    }

    /**
     * Clears the forced hide so the last stored support flag governs the size selector again, then
     * closes any lot preview and the panel.
     */
    private fun displayResults() {
        forceHideOversize = false
        setOversizeSupported(oversizeSupported)

        findParkingViewModel.postEvent(FindParkingEvent.OnCloseLotPreview())
        requestClosePanel()
    }

    /**
     * Focus and keyboard are applied 250 ms later through the entry view's own message queue.
     */
    internal fun forceShowKeyboard() {
        binding.searchBarContainer.searchEntry.run {
            postDelayed({
                isFocusable = true
                isFocusableInTouchMode = true

                showKeyboard()
            }, 250)
        }
    }

    /**
     * Opening makes the entry focusable, may show the keyboard, shows the hamburger, sizes
     * hamburger and title to the action bar height and may reveal the list.
     */
    override fun onPanelOpened() {
        super.onPanelOpened()
        safeKotlinExtensions {
            fullShowKeyboardAndLooseFocus()
            with(binding.hamburger) {
                show()
                setCustomHeight(R.dimen.action_bar_height)
            }
            with(binding.titleLabelTextView) {
                setCustomHeight(R.dimen.action_bar_height)
            }
            showList()
        }
    }

    /**
     * Closing reverses the open state: hamburger hidden, entry unfocusable with the keyboard down,
     * title shrunk to marker height and list hidden.
     */
    override fun onPanelClosed() {
        super.onPanelClosed()
        binding.hamburger.hide()
        fullHideKeyboardAndLooseFocus()
        binding.titleLabelTextView.setCustomHeight(R.dimen.marker_height)
        binding.listContainerView?.hide()
    }

    private fun fullShowKeyboardAndLooseFocus() {
        binding.searchBarContainer.searchEntry.isFocusable = true
        binding.searchBarContainer.searchEntry.isFocusableInTouchMode = true
        if (showKeyboard) {
            showKeyboard = false
            binding.searchBarContainer.searchEntry.showKeyboard()
        }
    }

    private fun fullHideKeyboardAndLooseFocus() {
        binding.searchBarContainer.searchEntry.isFocusable = false
        binding.searchBarContainer.searchEntry.isFocusableInTouchMode = false
        binding.searchBarContainer.searchEntry.hideKeyboard()
    }

    /**
     * Only non-null fields of the model are applied. Daily criteria show the period and, when
     * supported, a size selector set from the criteria; monthly hides both. The label of the
     * active mode is disabled so only the other one can be tapped, and an empty result list falls
     * back to recent searches.
     */
    private fun updateUI(model: SearchPanelUIModel) {
        model.searchCriteria?.let { criteria ->
            when (criteria) {
                is SearchCriteria.DailySearchCriteria -> {
                    binding.periodSelectorView?.show()
                    binding.periodSelectorView?.updatePeriod(criteria.start, criteria.end)
                    if (oversizeSupported) {
                        binding.vehicleSizeSelectorView?.show()
                        binding.vehicleSizeSelectorView?.oversize = criteria.vehicleSizeType == VehicleSizeType.OVERSIZE
                    }
                    else {
                        binding.vehicleSizeSelectorView?.hide()
                    }

                    binding.searchBarContainer.monthlyLabel.isEnabled = true
                    binding.searchBarContainer.dailyLabel.isEnabled = false
                }
                is SearchCriteria.MonthlySearchCriteria -> {
                    binding.periodSelectorView?.hide()
                    binding.vehicleSizeSelectorView?.hide()
                    binding.searchBarContainer.monthlyLabel.isEnabled = false
                    binding.searchBarContainer.dailyLabel.isEnabled = true
                }
            }
            binding.dashboardView?.updateSearchCriteria(criteria)
        }
        model.results?.let { results ->
            if (results.isEmpty()) {
                showRecentSearches()
            } else {
                updateSuggestionsListView(results, getString(R.string.parking_recommendations))
            }
        }

        // When true, the filters entry is popped from the parent's back stack; the transaction
        // that follows adds no operations and only sets animations before committing.
        model.hideFilters?.let {
            if (it) {
                parentFragment?.fragmentManager?.popBackStackImmediate()
                fragmentManager!!.beginTransaction().run {
                    setCustomAnimations(R.anim.slide_out_down, 0, 0, R.anim.slide_in_up)
                    commit()
                }
            }
        }
    }

    /**
     * Recent searches come from local settings; while a suggestion is selected the list stays
     * hidden instead.
     */
    private fun showRecentSearches() {
        if (suggestionSelected == null) {
            updateSuggestionsListView(localSettings.getRecentSearches().recentSearches, getString(R.string.parking_recent_searches))
        } else {
            binding.listContainerView.hide()
        }
    }

    /**
     * The title is hidden for an empty list, but showList still runs and can show the container.
     */
    private fun updateSuggestionsListView(results: List<Suggestion>, title: String) {
        searchAdapter.updateResults(results)
        with(binding.listTitleTextView) {
            text = title
            showOrHide(results.isNotEmpty())
        }
        showList()
    }

    /**
     * Only one list decides canShowPinaCICO: cico orders when present, else cnr orders, else the
     * controller's pod check negated. Within a list each order overwrites the flag, so the last
     * one decides; cico orders [expired, not expired] leave it false.
     */
    private fun handleActivePods(cicoReservations: List<OrderSession> = emptyList(),
                                 cnrReservations: List<OrderSession> = emptyList()) {
        if (cicoReservations.isNotEmpty())
            cicoReservations.forEach {
                pinaController.garageManager.canShowPinaCICO = it.hasExpired
            }
        else if (cnrReservations.isNotEmpty())
            cnrReservations.forEach {
                pinaController.garageManager.canShowPinaCICO = it.isFuture
            }
        else
            pinaController.garageManager.canShowPinaCICO = !pinaController.shouldShowCICOPod()
    }

    /**
     * Both factories return null when the fragment has no activity, and callers then skip the
     * action.
     */
    private fun createReservationsOptionsHelper(order: OrderSession): ReservationsOptionsHelper? = activity?.let {
        ReservationsOptionsHelper(it, viewModelFactory, order)
    }

    private fun createPassportReservationsOptionsHelper(order: PassportSessionValue): ReservationsOptionsHelper? = activity?.let {
        ReservationsOptionsHelper(it, viewModelFactory, order)
    }

    /**
     * Picking fills the entry, which posts a SearchEntryChanged, hides the list and size selector
     * and shows the search button; the search itself only runs when that button is pressed.
     */
    override fun onSuggestionClicked(suggestion: Suggestion) {
        suggestionSelected = suggestion
        binding.searchBarContainer.searchEntry.setText(suggestion.text)
        binding.listContainerView.hide()
        binding.vehicleSizeSelectorView.hide()
        binding.searchParkingButton.show()
        binding.searchBarContainer.searchEntry.apply {
            hideKeyboard()
            clearFocus()
        }
    }

    fun onNewIntent(intent: Intent) {
        pinaController.onNewIntent(intent)
    }

    /**
     * FiltersFragment is added through the parent fragment's manager into contentPanel under the
     * tag filters, with the current support and selection flags; updateUI pops it when hideFilters
     * is true.
     */
    fun onFiltersClicked() {
        viewModel.postEvent(SearchPanelEvent.FiltersShow())
        (parentFragment as? Fragment)?.run {
            fragmentManager?.run {
                beginTransaction()
                        .setCustomAnimations(R.anim.slide_in_up, 0, 0, R.anim.slide_out_down)
                        .add(R.id.contentPanel, FiltersFragment.newInstance(oversizeSupported, isOversizeSelected())
                                .apply { vehicleToggleSelectorListener = vehicleSelectorListener }
                                , "filters")
                        .addToBackStack("filters")
                        .commit()
            }
        }
    }

    /**
     * startActivities builds one back stack with OnDemandActivity on top of EnterCodeActivity, so
     * going back from it lands on code entry.
     */
    private fun startOnDemandFlow() {
        activity?.run {
            startActivities(
                    arrayOf(
                            Intent(this, EnterCodeActivity::class.java),
                            Intent(this, OnDemandActivity::class.java)))
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)
        }
    }

    companion object {
        /**
         * The filters are stored as a serializable array under defaultFilters, which onCreate
         * reads back; with no arguments an empty array is stored.
         */
        fun newInstance(vararg defaultFilters: LotFilter = arrayOf()): SearchPanelFragment {
            val bundle = Bundle()
            bundle.putSerializable("defaultFilters", defaultFilters)
            return SearchPanelFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result reaches the controller first; only a scan result carrying data is then
        // handled here.
        pinaController.onActivityResult(requestCode, resultCode, data)

        if (requestCode == Constants.Presentation.SCAN_QR_CODE && data != null) {

            data.extras?.getString("qrCode")?.let { qrCode ->

                // Pina codes start parking directly, any other code starts the on-demand flow
                if(qrCode.startsWith("SMSTO", ignoreCase = true) ||
                    qrCode.startsWith("VALREVEL", ignoreCase = true)) {
                    pinaController.beginParking(qrCode)
                } 

                else if (viewModel.initWithQRCode(qrCode)) {
                    startOnDemandFlow()
                }
            }

        }
    }

    /**
     * First asks whether a user session exists; signed out, the first on-demand order id is stored
     * and sign-in opens, so the extension can be picked up after signing in.
     */
    override fun initiateExtention(order: ODOrderSession) {
        extensionDisposables.add(viewModel.userHasSession().observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ hasUserSession ->
                    if (hasUserSession) {
                        extensionDisposables.add(viewModel.getToken().observeOn(AndroidSchedulers.mainThread())
                                .subscribe({ token ->
                                    if (UniqueHelper.getUniqueId(token)?.contains(order.onDemandOrders[0].payments[0].email) == true) {
                                        viewModel.addOnDemandExtension(order)
                                        // Zero means no extension is pending, which the
                                        // greater-than-zero check below relies on.
                                        localSettings.setExtentionOrderId(0)
                                    } else if (localSettings.getExtentionOrderId() > 0) {
                                        localSettings.setExtentionOrderId(0)
                                    } else {
                                        // On the first mismatch the order id is kept and the user
                                        // is logged out, so the extension can be retried under
                                        // another account.
                                        localSettings.setExtentionOrderId(order.onDemandOrders[0].id)
                                        viewModel.postEvent(SearchPanelEvent.OnLogout())
                                    }
                                },
                                        { throwable ->
                                            Log.d("Error", "Unable to get token")
                                            activity?.let { ModalHelper.showGenericError(it, throwable) }
                                        }))
                    } else {
                        localSettings.setExtentionOrderId(order.onDemandOrders[0].id)
                        startActivity(Intent(activity, SignInActivity::class.java))
                    }
                }))
    }

    fun prompToSignUp(phone: String?, orderId: String?) {
        // Offered after the payment modal; sign-up starts prefilled with the on-demand order's
        // phone and id.
        ModalHelper.askToSignUp(requireActivity(), localSettings) {
            startActivity(SignUpActivity.fromOD(requireContext(), phone, orderId))
        }
    }

    override fun initiateGuestExtention(order: ODOrderSession) {
        // Guest extensions go straight to the view model without the session and token check.
        viewModel.addOnDemandExtension(order)
    }

    override fun initiatePassportExtension(order: PassportSessionValue, userInfo: PersonalInfo, zoneId: String) {
        // The passport order is wrapped together with the user's personal info before being handed
        // to the view model.
        viewModel.addPassportExtension(PassportUserSessionItemData(order, userInfo))
    }
}
