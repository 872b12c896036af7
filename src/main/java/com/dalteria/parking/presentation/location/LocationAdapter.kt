/*
 * Feeds a list of ZoneLocation entries to a list-style view, one row per entry, showing each
 * entry's two address lines. Each row comes from the layout resource id passed in as zone.
 */
package com.dalteria.parking.presentation.location

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.dalteria.parking.R

class LocationAdapter(private var context: Context,
                      private var zone: Int,
                      private var availableLots: List<ZoneLocation>) : BaseAdapter() {

    override fun getCount(): Int {
        return availableLots.size
    }

    override fun getItem(position: Int): Any {
        return availableLots[position]
    }

    /**
     * Ids are simply positions, so the row at position 3 has id 3 whatever location it holds.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled row is reused without re-inflating. A new row gets parent's layout params but
        // is not attached to it.
        val view = convertView ?: LayoutInflater.from(context).inflate(zone, parent, false)
        // Both !! assertions throw if the inflated layout lacks either TextView id.
        val address1 = view.findViewById<TextView>(R.id.address1)!!
        val address2 = view.findViewById<TextView>(R.id.address2)!!
        val data = availableLots[position]
        address1.text = data.address1
        address2.text = data.address2
        return view
    }


}
