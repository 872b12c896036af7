/*
 * Shows each saved vehicle as a row in the checkout selection list and supplies a separate view
 * holder for the add-vehicle row. The shared base adapter decides which factory method to call and
 * passes in the row binding and context. Vehicle rows show the alias above the licence plate and
 * tint their left icon.
 */
package com.dalteria.parking.presentation.checkout.registered.vehicle

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.dalteria.parking.R
import com.dalteria.parking.databinding.SourceSelectionItemBinding
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionAdapter

class VehicleSelectionAdapter(
    context: Context,
    listener: AbstractSelectionAdapter.Listener<Vehicle>
) : AbstractSelectionAdapter<Vehicle>(context, listener) {

    /**
     * Passes the base adapter's addItem flag straight through, so that flag alone decides how the
     * row is styled.
     */
    override fun getItemViewHolder(
        itemView: SourceSelectionItemBinding,
        addItem: Boolean,
        context: Context
    ) = VehicleItemViewHolder(itemView, addItem, context)

    override fun getAddViewHolder(
        itemView: SourceSelectionItemBinding,
        context: Context
    ) = AddVehicleViewHolder(itemView)

    class VehicleItemViewHolder(
        itemView: SourceSelectionItemBinding,
        addItem: Boolean,
        context: Context
    ) : BaseItemSelectionViewHolder<Vehicle>(itemView) {

        init {
            // When addItem is true, only the right icon is hidden. When it is false, the label is
            // drawn in the primary colour with the bold font. This runs once per holder, so a
            // recycled holder keeps the style it was created with.
            when (addItem) {
                true -> rightIcon.visibility = View.INVISIBLE
                false -> itemView.text.apply {
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                    typeface = ResourcesCompat.getFont(context, R.font.worksans_bold)
                }
            }
        }

        override fun bind(vehicle: Vehicle) {
            // For example, alias "Work" and plate "ABC123" give "Work\nABC123". A null or empty
            // alias gives just "ABC123", with no blank first line.
            val sb = StringBuilder()
            vehicle.run {
                if (!alias.isNullOrEmpty()) {
                    sb.append(alias).append('\n')
                }
                sb.append(licensePlate)
            }
            textView.text = sb

            // The tint is reapplied on every bind, using the item view's own context rather than
            // the constructor's.
            ImageViewCompat.setImageTintList(
                leftIcon,
                ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.secondary)
                )
            )
        }
    }

    class AddVehicleViewHolder(
        itemView: SourceSelectionItemBinding
    ) : BaseItemSelectionViewHolder<Vehicle>(itemView)
}
