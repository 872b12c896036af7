/*
 * Binds a list of LotEvent items into RecyclerView rows, showing each event's name, a dollar price
 * whose final decimal part is raised as a superscript, and an "Exit by" line with the parking stop
 * date and time in bold. onCreateViewHolder inflates the row binding, and the view holder keeps
 * references to its views. onBindViewHolder fills those views and makes the whole row pass its
 * LotEvent to the onClick callback.
 */
package com.dalteria.parking.presentation.ondemand

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.databinding.OnDemandEventModalItemBinding
import com.dalteria.parking.model.dto.LOCAL_FORMATTER
import com.dalteria.parking.model.dto.LotEvent
import com.dalteria.parking.presentation.common.spans.FontSpan
import com.dalteria.parking.presentation.common.spans.TopAlignSuperScriptSpan

class OnDemandEventsAdapter(
    private val list: List<LotEvent>,
    val context: Context,
    private val onClick: (LotEvent) -> Unit
) : RecyclerView.Adapter<OnDemandEventsAdapter.OnDemandEventsViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: OnDemandEventsViewHolder, position: Int) {
        val data = list[position]

        holder.titleTextView.text = data.name

        // Splitting on the dot turns "12.50" into "12" and "50", so the text becomes "$12", then
        // ".", then a superscript "50". A price with no dot gives one part and is shown as "$12"
        // with no superscript.
        val price = data.price.split(".")

        // The last part of the price is shown as a superscript after the decimal point
        val priceText = SpannableStringBuilder().apply {
            append("$")
            price.forEachIndexed { index, s ->
                when {
                    index == price.lastIndex && price.size > 1 -> {
                        append(".")
                        spansAppend(s, TopAlignSuperScriptSpan(0.35f))
                    }

                    else -> append(s)
                }
            }
            append("")
        }

        holder.priceTextView.text = priceText

        val exitTime = LOCAL_FORMATTER.parseDateTime(data.parking_stop_at)

        val exitDate = SpannableStringBuilder().apply {
            append("Exit by:")
            append(' ')
            // The date and the time get separate bold font spans, and the words between them stay
            // in the normal font; the !! throws if getFont returns null.
            spansAppend(exitTime.toString("MMMM dd, yyyy"), FontSpan(ResourcesCompat.getFont(context, R.font.opensans_bold)!!))
            append(' ')
            append("at")
            append(' ')
            spansAppend(exitTime.toString("hh:mm a"), FontSpan(ResourcesCompat.getFont(context, R.font.opensans_bold)!!))
        }

        holder.subTitleTextView.text = exitDate

        // The listener is replaced on every bind, so a recycled row always reports the item it now
        // shows.
        holder.containerView.setOnClickListener {
            onClick(data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnDemandEventsViewHolder {
        val view = OnDemandEventModalItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return OnDemandEventsViewHolder(view)
    }

    /**
     * subTitleTextView holds the exit line. The root cast throws if the layout's root is not a
     * ConstraintLayout.
     */
    inner class OnDemandEventsViewHolder(view: OnDemandEventModalItemBinding) : RecyclerView.ViewHolder(view.root) {
        val priceTextView: TextView = view.garageDetailEventModalItemPriceTextView
        val titleTextView: TextView = view.garageDetailEventModalItemName
        val subTitleTextView: TextView = view.garageDetailEventModalItemDistance
        val containerView: ConstraintLayout = view.root as ConstraintLayout
    }
}
