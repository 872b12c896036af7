/*
 * A compound view that inflates the credential type layout into itself and fills its icon, title
 * and description in one of two ways: from a ParkingCredentials object, or with a fixed coupon
 * message. Each bind method resets what the other one changes, so the same view can be re-bound
 * between the two modes.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalteria.parking.R
import com.dalteria.parking.databinding.CredentialTypeViewBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.ParkingCredentials
import com.dalteria.parking.model.dto.ParkingCredentialsIcon

class ParkingCredentialsView : ConstraintLayout {
  /**
   * Inflated with attachToRoot set to true, so the layout's children are added directly under this
   * view while the view is being constructed.
   */
  private val _binding: CredentialTypeViewBinding = CredentialTypeViewBinding.inflate(LayoutInflater.from(context),
    this,
    true)
  private val binding get() = _binding
  private val icon get() = binding.icon
  private val title get() = binding.title
  private val description get() = binding.description

  constructor(context: Context): super(context)
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs)
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

  /** Shows the credentials' icon and either their PIN or their title and description. */
  fun bind(parkingCredentials: ParkingCredentials, showPin: Boolean = false) {
    val iconRes =
      when (ParkingCredentialsIcon.fromId(parkingCredentials.icon)) {
        ParkingCredentialsIcon.CAR -> R.drawable.ic_fa_car
        ParkingCredentialsIcon.CALENDAR -> R.drawable.ic_fa_calendar
        ParkingCredentialsIcon.PRINTER -> R.drawable.ic_fa_printer
        ParkingCredentialsIcon.PERMIT -> R.drawable.ic_fa_permit
        else -> R.drawable.ic_mobile_pass} // mobile pass by default
    icon.setImageResource(iconRes)
    // Undoes the tint that bindForCoupon applies. The next line restores the title color that
    // bindForCoupon changes.
    icon.clearColorFilter()
    title.setTextColor(ContextCompat.getColor(context, R.color.secondary))
    if (showPin) {
      title.text = parkingCredentials.pin
      description.hide()
    } else {
      title.text = parkingCredentials.title
      description.show()
      description.text = parkingCredentials.description
    }
  }

  /**
   * Switches to the coupon look: the coupon icon and the title text share the secondary_action
   * color, and the description is hidden.
   */
  fun bindForCoupon() {
    icon.setImageResource(R.drawable.ic_coupon_md)
    val color = ContextCompat.getColor(context, R.color.secondary_action)
    icon.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    title.setText(R.string.lot_coupon_available)
    title.setTextColor(color)
    description.hide()
  }

}
