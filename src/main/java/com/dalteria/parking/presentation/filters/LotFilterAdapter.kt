/*
 * Shows each lot filter as a list row with an icon, a label and a check mark, and reports taps to
 * a Listener. The images and labels maps look up the resources for each filter by key. Assigning
 * items rebinds every row. A tap asks the listener to check or uncheck the filter, but the row's
 * own state only changes after a new items list is assigned.
 */
package com.dalteria.parking.presentation.filters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.databinding.FiltersItemBinding
import com.dalteria.parking.model.internal.LotFilter

class LotFilterAdapter(
    context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<LotFilterAdapter.FilterViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * PREFERRED_CARD has no entry here or in labels, so its row uses the ic_prepurchase icon and
     * the filter_prepurchase text fallbacks used in onBindViewHolder.
     */
    private val images = mutableMapOf<LotFilter, Int>().apply {
        this[LotFilter.PRE_PURCHASE] = R.drawable.ic_prepurchase
        this[LotFilter.ACCEPT_COUPONS] = R.drawable.ic_coupon_md
        this[LotFilter.MOTORCYCLE] = R.drawable.ic_motorcylce
        this[LotFilter.PARK_AND_PAY] = R.drawable.pay_park_icon
        this[LotFilter.OPEN_GATE_WITH_PHONE] = R.drawable.ic_parking_gate_icon
        this[LotFilter.OVERSIZE] = R.drawable.ic_oversized
        this[LotFilter.ELECTRIC_VEHICLE_CHARGING] = R.drawable.ic_ev_charging
    }

    private val labels = mutableMapOf<LotFilter, Int>().apply {
        this[LotFilter.PRE_PURCHASE] = R.string.filter_prepurchase
        this[LotFilter.ACCEPT_COUPONS] = R.string.filter_accept_coupons
        this[LotFilter.MOTORCYCLE] = R.string.filter_motorcylce
        this[LotFilter.PARK_AND_PAY] = R.string.filter_park_pay
        this[LotFilter.OPEN_GATE_WITH_PHONE] = R.string.filter_open_gate
        this[LotFilter.OVERSIZE] = R.string.filter_oversized
        this[LotFilter.ELECTRIC_VEHICLE_CHARGING] = R.string.filter_ev_charging
    }

    /**
     * Each pair holds a filter and whether it is selected; replacing the list redraws every row,
     * with no per-item diffing.
     */
    var items: List<Pair<LotFilter, Boolean>> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.count()

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val resources = holder.itemView.resources
        val item = items[position]
        val drawable = resources.getDrawable(
            images[item.first] ?: R.drawable.ic_prepurchase,
            null
        )
        // Tints the drawable returned by getDrawable with the secondary colour before it is placed
        // beside the label.
        drawable.setTint(ResourcesCompat.getColor(resources, R.color.secondary, null))

        // The activated state of the check view shows whether the filter is selected.
        holder.check.isActivated = item.second
        holder.text.setText(labels[item.first] ?: R.string.filter_prepurchase)
        holder.text.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // The listener captures the item as it was at bind time: a selected row calls onUncheck
        // and an unselected row calls onCheck.
        holder.itemView.setOnClickListener {
            if (item.second)
                listener.onUncheck(item.first)
            else
                listener.onCheck(item.first)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder =
        FilterViewHolder(FiltersItemBinding.inflate(layoutInflater, parent, false))

    /**
     * Keeps references to the inflated binding's check and text views, so binding does no view
     * lookups.
     */
    class FilterViewHolder(itemView: FiltersItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val check: ImageView = itemView.check
        val text: TextView = itemView.text
    }

    interface Listener {
        fun onCheck(filter: LotFilter)
        fun onUncheck(filter: LotFilter)
    }
}
