/*
 * Shows a bottom sheet with day, hour and quarter-hour pickers for choosing a duration bounded by
 * the ParkingTime passed to newInstance. onCreate builds the full lists of selectable values from
 * that limit. onViewCreated binds each picker to the part of its list that still fits, given the
 * other pickers' current values, and any change rebinds the other two. Select passes the chosen
 * Period to selectionCallBack and dismisses, but only for a non-zero duration.
 */
package com.dalteria.parking.presentation.ondemand

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import androidx.annotation.PluralsRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalteria.parking.R
import com.dalteria.parking.databinding.HoursOperationDialogBinding
import com.dalteria.parking.model.dto.ParkingTime
import org.joda.time.Duration
import org.joda.time.Period

class HoursOfOperationDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set by the caller after creation; when it is null, a valid selection still dismisses the
     * sheet.
     */
    var selectionCallBack: ((period: Period) -> Unit)? = null

    /**
     * Read lazily from the arguments, so the fragment must be created through newInstance; without
     * the argument, the first access throws.
     */
    private val parkingTime : ParkingTime by lazy {
        arguments?.getParcelable(ARG_PARKING_TIME) ?:
        throw IllegalStateException("HoursOfOperationDialogFragment created without ParkingTime argument")
    }

    private val availableDays: MutableList<Int> = mutableListOf()
    private val availableHours: MutableList<Int> = mutableListOf()
    private val availableMinutes: MutableList<Int> = mutableListOf()

    private var _binding: HoursOperationDialogBinding? = null
    private val binding get() = _binding!!

    /**
     * Picker values are indexes into the displayed lists. The day and hour lists count up from 0
     * in steps of 1, so an index equals days or hours. The minute list steps by 15, so minute
     * index 2 gives 30 minutes.
     */
    private val currentPeriod: Period get() {
        val days = binding.daysPicker.value
        val minutes = binding.minutesPicker.value * QUARTER_HOUR_IN_MINUTES
        val hours = binding.hoursPicker.value
        return Period(0,0,0,days,hours,minutes,0,0)
    }

    private val timeUntilClosePeriod : Period by lazy {
        Period(0,0,0, parkingTime.days, parkingTime.hours, parkingTime.minutes,0,0)
    }

    private fun bindDays(days: List<Int>) = with(binding.daysPicker) {
        bindPicker(this, days, R.plurals.period_days)
    }

    private fun bindHours(hours: List<Int>) = with(binding.hoursPicker) {
        bindPicker(this, hours, R.plurals.period_hours)
    }
    private fun bindMinutes(minutes: List<Int>) = with(binding.minutesPicker) {
        bindPicker(this, minutes, R.plurals.period_minutes)
    }

    private fun bindPicker(picker: NumberPicker, times: List<Int>, @PluralsRes quantityStringId : Int) {
        if (picker.visibility == View.GONE) return

        val currentValue = picker.value
        // Set the minimum and maximum values so that we don't hit an exception while updating the values
        picker.minValue = 0
        picker.maxValue = 0

        picker.displayedValues = times.map { picker.context.resources.getQuantityString(quantityStringId, it, it) }.toTypedArray()

        picker.minValue = 0
        picker.maxValue = picker.displayedValues.size - 1

        // Keeps the previous index if it still exists and otherwise clamps to the last entry; for
        // example, index 3 on a list shrunk to two entries becomes 1.
        picker.value = minOf(currentValue, picker.maxValue)
    }


    /**
     * Clears first so that a repeated onCreate does not append duplicates. For example, 0 days, 0
     * hours and 40 minutes give days [0], hours [0] and minutes [0, 15, 30], since 40 / 15 = 2.
     * Any day count opens all 24 hours, and any day or hour count opens all four quarter hours.
     */
    private fun calculateMaxHoursAndMinutes() {
        availableDays.clear()
        availableHours.clear()
        availableMinutes.clear()
        val isTimeOver24Hours = parkingTime.days != 0
        val availableHours = if (isTimeOver24Hours) 23 else parkingTime.hours
        val availableMinutes = if (isTimeOver24Hours || parkingTime.hours != 0) 3 else parkingTime.minutes / QUARTER_HOUR_IN_MINUTES

        for (i in 0..parkingTime.days) {
            this.availableDays.add(i)
        }
        for (i in 0..availableHours) {
            this.availableHours.add(i)
        }
        for (i in 0..availableMinutes) {
            this.availableMinutes.add(i * QUARTER_HOUR_IN_MINUTES)
        }
    }

    /**
     * Subtracts the chosen hours and minutes from the limit and keeps the entries that are not
     * above the whole hours left; for example, a 26 hour limit with 3 hours chosen leaves 23.
     */
    private fun getAvailableDaysForCurrentTime() =
        timeUntilClosePeriod.toStandardDuration().minus(currentPeriod.withDays(0).toStandardDuration()).toPeriod().toStandardHours().let { hoursLeft ->
         availableDays.filter { it <= hoursLeft.hours }
        }


    /**
     * Subtracts only the chosen days, so a 26 hour limit with 1 day chosen leaves hours 0 to 2.
     */
    private fun getAvailableHoursForCurrentTime() =
        timeUntilClosePeriod.toStandardDuration().minus(currentPeriod.withHours(0).withMinutes(0).toStandardDuration()).toPeriod().toStandardHours().let { hoursLeft ->
            availableHours.filter { it <= hoursLeft.hours }
        }

    /**
     * Subtracts the chosen days and hours and compares in whole minutes: a 26 hour limit with 1
     * day and 1 hour chosen leaves 60 minutes, which keeps 0, 15, 30 and 45.
     */
    private fun getAvailableMinutesForCurrentTime() =
        timeUntilClosePeriod.toStandardDuration().minus(currentPeriod.withMinutes(0).toStandardDuration()).toPeriod().toStandardMinutes().let {minutesLeft ->
        availableMinutes.filter { it <= minutesLeft.minutes }
        }

    /**
     * Each listener rebinds only the other two pickers, so the picker the user moved keeps its own
     * range.
     */
    private fun setupDaysHoursMinutes() {
        bindDays(getAvailableDaysForCurrentTime())
        bindHours(getAvailableHoursForCurrentTime())
        bindMinutes(getAvailableMinutesForCurrentTime())
        binding.daysPicker.setOnValueChangedListener { _, _, _ ->
            bindHours(getAvailableHoursForCurrentTime())
            bindMinutes(getAvailableMinutesForCurrentTime())
        }
        binding.minutesPicker.setOnValueChangedListener { _, _, _ ->
            bindDays(getAvailableDaysForCurrentTime())
            bindHours(getAvailableHoursForCurrentTime())
        }
        binding.hoursPicker.setOnValueChangedListener { _, _, _ ->
            bindDays(getAvailableDaysForCurrentTime())
            bindMinutes(getAvailableMinutesForCurrentTime())
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CheckoutSelectionBottomSheetDialogTheme)
        // Not cancelable, so only the cancel and select buttons close the sheet.
        isCancelable = false

        // Runs before the view exists so that the value lists are ready when onViewCreated binds
        // the pickers.
        calculateMaxHoursAndMinutes()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = HoursOperationDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupDaysHoursMinutes()

        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.selectButton.setOnClickListener {
            currentPeriod.let { time ->
                if (time.toStandardDuration().isLongerThan(Duration.ZERO)) {
                    selectionCallBack?.invoke(time)
                    dismiss()
                }
            }
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of [HoursOfOperationDialogFragment].
         *
         * @param time the [ParkingTime] that limits the selectable days, hours and minutes.
         *
         * @return a [HoursOfOperationDialogFragment].
         */
        fun newInstance(time: ParkingTime) : HoursOfOperationDialogFragment = HoursOfOperationDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_PARKING_TIME, time)
            }
        }

        private const val ARG_PARKING_TIME = "ParkingTime"

        // Step between the selectable minute values
        private const val QUARTER_HOUR_IN_MINUTES = 15
    }
}
