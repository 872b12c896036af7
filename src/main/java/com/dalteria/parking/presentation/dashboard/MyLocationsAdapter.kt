/*
 * Shows lots in a RecyclerView, one row per lot with its name and a begin-parking button that is
 * enabled by the lot's enabled flag. Taps go to the optional MyLocationClickListener along with
 * the lot at the holder's current position.
 */
package com.dalteria.parking.presentation.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalteria.parking.databinding.MonthlyLocationItemBinding
import com.dalteria.parking.model.dto.Lot

class MyLocationsAdapter(val clickListener: MyLocationClickListener?) :
    RecyclerView.Adapter<MyLocationsAdapter.MyLocationsViewHolder>() {

    /**
     * Assigning this does not notify the adapter, so the caller must trigger a refresh after
     * replacing the list.
     */
    var lots: List<Lot> = arrayListOf()

    override fun getItemCount(): Int = lots.size

    override fun onBindViewHolder(holder: MyLocationsViewHolder, position: Int) {
        with(holder) {
            entranceLabel.text = lots[position].name
            entranceBeginParkingButton.isEnabled = lots[position].enabled
            entranceBeginParkingButton.setOnClickListener {
                // The index is read from adapterPosition at tap time instead of the bound
                // position, so the lot matches the row's current place; a null clickListener makes
                // the tap do nothing.
                clickListener?.onEntranceBeginParkingButtonClicked(lots[holder.adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyLocationsViewHolder {
        return MyLocationsViewHolder(
            MonthlyLocationItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class MyLocationsViewHolder(itemView: MonthlyLocationItemBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val entranceLabel: TextView = itemView.entranceLabel
        val entranceBeginParkingButton: Button = itemView.entranceBeginParkingButton
    }

    interface MyLocationClickListener {
        fun onEntranceBeginParkingButtonClicked(monthlyLocation: Lot)
    }
}
