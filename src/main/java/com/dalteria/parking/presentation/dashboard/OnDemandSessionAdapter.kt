/*
 * Renders parking sessions as RecyclerView cards, each filled from the session's first
 * reservation, and forwards add-time taps to the Listener. Assigning items replaces the list and
 * redraws every row. Each bind picks an expired or active background, title and expiration text.
 * On active sessions that are not eventOnly, the add-time button appears only once 60 seconds have
 * passed since the last modification, and a delayed refresh runs the binding again until then.
 */
package com.dalteria.parking.presentation.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalteria.parking.R
import com.dalteria.parking.databinding.SessionItemBinding
import com.dalteria.parking.extensions.applySpans
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.OrderSession
import com.dalteria.parking.presentation.common.spans.FontSpan

class OnDemandSessionAdapter(
    context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<OnDemandSessionAdapter.SessionViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Holds the binding of the most recently inflated row; the binding getter unwraps it and
     * throws if it is read before any onCreateViewHolder.
     */
    private var _binding: SessionItemBinding? = null
    private val binding get() = _binding!!

    var items: List<OrderSession> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: SessionViewHolder, position: Int) {
        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionViewHolder {
        // Each call inflates a fresh row and overwrites the field, but the holder keeps its own
        // reference, so earlier rows are unaffected.
        _binding = SessionItemBinding.inflate(layoutInflater, parent, false)
        return SessionViewHolder(binding)
    }

    inner class SessionViewHolder(itemView: SessionItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        private val topBackground: View = itemView.topBackground
        private val title: TextView = itemView.title
        private val locationCodeField: TextView = itemView.locationCodeField
        private val lotName: TextView = itemView.lotName
        private val timeLeft: AppCompatTextView = itemView.timeLeft
        private val vehiclePlate: TextView = itemView.vehiclePlate
        private val expiration: TextView = itemView.expiration
        private val orderNumber: TextView = itemView.orderNumber
        private val addTimeButton: AppCompatTextView = itemView.addTimeButton

        fun bind(session: OrderSession, listener: Listener) {
            // A session with no reservations binds nothing, so a recycled row keeps the views from
            // its previous binding.
            session.reservations.firstOrNull()?.let { reservation ->
                val background: Int
                val titleRes: Int
                val expirationRes: Int
                // Expired sessions hide the button outright and schedule no refresh.
                if (session.hasExpired) {
                    background = R.drawable.session_bg_top_expired
                    titleRes = R.string.session_ended
                    addTimeButton.hide()
                    expirationRes = R.string.session_expiration_ended_template
                } else {
                    background = R.drawable.session_bg_top_active
                    titleRes = R.string.active_session
                    val delay = session.secondsSinceLastModification
                    // The button shows at a delay of 60 or more unless the session is eventOnly;
                    // an eventOnly session at delay 75 stays hidden, and no refresh is scheduled
                    // for it.
                    if (delay >= 60 && !session.eventOnly) {
                        addTimeButton.show()
                    } else {
                        addTimeButton.hide()
                        // While the button is hidden, every row is redrawn once the 60 seconds
                        // have passed, e.g. a delay of 20 waits 40,000 ms, and the check runs again.
                        if (delay < 60) {
                            addTimeButton.postDelayed(
                                { notifyDataSetChanged() },
                                (60 - delay) * 1_000L
                            )
                        }
                    }
                    expirationRes = R.string.session_expiration_template
                }
                topBackground.setBackgroundResource(background)
                title.setText(titleRes)
                locationCodeField.text = reservation.locationCode
                lotName.text = reservation.locationName
                vehiclePlate.text = reservation.vehiclePlate
                // The chosen template, the part1 string and the zoned end time are passed to
                // applySpans together with a font factory lambda; getFont must return non-null, or
                // the !! throws.
                expiration.applySpans(
                    expirationRes,
                    itemView.context.getString(R.string.session_expiration_template_part1),
                    session.endsWithTimeZone,
                    {
                        FontSpan(ResourcesCompat.getFont(itemView.context, R.font.opensans_bold)!!)
                    }
                )
                timeLeft.text = session.expirationToString(itemView.context)
                orderNumber.text =
                    itemView.context.getString(R.string.reservation_number_template, reservation.id.toString())
                // The listener receives the whole session rather than the reservation, and the
                // handler is set even while the button is hidden.
                addTimeButton.setOnClickListener { listener.onAddExtensionClicked(session) }
            }
        }
    }

    interface Listener {
        fun onAddExtensionClicked(session: OrderSession)
    }
}
