/*
 * The icon, title and subtitle views of a row are looked up once, and construction throws if the
 * row lacks any of those ids.
 */
package com.dalteria.parking.presentation.parkedreservationgarage

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.dalteria.parking.R

class ReservationRowHolder(row: View) {
    val icon: ImageView = row.findViewById(R.id.icon)!!
    val title: TextView = row.findViewById(R.id.titleTextView)!!
    val description: TextView = row.findViewById(R.id.subtitleTextView)!!
}
