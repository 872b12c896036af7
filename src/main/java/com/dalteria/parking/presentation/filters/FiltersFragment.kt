/*
 * Shows the lot-filter panel, turns taps into ToggleFilter events for an activity-scoped
 * FiltersViewModel, and redraws from the filter map that model streams back. Valet, indoor/outdoor
 * and 24-hour choices have their own controls. Every other key in the map except PREFERRED_CARD
 * becomes a LotFilterAdapter row, whose taps return through onCheck/onUncheck. A second
 * activity-scoped SearchPanelViewModel decides which sections are visible and receives the close
 * event. Both streams are subscribed in onResume, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.dalteria.parking.presentation.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalteria.parking.databinding.FiltersFragmentBinding
import com.dalteria.parking.extensions.showOrHide
import com.dalteria.parking.model.internal.LotFilter
import com.dalteria.parking.model.internal.SearchCriteria
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.common.VehicleToggleSizeSelectorView
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelEvent
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelUIModel
import com.dalteria.parking.presentation.dashboard.findparking.panels.search.SearchPanelViewModel
import com.dalteria.parking.presentation.filters.FiltersEvent.ToggleFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Acts as the adapter's listener, so row check and uncheck taps arrive at onCheck and onUncheck.
 */
class FiltersFragment : BaseInjectableFragment(), LotFilterAdapter.Listener {

    companion object {

        /**
         * Argument keys read back by the lazy Boolean properties; without newInstance the
         * arguments are missing and casting null to Boolean throws.
         */
        private const val IS_OVERSIZE_SUPPORTED = "IS_OVERSIZE_SUPPORTED"
        private const val IS_OVERSIZE_SELECTED = "IS_OVERSIZE_SELECTED"
        /**
         * Passed to updateFilterType to pick which sections are visible.
         */
        const val FILTER_NONE = 0
        const val FILTER_DAILY = 1
        const val FILTER_MONTHLY = 2

        /**
         * YES and NO map onto VALET_YES and VALET_NO; OPEN posts both as unset.
         */
        const val VALET_TYPE_YES = 0
        const val VALET_TYPE_NO = 1
        const val VALET_TYPE_OPEN = 2

        const val CONTRACT_TYPE_EARLY_BIRD = 0
        const val CONTRACT_TYPE_NIGHTS_AND_WEEKENDS = 1
        const val CONTRACT_TYPE_TWENTY_FOUR_SEVEN = 2

        /**
         * INDOOR maps onto INDOOR_YES and OUTDOOR onto INDOOR_NO; OPEN posts both as unset.
         */
        const val PARKING_FACILITY_INDOOR = 0
        const val PARKING_FACILITY_OUTDOOR = 1
        const val PARKING_FACILITY_OPEN = 2

        fun newInstance(isOversizeSupported: Boolean, isOversizeSelected: Boolean) = FiltersFragment().apply {
            arguments = bundleOf(
                IS_OVERSIZE_SUPPORTED to isOversizeSupported,
                IS_OVERSIZE_SELECTED to isOversizeSelected)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to the activity, so the filter state outlives this fragment and is shared with
     * anything else using the same activity and factory.
     */
    private val viewModel: FiltersViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(FiltersViewModel::class.java)
    }

    private val viewModelSearchPanel: SearchPanelViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(SearchPanelViewModel::class.java)
    }

    private var _binding: FiltersFragmentBinding? = null

    /**
     * Copied into the size selector view only by updateSizeSelector, so setting it later has no
     * effect until that method runs again.
     */
    internal var vehicleToggleSelectorListener: VehicleToggleSizeSelectorView.Listener? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created once per fragment instance and reattached to each new RecyclerView in onViewCreated.
     */
    private val adapter: LotFilterAdapter by lazy {
        LotFilterAdapter(requireContext(), this)
    }

    private val isOversizeSupported: Boolean by lazy {
        (arguments?.get(IS_OVERSIZE_SUPPORTED)) as Boolean
    }

    private val isOverSizeSelected: Boolean by lazy {
        (arguments?.get(IS_OVERSIZE_SELECTED)) as Boolean
    }

    override fun onCheck(lotFilter: LotFilter) {
        viewModel.postEvent(ToggleFilter(lotFilter, true))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Posted once per fragment creation, including recreation, before any view or stream
        // exists.
        viewModel.postEvent(FiltersEvent.Init())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FiltersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached before the binding is released.
        binding.recyclerView.adapter = null
        _binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Each resume subscribes again; the whole panel is redrawn from model.filterMap on the
        // main thread.
        val uiModelStreamDisposable: Disposable = viewModel
            .uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                updateFilter(model.filterMap)
            }, {
            })
        addDisposable(uiModelStreamDisposable)

        // This stream only picks which sections are shown, based on the search criteria type.
        val searchPanelUIModelStreamDisposable: Disposable = viewModelSearchPanel
            .uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                updateSearchPanel(model)
            }, {
            })
        addDisposable(searchPanelUIModelStreamDisposable)
    }

    override fun onUncheck(lotFilter: LotFilter) {
        viewModel.postEvent(ToggleFilter(lotFilter, false))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        // Closing is left to whoever observes the search panel model; the fragment does not remove
        // itself.
        binding.closeButton.setOnClickListener {
            viewModelSearchPanel.postEvent(SearchPanelEvent.FiltersHide())
        }
        binding.clearButton.setOnClickListener {
            clearFilter()
        }

        // All sections start hidden until updateSearchPanel sees daily or monthly criteria.
        updateFilterType(FILTER_NONE)

        // The label and its check both select the same option.
        binding.valetOptionYesTextView.setOnClickListener {
            updateValetType(VALET_TYPE_YES)
        }
        binding.valetOptionYesCheck.setOnClickListener {
            updateValetType(VALET_TYPE_YES)
        }
        binding.valetOptionNoIdPreferSelfParkTextView.setOnClickListener {
            updateValetType(VALET_TYPE_NO)
        }
        binding.valetOptionNoIdPreferSelfParkCheck.setOnClickListener {
            updateValetType(VALET_TYPE_NO)
        }

        binding.valetOptionImOpenToEitherTextView.setOnClickListener {
            updateValetType(VALET_TYPE_OPEN)
        }
        binding.valetOptionImOpenToEitherCheck.setOnClickListener {
            updateValetType(VALET_TYPE_OPEN)
        }

        // The 24-hour option has only a check control, which flips the current state.
        binding.contractTypesTwentyFourSevenCheck.setOnClickListener {
            updateContractType(CONTRACT_TYPE_TWENTY_FOUR_SEVEN)
        }

        binding.parkingFacilityIndoorTextView.setOnClickListener {
            updateParkingFacility(PARKING_FACILITY_INDOOR)
        }
        binding.parkingFacilityIndoorCheck.setOnClickListener {
            updateParkingFacility(PARKING_FACILITY_INDOOR)
        }
        binding.parkingFacilityOutdoorTextView.setOnClickListener {
            updateParkingFacility(PARKING_FACILITY_OUTDOOR)
        }
        binding.parkingFacilityOutdoorCheck.setOnClickListener {
            updateParkingFacility(PARKING_FACILITY_OUTDOOR)
        }
        binding.parkingFacilityImOpenToEitherTextView.setOnClickListener {
            updateParkingFacility(PARKING_FACILITY_OPEN)
        }
        binding.parkingFacilityImOpenToEitherCheck.setOnClickListener {
            updateParkingFacility(PARKING_FACILITY_OPEN)
        }
        updateSizeSelector(isOversizeSupported, isOverSizeSelected)

    }

    /**
     * Oversize is seeded only while the selector container is gone, so a visible selector keeps
     * the user's current toggle; visibility then follows isOversizeSupported.
     */
    fun updateSizeSelector(isOversizeSupported: Boolean, isOversizeSelected: Boolean) {
        // Set default state
        if (binding.vehicleSizeSelector.isGone) {
            binding.vehicleSizeSelectorView.oversize = isOversizeSelected
        }
        binding.vehicleSizeSelector.showOrHide(isOversizeSupported)
        binding.vehicleSizeSelectorView.listener = vehicleToggleSelectorListener

    }

    private fun clearFilter() {
        // The adapter's rows are unchecked, then valet, indoor/outdoor and 24-hour filters are
        // reset through their own controls; the preferred-card filter stays as it is.
        adapter.items.forEach {
            // Each row goes through onUncheck, posting ToggleFilter(filter, false).
            onUncheck(it.first)
        }
        // OPEN posts VALET_YES and VALET_NO as false and activates the open check at once.
        updateValetType(VALET_TYPE_OPEN)
        updateParkingFacility(PARKING_FACILITY_OPEN)
        // Posted directly because the 24-hour control has no neutral state to select.
        viewModel.postEvent(ToggleFilter(LotFilter.TWENTY_FOUR_HOUR, false))
    }

    private fun updateContractType(contractType: Int) {

        when (contractType) {
            CONTRACT_TYPE_TWENTY_FOUR_SEVEN -> {
                // Reads the activation that updateContractTypeUI mirrored from the map and posts
                // the opposite: if active, TWENTY_FOUR_HOUR is posted as false.
                val isTwentyFourSevenSelected = binding.contractTypesTwentyFourSevenCheck.isActivated
                viewModel.postEvent(ToggleFilter(LotFilter.TWENTY_FOUR_HOUR, !isTwentyFourSevenSelected))
            }
        }
    }

    private fun updateContractTypeUI(filtersMap: Map<LotFilter, Boolean>) {
        // Selection comes from the key being present; the mapped Boolean is not read.
        val isTwentyFourSevenSelected = filtersMap.containsKey(LotFilter.TWENTY_FOUR_HOUR)
        binding.contractTypesTwentyFourSevenCheck.isActivated = isTwentyFourSevenSelected
    }

    /**
     * NONE hides all four sections, DAILY shows all but contract types, and MONTHLY shows all
     * four; any other value changes nothing.
     */
    private fun updateFilterType(type: Int) {
        when (type) {
            FILTER_NONE ->{
                binding.contractTypesLayout.visibility = View.GONE
                binding.garageDetailsLayout.visibility = View.GONE
                binding.valetParkingLayout.visibility = View.GONE
                binding.parkingFacilityLayout.visibility = View.GONE
            }
            FILTER_DAILY -> {
                binding.contractTypesLayout.visibility = View.GONE
                binding.garageDetailsLayout.visibility = View.VISIBLE
                binding.valetParkingLayout.visibility = View.VISIBLE
                binding.parkingFacilityLayout.visibility = View.VISIBLE
            }
            FILTER_MONTHLY -> {
                binding.contractTypesLayout.visibility = View.VISIBLE
                binding.garageDetailsLayout.visibility = View.VISIBLE
                binding.valetParkingLayout.visibility = View.VISIBLE
                binding.parkingFacilityLayout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The dedicated controls are redrawn first; the adapter then gets the remaining entries as
     * pairs.
     */
    private fun updateFilter(filtersMap: Map<LotFilter, Boolean>) {

        updateValetTypeUI(filtersMap)
        updateParkingFacilityUI(filtersMap)
        updateContractTypeUI(filtersMap)
        val specialFilterKeys = listOf(
            LotFilter.VALET_YES,
            LotFilter.VALET_NO,
            LotFilter.INDOOR_YES,
            LotFilter.INDOOR_NO,
            LotFilter.TWENTY_FOUR_HOUR
        )
        // For a map {VALET_YES→true, PREFERRED_CARD→true, K→false}, the adapter receives only [(K,
        // false)], with K standing for any other key.
        adapter.items = (filtersMap
            .filterKeys { !specialFilterKeys.contains(it) && it != LotFilter.PREFERRED_CARD }
            .map { it.toPair() }
        )
    }

    private fun updateSearchPanel(model: SearchPanelUIModel) {
        // Null criteria, or any other criteria type, leaves the section visibility as it was.
        model.searchCriteria?.let { criteria ->
            when (criteria) {
                is SearchCriteria.DailySearchCriteria -> {
                    updateFilterType(FILTER_DAILY)
                }
                is SearchCriteria.MonthlySearchCriteria -> {
                    updateFilterType(FILTER_MONTHLY)
                }
            }
        }
    }

    /**
     * Posts one event per key, so OPEN clears both and YES sets one and clears the other.
     */
    private fun updateValetParkingFilter(yesVisible: Boolean, noVisible: Boolean) {
        viewModel.postEvent(ToggleFilter(LotFilter.VALET_YES, yesVisible))
        viewModel.postEvent(ToggleFilter(LotFilter.VALET_NO, noVisible))
    }

    private fun updateParkingFacility(parkingFacility: Int) {
        // The checks are updated at once, without waiting for the stream; the later redraw from
        // the map should match.
        binding.parkingFacilityIndoorCheck.isActivated = parkingFacility == PARKING_FACILITY_INDOOR
        binding.parkingFacilityOutdoorCheck.isActivated = parkingFacility == PARKING_FACILITY_OUTDOOR
        binding.parkingFacilityImOpenToEitherCheck.isActivated = parkingFacility == PARKING_FACILITY_OPEN

        // OUTDOOR gives indoor false and outdoor true, posting INDOOR_YES false and INDOOR_NO
        // true.
        val indoorParkingVisible = parkingFacility == PARKING_FACILITY_INDOOR
        val outDoorParkingVisible = parkingFacility == PARKING_FACILITY_OUTDOOR

        updateParkingFacilityFilter(indoorParkingVisible, outDoorParkingVisible)
    }

    /**
     * The indoorNo flag stands for outdoor parking.
     */
    private fun updateParkingFacilityFilter(indoorYesVisible: Boolean, indoorNoVisible: Boolean) {
        viewModel.postEvent(ToggleFilter(LotFilter.INDOOR_YES, indoorYesVisible))
        viewModel.postEvent(ToggleFilter(LotFilter.INDOOR_NO, indoorNoVisible))
    }

    private fun updateParkingFacilityUI(filtersMap: Map<LotFilter, Boolean>) {
        val isIndoorSelected = filtersMap.containsKey(LotFilter.INDOOR_YES)
        val isOutDoorSelected = filtersMap.containsKey(LotFilter.INDOOR_NO)
        // Open-to-either has no key of its own and is shown when neither key is present.
        val isImOpenToEitherSelected = !isIndoorSelected && !isOutDoorSelected

        binding.parkingFacilityIndoorCheck.isActivated = isIndoorSelected
        binding.parkingFacilityOutdoorCheck.isActivated = isOutDoorSelected
        binding.parkingFacilityImOpenToEitherCheck.isActivated = isImOpenToEitherSelected
    }

    private fun updateValetType(valetParking: Int) {

        // One check is activated and the other two cleared, so the three act as a single choice.
        binding.valetOptionYesCheck.isActivated = valetParking == VALET_TYPE_YES
        binding.valetOptionNoIdPreferSelfParkCheck.isActivated = valetParking == VALET_TYPE_NO
        binding.valetOptionImOpenToEitherCheck.isActivated = valetParking == VALET_TYPE_OPEN

        // OPEN leaves both false, which removes both valet keys from the filter.
        val yesVisible = valetParking == VALET_TYPE_YES
        val noVisible = valetParking == VALET_TYPE_NO

        updateValetParkingFilter(yesVisible, noVisible)
    }

    private fun updateValetTypeUI(filtersMap: Map<LotFilter, Boolean>) {
        val isValetYesSelected = filtersMap.containsKey(LotFilter.VALET_YES)
        val isValetNoSelected = filtersMap.containsKey(LotFilter.VALET_NO)
        // As with parking facility, open-to-either is inferred from the absence of both valet
        // keys.
        val isImOpenToEitherSelected = !isValetYesSelected && !isValetNoSelected

        binding.valetOptionYesCheck.isActivated = isValetYesSelected
        binding.valetOptionNoIdPreferSelfParkCheck.isActivated = isValetNoSelected
        binding.valetOptionImOpenToEitherCheck.isActivated = isImOpenToEitherSelected
    }
}
