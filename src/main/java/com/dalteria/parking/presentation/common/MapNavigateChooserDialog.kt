/*
 * Bottom sheet that starts navigation to either a coordinate pair or an address. The companion's
 * show overloads put lat/lng or the address into the fragment arguments. Lazy properties then read
 * those arguments and build one navigation URI per target, preferring the address when it is
 * present. When the view is created, the sheet waits for a choice only if both Google Maps and
 * Waze are installed. Otherwise it immediately launches the single installed app, or a generic geo
 * URI for any map handler, and dismisses itself.
 */
package com.dalteria.parking.presentation.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalteria.parking.databinding.MapNavigationChooserBinding
import com.dalteria.parking.extensions.getAppIcon
import com.dalteria.parking.extensions.isAppInstalled

/**
 * Instances are created through show(), which always puts the arguments in place; the public
 * no-arg constructor lets the fragment manager recreate the sheet with its saved arguments.
 */
class MapNavigateChooserDialog : BottomSheetDialogFragment() {

	companion object {

		fun show(fragmentManager: FragmentManager, lat: Double, lng: Double) {
			MapNavigateChooserDialog().apply {
				arguments = Bundle().apply {
					putDouble(ARG_LAT, lat)
					putDouble(ARG_LNG, lng)
				}
			}.show(fragmentManager, TAG)
		}

		fun show(fragmentManager: FragmentManager, address: String) {
			MapNavigateChooserDialog().apply {
				arguments = Bundle().apply {
					putString(ARG_ADDRESS, address)
				}
			}.show(fragmentManager, TAG)
		}

		private const val TAG = "MapNavigateChooserDialog"
		private const val ARG_LAT = "lat"
		private const val ARG_LNG = "lng"
		private const val ARG_ADDRESS = "address"
		private const val PACKAGE_NAME_GOOGLE_MAPS = "com.google.android.apps.maps"
		private const val PACKAGE_NAME_WAZE = "com.waze"
	}

	private var _binding: MapNavigationChooserBinding? = null
	private val binding get() = _binding!!

	/**
	 * getDouble returns 0.0 for a missing key, so the address variant yields 0.0 here; the Int
	 * fallback applies only when there are no arguments at all, and both values are used only
	 * inside the URI strings.
	 */
	private val lat by lazy { arguments?.getDouble(ARG_LAT) ?: 0 }
	private val lng by lazy { arguments?.getDouble(ARG_LNG) ?: 0 }
	private val address by lazy { arguments?.getString(ARG_ADDRESS) }
	private val googleMapsInstalled by lazy { context?.isAppInstalled(PACKAGE_NAME_GOOGLE_MAPS) ?: false }
	private val wazeInstalled by lazy { context?.isAppInstalled(PACKAGE_NAME_WAZE) ?: false }
	private val googleMapsUri by lazy {
		address?.let {
			Uri.parse("google.navigation:q=${Uri.encode(it)}")
		} ?: Uri.parse("google.navigation:q=$lat,$lng")
	}

	private val wazeUri by lazy {
		address?.let {
			Uri.parse("waze://?q=${Uri.encode(it)}")
		} ?: Uri.parse("waze://?ll=$lat,$lng&navigate=yes")
	}

	/**
	 * With an address, geo:0,0?q= asks a map app to search that text; otherwise the point is given
	 * as both location and query, e.g. geo:1.5,2.5?q=1.5,2.5.
	 */
	private val universalUri by lazy {
		address?.let {
			Uri.parse("geo:0,0?q=${Uri.encode(it)}")
		} ?: Uri.parse("geo:$lat,$lng?q=$lat,$lng")
	}

	/**
	 * A null packageName leaves the intent implicit so the system picks a handler; the sheet is
	 * dismissed right after launching.
	 */
	private fun startNavigation(uri: Uri, packageName: String? = null) {
		startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(packageName))
		dismiss()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		_binding = MapNavigationChooserBinding.inflate(layoutInflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		when {
			(googleMapsInstalled && wazeInstalled) -> {
				context?.run { getAppIcon(PACKAGE_NAME_GOOGLE_MAPS)?.let { binding.navigateGoogleMapsIcon.setImageDrawable(it) } }
				context?.run { getAppIcon(PACKAGE_NAME_WAZE)?.let { binding.navigateWazeIcon.setImageDrawable(it) } }
				binding.navigateGoogleMaps.setOnClickListener {
					startNavigation(googleMapsUri, PACKAGE_NAME_GOOGLE_MAPS)
				}
				binding.navigateWaze.setOnClickListener {
					startNavigation(wazeUri, PACKAGE_NAME_WAZE)
				}
			}
			googleMapsInstalled -> startNavigation(googleMapsUri, PACKAGE_NAME_GOOGLE_MAPS)
			wazeInstalled -> startNavigation(wazeUri, PACKAGE_NAME_WAZE)
			else -> startNavigation(universalUri)
		}
	}
}
