/*
 * Binds EventInfo items into rows of a RecyclerView for an event list. It builds on
 * LoadingAdapter, which picks between item rows and loading placeholder rows and calls the
 * matching create and bind methods below. Item rows are filled in from the event, venue and
 * product fields of each EventInfo, and the book-now label is tinted. Loading rows only start a
 * shimmer animation.
 */
package com.dalteria.parking.presentation.garagedetaileventmodal

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dalteria.parking.R
import com.dalteria.parking.databinding.GarageDetailEventListLoadingItemBinding
import com.dalteria.parking.databinding.GarageDetailEventModalItemBinding
import com.dalteria.parking.model.dto.EventInfo
import com.dalteria.parking.presentation.common.LoadingAdapter

import io.supercharge.shimmerlayout.ShimmerLayout

import org.joda.time.format.DateTimeFormat

class GarageDetailEventModalAdapter(
    context: Context,
    listener: LoadingAdapter.Listener<in EventInfo>
) : LoadingAdapter<EventInfo, GarageDetailEventModalAdapter.LoadingViewHolder, GarageDetailEventModalAdapter.ViewHolder>(context, 500, false, listener) {

    private val formatterToDate = DateTimeFormat.forPattern("MMM dd, yyyy ")
    /**
     * In this Joda pattern, K is the hour of the half-day (0–11) and a is the AM/PM text, so 3
     * p.m. prints as "3 PM".
     */
    private val formatterTime = DateTimeFormat.forPattern("K a")

    /**
     * The binding is inflated with attachToRoot false because RecyclerView attaches the row view
     * itself.
     */
    override fun createItemViewHolder(parent: ViewGroup) =
        ViewHolder(
            GarageDetailEventModalItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun createLoadingViewHolder(parent: ViewGroup) =
        LoadingViewHolder(
            GarageDetailEventListLoadingItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun bindItemViewHolder(
        viewHolder: ViewHolder,
        item: EventInfo,
        position: Int
    ) {
        // The label's background must be a layer list, or the cast throws ClassCastException. The
        // layer with id extra_rounded_item must be a shape, or the second cast throws.
        val layerBg = viewHolder.bookNowTextView.background as LayerDrawable
        val shape = layerBg.findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
        // The color is set again on every bind, so a recycled row always shows primary_action.
        shape.setColor(ContextCompat.getColor(context, R.color.primary_action))

        viewHolder.eventTextView.text = item.event.title
        viewHolder.subnameTextView.text = item.venue.title
        // When formattedDate is null, the date fields are left empty.
        viewHolder.monthTextView.text = item.event.formattedDate?.month?.toString().orEmpty()
        viewHolder.dayTextView.text = item.event.formattedDate?.date?.toString().orEmpty()
        viewHolder.dayStrTextView.text = item.event.formattedDate?.day?.toString().orEmpty()
        // The price is shown through its own toString, with no currency formatting added here.
        viewHolder.priceTextView.text = item.product.price.toString()
        // The date and time labels show the preformatted strings from formattedDate.
        viewHolder.dateTextView.text = item.event.formattedDate?.startAtFjY?.toString().orEmpty()
        viewHolder.timeTextView.text = item.event.formattedDate?.startAtgiA?.toString().orEmpty()
    }

    /**
     * This runs on every bind of a placeholder row, so a recycled loading row starts shimmering
     * again.
     */
    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    /**
     * Each TextView is read once from the binding when the holder is created, and bind calls reuse
     * those references.
     */
    class ViewHolder(view: GarageDetailEventModalItemBinding) : RecyclerView.ViewHolder(view.root) {
        val eventTextView: TextView = view.garageDetailEventModalItemName
        val subnameTextView: TextView = view.garageDetailEventModalItemSubname
        val bookNowTextView: TextView = view.garageDetailEventModalItemBookNowButton
        val monthTextView: TextView = view.garageDetailEventModalItemMonthTextView
        val dayTextView: TextView = view.garageDetailEventModalItemDayTextView
        val dayStrTextView: TextView = view.garageDetailEventModalItemDayStrTextView
        val priceTextView: TextView = view.garageDetailEventModalItemPriceTextView
        val dateTextView: TextView = view.garageDetailEventModalItemDateTextView
        val timeTextView: TextView = view.garageDetailEventModalItemTimeTextView
    }

    /**
     * The holder keeps the shimmer view so that binding can start its animation.
     */
    class LoadingViewHolder(itemView: GarageDetailEventListLoadingItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val shimmerLayout: ShimmerLayout = itemView.shimmerLayout
    }
}
