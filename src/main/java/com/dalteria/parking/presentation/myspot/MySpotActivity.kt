/*
 * Shows a saved parking place on a map with a title, address, image and section, floor and space
 * labels. The data comes from one of three launch intents built by the newIntent overloads.
 * onCreate reads a boolean type flag to choose which extras to parse, then stores the coordinates
 * that onMapReady and the directions button use later. Launches with coordinates post a
 * ReverseGeocode event to the view model, and spot launches also allow deletion through
 * DeleteSpot. While the screen is resumed, UI models from the view model fill in geocoded text or
 * return to the dashboard.
 */
package com.dalteria.parking.presentation.myspot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.dalteria.parking.R
import com.dalteria.parking.databinding.MySpotActivityBinding
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.dashboard.DashboardActivity
import com.dalteria.parking.utils.MapsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class MySpotActivity : BaseInjectableActivity(), OnMapReadyCallback {

    companion object {
        /**
         * The type flags are booleans checked in onCreate in the order LOCATION, LOT, SPOT, so
         * only the first true flag counts; an intent with no flag fills only the section, floor
         * and space labels.
         */
        const val EXTRA_INTENT_TYPE_LOT = "type_lot"
        const val EXTRA_INTENT_TYPE_LOCATION = "type_location"
        const val EXTRA_INTENT_TYPE_SPOT = "type_spot"
        const val EXTRA_SPOT = "spot"
        const val EXTRA_LOT = "lot"
        const val EXTRA_LOCATION = "location"
        const val EXTRA_SECTION = "section"
        const val EXTRA_FLOOR = "floor"
        const val EXTRA_SPACE = "space"

        /**Intent for activity*/
        fun newIntent(context: Context, location: LatLng, section: String?, floor: String?, space: String?) =
                Intent(context, MySpotActivity::class.java).apply {
                    putExtra(EXTRA_INTENT_TYPE_LOCATION, true)
                    putExtra(EXTRA_LOCATION, location)
                    putExtra(EXTRA_SECTION, section)
                    putExtra(EXTRA_FLOOR, floor)
                    putExtra(EXTRA_SPACE, space)
                }

        fun newIntent(context: Context, lot: Order, section: String?, floor: String?, space: String?) =
                Intent(context, MySpotActivity::class.java).apply {
                    putExtra(EXTRA_INTENT_TYPE_LOT, true)
                    putExtra(EXTRA_LOT, lot)
                    putExtra(EXTRA_SECTION, section)
                    putExtra(EXTRA_FLOOR, floor)
                    putExtra(EXTRA_SPACE, space)
                }

        /**
         * Spot launches carry no section, floor or space extras; those labels come from the Spot
         * itself in onCreate.
         */
        fun newIntent(context: Context, spot: Spot) =
                Intent(context, MySpotActivity::class.java).apply {
                    putExtra(EXTRA_INTENT_TYPE_SPOT, true)
                    putExtra(EXTRA_SPOT, spot)
                }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: MySpotActivityBinding

    /**
     * Built on first use, so viewModelFactory must be injected before then; reading it earlier
     * throws because the lateinit field is unset.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory)[MySpotViewModel::class.java]
    }

    /**
     * Assigned only in onMapReady; reading it before then throws.
     */
    lateinit var map: GoogleMap

    /**
     * Set through updateLocation during onCreate and read by onMapReady to place the camera and
     * marker; it stays null when the intent has no usable coordinates.
     */
    var location: LatLng? = null

    /**
     * The unused View parameter lets this be used where a View callback is expected, and it opens
     * the dashboard instead of finishing this activity.
     */
    @Suppress("UNUSED_PARAMETER")
    fun back(view: View? = null) = startActivity(DashboardActivity.newIntent(this))

    /**
     * A back press and a finished delete both go through back, so the dashboard is launched
     * instead of the default back behaviour.
     */
    override fun onBackPressed() = back()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MySpotActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hidden by default; only the spot branch below shows it and attaches the delete action.
        binding.removeSpot.visibility = View.GONE
        // This runs for every intent type; for spot intents these extras are absent, so the labels
        // start empty and are set again from the Spot below.
        updateViewAdditional(intent.getStringExtra(EXTRA_SECTION), intent.getStringExtra(EXTRA_FLOOR), intent.getStringExtra(EXTRA_SPACE))
        with(intent) {
            if (getBooleanExtra(EXTRA_INTENT_TYPE_LOCATION, false)) {
                val location: LatLng? = getParcelableExtra(EXTRA_LOCATION)
                updateViewLocation(location)
            } else if (getBooleanExtra(EXTRA_INTENT_TYPE_LOT, false)) {
                val order: Order? = getParcelableExtra(EXTRA_LOT)
                updateViewOrder(order)
            } else if (getBooleanExtra(EXTRA_INTENT_TYPE_SPOT, false)) {
                val spot: Spot? = getParcelableExtra(EXTRA_SPOT)
                spot?.let {
                    // When a spot has both, the order sets the title, address and image, and then
                    // the location overwrites the stored coordinates and starts reverse geocoding,
                    // so the location decides the map target.
                    it.order?.let { order -> updateViewOrder(order) }
                    it.location?.let { location -> updateViewLocation(location) }
                }
                updateViewAdditional(spot?.section, spot?.floor, spot?.space)
                binding.removeSpot.visibility = View.VISIBLE
                binding.removeSpot.setOnClickListener { viewModel.postEvent(MySpotEvent.DeleteSpot()) }
            }
        }
    }

    /**
     * getMapAsync is requested in onStart, after onCreate has stored location, so the camera move
     * and marker use coordinates that are already known.
     */
    override fun onMapReady(map: GoogleMap) {
        this.map = map
        location?.let { location ->
            val update = CameraUpdateFactory.newLatLngZoom(location, 17f)
            map.moveCamera(update)
            map.addMarker(MarkerOptions().position(location))
        }
    }

    override fun onResume() {
        super.onResume()
        // This subscribes again on every resume and hands each subscription to addDisposable; the
        // empty error handler ignores stream errors.
        with(viewModel.uiModelStream()) {
            observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ updateScreen(it) }, {})
                    .apply(::addDisposable)
        }
    }

    override fun onStart() {
        super.onStart()
        // The cast throws if the layout has no SupportMapFragment with this id.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    private fun updateLocation(location: LatLng) {
        this.location = location
        // The listener is replaced on each call, so directions always use the most recent
        // coordinates.
        binding.mySpotGetDirectionsButton.setOnClickListener { MapsHelper.getMapDirections(this, location) }
    }

    private fun updateScreen(model: MySpotUIModel) = with(model) {
        // Geocoded text replaces the title and subtitle only when geocodeLoading is true and an
        // address is present, and the lot icon is hidden then.
        if (geocodeLoading == true) reversedGeocode?.let {
            binding.mySpotTitleTextView.text = it.featureName
            binding.mySpotSubtitleTextView.text = it.getAddressLine(0)
            binding.mySpotIconImageView.visibility = View.GONE
        }
        // Once the view model reports the delete, the screen leaves for the dashboard.
        if (spotDeleteLoading == true) back()
    }

    fun updateViewAdditional(section: String?, floor: String?, space: String?) {
        binding.mySpotSection.text = section
        binding.mySpotFloor.text = floor
        binding.mySpotSpace.text = space
    }

    /**
     * Null input does nothing; otherwise the coordinates are stored and a ReverseGeocode event is
     * posted, and its result comes back through updateScreen.
     */
    fun updateViewLocation(lng: LatLng?) {
        lng?.let { updateLocation(it) }
        lng?.let { latLng ->
            MySpotEvent.ReverseGeocode(latLng.latitude, latLng.longitude)
                    .also { viewModel.postEvent(it) }
        }
    }

    fun updateViewOrder(order: Order?) {
        // A missing lot or coordinate becomes 0.0, so an order without a lot still gives
        // LatLng(0.0, 0.0) as the map target.
        val lat = order?.lot?.lat?.toDouble() ?: 0.0
        val lon = order?.lot?.lng?.toDouble() ?: 0.0
        updateLocation(LatLng(lat, lon))
        binding.mySpotTitleTextView.text = order?.lot?.name
        binding.mySpotSubtitleTextView.text = order?.lot?.address
        val images = order?.lot?.images
        // The lot's first image is loaded with Glide; with no images the default pin drawable is
        // shown.
        if (images.isNotNullOrEmpty()) {
            val source: String? = images?.firstOrNull()?.src
            Glide.with(this).load(source).into(binding.mySpotIconImageView)
        } else {
            binding.mySpotIconImageView.setImageResource(R.drawable.ic_pin_driveup)
        }
    }

}
