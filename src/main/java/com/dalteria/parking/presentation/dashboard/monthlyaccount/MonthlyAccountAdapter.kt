/*
 * Shows one row per monthly-account profile, with its location name and address. Tapping a row's
 * container calls the caller's callback with that row's own profile url, so the fragment decides
 * what opening a profile means. The list is read as given and never changed here.
 */
package com.dalteria.parking.presentation.dashboard.monthlyaccount

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.databinding.MonthlyAccountItemBinding
import com.dalteria.parking.model.dto.MonthlyAccountProfileResponse

class MonthlyAccountAdapter(val items: List<MonthlyAccountProfileResponse>, val context: Context, private val onClick: (String) -> Unit): RecyclerView.Adapter<MonthlyAccountAdapter.MonthlyAccountViewHolder>() {

    inner class MonthlyAccountViewHolder(view: MonthlyAccountItemBinding) : RecyclerView.ViewHolder(view.root) {
        val containerLayout: LinearLayout = view.monthlyAccountItemLayout
        val nameView: TextView = view.monthlyAccountItemName
        val addressView: TextView = view.monthlyAccountItemAddress
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyAccountViewHolder {
        val binding = MonthlyAccountItemBinding.inflate(LayoutInflater.from(context), parent, false)
        return MonthlyAccountViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MonthlyAccountViewHolder, position: Int) {
        val profile = items[position]
        holder.nameView.text =  profile.locationName
        // Line breaks become spaces so the address reads as one line, e.g. "12 Main St\nSuite 4"
        // shows as "12 Main St Suite 4".
        holder.addressView.text = profile.address.replace("\n", " ")

        holder.containerLayout.setOnClickListener { onClick(profile.url) }
    }

}
