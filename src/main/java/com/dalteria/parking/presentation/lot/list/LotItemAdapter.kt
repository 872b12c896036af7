/*
 * Feeds a RecyclerView list of quoted parking lots, turning each QuotedLot into a card and showing
 * shimmer placeholder rows while more data loads. LoadingAdapter picks the holder type for each
 * position and calls the create and bind hooks here. bindItemViewHolder fills the card's image,
 * styled address, price, credential and amenity views, and resets each one because holders are
 * reused. The price logic reads the adapter's monthlySelected and lotSubscriptionsData state
 * together with the item's own quote, and book-now taps go to the LotItemListener passed in.
 */
package com.dalteria.parking.presentation.lot.list

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.dalteria.parking.R
import com.dalteria.parking.databinding.LotListItemBinding
import com.dalteria.parking.databinding.LotListLoadingItemBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.ParkingCredentialType
import com.dalteria.parking.model.internal.QuotedLot
import com.dalteria.parking.presentation.common.LoadingAdapter
import com.dalteria.parking.presentation.common.ParkingCredentialsView
import com.dalteria.parking.presentation.utils.GlideCreator
import com.dalteria.parking.presentation.utils.LotHelper
import com.dalteria.parking.presentation.utils.UnitHelper

/**
 * The listener is handed to LoadingAdapter as well as kept here, so base-class callbacks and
 * onBookNowClicked reach the same object.
 */
class LotItemAdapter(
    context: Context,
    private val glideCreator: GlideCreator,
    val listener: LotItemListener
) : LoadingAdapter<QuotedLot, LotItemAdapter.LoadingViewHolder, LotItemAdapter.ItemViewHolder>(context, 5, false, listener) {

    /**
     * Thumbnail size in pixels is computed once, on first use, because converting from dp needs
     * the context's display density. Glide decodes images at this size through override.
     */
    private val imageWidth: Int by lazy {
        UnitHelper.dpToPx(context, 90f)
    }

    private val imageHeight: Int by lazy {
        UnitHelper.dpToPx(context, 102f)
    }

    /**
     * Only loading rows run a shimmer. Stopping it here pairs with the start in
     * bindLoadingViewHolder, so recycled placeholders stop animating once they leave the screen.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is LoadingViewHolder) {
            holder.shimmerLayout.stopShimmerAnimation()
        }
    }

    override fun bindItemViewHolder(viewHolder: ItemViewHolder, item: QuotedLot, position: Int) {
        viewHolder.apply {
            // Clears the picture left by the lot this holder showed last, so an old image can't
            // appear while the new request loads or when this lot has no picture.
            image.setImageBitmap(null)
            // Only the first picture is used. A null or empty list takes the run branch below,
            // which hides the image box and shows the distance text in its second position
            // instead.
            item.lot.picture?.takeIf {
                it.isNotEmpty()
            }?.let { images ->
                imageContainer.show()
                distanceBottom.hide()

                // Both callbacks return false, so Glide still delivers the image or error to the
                // ImageView. They only toggle visibility: the image collapses when a load fails
                // and comes back when a later load on the same holder succeeds.
                val requestListener = object : RequestListener<Drawable> {

                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        image.visibility = View.GONE
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        image.visibility = View.VISIBLE
                        return false
                    }

                }

                // A null placeholder leaves the view empty while loading, and centerCrop with the
                // fixed override size scales and crops the decoded image to the thumbnail box.
                glideCreator.createGlide(
                    context,
                    images.first().src
                )
                    .apply(RequestOptions()
                    .centerCrop()
                    .override(imageWidth, imageHeight)
                    .placeholder(null))
                    .addListener(
                    requestListener
                )
                    .into(image)
            } ?: run {
                imageContainer.hide()
                distanceBottom.show()
            }

            name.text = item.lot.name

            // Style the entrance part of the address apart from its label
            val addressFontSize = context.resources.getDimensionPixelSize(R.dimen.address_entrance_text_size)
            val addressFontSizeSmall = context.resources.getDimensionPixelSize(R.dimen.address_entrance_text_size_small)
            val addressText = SpannableStringBuilder(
                context.getString(
                    R.string.lot_entrance_caps,
                    item.lot.entrance
                )
            )

            // The entrance's start is found by counting back from the end of the formatted string,
            // which relies on the format putting the entrance last. For example, a 17-character
            // result with a 7-character entrance gives 10, so characters 0–9 get the small size
            // and characters 10–16 get bold, the larger size and the important colour.
            val addressDomainStart = addressText.length - item.lot.entrance.length
            // bold only the entrance text
            addressText.setSpan(
                StyleSpan(Typeface.BOLD),
                addressDomainStart,
                addressText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            addressText.setSpan(AbsoluteSizeSpan(addressFontSizeSmall), 0, addressDomainStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            addressText.setSpan(AbsoluteSizeSpan(addressFontSize), addressDomainStart, addressText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

            addressText.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_important_dark)),
                addressDomainStart,
                addressText.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
            address.text = addressText

            bookNowButton.setOnClickListener {
                listener.onBookNowClicked(
                    item
                )
            }
            distance.text = item.lot.distance
            distanceBottom.text = item.lot.distance

            // There are three cases. With no quote and no subscription data, the drive-up state
            // shows. With an empty quote price while monthly is selected and subscription data
            // exists, the subscription range shows. In every other case the quote's price decides.
            if (item.quote != null || lotSubscriptionsData != null) {
                price.visibility = View.VISIBLE
                val quotePriceDisplayPrecise: CharSequence? = item.quote?.priceDisplayPrecise
                if (quotePriceDisplayPrecise.isNullOrEmpty() && monthlySelected && lotSubscriptionsData != null) {
                    val lotSubscriptionsResponse = lotSubscriptionsData!!
                    val subscriptionsMapLocations = lotSubscriptionsResponse.data.locations
                    // With no locations the button is hidden. A non-empty list shows the button
                    // even when this lot isn't among the locations, and in that case the price
                    // stays blank.
                    if (subscriptionsMapLocations.isNullOrEmpty()) {
                        price.text = ""
                        bookNowButton.visibility = View.GONE
                    } else {
                        bookNowButton.visibility = View.VISIBLE
                        // Matching is on locationCode and takes the first hit, so duplicate codes
                        // use the earliest entry.
                        val matchedLocation = subscriptionsMapLocations.firstOrNull { location ->
                            location.locationCode == item.lot.locationCode
                        }
                        if (matchedLocation == null) {
                            price.text = ""
                        } else {
                            if (matchedLocation.minPrice.isNullOrEmpty()) {
                                price.text = ""
                            } else {
                                // The bounds are compared as strings, so a min of "10" and max of
                                // "10" give "$10", while "10" and "25" go through
                                // lot_list_price_format with both values.
                                if (matchedLocation.minPrice != matchedLocation.maxPrice) {
                                    price.text = context?.getString(R.string.lot_list_price_format, matchedLocation.minPrice, matchedLocation.maxPrice)
                                } else {
                                    price.text = "$${matchedLocation.minPrice}"
                                }
                            }
                        }
                    }
                } else {
                    // This branch is reached when a quote price exists, monthly isn't selected, or
                    // there is no subscription data. A null or empty quote price leaves the text
                    // blank and hides the button.
                    price.text = item.quote?.priceDisplayPrecise
                    val quotePriceDisplay: CharSequence? = item.quote?.priceDisplayPrecise
                    if (!quotePriceDisplay.isNullOrEmpty()) {
                        bookNowButton.visibility = View.VISIBLE
                    } else {
                        bookNowButton.visibility = View.GONE
                    }
                }

                driveUpLabel.visibility = View.GONE
            } else {
                // INVISIBLE rather than GONE keeps the price's space in the layout, and the
                // drive-up label takes the book button's place.
                price.visibility = View.INVISIBLE
                bookNowButton.visibility = View.GONE

                driveUpLabel.visibility = View.VISIBLE
                parkingCredentialsView.hide()
            }

            // This runs after the price logic, so credentials present on the lot are shown again
            // even in the drive-up case that hid them above.
            item.lot.parkingCredentials?.let { parkingCredentials ->
                parkingCredentialsView.apply {
                    show()
                    bind(parkingCredentials)
                } ?: run {
                    parkingCredentialsView.hide()
                }
            } ?: run {
                parkingCredentialsView.hide()
            }

            // Removes the icons from the previous bind; without this, a recycled holder would keep
            // adding new icons to its old ones.
            amenities.removeAllViews()
            if (item.lot.mobileCoupon) {
                // With a quote and a credential type other than paper or mobile, the coupon goes
                // in the credentials view. Otherwise it becomes a tinted icon in the amenities
                // row, which then counts toward the three-icon cap below.
                if (item.quote != null && item.lot.safeParkingCredentialType.type !in listOf(ParkingCredentialType.Type.PAPER, ParkingCredentialType.Type.MOBILE)) {
                    parkingCredentialsView.show()
                    parkingCredentialsView.bindForCoupon()
                } else {
                    (layoutInflater.inflate(
                        R.layout.amenity_item,
                        amenities,
                        false
                    ) as ImageView).apply {
                        setImageResource(R.drawable.ic_coupons_menu_pressed)
                        ImageViewCompat.setImageTintList(
                            this,
                            ColorStateList.valueOf(ContextCompat.getColor(this@LotItemAdapter.context, R.color.secondary_action))
                        )


                        amenities.addView(this)
                    }
                }
            }

            // Holds the ids that don't fit in the row; only its size is used, for the overflow
            // counter.
            val moreAmenities = mutableListOf<Int>()

            // Set rather than list to drop duplicate resource ids
            HashSet(
                LotHelper.getAmenitiesResourceIds(item.lot)
            ).forEach { amenityResourceId ->

                if (amenities.childCount < 3) {
                    (layoutInflater.inflate(
                        R.layout.amenity_item,
                        amenities,
                        false
                    ) as ImageView).apply {
                        setImageResource(amenityResourceId)
                        amenities.addView(this)
                    }
                } else {
                    // The cap counts children already in the row, the coupon icon included. For
                    // example, a coupon plus four distinct amenities shows two amenity icons and "
                    // +2". HashSet iteration order isn't defined, so which amenities get icons
                    // needn't follow the helper's order.
                    moreAmenities.add(amenityResourceId)
                }
            }

            // The counter is a plain TextView built in code with the bold font and added after the
            // icons.
            if (moreAmenities.isNotEmpty()) {
                TextView(context).apply {
                    text = " +${moreAmenities.size}"
                    typeface = ResourcesCompat.getFont(context, R.font.worksans_bold)
                    setTextColor(ContextCompat.getColor(context, R.color.divider))
                    amenities.addView(this)
                }
            }
        }
    }

    /**
     * Starts the shimmer on every bind of a loading row; onViewRecycled stops it.
     */
    override fun bindLoadingViewHolder(viewHolder: LoadingViewHolder, position: Int) {
        viewHolder.shimmerLayout.startShimmerAnimation()
    }

    /**
     * attachToRoot is false because RecyclerView attaches the holder's view itself.
     */
    override fun createItemViewHolder(parent: ViewGroup): ItemViewHolder =
        ItemViewHolder(
            LotListItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    override fun createLoadingViewHolder(parent: ViewGroup): LoadingViewHolder =
        LoadingViewHolder(
            LotListLoadingItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
            )
        )

    /**
     * Adds the book-now callback to the base listener; the card's button passes it the whole
     * QuotedLot.
     */
    interface LotItemListener : LoadingAdapter.Listener<QuotedLot> {
        fun onBookNowClicked(quotedLot: QuotedLot)
    }

    /**
     * Caches the card's views from the binding once per holder, so each bind reuses them without
     * looking them up again.
     */
    class ItemViewHolder(itemView: LotListItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val image = itemView.image
        val imageContainer = itemView.imageContainer
        val name = itemView.name
        val address = itemView.address
        val price = itemView.price
        val distance = itemView.distance
        val distanceBottom = itemView.distanceBottom
        val amenities = itemView.amenities
        val bookNowButton: TextView = itemView.bookNowButton
        val driveUpLabel = itemView.driveUpLabel
        val parkingCredentialsView: ParkingCredentialsView = itemView.parkingCredentialsView
    }

    class LoadingViewHolder(itemView: LotListLoadingItemBinding) : RecyclerView.ViewHolder(itemView.root) {
        val shimmerLayout = itemView.shimmerLayout
    }
}
