/*
 * Binds parking sessions to RecyclerView rows. Each row shows whether the session is active or
 * ended, plus the zone, plate, start and end times and the time left. On each bind, the holder
 * reads stored account entries from shared preferences. When add-time is tapped, it pairs the
 * row's session with the matching account's personal info and hands the result to the Listener.
 * Assigning a new list redraws every row. Each holder is built from the binding that
 * onCreateViewHolder has just stored in the shared binding field.
 */
package com.dalteria.parking.presentation.dashboard

import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PassportSessionItemBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.NOW_IN_UTC
import com.dalteria.parking.model.dto.PassportUserSessionItemData
import com.dalteria.parking.model.internal.PersonalInfo
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Period
import org.joda.time.PeriodType
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject

class PassportSessionAdapter(context: Context, private val listener: Listener) : RecyclerView.Adapter<PassportSessionAdapter.SessionViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    private val context = context
    private var countDownTimer: CountDownTimer? = null
    private var _binding: PassportSessionItemBinding? = null
    /**
     * Builds PersonalInfo from a stored entry's "userInfo" value, which is turned back into text
     * and parsed as its own object; each listed key must be present, or JSONObject throws.
     */
    private fun jsonToPassportInfo(string: JSONObject): PersonalInfo {
        val where = JSONObject(string["userInfo"].toString())
        return PersonalInfo(
                where.getString("email"),
                where.getString("firstName"),
                where.getString("lastName"),
                where.getString("phoneNumber"),
                where.getBoolean("smsReminder")
        )
    }

    /**
     * Assigning a new list redraws every row; adding or removing elements inside the current list
     * calls no notify method.
     */
    var items: MutableList<PassportUserSessionItemData> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Uses only the period's days, hours and minutes, each with a singular or plural unit, and
     * skips any part that is zero or negative; seconds are dropped. For example, 1 day, 2 hours
     * and 30 minutes gives "1 DAY 2 HOURS 30 MINS", while 3 hours and 0 minutes gives "3 HOURS "
     * with a trailing space; an all-zero or past period gives "".
     */
    fun processDiff(diff: Period): String {
        val d = diff.days
        val h = diff.hours
        val m = diff.minutes
        var result = ""
        if (d > 1) {
            result += "$d DAYS "
        } else if (d == 1) {
            result += "$d DAY "
        }

        if (h > 1) {
            result += "$h HOURS "
        } else if (h == 1) {
            result += "$h HOUR "
        }

        if (m > 1) {
            result += "$m MINS"
        } else if (m == 1) {
            result += "$m MIN"
        }
        return result
    }




    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) = holder.bind(items[position], listener, position, context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        // The binding is stored in the field first, so the getter on the next line hands this same
        // newly inflated binding to the holder.
        _binding = PassportSessionItemBinding.inflate(layoutInflater, parent, false)
        return SessionViewHolder(binding)

    }

    /**
     * Throws if read before any row has been inflated; each read returns only the most recently
     * inflated binding.
     */
    private val binding get() = _binding!!
    /**
     * Looks up the row's views once when the holder is created, so each bind only sets their
     * contents.
     */
    inner class SessionViewHolder(itemView:PassportSessionItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        private val topBackground = itemView.topBackground
        private val title = itemView.title
        private val locationCodeField = itemView.locationCodeField
        private val lotName = itemView.lotName
        private val timeLeft = itemView.timeLeft
        private val vehiclePlate = itemView.vehiclePlate
        private val startTime = itemView.startTime
        private val endTime = itemView.endTime
        private val orderNumber = itemView.orderNumber
        private val addTimeButton = itemView.addTimeButton


        fun bind(session: PassportUserSessionItemData, listener: Listener, i: Int, context: Context) {
            // The stored set holds one JSON string per account; the add-time click below searches
            // it by "accountId".
            val sharedPreferences = context.getSharedPreferences("PassportPrefs",Context.MODE_PRIVATE)
            val passportSet = HashSet<String>(sharedPreferences.getStringSet("passportIdSet",HashSet<String>())!!)

            // When end_time in UTC lies before NOW_IN_UTC, the ended title and background are
            // used and add-time is hidden.
            val (titleText, topBackgroundResourceId) = if (DateTime(session.passportSessionValue.end_time).withZone(DateTimeZone.UTC).isBefore(NOW_IN_UTC)) {
                addTimeButton.hide()
                R.string.session_ended to R.drawable.session_bg_top_expired
            } else {
                addTimeButton.show()
                R.string.active_session to R.drawable.session_bg_top_active
            }
            topBackground.setBackgroundResource(topBackgroundResourceId)
            title.setText(titleText)
            locationCodeField.text = session.passportSessionValue.zone.number
            lotName.text = session.passportSessionValue.zone.addresses?.get(0)?.address_line_1
            vehiclePlate.text = session.passportSessionValue.vehicle.vehicle_plate
            // Start and end times are shown in the device's default zone, using the locale's short
            // time style.
            startTime.text = DateTime(session.passportSessionValue.start_time).toLocalDateTime().toString(DateTimeFormat.shortTime())
            endTime.text = DateTime(session.passportSessionValue.end_time).toLocalDateTime().toString(DateTimeFormat.shortTime())


            // The dayTime type keeps days, hours and minutes without folding them into weeks or
            // months. For example, now 10:00 and an end at 12:30 the next day give 1 day, 2 hours
            // and 30 minutes. After the end time every part is negative, so the label is "".
            val sessionEndDateTime = Period(DateTime().toLocalDateTime(), DateTime(session.passportSessionValue.end_time).toLocalDateTime(), PeriodType.dayTime())
            timeLeft.text = processDiff(sessionEndDateTime)
            countDownTimer?.start()
            orderNumber.text = itemView.context.getString(R.string.reservation_number_template, session.passportSessionValue.reference_id)
            addTimeButton.setOnClickListener {
                // The stored entry is the one whose "accountId" owns this row's session; each entry
                // is a JSON string holding a "userInfo" object.
                listener.onAddPassportExtensionClicked(PassportUserSessionItemData(session.passportSessionValue,jsonToPassportInfo( JSONObject(passportSet.first { JSONObject(it).getString("accountId") == session.passportSessionValue.account_id }))))
            }
        }
    }

    interface Listener {
        fun onAddPassportExtensionClicked(item: PassportUserSessionItemData)
    }
}
