/*
 * Renders the vehicle list from a flat list of ItemWrapper rows, which are headers and vehicles.
 * getItemViewType maps each wrapper to a view type constant, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder casts both holder and wrapper to that type. Vehicle rows
 * can be swiped to reveal a delete label. A shared ViewBinderHelper keys each row's swipe state by
 * vehicle id. Row taps and delete taps are forwarded to the Listener.
 */
package com.dalteria.parking.presentation.vehicle.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dalteria.parking.databinding.VehicleListHeaderBinding
import com.dalteria.parking.databinding.VehicleListVehicleBinding
import com.dalteria.parking.extensions.dp
import com.dalteria.parking.model.dto.Vehicle

/**
 * View type ids returned by getItemViewType and matched again in onCreateViewHolder and
 * onBindViewHolder.
 */
private const val HEADER_TYPE = 1
private const val VEHICLE_TYPE = 2

class ListVehicleAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Replacing the list calls notifyDataSetChanged, so every visible row is rebound and no item
     * diffing is done.
     */
    var itemWrappers: List<ItemWrapper> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * A single helper is shared by all rows, so swipe open or closed state outlives the recycling
     * of holders.
     */
    private val viewBinderHelper = ViewBinderHelper()

    override fun getItemCount(): Int { return itemWrappers.size }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed ItemWrapper, so any new subclass needs a view
        // type here.
        return when(itemWrappers[position]){
            is ItemWrapper.Header -> HEADER_TYPE
            is ItemWrapper.Vehicle -> VEHICLE_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val wrapper= itemWrappers[position]
        // The casts hold because each holder was created for the type that getItemViewType
        // returned for this position.
        when(holder.itemViewType){
            HEADER_TYPE->(holder as HeaderViewHolder).bind(wrapper as ItemWrapper.Header)
            VEHICLE_TYPE->(holder as VehicleViewHolder).bind(wrapper as ItemWrapper.Vehicle,viewBinderHelper,listener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            HEADER_TYPE-> HeaderViewHolder(VehicleListHeaderBinding.inflate(layoutInflater,parent,false))
            VEHICLE_TYPE-> VehicleViewHolder(VehicleListVehicleBinding.inflate(layoutInflater,parent,false))
            else->throw IllegalArgumentException("No view holder for viewType->$viewType")
        }
    }

    class HeaderViewHolder(itemView:VehicleListHeaderBinding): RecyclerView.ViewHolder(itemView.root){
        private val titleView: TextView = itemView.title

        fun bind(header:ItemWrapper.Header){
            titleView.text = header.title

            // The margin is set on every bind, including back to 0, because a recycled holder
            // keeps the previous header's layout params. With addMarginTop true the margin is 23
            // through the dp extension.
            val layoutParams = this.itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.topMargin =if(header.addMarginTop) 23.dp else 0
            this.itemView.layoutParams = layoutParams
        }
    }

    class VehicleViewHolder(itemView: VehicleListVehicleBinding): RecyclerView.ViewHolder(itemView.root){
        private val swipeRevealLayout: SwipeRevealLayout = itemView.swipeRevealLayout
        private val titleView: TextView = itemView.title
        private val subtitleView: TextView = itemView.subtitle
        private val deleteLabel: TextView = itemView.deleteLabel
        private val itemContainer: ConstraintLayout = itemView.itemContainer
        private val monthlyLabel: TextView = itemView.monthlyLabel

        fun bind(vehicle:ItemWrapper.Vehicle,viewBinderHelper: ViewBinderHelper,listener:Listener){
            // Keying by vehicle id ties the swipe state to the vehicle rather than to the reused
            // holder.
            viewBinderHelper.bind(swipeRevealLayout,vehicle.vehicle.id)
            // Dragging is locked for the default vehicle, so its delete label cannot be revealed
            // by swiping.
            swipeRevealLayout.setLockDrag(vehicle.vehicle.isDefault)

            // The title is hidden when the alias is null or empty, while the license plate is set
            // on every bind.
            titleView.visibility =if(vehicle.vehicle.alias.isNullOrEmpty().not()) View.VISIBLE else View.GONE
            titleView.text = vehicle.vehicle.alias
            subtitleView.text = vehicle.vehicle.licensePlate
            // The monthly label is hidden on every bind.
            monthlyLabel.visibility = View.GONE
            // The listeners are reassigned on each bind so they capture the vehicle now shown, not
            // one from an earlier bind of this holder.
            itemContainer.setOnClickListener { listener.onVehicleClicked(vehicle.vehicle) }
            deleteLabel.setOnClickListener { listener.onVehicleDeleted(vehicle.vehicle) }
        }
    }

    /**
     * Implemented by ListVehicleActivity to open a vehicle for editing or to start its deletion.
     */
    interface Listener {
        fun onVehicleClicked(vehicle: Vehicle)
        fun onVehicleDeleted(vehicle: Vehicle)
    }
}
