/*
 * Shows a past parking order received as an Intent extra: its number, lot name, first payment's
 * price, address, reservation period, purchase date, lot images and the hours of its first
 * reservation. onCreate reads the extra into `order` and fills every view once. The click handlers
 * it installs read `order` later. "Book again" opens LotDetailActivity for the lot's id, and both
 * direction controls open a map chooser. Callers should build the intent with newIntent so the
 * extra key matches what onCreate reads.
 */
package com.dalteria.parking.presentation.dashboard.myreservations

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import com.dalteria.parking.R
import com.dalteria.parking.databinding.PreviousReservationActivityBinding
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.dto.Order
import com.dalteria.parking.presentation.BaseInjectableActivity
import com.dalteria.parking.presentation.common.MapNavigateChooserDialog
import com.dalteria.parking.presentation.lot.detail.LocationImagesAdapter
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity
import com.dalteria.parking.presentation.utils.GlideCreator

import delegates.arg

import javax.inject.Inject

import org.joda.time.format.DateTimeFormat

class PreviousReservationActivity : BaseInjectableActivity() {

  private lateinit var binding: PreviousReservationActivityBinding

  @Inject lateinit var glideCreator: GlideCreator

  private var order by arg<Order>()

  private val locationsAdapter: LocationImagesAdapter by lazy {
    LocationImagesAdapter(this, glideCreator)
  }

  companion object {

    private const val ARG_ORDER = "order"

    /**
     * Order start/end, creation time and reservation start/stop strings are all parsed with this
     * one pattern, which includes a zone offset.
     */
    private val formatterFrom = DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss Z")
    private val formatterTo = DateTimeFormat.forPattern("MM/dd/yyyy")
    /**
     * 12-hour clock with an AM/PM marker, so a time of 17:00 prints as 05:00PM.
     */
    private val formatterToTime = DateTimeFormat.forPattern("hh:mma")

    /**
     * Puts the order under ARG_ORDER, the same key onCreate reads with getParcelableExtra.
     */
    fun newIntent(context: Context, order: Order): Intent {
      val intent = Intent(context, PreviousReservationActivity::class.java)

      intent.putExtra(ARG_ORDER, order)

      return intent
    }

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = PreviousReservationActivityBinding.inflate(layoutInflater)

    setContentView(binding.root)

    // The assignment is skipped when the extra is absent.
    intent.getParcelableExtra<Order>(ARG_ORDER)?.let {
      order = it
    }

    binding.reservationNumberTextView.text = order.info.id.toString()
    binding.reservationLotNameTextView.text = order.lot.name
    binding.reservationLotPriceTextView.text = "$ ${order.info.payments[0].price}"
    binding.reservationLotAddressTextView.text = order.lot.address
    binding.reservationEntranceTextView.text = order.lot.address

    // Start and end come from the order's own strings; readyOnly is set afterwards so the period
    // is shown but not editable.
    binding.reservationPeriodSelectorView.updatePeriod(
      formatterFrom.parseDateTime(order.from),
      formatterFrom.parseDateTime(order.to)
    )
    binding.reservationPeriodSelectorView.readyOnly = true

    // When created_at is null the purchased-on text is left as the layout defines it.
    order.info.created_at?.let {
      val date = formatterFrom.parseDateTime(it)
      binding.purchasedOnTextView.text =
        getString(R.string.previous_reservation_purchased_on) + " " + formatterTo.print(date)
    }

    binding.reservationBookAgainButton.setOnClickListener {
      // When the lot has no id, the button does nothing.
      order.lot.id?.let {
        startActivity(LotDetailActivity.newIntent(this, null, it, false, null, locationCode = order.lot.locationCode))
      }
    }

    binding.reservationLocationsViewPager.adapter = locationsAdapter

    // The pager is hidden when the image list is null or empty; the `!!` below relies on this
    // check.
    val showImages = order.lot.images.isNotNullOrEmpty()
    binding.reservationLocationsViewPager.isVisible = showImages
    if (showImages) {
      locationsAdapter.items = order.lot.images!!
    }

    binding.reservationDirectionIconImageView.setOnClickListener {
      goToMapNavigation()
    }

    binding.reservationGetDirectionsTextView.setOnClickListener {
      goToMapNavigation()
    }

    // Hours come only from the first reservation. parseLocalTime keeps just the time of day, so a
    // stop_at at 17:00 is shown as 05:00PM.
    val reservations = order.info.reservations
    if (!reservations.isNullOrEmpty()) {
      val reservation = order.info.reservations?.get(0)
      val reservationFrom = formatterFrom.parseLocalTime(reservation?.start_at)
      val reservationTo = formatterFrom.parseLocalTime(reservation?.stop_at)
      binding.reservationHoursOfOperationsRangeTextView.text = "${formatterToTime.print(reservationFrom)} - ${formatterToTime.print(reservationTo)}"
    }
  }

  /**
   * Back closes this screen.
   */
  override fun onBackPressed() {
    finish()
  }

  /**
   * The View parameter gives this the click-handler signature; the view itself is unused.
   */
  fun back(v: View) {
    finish()
  }

  /**
   * Does nothing unless both coordinates are present and parse as doubles; a latitude such as
   * "abc" becomes null and no dialog opens.
   */
  private fun goToMapNavigation() {
    val latitude = order.lot.lat?.toDoubleOrNull()
    val longitude = order.lot.lng?.toDoubleOrNull()
    if (latitude != null && longitude != null) {
      MapNavigateChooserDialog.show(supportFragmentManager, latitude, longitude)
    }
  }
}
