/*
 * Renders quote rows in a RecyclerView through LoadingAdapter, which gets a limit of two items and
 * the listener, and shows shimmer placeholder rows until the quotes are there. Each quote row
 * shows a description and a formatted price, and the row at positionSelected gets a tick and the
 * secondary_action color. The monthly and monthlyType fields decide whether that selection is
 * drawn, so they must be set before the rows next rebind.
 */
package com.dalteria.parking.presentation.lot.detail

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotDetailQuoteItemBinding
import com.dalteria.parking.databinding.LotDetailQuoteItemLoadingBinding
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.presentation.common.LoadingAdapter
import io.supercharge.shimmerlayout.ShimmerLayout

class QuotesAdapter(context: Context, listener: LoadingAdapter.Listener<in Quote>, isMonthlySelected: Boolean) : LoadingAdapter<Quote, QuotesAdapter.LoadingViewHolder, QuotesAdapter.ItemViewHolder>(context, MAX_ITEM_COUNT, false, listener) {

    companion object {

        private const val MAX_ITEM_COUNT = 2
    }

    /**
     * The setter notifies both the old and new position before storing the value, so both rows
     * redraw; for example, moving from 0 to 1 refreshes rows 0 and 1, and setting null only clears
     * the old row.
     */
    var positionSelected: Int? = null
        set(value) {
            field?.let(this::notifyItemChanged)
            value?.let(this::notifyItemChanged)
            field = value
        }

    var monthly = isMonthlySelected
    /**
     * Compared with "online.subscription" in bindItemViewHolder; on a match in monthly mode no row
     * shows as selected.
     */
    var monthlyType = ""

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is LoadingViewHolder) {
            // Stops the shimmer that bindLoadingViewHolder started, so a reused placeholder holder
            // does not keep animating.
            holder.shimmerLayout.stopShimmerAnimation()
        }
    }

    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: Quote, position: Int) {
        viewHolder.title.text = item.description
        // A sold-out price is shown as that text alone, without the price format.
        if(item.priceDisplay == context.getString(R.string.subscriptions_sold_out)) {
            viewHolder.price.text = context.getString(R.string.subscriptions_sold_out)
        } else if (!item.priceDisplay.contains("$")) {
            viewHolder.price.text = context.getString(R.string.quote_price_format, item.priceDisplayPrecise)
        } else {
            viewHolder.price.text = item.priceDisplayPrecise
        }
        val color: Int
        // When monthly is false, the selected row is always highlighted; when it is true, the
        // selection is drawn only if monthlyType is not "online.subscription".
        if (positionSelected != null && position == positionSelected && !monthly) {
            viewHolder.tick.visibility = View.VISIBLE
            color = R.color.secondary_action
        } else {
            if (monthlyType == "online.subscription"){
                viewHolder.tick.visibility = View.GONE
                color = R.color.secondary
            } else if (positionSelected != null && position == positionSelected) {
                viewHolder.tick.visibility = View.VISIBLE
                color = R.color.secondary_action
            } else {
                viewHolder.tick.visibility = View.GONE
                color = R.color.secondary
            }
        }
        // The color resource is resolved here and applied to both labels so title and price always
        // match.
        val labelColor = ContextCompat.getColor(context, color)
        viewHolder.title.setTextColor(labelColor)
        viewHolder.price.setTextColor(labelColor)
    }

    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val binding = LotDetailQuoteItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        val binding = LotDetailQuoteItemLoadingBinding.inflate(layoutInflater, parent, false)
        return LoadingViewHolder(binding)
    }

    class ItemViewHolder(itemView: LotDetailQuoteItemBinding) : RecyclerView.ViewHolder(itemView.root) {

        val title : TextView = itemView.title
        val price : TextView = itemView.price
        val tick : ImageView = itemView.tick
    }

    class LoadingViewHolder(itemView: LotDetailQuoteItemLoadingBinding): RecyclerView.ViewHolder(itemView.root) {

        val shimmerLayout : ShimmerLayout = itemView.shimmerLayout
    }
}
