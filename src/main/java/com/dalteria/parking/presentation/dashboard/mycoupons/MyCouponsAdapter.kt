/*
 * Binds coupon rows for a list built on LoadingAdapter: item rows show a lot's name, address and
 * first image, while loading rows run a shimmer animation. The base adapter picks which holder
 * kind to create and bind, and this class supplies the inflation from view bindings and the
 * binding logic. Shimmer starts when a loading row is bound and stops when it is recycled, so the
 * two overrides must stay paired.
 */
package com.dalteria.parking.presentation.dashboard.mycoupons

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

import com.dalteria.parking.databinding.MyCouponsListLoadingItemBinding
import com.dalteria.parking.databinding.MyCouponsListRowBinding
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.internal.CouponInternal
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.UnitHelper

import io.supercharge.shimmerlayout.ShimmerLayout

/**
 * An implementation of [RecyclerView.Adapter] to display the [CouponInternal].
 */
class MyCouponsAdapter(
    context: Context,
    private val glideCreator: GlideCreator,
    listener: LoadingAdapter.Listener<in CouponInternal>
) : LoadingAdapter<CouponInternal, MyCouponsAdapter.LoadingViewHolder, MyCouponsAdapter.ItemViewHolder>(
    context,
    5,
    false,
    listener
) {
    /**
     * Image size in pixels, computed once on first use from 90 dp wide here and 102 dp high below
     * through UnitHelper.dpToPx, so the pixel values depend on the device's screen density.
     */
    private val imageWidth: Int by lazy {
        UnitHelper.dpToPx(context, 90f)
    }

    private val imageHeight: Int by lazy {
        UnitHelper.dpToPx(context, 102f)
    }

    /**
     * Stops the shimmer started in bindLoadingViewHolder, so a loading row that scrolls out of
     * view does not keep animating; item holders need no cleanup here.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is LoadingViewHolder) {
            holder.shimmerLayout.stopShimmerAnimation()
        }
    }

    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: CouponInternal, position: Int) {
        val lotDetail = item.lotDetail

        viewHolder.titleTextView.text = lotDetail.name
        viewHolder.subtitleTextView.text = lotDetail.address

        // The icon is shown up front when there is at least one image and hidden otherwise; the
        // Glide listener below can still hide it if loading fails.
        val imagesNotEmpty = lotDetail.images.isNotNullOrEmpty()

        viewHolder.iconImageView.visibility = if (imagesNotEmpty) View.VISIBLE else View.GONE

        if (imagesNotEmpty && lotDetail.images.isNotNullOrEmpty()) {
            glideCreator
                .createGlide(viewHolder.iconImageView.context, lotDetail.images!![0].src)
                .apply(
                    RequestOptions.centerCropTransform()
                        .override(imageWidth, imageHeight)
                        .placeholder(null)
                )
                .listener(object : RequestListener<Drawable> {
                    // Hides the icon when the image cannot be loaded; returning false leaves
                    // Glide's default failure handling in place.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        viewHolder.iconImageView.visibility = View.GONE
                        return false
                    }

                    // Makes the icon visible again once an image arrives, because a recycled
                    // holder may have been hidden by an earlier failed load; returning false lets
                    // Glide set the drawable on the view.
                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        viewHolder.iconImageView.visibility = View.VISIBLE
                        return false
                    }
                })
                .into(viewHolder.iconImageView)
        } else {
            // With no images, clears any request on this view, so a recycled row neither shows nor
            // later receives the previous item's image.
            Glide.with(viewHolder.iconImageView).clear(viewHolder.iconImageView)
        }
    }

    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches item views itself;
     * createLoadingViewHolder below follows the same rule.
     */
    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder {
        val _binding = MyCouponsListRowBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(_binding)
    }

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder {
        val _binding = MyCouponsListLoadingItemBinding.inflate(layoutInflater, parent, false)
        return LoadingViewHolder(_binding)
    }

    /**
     * Looks up the row's views once per holder, so binding does not search the layout again on
     * every bind.
     */
    class ItemViewHolder(itemView: MyCouponsListRowBinding) : RecyclerView.ViewHolder(itemView.root) {
        val iconImageView: ImageView = itemView.myCouponIcon
        val titleTextView: TextView = itemView.myCouponTitleTextView
        val subtitleTextView: TextView = itemView.myCouponSubtitleTextView
        val viewParkingPassLayout: RelativeLayout = itemView.viewCouponLayout
    }

    class LoadingViewHolder(itemView: MyCouponsListLoadingItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val shimmerLayout: ShimmerLayout = itemView.shimmerLayout
    }
}
