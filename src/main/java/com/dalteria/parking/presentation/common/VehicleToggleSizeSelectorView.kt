/*
 * Presents standard and oversize as radio buttons, reports the choice to a Listener and shows a
 * size-specific message below them. The radio group's callback both notifies and sets the message.
 * The oversize setter detaches the listener around its writes, so only user taps are reported
 * while the message still follows every change.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dalteria.parking.R
import com.dalteria.parking.databinding.VehicleSizeToggleSelectorBinding
import com.dalteria.parking.extensions.showOrHide

class VehicleToggleSizeSelectorView : ConstraintLayout {
    private lateinit var binding: VehicleSizeToggleSelectorBinding
    var listener: Listener? = null

    var oversize: Boolean
        get() = binding.oversizeRadioButton.isChecked
        set(value) {
            // Example: setting oversize to true checks the oversize button, the group callback
            // runs with listener null, and only the message text changes.
            val listenerTmp = listener
            listener = null
            binding.oversizeRadioButton.isChecked = value
            binding.standardRadioButton.isChecked = !value
            listener = listenerTmp
        }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = VehicleSizeToggleSelectorBinding.inflate(LayoutInflater.from(context), this)
        binding.vehicleSizeLabel.setOnClickListener {
            // A hidden tooltip button also turns off the label's tooltip tap.
            if (binding.vehicleSizeShowTooltip.isVisible) {
                listener?.onShowVehicleSizeTooltip()
            }
        }

        binding.vehicleSizeShowTooltip.setOnClickListener {
            if (binding.vehicleSizeShowTooltip.isVisible) {
                listener?.onShowVehicleSizeTooltip()
            }
        }
        binding.radioGroupSelectSizeButtons.setOnCheckedChangeListener { _, checkedId ->
            val message = when (checkedId) {
                R.id.oversizeRadioButton -> {
                    listener?.onVehicleSizeChanged(true)
                    context.getString(R.string.vehicle_size_oversize_message_show, context.getString(R.string.vehicle_size_oversize).lowercase())
                }
                R.id.standardRadioButton -> {
                    listener?.onVehicleSizeChanged(false)
                    context.getString(R.string.vehicle_size_message_show, context.getString(R.string.vehicle_size_standard).lowercase())
                }
                else -> ""
            }

            binding.messageTextView.text = message
        }
        // This runs while listener is still null, so it only sets the initial message.
        binding.standardRadioButton.isChecked = true

    }

    fun setShowTooltipButtonVisible(visible: Boolean) {
        binding.vehicleSizeShowTooltip.showOrHide(visible)
    }

    /**
     * Both methods have empty defaults, so an implementer overrides only what it needs.
     */
    interface Listener {
        fun onVehicleSizeChanged(oversize: Boolean) {}
        fun onShowVehicleSizeTooltip() {}
    }
}
