/*
 * Binds each vehicle in a mutable list to a row with its alias, plate and an auto-charge toggle.
 * When a vehicle has no licensed state, the row also shows a country picker and a state spinner.
 * Choosing a country swaps the spinner between full US state names and full Canadian province
 * names through initializeAdapter. getState later maps the selected position back to a short code.
 * Toggle clicks and state picks write into the shared vehicles list and report through
 * OnUpdateVehicleState. That listener is lateinit, so it must be set before any toggle click or
 * spinner selection reaches it.
 */
package com.dalteria.parking.presentation.profile

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dalteria.parking.R
import com.dalteria.parking.databinding.ItemVehicleListBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import com.dalteria.parking.model.dto.Vehicle

class AccountVehicleListAdapter(
    internal val vehicles: MutableList<Vehicle>,
    private val context: Activity
) :
    RecyclerView.Adapter<AccountVehicleListAdapter.VehicleViewHolder>() {
    /**
     * Holds only the most recently inflated row binding. Each holder copies its own views, so
     * binding is only needed inside onCreateViewHolder.
     */
    private var _binding: ItemVehicleListBinding? = null
    lateinit var onUpdateVehicleState: OnUpdateVehicleState
    private val ISO_US = "us"
    private val ISO_CAN = "ca"
    /**
     * Shared by every row and starts as "us". getState reads it only for a spinner whose tag has
     * not been set.
     */
    var country = "us"

    /**
     * Returns ISO_CAN only when province_list contains the value. A state_list match and no match
     * both give "us", so null or an unknown value yields "us".
     */
    private fun checkCountry(licensedState: String?): String {
        return if (context.resources.getStringArray(R.array.province_list)
                .contains(licensedState) == true
        ) {
            ISO_CAN
        } else if (context.resources.getStringArray(R.array.state_list)
                .contains(licensedState) == true
            ) {
            ("us")
        } else
            ("us")


    }

    private val binding: ItemVehicleListBinding
        get() = _binding!!

    /**
     * Picks the short-code array that matches the full-name list stored in the spinner's tag, then
     * indexes it by the selected position. For example, with the province list shown and position
     * 3 selected, it returns province_list[3]. This relies on each short array having the same
     * order and length as its full-name array.
     */
    internal fun getState(holder: VehicleViewHolder): String? {
        val shown = holder.stateNameSpinner.tag as? Array<*>
        val rowCountry = when {
            shown == null -> country
            // Compares the two arrays element by element rather than by reference, because the tag
            // holds an array from an earlier getStringArray call.
            shown.contentEquals(context.resources.getStringArray(R.array.province_list_full)) -> ISO_CAN
            else -> ISO_US
        }
        if (rowCountry == ISO_US)
            return context.resources.getStringArray(R.array.state_list)
                .get(holder.stateNameSpinner.selectedItemPosition).toString()
        else if (rowCountry == ISO_CAN)
            return context.resources.getStringArray(R.array.province_list)
                .get(holder.stateNameSpinner.selectedItemPosition).toString()
        else
        return context.resources.getStringArray(R.array.state_list)[0].toString()
    }


    /**
     * Each call builds a new ArrayAdapter and replaces the spinner's current one. The shown list is
     * kept in the spinner's tag.
     */
    private fun initializeAdapter(identifierList: Array<String>, holder: VehicleViewHolder) {
        val adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item, identifierList
        )
        adapter
            .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        holder.stateNameSpinner.adapter = adapter
        holder.stateNameSpinner.tag = identifierList
    }

    override fun getItemCount(): Int {
        return vehicles.size
    }

    /**
     * Uses absoluteAdapterPosition instead of i. Every listener below captures this pos, so it
     * writes to the vehicle that sat at that position when the row was bound.
     */
    override fun onBindViewHolder(holder: VehicleViewHolder, i: Int) {
        val pos = holder.absoluteAdapterPosition
        // A null or blank alias hides the title instead of showing empty text.
        if (vehicles[pos].alias.isNullOrBlank()) {
            holder.titleView.hide()
        } else {
            holder.titleView.text = vehicles[pos].alias
            holder.titleView.show()
        }
        // Without a licensed state the user has to pick country and state before auto charge can be used
        if (TextUtils.isEmpty(vehicles[pos].licensedState) || (vehicles[pos].licensedState?.length!! <= 0)) {
            holder.stateNameSpinner.show()
            holder.countryCodePicker.show()
            holder.autoChargeToggle.isChecked = false
            holder.autoChargeToggle.isEnabled = false

            var vehicle = vehicles[pos]
            try {
                // The row's spinner gets the full-name list for the detected country. The
                // selection is then set to the index of the stored code in the matching short
                // list.
                val countryCode = checkCountry(vehicle.licensedState)
                if (countryCode == ISO_CAN) {
                    val identifierList =
                        context.resources.getStringArray(R.array.province_list_full)
                    initializeAdapter(identifierList, holder)
                    holder.countryCodePicker.setCountryForNameCode("CA")
                    holder.stateNameSpinner.setSelection(
                        context.resources.getStringArray(R.array.province_list).indexOf(
                            vehicle.licensedState
                        )
                    )
                } else if (countryCode == ISO_US) {
                    val identifierList = context.resources.getStringArray(R.array.state_list_full)
                    initializeAdapter(identifierList, holder)
                    holder.countryCodePicker.setCountryForNameCode("US")
                    holder.stateNameSpinner.setSelection(
                        context.resources.getStringArray(R.array.state_list).indexOf(
                            vehicle.licensedState
                        )
                    )
                }
            } catch (e: Exception) {
                Log.d("Error", "no licensed state detected assigned default")
                holder.stateNameSpinner.setSelection(0)
            }
        } else {
            // With a stored state, the picker and spinner are hidden and the toggle is enabled.
            holder.stateNameSpinner.hide()
            holder.countryCodePicker.hide()
            holder.autoChargeToggle.isChecked = true
            holder.autoChargeToggle.isEnabled = true
        }
        Log.d("Morgan", vehicles[pos].autoChargeConsent.toString())
        // The stored consent overrides the checked state set in either branch above. The !!
        // requires autoChargeConsent to be non-null for every bound vehicle.
        holder.autoChargeToggle.isChecked = vehicles[pos].autoChargeConsent!!
        holder.licensePlate.text = vehicles[pos].licensePlate

        // Copies the toggle's new checked state into the vehicle and sends only that vehicle to
        // updateVehicleInfo.
        holder.autoChargeToggle.setOnClickListener {
            vehicles[pos].autoChargeConsent = holder.autoChargeToggle.isChecked
            onUpdateVehicleState.updateVehicleInfo(vehicles[pos])
        }
        holder.stateNameSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {


            override fun onItemSelected(
                p0: AdapterView<*>?, view: View?, position: Int, id: Long
            ) {
                // Position 0 is treated as a placeholder: its text is greyed and nothing is saved.
                // Any other position enables the toggle, stores the code from getState and sends
                // the whole list to onStateUpdate.
                if (position == 0) {
                    (view as TextView).setTextColor(Color.GRAY)
                } else {
                    holder.autoChargeToggle.isEnabled = true
                    vehicles[pos].licensedState = getState(holder)
                    onUpdateVehicleState.onStateUpdate(vehicles)
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }
        }
        // country is shared by every row and records the last country switch. getState reads the
        // code array matching the list shown in the row's own spinner.
        holder.countryCodePicker.setOnCountryChangeListener {
            // A picker iso other than "us" or "ca" leaves both country and the spinner unchanged.
            if (it.iso == "us") {
                country = ISO_US
                val identifierList = context.resources.getStringArray(R.array.state_list_full)
                initializeAdapter(identifierList, holder)
            } else if (it.iso == "ca") {
                country = ISO_CAN
                val identifierList = context.resources.getStringArray(R.array.province_list_full)
                initializeAdapter(identifierList, holder)
            }
        }
    }

    /**
     * Inflates a new row binding on every call and wraps it in a holder. The holder keeps its own
     * view references, so overwriting _binding does not affect earlier rows.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VehicleViewHolder {
        _binding =
            ItemVehicleListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VehicleViewHolder(binding)
    }

    fun setStateUpdateListener(onUpdateVehicleState: OnUpdateVehicleState) {
        this.onUpdateVehicleState = onUpdateVehicleState
    }

    /**
     * Caches the row's views once, so binding does not run again for each row.
     */
    class VehicleViewHolder(itemView: ItemVehicleListBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        val titleView = itemView.title
        val licensePlate = itemView.licensePlate
        val countryCodePicker = itemView.countryCodePicker
        val stateNameSpinner = itemView.stateNameSpinner
        val autoChargeToggle = itemView.autoChargeToggle

    }

    /**
     * updateVehicleInfo receives a single vehicle after a toggle change. onStateUpdate receives
     * the entire list after a state pick.
     */
    interface OnUpdateVehicleState {
        fun updateVehicleInfo(vehicle: Vehicle)
        fun onStateUpdate(vehicles: List<Vehicle>)
    }
}
