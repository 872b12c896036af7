/*
 * Shows favorite lots as rows, using FavoritesFragment.ViewHolder built from FavoritesRowBinding.
 * Each row shows the lot's name and address, plus a book-again button that opens LotDetailActivity
 * for that lot. A delete icon appears only while getEditMode returns true. Tapping the icon asks
 * for confirmation, then passes the lot's location code to the delete callback and redraws all
 * rows.
 */
package com.dalteria.parking.presentation.dashboard.favorites

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.dalteria.parking.R
import com.dalteria.parking.databinding.FavoritesRowBinding
import com.dalteria.parking.model.dto.LotDetail
import com.dalteria.parking.presentation.lot.detail.LotDetailActivity

class FavoritesAdapter(
        val items: List<LotDetail>,
        val context: Context,
        private val getEditMode: () -> Boolean,
        private val delete: (String) -> Unit,
) : RecyclerView.Adapter<FavoritesFragment.ViewHolder>() {

    private fun deleteFavorite(locationCode: String) {
        delete(locationCode)
        // The adapter never changes items itself, so a deleted row goes away on this redraw only
        // if the list it holds has changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FavoritesFragment.ViewHolder, position: Int) {
        val lot = items[position]

        // Edit mode is read only when a row is bound, so switching it needs a rebind before the
        // icons appear or hide.
        holder.deleteButtonImageView.visibility = if (getEditMode()) View.VISIBLE else View.GONE
        holder.deleteButtonImageView.setOnClickListener {
            val builder: AlertDialog.Builder = AlertDialog.Builder(context)
            builder.setMessage(context.getString(R.string.favorites_are_you_sure_delete))
                    .setPositiveButton("Yes") { _: DialogInterface, _: Int ->
                        deleteFavorite(lot.locationCode)
                    }.setNegativeButton("No", null).show()
        }
        holder.titleTextView.text = lot.name
        holder.subtitleTextView.text = lot.address
        holder.bookAgainButton.setOnClickListener {
            // Only the lot id and location code identify the lot here; the other arguments are
            // null or false.
            val intent: Intent = LotDetailActivity.newIntent(context, null, lot.id, false, null, locationCode = lot.locationCode)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoritesFragment.ViewHolder {
        val itemBinding = FavoritesRowBinding.inflate(LayoutInflater.from(context), parent, false)
        return FavoritesFragment.ViewHolder(itemBinding)
    }
}
