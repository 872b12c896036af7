/*
 * Map screen where the user picks a parking position. onStart asks the map fragment for its
 * GoogleMap; onMapReady then checks or requests location permission. With permission, the
 * my-location layer is turned on, the camera jumps to the last known device location and a marker
 * is placed there that then tracks the camera centre. The next button opens
 * AdditionalInformationActivity for a result, and its returned extras plus the marker's
 * coordinates become this screen's OK result. A permission answer with no grants finishes the
 * screen.
 */
package com.dalteria.parking.presentation.mylocation

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dalteria.parking.R
import com.dalteria.parking.databinding.MyLocationActivityBinding
import com.dalteria.parking.model.internal.Constants
import com.dalteria.parking.presentation.BaseInjectableActivity
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.PermissionRequest

class MyLocationActivity : BaseInjectableActivity(), OnMapReadyCallback {

    /**
     * Set in onMapReady; every later map call assumes that has already happened.
     */
    lateinit var map: GoogleMap
    private lateinit var binding: MyLocationActivityBinding

    /**
     * Created lazily on first use in getDeviceLocation.
     */
    private val mFusedLocationProviderClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }
    /**
     * Only set once a last location arrives, so onActivityResult checks isInitialized before
     * reading it; with no fix, the result has no coordinates.
     */
    private lateinit var centerScreenMarker: Marker
    private lateinit var lastKnownLocation: Location

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MyLocationActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.nextButton.setOnClickListener {
            // Uses the overload without an Order, so the next screen hides its lot header.
            val intent = AdditionalInformationActivity.newIntent(this)
            startActivityForResult(intent, Constants.Presentation.ADDITIONAL_INFORMATION)
        }
    }

    fun back(v: View? = null) {
        finish()
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        askMapPermissions()
    }

    /**
     * EasyPermissions calls an annotated method again once every permission for this request code
     * is granted, reached through the forwarding in onRequestPermissionsResult.
     */
    @AfterPermissionGranted(Constants.Presentation.LOCATION_PERM)
    private fun askMapPermissions() {
        // The first branch needs both fine and coarse location to be held.
        if (EasyPermissions.hasPermissions(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            updateLocationUI()
            getDeviceLocation()
        } else {
            // Do not have permissions, request them now
            val para =
                PermissionRequest.Builder(
                    this, Constants.Presentation.LOCATION_PERM,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
                    .build()
            EasyPermissions.requestPermissions(para)
        }
    }

    /**
     * Reached only from the granted branch above or from a permission result with at least one
     * grant.
     */
    @SuppressLint("MissingPermission")
    private fun getDeviceLocation() {
        // A failed task or a null last location leaves the camera and marker untouched.
        mFusedLocationProviderClient.lastLocation.addOnCompleteListener { task ->
            val location: Location? = if (task.isSuccessful) task.result else null
            if (location != null) {
                lastKnownLocation = location
                val cameraPosition =
                    CameraUpdateFactory
                        .newLatLngZoom(
                            LatLng(
                                lastKnownLocation.latitude,
                                lastKnownLocation.longitude
                            ), 17F
                        )
                map.moveCamera(cameraPosition)

                addCenterScreenMarker()
            }
        }
    }

    private fun addCenterScreenMarker() {
        // Clearing first means repeated calls leave just one marker on the map.
        map.clear()
        centerScreenMarker = map.addMarker(
            MarkerOptions().position(
                LatLng(
                    lastKnownLocation.latitude,
                    lastKnownLocation.longitude
                )
            )
        )!!
        // After the first idle, keep the marker pinned to the camera target while it moves
        map.setOnCameraIdleListener {
            // Swapping in an empty idle listener makes this one-shot, so the move listener is
            // installed only once.
            map.setOnCameraIdleListener { }
            map.setOnCameraMoveListener {
                val target = map.cameraPosition.target
                // Keeps the marker at the camera centre; onActivityResult reports this position as
                // the chosen spot.
                centerScreenMarker.position = target
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun updateLocationUI() {
        map.isMyLocationEnabled = true
        map.uiSettings.isMyLocationButtonEnabled = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked; forwarding happens whenever the child returns a data intent
        // with extras.
        if (requestCode == Constants.Presentation.ADDITIONAL_INFORMATION && data != null) {
            data.extras?.let { bundle ->
                val intent = Intent()
                // Copies section, floor, space_number and any lot from the child's result.
                intent.putExtras(bundle)
                if (this::centerScreenMarker.isInitialized) {
                    intent.putExtra("latitude", centerScreenMarker.position.latitude)
                    intent.putExtra("longitude", centerScreenMarker.position.longitude)
                }
                setResult(Activity.RESULT_OK, intent)
                back()
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == Constants.Presentation.LOCATION_PERM) {
            EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                this
            )

            // One grant is enough here; for example, coarse granted with fine denied still enables
            // the map, even though askMapPermissions asks for both. An empty array, as when the
            // request is interrupted, finishes the screen.
            if (grantResults.any { it == PackageManager.PERMISSION_GRANTED }) {
                updateLocationUI()
                getDeviceLocation()
            } else {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible, so getMapAsync and the permission and
        // location steps repeat on every return.
        val mapFragment = (supportFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment)
        mapFragment.getMapAsync(this)
    }

    override fun onBackPressed() {
        back()
    }

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, MyLocationActivity::class.java)
        }
    }

}
