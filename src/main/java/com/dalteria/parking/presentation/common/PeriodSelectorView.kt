/*
 * Lets the user pick an entrance and an exit date-time through a date picker followed by a time
 * picker, and shows both in a short month, day and time format. Clicking a label or value opens
 * the date picker for that end. Its result feeds selectTime, which stores the value and, once both
 * ends are set, runs updatePeriod and notifies the listener. The exit is kept at least 30 minutes
 * after the entrance, and the pickers' minimums follow the same gap. The dialogs require the
 * view's context to be an AppCompatActivity.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PeriodSelectorBinding
import com.dalteria.parking.extensions.revSanitize
import com.dalteria.parking.extensions.sanitize
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import java.util.Locale

class PeriodSelectorView: ConstraintLayout {
  companion object {
    private const val ENTRANCE_EXIT_MIN_OFFSET_MINUTES = 30
    private val FORMATTER = DateTimeFormat.forPattern("MMM. dd, h:mma")

  }
  /**
   * When true, the click handlers return before opening any dialog.
   */
  var readyOnly = false
  private val binding = PeriodSelectorBinding.inflate(LayoutInflater.from(context), this)
  var listener: Listener? = null
  private var entrance: DateTime? = null
  private var exit: DateTime? = null

  interface Listener {
    fun onPeriodChanged(entrance: DateTime, exit: DateTime)
  }

  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

  init {
    binding.entranceTimeLabel.setOnClickListener { selectDate(true) }
    binding.entranceTime.setOnClickListener { selectDate(true) }
    binding.exitTimeLabel.setOnClickListener { selectDate(false) }
    binding.exitTime.setOnClickListener { selectDate(false) }
  }

  private fun selectDate(isEntrance: Boolean) {
    if (readyOnly) return
    val calendar = if (isEntrance) entrance else exit
    // If that end has no stored value, nothing opens, so updatePeriod must set both ends before
    // the pickers can work.
    if (calendar != null) {
      DatePickerDialog.newInstance({ _, year, month, day ->
        val time = calendar.withYear(year).withMonthOfYear(month+1).withDayOfMonth(day)
        selectTime(isEntrance, time)
      },
      calendar.year, calendar.monthOfYear-1, calendar.dayOfMonth)
        .also { picker ->
          val minimum = if (isEntrance) DateTime.now().toCalendar(Locale.getDefault())
            else (entrance ?: calendar).plusMinutes(ENTRANCE_EXIT_MIN_OFFSET_MINUTES).toCalendar(Locale.getDefault())
          // Entrance dates can't be earlier than now. Exit dates can't be earlier than the
          // entrance plus 30 minutes, and the current exit is used instead when no entrance is
          // set.
          picker.setMinDate(minimum)
          picker.show((context as AppCompatActivity).supportFragmentManager, "DatePickerDialog")
        }
    }
  }

  private fun selectTime(isEntrance: Boolean, time: DateTime) {
    TimePickerDialog.newInstance({ _, hour, minutes, _ ->
      val selected = time.withHourOfDay(hour).withMinuteOfHour(minutes)
      if (isEntrance) entrance = selected
      else exit = selected
      if (entrance != null && exit != null) {
        // The listener receives the values after updatePeriod has sanitized and clamped them, not
        // the raw selection.
        updatePeriod(entrance!!, exit!!)
        listener?.onPeriodChanged(entrance!!, exit!!)
      }
    },
    time.hourOfDay, time.minuteOfHour, false)
    .also { picker ->
      // the earliest selectable time only applies when the picked date is the same day
      if (isEntrance) {
        val now = DateTime.now()
        if (now.toLocalDate() == time.toLocalDate())
          picker.setMinTime(now.hourOfDay, now.minuteOfHour, 0)
      } else if (entrance != null) {
        // Example: an entrance at 23:45 gives 00:15 on the next day, so an exit picked on the
        // entrance's own day gets no minimum time.
        val plus30 = entrance!!.plusMinutes(ENTRANCE_EXIT_MIN_OFFSET_MINUTES)
        if (plus30.toLocalDate() == time.toLocalDate())
          picker.setMinTime(plus30.hourOfDay, plus30.minuteOfHour, 0)
      }
    }.show((context as AppCompatActivity).supportFragmentManager, "TimePickerDialog")
  }

  /**
   * Either value stays null until updatePeriod or a picker sets it.
   */
  fun getSelectedPeriod(): Pair<DateTime?, DateTime?> = Pair(entrance, exit)

  override fun setActivated(activated: Boolean) {
    super.setActivated(activated)

    // Both labels swap between the action and inform icons. The entrance icon sits at the start
    // and the exit icon at the end.
    val iconRes = if (activated) R.drawable.ic_enter_sm_action else R.drawable.ic_enter_inform
    binding.entranceTimeLabel.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
    binding.exitTimeLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, iconRes, 0)
  }

  fun updatePeriod(entrance: DateTime, exit: DateTime) {
    // the exit is kept at least ENTRANCE_EXIT_MIN_OFFSET_MINUTES after the entrance.
    this.entrance = entrance.sanitize()
    val entranceExitMinTime = this.entrance!!.plusMinutes(ENTRANCE_EXIT_MIN_OFFSET_MINUTES)
    val exitTime = exit.revSanitize()
    // Example: if sanitizing leaves the entrance at 10:00 and the exit at 10:15, the stored exit
    // becomes 10:30.
    this.exit = if (exitTime.isBefore(entranceExitMinTime)) entranceExitMinTime else exitTime

    binding.entranceTime.text = FORMATTER.print(this.entrance)
    binding.exitTime.text = FORMATTER.print(this.exit)
  }

}
