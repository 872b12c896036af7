/*
 * Binds a reservation list in which each row is a section header, a reservation or a shimmering
 * placeholder row, with the placeholder handling driven by the LoadingAdapter base. Both holder
 * kinds are inflated through data binding. Header and reservation rows share one layout, and
 * bindItemViewHolder switches between its title section and its content section. Because holders
 * are reused, every bind must set the visibility of both sections. Current reservations show the
 * parking-pass layout and a more-options button that reports the item to MoreOptionsListener,
 * while previous ones show an order number and a book-again button.
 */
package com.dalteria.parking.presentation.dashboard.myreservations

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.dalteria.parking.R
import com.dalteria.parking.databinding.ReservationListLoadingItemBinding
import com.dalteria.parking.databinding.ReservationListRowBinding
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.internal.AbstractReservationItem
import com.dalteria.parking.model.internal.ReservationHeader
import com.dalteria.parking.model.internal.ReservationItem
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.UnitHelper

import io.supercharge.shimmerlayout.ShimmerLayout

import org.joda.time.format.DateTimeFormat

class MyReservationsAdapter constructor(context: Context,
                                        private val glideCreator: GlideCreator,
                                        listener: LoadingAdapter.Listener<in AbstractReservationItem>,
                                        private val moreOptionsListener: MoreOptionsListener) :
    LoadingAdapter<AbstractReservationItem, MyReservationsAdapter.LoadingViewHolder, MyReservationsAdapter.ItemViewHolder>(context, 5, false, listener) {

    /**
     * Target lot image size in pixels, converted from dp by UnitHelper once on first use and
     * passed to Glide's override for every row.
     */
    private val imageWidth: Int by lazy { UnitHelper.dpToPx(context, 90f)}
    private val imageHeight: Int by lazy { UnitHelper.dpToPx(context, 102f) }

    companion object {

        /**
         * Parses start_at values laid out as year/month/day, 24-hour time with seconds, then a
         * numeric zone offset.
         */
        private val formatterFrom = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss Z")
        /**
         * Output pattern for the date line: abbreviated weekday, day, numeric month, year, time
         * and AM/PM marker. Joda formatters are immutable, so both are shared across all binds.
         */
        private val formatterTo = DateTimeFormat.forPattern("E, dd M yyyy HH:mm a")
    }

    /**
     * Only loading holders carry an animation. Stopping it here pairs with the start in
     * bindLoadingViewHolder, so a recycled placeholder does not keep animating.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is MyReservationsAdapter.LoadingViewHolder) holder.shimmerLayout.stopShimmerAnimation()
    }

    /**
     * Header items show only the title section, and reservation items show only the content
     * section. An item of any other subtype leaves the holder as it was last bound.
     */
    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: AbstractReservationItem, position: Int) {
        if (item is ReservationHeader) {
            viewHolder.mainTitleLayout.visibility = View.VISIBLE
            viewHolder.myReservationMainContentLayout.visibility = View.GONE

            // currentReservation chooses between the current and previous section titles.
            if (item.currentReservation)
                viewHolder.mainTitleTextView.text = context.getString(R.string.my_reservations_current_reservations)
            else
                viewHolder.mainTitleTextView.text = context.getString(R.string.my_reservations_previous_reservations)

        } else if (item is ReservationItem) {
            viewHolder.mainTitleLayout.visibility = View.GONE
            viewHolder.myReservationMainContentLayout.visibility = View.VISIBLE

            val order = (item as ReservationItem).order
            val current = item.isCurrent

            viewHolder.titleTextView.text = order.lot.name
            viewHolder.subtitleTextView.text = order.lot.id
            // Cleared first so a reused row never keeps an earlier reservation's date when this
            // order has no capeReservationData.
            viewHolder.dateTextView.text = null
            order.capeReservationData?.let {
                // Joda's parseDateTime throws IllegalArgumentException if start_at does not match
                // the "yyyy/MM/dd HH:mm:ss Z" pattern. When there is no reservation data, the date
                // text stays cleared.
                val time = formatterFrom.parseDateTime(it.start_at)
                viewHolder.dateTextView.text = formatterTo.print(time)
            }

            // Both branches set the visibility of the same four views, because the holder may last
            // have shown the other kind of reservation.
            if (current) {
                viewHolder.bookAgainButton.visibility = View.GONE
                viewHolder.viewParkingPassLayout.visibility = View.VISIBLE
                viewHolder.orderNumberTextView.visibility = View.GONE

                viewHolder.moreOptionsButton.run {
                    visibility = View.VISIBLE
                    setOnClickListener {
                        // The listener is replaced on each bind, so a tap always reports the item
                        // most recently bound to this holder.
                        moreOptionsListener.onMoreOptionsClicked(item as ReservationItem)
                    }
                }
            } else {
                viewHolder.viewParkingPassLayout.visibility = View.GONE
                viewHolder.orderNumberTextView.visibility = View.VISIBLE
                viewHolder.bookAgainButton.visibility = View.VISIBLE
                viewHolder.moreOptionsButton.visibility = View.GONE

                // The order number label, a space, then order.info.id.
                val orderNumberText = context.getString(R.string.my_reservations_order_number) + " " + order.info.id
                viewHolder.orderNumberTextView.text = orderNumberText

                // Recolours the GradientDrawable layer with id extra_rounded_item inside the
                // button's LayerDrawable background to the primary action colour. The casts throw
                // if the background or that layer has another type.
                val layerDrawable = viewHolder.bookAgainButton.background as LayerDrawable
                val drawable = layerDrawable.findDrawableByLayerId(R.id.extra_rounded_item) as GradientDrawable
                drawable.setColor(ContextCompat.getColor(context, R.color.primary_action))
            }

            // Only the first lot image is loaded. With a null or empty list, the icon is hidden
            // and no Glide request is made.
            val hasImage = order.lot.images.isNotNullOrEmpty()
            viewHolder.iconImageView.visibility = if (hasImage) View.VISIBLE else View.GONE
            if (hasImage) {
                // The image is centre-cropped at imageWidth by imageHeight with no placeholder
                // drawable.
                glideCreator.createGlide(viewHolder.iconImageView.context, order.lot.images!![0].src)
                    .apply((RequestOptions.centerCropTransform().override(imageWidth, imageHeight) as RequestOptions).placeholder(null))
                    .listener(object : RequestListener<Drawable> {
                        // Both callbacks return false, so Glide still applies the loaded drawable
                        // or its failure handling to the target. The callbacks only toggle
                        // visibility, hiding the icon when loading fails.
                        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                            viewHolder.iconImageView.visibility = View.VISIBLE
                            return false
                        }

                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                            viewHolder.iconImageView.visibility = View.GONE
                            return false
                        }
                    })
                    .into(viewHolder.iconImageView)
            }
        }
    }

    /**
     * Starts the placeholder animation each time a loading row is bound, and onViewRecycled stops
     * it.
     */
    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    /**
     * Inflated with attachToParent false, because RecyclerView adds the row view itself. The
     * parent still supplies layout params.
     */
    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder =
        ItemViewHolder(ReservationListRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder =
        LoadingViewHolder(ReservationListLoadingItemBinding.inflate(LayoutInflater.from(context), parent, false))

    /**
     * Exposes only the shimmer container of the loading row.
     */
    class LoadingViewHolder(itemView: ReservationListLoadingItemBinding) : RecyclerView.ViewHolder(itemView.root) {

        val shimmerLayout: ShimmerLayout = itemView.shimmerLayout

    }

    /**
     * Caches the binding's views for the row layout that holds both the section title and the
     * reservation content.
     */
    class ItemViewHolder(itemView: ReservationListRowBinding) : RecyclerView.ViewHolder(itemView.root) {
        val mainTitleLayout: LinearLayout = itemView.myReservationMainTitleLayout
        val myReservationMainContentLayout: ConstraintLayout = itemView.myReservationMainContentLayout
        val mainTitleTextView: TextView = itemView.myReservationMainTitleTextView
        val iconImageView: ImageView = itemView.myReservationIcon
        val titleTextView: TextView = itemView.myReservationTitleTextView
        val subtitleTextView: TextView = itemView.myReservationSubtitleTextView
        val bookAgainButton: TextView = itemView.myReservationsBookAgainButton
        val viewParkingPassLayout: RelativeLayout = itemView.viewParkingPassLayout
        val orderNumberTextView: TextView = itemView.orderNumberTextView
        val dateTextView: TextView = itemView.myReservationDateTextView
        val moreOptionsButton: ImageButton = itemView.moreOptionsButton
    }

    /**
     * Receives the reservation whose more-options button was tapped. Only current reservations
     * show that button.
     */
    interface MoreOptionsListener {
        fun onMoreOptionsClicked(reservationItem: ReservationItem)
    }
}
