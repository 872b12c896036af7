/*
 * Turns a list of orders into list rows that show each garage's image, name and address. Recycled
 * row views are reused through a holder kept in the view's tag.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.bumptech.glide.Glide
import com.dalteria.parking.R
import com.dalteria.parking.extensions.isNotNullOrEmpty
import com.dalteria.parking.model.dto.Order

class ParkedAtMyReservationGarageAdapter(private val context: Context,
                                          private val elements: List<Order>) : BaseAdapter() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return elements.count()
    }

    /**
     * Returns the Order at that position, which the activity casts back to Order on a tap.
     */
    override fun getItem(position: Int): Any {
        return elements[position]
    }

    override fun getItemId(position: Int): Long {
        // The position serves as the id, so ids follow list order rather than the order itself.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val order = elements[position]
        val view: View
        val holder: ReservationRowHolder
        // A row is inflated only when no recycled view is given. The holder is stored in the tag
        // so later reuse skips the view lookups.
        if (convertView == null) {
            view = inflater.inflate(R.layout.my_reservation_garage_row, parent, false)

            holder = ReservationRowHolder(view)

            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ReservationRowHolder
        }

        //icon
        if (order.lot.images.isNotNullOrEmpty()) {
            Glide.with(context)
                    .load(order.lot.images?.firstOrNull()?.src)
                    .into(holder.icon)
        } else {
            holder.icon.setImageResource(R.drawable.ic_pin_driveup)
        }

        //garage name
        holder.title.text = order.lot.name

        //garage address
        holder.description.text = order.lot.address

        return view
    }
}
