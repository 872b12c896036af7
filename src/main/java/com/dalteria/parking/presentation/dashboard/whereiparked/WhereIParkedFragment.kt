/*
 * Shows a map of where the user parked and offers three actions: record the spot from a
 * reservation, record it from the current location, or scan a QR code whose text opens in a web
 * view. Each action starts an activity for a result. For the first two, onActivityResult posts the
 * returned spot to WhereIParkedViewModel as a SpotSave event and may open MySpotActivity.
 * updateWhereIParkedModel draws the saved spot, fed from the stream subscribed in onResume and
 * from currentUIModel once onMapReady supplies the map. After the map is ready, location
 * permission is requested and the device's last location is marked.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalteria.parking.R
import com.dalteria.parking.databinding.WhereIParkedFragmentBinding
import com.dalteria.parking.extensions.centerInUSA
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.model.internal.Spot
import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingEvent
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingViewModel
import com.dalteria.parking.presentation.mylocation.MyLocationActivity
import com.dalteria.parking.presentation.myspot.MySpotActivity
import com.dalteria.parking.presentation.parkedreservationgarage.ParkedAtMyReservationGarageActivity
import com.dalteria.parking.presentation.scanqrcode.ScanQRCodeActivity
import com.dalteria.parking.presentation.webview.WebViewActivity
import com.dalteria.parking.tracking.TrackingAnalytics
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

/** WhereIParkedFragment is the UI layer for WhereIParked feature. */
class WhereIParkedFragment : BaseInjectableFragment(), OnMapReadyCallback {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; it is null outside that
     * span.
     */
    private var _binding: WhereIParkedFragmentBinding? = null

    @Inject
    lateinit var trackingAnalytics: TrackingAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private var map: GoogleMap? = null
    private var deviceMarker: Marker? = null

    /**
     * Non-null accessor for _binding; reading it before onCreateView or after onDestroyView throws
     * a NullPointerException.
     */
    private val binding: WhereIParkedFragmentBinding
        get() = _binding!!
    /**
     * Kept in this fragment's own ViewModel store, and lazy so that the first access comes after
     * viewModelFactory has been injected.
     */
    private val findParkingViewModel: FindParkingViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(FindParkingViewModel::class.java)
    }
    /**
     * The first access is in onCreateView, which must run after viewModelFactory is injected.
     */
    private val whereIParkedViewModel: WhereIParkedViewModel by lazy {
        ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(WhereIParkedViewModel::class.java)
    }

    /**
     * Created on first use in getDeviceLocation, which only runs while the fragment is attached,
     * so requireContext succeeds.
     */
    private val mFusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireContext())
    }

    companion object {
        /** newInstance instantiates WhereIParkedFragment. */
        fun newInstance() = WhereIParkedFragment()
    }

    /**
     * Replaces any earlier device marker with one at the given point. When the camera first goes
     * idle, normally after the zoom animation started in getDeviceLocation, the idle listener
     * clears itself and installs a move listener. From then on the marker follows the camera's
     * centre as the user pans the map.
     */
    private fun addDeviceLocationMarker(lng: LatLng) {
        deviceMarker?.remove()
        val deviceMarketOptions =
            MarkerOptions().position(LatLng(lng.latitude, lng.longitude))
        val add = map?.addMarker(deviceMarketOptions)
        deviceMarker = add
        map?.setOnCameraIdleListener {
            map?.setOnCameraIdleListener { }
            map?.setOnCameraMoveListener {
                add?.setPosition(map?.cameraPosition?.target!!)
            }
        }
    }

    /**
     * Opens the QR scanner for a result handled under SCAN_QR_CODE when the camera permission is
     * held; otherwise it requests the permission, and onRequestPermissionsResult starts the
     * scanner on a grant.
     */
    @AfterPermissionGranted(Constants.Presentation.CAMERA_PERM)
    private fun askCameraPermissions() {
        if (EasyPermissions.hasPermissions(requireContext(), Manifest.permission.CAMERA)) {
            startActivityForResult(
                ScanQRCodeActivity.newIntent(requireContext()),
                Constants.Presentation.SCAN_QR_CODE
            )
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(
                    this,
                    Constants.Presentation.CAMERA_PERM,
                    Manifest.permission.CAMERA
                )
                    .build()
            )
        }
    }

    /**
     * Called from onMapReady; with both location permissions held it goes straight to
     * getDeviceLocation, otherwise it asks for both under LOCATION_PERM. EasyPermissions calls
     * this method again through the annotation once every requested permission is granted.
     */
    @AfterPermissionGranted(Constants.Presentation.LOCATION_PERM)
    private fun askMapPermissions() {
        if (EasyPermissions.hasPermissions(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            getDeviceLocation()
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(
                    this,
                    Constants.Presentation.LOCATION_PERM,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                    .build()
            )
        }
    }

    /**
     * Either fine or coarse location is enough to pass the check, which is how a coarse-only grant
     * handled in onRequestPermissionsResult still gets a location; with neither permission it asks
     * for both again.
     */
    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {
        // A missing activity counts as a missing permission.
        if (
            activity?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED ||
            activity?.let {
                ActivityCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            } == PackageManager.PERMISSION_GRANTED
        ) {
            // A failed task and a successful one with a null location are treated alike: the
            // camera and markers are left untouched.
            val locationResult = mFusedLocationProviderClient.lastLocation
            locationResult.addOnCompleteListener { task ->
                val result = if (task.isSuccessful) task.result else null
                if (result != null) {
                    val currentLatLong = LatLng(
                        result.latitude,
                        result.longitude
                    )
                    // Zoom 17 is the same zoom the spot marker uses in updateWhereIParkedModel.
                    map?.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLatLong, 17f))
                    addDeviceLocationMarker(currentLatLong)
                }
            }
        } else {
            EasyPermissions.requestPermissions(
                PermissionRequest.Builder(
                    this,
                    Constants.Presentation.LOCATION_PERM,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                    .build()
            )
        }
    }

    private fun setupActionBar() {
        // The menu request is not handled here; it goes to the fragment-scoped
        // FindParkingViewModel as an OnOpenMenuClicked event.
        binding.zeroStateActionBar.hamburger.setOnClickListener {
            findParkingViewModel.postEvent(FindParkingEvent.OnOpenMenuClicked())
        }
    }

    /**
     * Models whose spotLoaded is false or null, or whose result is null, leave the map as it is. A
     * spot with an order is placed at its lot's coordinates, parsed from strings, with a missing
     * lat or lng read as 0.0: a lot with lat "40.7" and no lng lands at (40.7, 0.0). Without an
     * order spot.location is used, and when that is null nothing is drawn.
     */
    private fun updateWhereIParkedModel(output: WhereIParkedUIModel) {
        if (output.spotLoaded == true) {
            val spot = output.result as Spot?
            if (spot != null) {
                val latLng = when {
                    spot.order != null -> {
                        LatLng(
                            (spot.order?.lot?.lat ?: "0.0").toDouble(),
                            (spot.order?.lot?.lng ?: "0.0").toDouble()
                        )
                    }
                    else -> {
                        spot.location
                    }
                }
                if (latLng != null) {
                    // Returns without drawing when onMapReady has not run yet; onMapReady draws it.
                    val map = map ?: return
                    // clear removes every marker, including the device marker from
                    // addDeviceLocationMarker, so only the spot marker remains afterwards.
                    map.clear()
                    map.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 17f))
                    val spotMarketOptions =
                        MarkerOptions().position(latLng)
                    val add = map.addMarker(spotMarketOptions)
                    // Returning true for every marker consumes the click, so the map's default
                    // marker behaviour does not run; only the spot marker opens MySpotActivity.
                    map.setOnMarkerClickListener {
                        if (it == add) {
                            startActivity(
                                MySpotActivity.newIntent(
                                    requireContext(),
                                    spot
                                )
                            )
                        }
                        true
                    }
                }
            }
        }
    }

    /**
     * Branches on the request code each activity was launched with; every branch does nothing when
     * the intent or its extras are null, and unlisted codes fall into the empty else.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            Constants.Presentation.MY_RESERVATION -> {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        // The reservation's order comes under the key "lot" and may be null; the
                        // Spot is still posted with a null order.
                        val order = extras.getParcelable<Order>("lot")
                        val section = extras.getString("section")
                        val floor = extras.getString("floor")
                        val spaceNumber = extras.getString("space_number")

                        val spot =
                            Spot(section, floor, spaceNumber, order, null, null)

                        // Posted before MySpotActivity is considered, so the spot is handed over
                        // even when no order came back.
                        whereIParkedViewModel.postEvent(WhereIParkedEvent.SpotSave(spot))

                        if (order != null) {
                            startActivity(
                                MySpotActivity.newIntent(
                                    requireContext(),
                                    order,
                                    section,
                                    floor,
                                    spaceNumber
                                )
                            )
                        }
                    }
                }
            }
            Constants.Presentation.MY_LOCATION -> {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        // getDouble returns 0.0 for a missing key, so absent coordinates give a
                        // spot at (0.0, 0.0) rather than a failure.
                        val latitude = extras.getDouble("latitude")
                        val longitude = extras.getDouble("longitude")
                        val section = extras.getString("section")
                        val floor = extras.getString("floor")
                        val spaceNumber = extras.getString("space_number")

                        val latLng = LatLng(latitude, longitude)
                        val spot =
                            Spot(section, floor, spaceNumber, null, null, latLng)

                        whereIParkedViewModel.postEvent(WhereIParkedEvent.SpotSave(spot))

                        // Unlike the reservation branch, this branch always opens MySpotActivity,
                        // because the coordinates can never be null.
                        startActivity(
                            MySpotActivity.newIntent(
                                requireContext(),
                                LatLng(latitude, longitude),
                                section,
                                floor,
                                spaceNumber
                            )
                        )
                    }
                }
            }
            Constants.Presentation.SCAN_QR_CODE -> {
                if (data != null) {
                    val extras = data.extras
                    if (extras != null) {
                        // getString returns null when the scanner set no qrCode extra, and that
                        // value is passed to WebViewActivity unchanged along with the screen
                        // title.
                        val qrCode = extras.getString("qrCode")

                        // The scan result is recorded as its own screen view before the web view
                        // opens.
                        trackingAnalytics.trackScreenOpened(
                            requireActivity(),
                            "Scanned Code Screen"
                        )

                        startActivity(
                            WebViewActivity.newIntent(
                                requireContext(),
                                getString(R.string.where_i_parked_title),
                                qrCode
                            )
                        )
                    }
                }
            }
            else -> {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Recorded once per fragment creation, not on each resume or view rebuild.
        trackingAnalytics.trackScreenOpened(
            requireActivity(),
            "Where I Park Screen"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to container, because the fragment framework adds the
        // returned root view itself.
        _binding = WhereIParkedFragmentBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.zeroStateActionBar.title.setText(getString(R.string.where_i_parked_title))
        binding.zeroStateActionBar.title.setTextSize(20f)

        binding.parkedAtMyReservationGarageRelativeLayout.setOnClickListener {
            startActivityForResult(
                ParkedAtMyReservationGarageActivity.newIntent(
                    requireContext()
                ),
                Constants.Presentation.MY_RESERVATION
            )
        }

        binding.useMyCurrentLocationRelativeLayout.setOnClickListener {
            startActivityForResult(
                MyLocationActivity.newIntent(requireContext()),
                Constants.Presentation.MY_LOCATION
            )
        }

        binding.scanQRCodeRelativeLayout.setOnClickListener {
            askCameraPermissions()
        }

        // The map sits in a child fragment, so it is looked up through childFragmentManager. If
        // that fragment is absent, onMapReady never runs and no spot or device location is drawn.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)

        // Asks for the saved spot each time the view is built. The answer arrives through the
        // stream subscribed in onResume, and onMapReady also reads currentUIModel in case the
        // answer came before the map.
        whereIParkedViewModel.postEvent(WhereIParkedEvent.SpotLoad())

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the old views while the fragment object itself may live
        // on.
        _binding = null
    }

    /**
     * The map reference is set first, so that updateWhereIParkedModel, which returns early while
     * map is null, can draw a spot loaded earlier. On this pass its map.clear runs before the
     * asynchronous device lookup adds its marker, so the device marker is not wiped.
     */
    override fun onMapReady(mapRcv: GoogleMap) {
        this.map = mapRcv
        this.map?.let { it.centerInUSA() }
        updateWhereIParkedModel(whereIParkedViewModel.currentUIModel)
        askMapPermissions()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only the first result is checked, because this request names the camera alone.
            Constants.Presentation.CAMERA_PERM -> {
                // An empty grantResults means the request was interrupted, and then, as on a
                // refusal, nothing starts.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startActivityForResult(
                        ScanQRCodeActivity.newIntent(requireContext()),
                        Constants.Presentation.SCAN_QR_CODE
                    )
                }
            }
            Constants.Presentation.LOCATION_PERM -> {
                // Forwarding lets EasyPermissions run the annotated askMapPermissions, but only
                // when every requested permission came back granted.
                EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
                // A partial grant, such as coarse without fine location, does not trigger the
                // annotated method. That case calls getDeviceLocation directly, whose
                // either-permission check then passes; a full grant is left to EasyPermissions.
                if (grantResults.any { it == PackageManager.PERMISSION_GRANTED } &&
                    !grantResults.all { it == PackageManager.PERMISSION_GRANTED }
                ) {
                    getDeviceLocation()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // A new subscription is made on each resume. Output is observed on the main thread because
        // the map and views must be touched there, and the empty error handler stops RxJava from
        // rethrowing a stream error as unhandled.
        val disposable = whereIParkedViewModel
            .uiModelStream()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ output -> updateWhereIParkedModel(output) }, {
                // Errors are ignored.
            })

        addDisposable(disposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The action bar listener is set here, after onCreateView has filled the binding.
        setupActionBar()
    }
}
