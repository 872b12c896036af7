/*
 * RecyclerView adapter that keeps its own copy of Suggestion items and reports row taps through
 * Listener. updateResults replaces the whole list and redraws, and each row shows the suggestion
 * text with its comma-separated parts on separate lines.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.R
import com.dalteria.parking.model.internal.Suggestion

class SearchResultAdapter(
    context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<SearchResultAdapter.ResultViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Filled by copying entries in, so the adapter does not keep the caller's list.
     */
    private val results = mutableListOf<Suggestion>()

    override fun getItemCount(): Int = results.size

    fun updateResults(results: List<Suggestion>) {

        this.results.apply {
            clear()
            addAll(results)
        }

        // Redraws every row, because clear and addAll give no per-item change positions.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val suggestion = results[position]
        // Example: "A, B ,C" splits on commas, trims each part and shows as "A\nB\nC"; text
        // without commas is shown trimmed and unchanged.
        holder.textView.text =
            suggestion.text.split(",").map { it.trim() }.joinToString(separator = "\n")
        // Set again on every bind, so a recycled row reports the suggestion it currently shows.
        holder.itemView.setOnClickListener {
            listener.onSuggestionClicked(suggestion)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder {
        val view = layoutInflater.inflate(R.layout.search_panel_result, parent, false)
        return ResultViewHolder(view)
    }

    class ResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast requires the root of search_panel_result to be a TextView, or creating the
         * holder throws.
         */
        val textView = itemView as TextView
    }

    interface Listener {
        fun onSuggestionClicked(suggestion: Suggestion)
    }
}
