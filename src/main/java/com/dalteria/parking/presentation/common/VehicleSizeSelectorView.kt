/*
 * Wraps a switch between standard and oversize vehicle sizes, with clickable labels and a tooltip
 * trigger, and forwards the user's choices to a Listener. The switch is the only state. Both
 * labels and the oversize property write to it. Its checked-change callback is the one place that
 * reports changes, so listener must be set before any change is to be reported.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dalteria.parking.R
import com.dalteria.parking.databinding.VehicleSizeSelectorBinding

class VehicleSizeSelectorView : ConstraintLayout {
    private lateinit var binding: VehicleSizeSelectorBinding
    var listener: Listener? = null

    /**
     * Setting this reports to listener through the switch callback whenever the new value differs
     * from the current one.
     */
    var oversize: Boolean
        get() = binding.vehicleSizeSwitch.isChecked
        set(value) {
            binding.vehicleSizeSwitch.isChecked = value
        }

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = VehicleSizeSelectorBinding.inflate(LayoutInflater.from(context), this)

        // Tapping the label that matches the current state changes nothing and reports nothing.
        binding.vehicleSizeStandardLabel.setOnClickListener {
            binding.vehicleSizeSwitch.isChecked = false
        }

        binding.vehicleSizeOversizeLabel.setOnClickListener {
            binding.vehicleSizeSwitch.isChecked = true
        }

        binding.vehicleSizeSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener?.onVehicleSizeChanged(isChecked)
        }

        binding.vehicleSizeLabel.setOnClickListener {
            listener?.onShowVehicleSizeTooltip()
        }

        binding.vehicleSizeShowTooltip.setOnClickListener {
            listener?.onShowVehicleSizeTooltip()
        }
    }

    /**
     * Swaps the label's start icon so that the activated state shows the action icon instead of
     * the inform icon.
     */
    override fun setActivated(activated: Boolean) {
        super.setActivated(activated)

        binding.vehicleSizeLabel.setCompoundDrawablesWithIntrinsicBounds(
            if (activated) R.drawable.ic_enter_sm_action else R.drawable.ic_enter_inform, 0, 0, 0
        )
    }

    fun setShowTooltipButtonVisible(visible: Boolean) {
        binding.vehicleSizeShowTooltip.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Only the switch and the oversize label are toggled; the standard label stays visible.
     */
    fun setVehicleOverSizeVisible(visible: Boolean) {
        binding.vehicleSizeSwitch.visibility = if (visible) View.VISIBLE else View.GONE
        binding.vehicleSizeOversizeLabel.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface Listener {
        fun onShowVehicleSizeTooltip()

        fun onVehicleSizeChanged(oversize: Boolean)
    }
}
