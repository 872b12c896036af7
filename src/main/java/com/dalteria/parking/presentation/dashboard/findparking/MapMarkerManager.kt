/*
 * Draws parking-lot markers on a Google map and keeps them in step with a changing list of quoted
 * lots. updateMarkers keys each lot by its lot id. It creates markers for new ids, redraws the
 * icon and z-index when the price or the selection changes, and removes markers whose ids have
 * left the list. Each icon is a bitmap drawn offscreen from an inflated layout: either a price
 * label or a fixed drive-up image. The cache maps a lot id to its lot, marker and selection flag,
 * and each marker's tag holds the same id so getMarkerData can go from a tapped marker back to its
 * lot. isMonthly is written by updateMarkers before any icon is chosen.
 */
package com.dalteria.parking.presentation.dashboard.findparking

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.Lot
import com.dalteria.parking.model.dto.SubscriptionsLocation
import com.dalteria.parking.model.dto.SubscriptionsMapLocation
import com.dalteria.parking.model.dto.SubscriptionsMapResponse
import com.dalteria.parking.model.internal.Quote
import com.dalteria.parking.model.internal.QuotedLot

class MapMarkerManager(private val context: Context) {
    /**
     * Keyed by lot id; each entry records the lot item and selection state that its marker's icon
     * was last drawn with.
     */
    private val cache = mutableMapOf<String, CacheEntry>()
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Created by the first updateCurrentPosition call and moved on later calls; it has no tag, so
     * getMarkerData returns null for it.
     */
    private var currentPositionMarker: Marker? = null
    /**
     * Overwritten on each pass of updateMarkers' loop and read by getBitmapDescriptor, so icons
     * use the mode passed to the latest non-empty update.
     */
    private var isMonthly: Boolean = false

    // Cache lookup result types
    enum class CacheLookUpResult {
        /**
         * Same lot id, same priceDisplay (or both quotes null), same selection flag; updateMarkers
         * leaves the marker alone.
         */
        HIT,                    // Cache hit with same data
        SELECTION_CHANGED,      // Cache hit but selection state changed
        PRICE_CHANGED,          // Cache hit but price changed
        /**
         * Returned only when the cached and incoming lot ids differ.
         */
        MISS                    // Cache entry belongs to a different lot
    }

    /**
     * One per lot id. marker is the live map object, reused on redraws rather than recreated.
     */
    data class CacheEntry(
        val lotItem: QuotedLot,
        val marker: Marker,
        val selected: Boolean
    )

    // Lazy marker initialization
    private val driveUpDefaultBitmap by lazy {
        /**
         * Built on first use and then shared by every unselected drive-up marker, so this layout
         * is inflated and drawn once per manager.
         */
        getDriveUpMarker(R.layout.marker_drive_up_default, false)
    }

    private val driveUpDefaultSelected by lazy {
        // Same as above, but with the selected layout and the larger selected dimensions.
        getDriveUpMarker(R.layout.marker_drive_up_selected, true)
    }

    companion object {
        /**
         * A selected marker gets 1 and all others get 0, so the selected one draws above
         * overlapping neighbours.
         */
        private const val DEFAULT_Z_INDEX = 0.0f
        private const val SELECTED_Z_INDEX = 1.0f
    }

    /**
     * Inflates the layout with no parent, forces it to exactly the dimen size, lays it out at the
     * origin and draws it into a fresh ARGB_8888 bitmap. The bitmap's size therefore equals the
     * dimen values, whatever the layout content would prefer.
     */
    private fun getDriveUpMarker(layout: Int, selected: Boolean): Bitmap {
        val customMarkerView = layoutInflater.inflate(layout, null)
        val resources = context.resources
        val width: Int
        val height: Int

        if (selected) {
            width = resources.getDimensionPixelSize(R.dimen.marker_selected_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_selected_height)
        } else {
            width = resources.getDimensionPixelSize(R.dimen.marker_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_height)
        }


        customMarkerView.layoutParams = ViewGroup.LayoutParams(width, height)
        customMarkerView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        // The view has no parent to lay it out, so without this its children would have zero
        // bounds and draw nothing.
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()

        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)

        return returnedBitmap
    }

    /**
     * Labels the marker with the first rate's totalAmount after a literal dollar sign, e.g. 12.5
     * becomes "$12.5". first() throws if rates is empty.
     */
    private fun getPriceMarker(selected: Boolean, item: SubscriptionsLocation): Bitmap {
        val resources = context.resources
        val width: Int
        val height: Int
        val layout: Int

        if (selected) {
            width = resources.getDimensionPixelSize(R.dimen.marker_selected_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_selected_height)
            layout = R.layout.marker_price_selected
        } else {
            width = resources.getDimensionPixelSize(R.dimen.marker_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_height)
            layout = R.layout.marker_price_default
        }

        val customMarkerView = layoutInflater.inflate(layout, null)
        // The !! throws if the inflated layout has no view with the price id.
        customMarkerView.findViewById<TextView>(R.id.price)!!.text = "$${item.rates.first().totalAmount}";
        customMarkerView.layoutParams = ViewGroup.LayoutParams(width, height)
        customMarkerView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        // Properly layout the view
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()

        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)

        return returnedBitmap
    }

    /**
     * Subscription-price variant: the label is "$" followed by minPrice, e.g. "15" becomes "$15".
     * Callers reach it only after checking that minPrice is non-null and non-empty.
     */
    private fun getPriceMarker(selected: Boolean, item: SubscriptionsMapLocation): Bitmap {
        val resources = context.resources
        val width: Int
        val height: Int
        val layout: Int

        if (selected) {
            width = resources.getDimensionPixelSize(R.dimen.marker_selected_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_selected_height)
            layout = R.layout.marker_price_selected
        } else {
            width = resources.getDimensionPixelSize(R.dimen.marker_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_height)
            layout = R.layout.marker_price_default
        }

        val customMarkerView = layoutInflater.inflate(layout, null)
        customMarkerView.findViewById<TextView>(R.id.price)!!.text = "$${item.minPrice}"
        customMarkerView.layoutParams = ViewGroup.LayoutParams(width, height)
        customMarkerView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        // Properly layout the view
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()

        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)

        return returnedBitmap
    }

    /**
     * Quote variant: priceDisplay is shown as given, with no dollar sign added.
     */
    private fun getPriceMarker(quote: Quote, selected: Boolean): Bitmap {
        val resources = context.resources
        val width: Int
        val height: Int
        val layout: Int

        if (selected) {
            width = resources.getDimensionPixelSize(R.dimen.marker_selected_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_selected_height)
            layout = R.layout.marker_price_selected
        } else {
            width = resources.getDimensionPixelSize(R.dimen.marker_width)
            height = resources.getDimensionPixelSize(R.dimen.marker_height)
            layout = R.layout.marker_price_default
        }

        val customMarkerView = layoutInflater.inflate(layout, null)
        customMarkerView.findViewById<TextView>(R.id.price)!!.text = quote.priceDisplay
        customMarkerView.layoutParams = ViewGroup.LayoutParams(width, height)
        customMarkerView.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )

        // Properly layout the view
        customMarkerView.layout(0, 0, customMarkerView.measuredWidth, customMarkerView.measuredHeight)
        customMarkerView.buildDrawingCache()

        val returnedBitmap = Bitmap.createBitmap(
            customMarkerView.measuredWidth,
            customMarkerView.measuredHeight,
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(returnedBitmap)
        customMarkerView.draw(canvas)

        return returnedBitmap
    }

    /**
     * Chooses the icon. Anything that fails both guarded branches falls through to the drive-up
     * image matching the selection.
     */
    private fun getBitmapDescriptor(
        lotItem: QuotedLot,
        selected: Boolean,
        subscriptionsLocation: SubscriptionsMapLocation? = null
    ): BitmapDescriptor {
        val bitmap = when {
            lotItem.quote != null -> {
                // With a quote, the subscription price still wins when all of these hold: location
                // codes match, monthly mode is on, the lot's monthlyRatesText is empty, its
                // selling type's text contains "Subscription", and minPrice is non-empty.
                if (subscriptionsLocation != null
                    && subscriptionsLocation.locationCode == lotItem.lot.locationCode
                    && isMonthly && lotItem.lot.monthlyRatesText.isEmpty()
                    && lotItem.lot.parkingSellingType.toString()
                        .contains("Subscription") && (subscriptionsLocation.minPrice != null && subscriptionsLocation.minPrice!!.isNotEmpty())
                ) {
                    getPriceMarker(selected, subscriptionsLocation)
                } else if (lotItem.quote!!.priceDisplayPrecise.isNullOrEmpty()) {
                    if (selected) driveUpDefaultSelected else driveUpDefaultBitmap
                } else {
                    getPriceMarker(lotItem.quote!!, selected)
                }
            }

            // Without a quote, a matching subscription location in monthly mode is needed.
            // minPrice.toString() turns null into "null", which is non-empty, so the null case is
            // only caught by the check inside.
            lotItem.quote == null && isMonthly
                    && subscriptionsLocation != null && subscriptionsLocation.locationCode == lotItem.lot.locationCode && subscriptionsLocation.minPrice.toString()
                .isNotEmpty() && lotItem.lot.parkingSellingType.toString().contains("Subscription") -> {
                if (subscriptionsLocation.minPrice != null && subscriptionsLocation.minPrice!!.isNotEmpty()) {
                    getPriceMarker(selected, subscriptionsLocation)
                } else {
                    if (selected) driveUpDefaultSelected else driveUpDefaultBitmap
                }
            }

            else -> if (selected) driveUpDefaultSelected else driveUpDefaultBitmap
        }

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The lot id is the only key. associateBy in updateMarkers keeps the last of any duplicate
     * ids.
     */
    private fun getCacheKey(lotItem: QuotedLot): String = lotItem.lot.id

    /**
     * Compares only the quotes' priceDisplay, so changes to subscription data alone are not
     * detected. Price is checked before selection. For example, cached "$10" unselected and new
     * "$12" selected gives PRICE_CHANGED, and that redraw applies the new selection anyway.
     */
    private fun checkCache(
        cacheEntry: CacheEntry,
        lotItem: QuotedLot,
        selected: Boolean
    ): CacheLookUpResult {
        if (cacheEntry.lotItem.lot.id != lotItem.lot.id) return CacheLookUpResult.MISS
        val sameData = when {
            cacheEntry.lotItem.quote == null -> lotItem.quote == null
            else -> lotItem.quote?.let {
                cacheEntry.lotItem.quote!!.priceDisplay == it.priceDisplay
            } ?: false
        }

        return when {
            !sameData -> CacheLookUpResult.PRICE_CHANGED
            cacheEntry.selected != selected -> CacheLookUpResult.SELECTION_CHANGED
            else -> CacheLookUpResult.HIT
        }
    }

    private fun createMarker(
        map: GoogleMap,
        lot: QuotedLot,
        selected: Boolean,
        subscriptionsData: SubscriptionsMapResponse? = null
    ) {
        // The icon depends on this lot's subscription entry, looked up from the whole response.
        val markerOptions = MarkerOptions()
            .position(LatLng(lot.lot.lat, lot.lot.lng))
            .zIndex(if (selected) SELECTED_Z_INDEX else DEFAULT_Z_INDEX)
            .icon(getBitmapDescriptor(lot, selected, findSubscriptionsData(lot.lot, subscriptionsData)))

        // If addMarker returns null, no cache entry is written, so the next updateMarkers call
        // tries to create the marker again.
        map.addMarker(markerOptions)?.let { marker ->
            updateCache(marker, lot, selected)
        }
    }

    /**
     * Redraws an existing marker in place and records the given lot and selection in the cache.
     */
    private fun updateMarker(
        marker: Marker,
        lot: QuotedLot,
        selected: Boolean,
        subscriptionsData: SubscriptionsMapResponse? = null
    ) {
        marker.setIcon(getBitmapDescriptor(lot, selected, findSubscriptionsData(lot.lot, subscriptionsData)))
        marker.zIndex = if (selected) SELECTED_Z_INDEX else DEFAULT_Z_INDEX
        updateCache(marker, lot, selected)
    }

    private fun findSubscriptionsData(
        lot: Lot,
        subscriptionsData: SubscriptionsMapResponse?
    ): SubscriptionsMapLocation? {
        // The substring test on the list's text is only a pre-filter. find then requires an exact
        // locationCode match, so the result is that location or null, including when the response
        // or its data is null.
        return if (subscriptionsData?.data?.locations.toString().contains(lot.locationCode)) {
            subscriptionsData?.data?.locations?.find { value -> value.locationCode == lot.locationCode }
        } else
            null
    }

    private fun updateCache(marker: Marker, lot: QuotedLot, selected: Boolean) {
        // Replaces any earlier entry for this id. The tag is what getMarkerData later uses to find
        // the entry.
        cache[getCacheKey(lot)] = CacheEntry(lot, marker, selected)
        marker.tag = getCacheKey(lot)
    }

    fun getMarkerData(marker: Marker): QuotedLot? {
        // The tag is cast to String; markers tagged by updateCache always carry a lot id.
        return if (marker.tag != null) cache[marker.tag as String]?.lotItem else null
    }

    /**
     * Only one position marker ever exists. Its icon is fixed at creation, and later calls only
     * move it.
     */
    fun updateCurrentPosition(map: GoogleMap, position: LatLng) {
        if (currentPositionMarker == null) {
            currentPositionMarker = map.addMarker(
                MarkerOptions()
                    .position(position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_dropped_resized))
            )
        } else {
            currentPositionMarker?.position = position
        }
    }

    /**
     * A null list returns at once and leaves all markers as they are. An empty list skips the loop
     * and then removes every cached marker.
     */
    fun updateMarkers(
        map: GoogleMap,
        lotItems: List<QuotedLot>?,
        selectedLotItem: QuotedLot?,
        subscriptionsData: SubscriptionsMapResponse?,
        isMonthly: Boolean?
    ) {
        if (lotItems == null) return

        // Lots are indexed by id first, so a second copy of an id replaces the first.
        val state = lotItems.associateBy(::getCacheKey)
        state.forEach { (key, lotItem) ->
            this.isMonthly = isMonthly!!
            cache[key].let { cacheEntry ->
                val shouldBeSelected = lotItem.lot.id == selectedLotItem?.lot?.id
                when {
                    cacheEntry == null -> createMarker(map, lotItem, shouldBeSelected, subscriptionsData)
                    else -> {
                        when (checkCache(cacheEntry, lotItem, shouldBeSelected)) {
                            CacheLookUpResult.PRICE_CHANGED -> updateMarker(
                                cacheEntry.marker,
                                lotItem,
                                shouldBeSelected,
                                subscriptionsData
                            )

                            // Redraws with the cached lot item, whose priceDisplay checkCache has
                            // just found equal to the new one.
                            CacheLookUpResult.SELECTION_CHANGED ->
                                updateMarker(
                                    cacheEntry.marker,
                                    cacheEntry.lotItem,
                                    shouldBeSelected,
                                    subscriptionsData
                                )
                            // No cache changes needed for HIT and MISS cases
                            CacheLookUpResult.HIT,
                            CacheLookUpResult.MISS -> {
                                // No action needed
                            }
                        }
                    }
                }
            }
        }

        // Runs after the loop. For example, with cache {A, B} and list {B, C}: C was created, B
        // was checked, and A's marker is taken off the map here and its entry dropped.
        cache.entries.removeIf { (key, cacheEntry) ->
            if (!state.containsKey(key)) {
                cacheEntry.marker.remove()
                true
            } else false
        }
    }
}
