package com.dalteria.parking.presentation.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalteria.parking.model.dto.SubscriptionsMapResponse

/**
 * Base class for adapters that render a sequence of templates: one for the header,
 * another for all the items and a final one for loading items.
 *
 * @param <T> data class that holds the data for each list item
 * @param <LV> loading view holder class
 * @param <IV>item view holder class
 */
abstract class LoadingAdapter<T : Any, LV : RecyclerView.ViewHolder, IV : RecyclerView.ViewHolder>(
	val context: Context,
	private val initialLoadingCount: Int,
	private var includeHeader: Boolean = false,
	private val listener: Listener<in T>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * Placeholder (null) entries and the extra slot past the data that exists while isLoading both
	 * render as loading rows.
	 */
	override fun getItemViewType(position: Int): Int = when {
		includeHeader && position == 0 -> TYPE_HEADER
		internalItemPosition(position).let { it >= rawItems.size || rawItems[it] == null } -> TYPE_LOADING
		else -> TYPE_ITEM
	}

	final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (getItemViewType(position)) {
			TYPE_HEADER -> bindHeaderViewHolder(holder)
			TYPE_LOADING -> bindLoadingViewHolder(holder as LV, position)
			// The non-null assertion holds because TYPE_ITEM is returned only for an existing
			// non-null entry.
			TYPE_ITEM -> with(rawItems[internalItemPosition(position)]!!) {
				// layoutPosition is read at click time, so the listener gets the row's current
				// position even if rows moved since binding.
				holder.itemView.setOnClickListener { listener.onItemClicked(this, holder.layoutPosition) }
				bindItemViewHolder(holder as IV, this, position)
			}
		}
	}

	final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
		// TYPE_HEADER only occurs when includeHeader is true, so subclasses enabling the header
		// must override createHeaderViewHolder.
		TYPE_HEADER -> createHeaderViewHolder(parent)
			?: throw IllegalStateException("includeHeader was set to true but the createHeaderViewHolder return null")
		TYPE_LOADING -> createLoadingViewHolder(parent)
		else -> createItemViewHolder(parent)
	}

	/**
	 * For example, 5 items with a header while loading gives 5 + 1 + 1 = 7 rows.
	 */
	override fun getItemCount(): Int = rawItems.size
		.let { if (includeHeader) it + 1 else it }
		.let { if (isLoading) it + 1 else it }

	private var loading: Boolean = false
	val isLoading: Boolean
		get() = loading

	private var rawItems: List<T?> = emptyList()
	var lotSubscriptionsData : SubscriptionsMapResponse? = null
	var monthlySelected = false
	/**
	 * Returns the items of the LoadingAdapter as a list of non-nullable items
	 */
	val items: List<T>
		get() = rawItems.filterNotNull()

	val layoutInflater: LayoutInflater = LayoutInflater.from(context)

	/**
	 * The header shifts data indices down by one; position 0 with a header would map to -1 but is
	 * answered as a header first.
	 */
	private fun internalItemPosition(position: Int) = if (includeHeader) position - 1 else position

	/**
	 * Fills the list with initialLoadingCount nulls, each shown as a loading row until real items
	 * arrive.
	 */
	private fun setLoadingItems() {
		rawItems = (0 until initialLoadingCount).map { null }
	}

	/**
	 * Creates the view holder for the items header
	 * @param parent
	 */
	open fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? = null

	/**
	 * Creates the view holder for loading new items
	 * @param parent
	 */
	abstract fun createLoadingViewHolder(parent: ViewGroup): LV

	/**
	 * Creates the view holder for showing the items
	 * @param parent
	 */
	abstract fun createItemViewHolder(parent: ViewGroup): IV

	/**
	 * Binds the header view holder. By default it does nothing
	 * @param viewHolder header view holder
	 */
	open fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder) {}

	/**
	 * Binds the loading view holder.
	 * @param viewHolder loading view holder
	 */
	abstract fun bindLoadingViewHolder(viewHolder: LV, position: Int)

	/**
	 * Binds the item view holder.
	 * @param item item to bind
	 * @param viewHolder item view holder
	 */
	abstract fun bindItemViewHolder(viewHolder: IV, item: T, position: Int)

	// public API

	/**
	 * Sets the list of items for this adapter and calls "notifyDatasetChanged()".
	 *
	 * @param items list of items to display. Set to null to display placeholders.
	 */
	fun setItems(items: List<T>?) {
		if (items == null) {
			setLoadingItems()
		} else {
			rawItems = items
		}
		// Setting items always clears the trailing loading row and triggers a full redraw.
		setLoading(false)
	}

	fun setLoading(value: Boolean) {
		this.loading = value
		notifyDataSetChanged()
	}
	/**
	 * Only stores the values and does not notify the adapter, so callers must refresh the list
	 * themselves.
	 */
	fun setSubscriptionsData(monthlySelected: Boolean, lotSubscriptionsData: SubscriptionsMapResponse?){
		this.lotSubscriptionsData = lotSubscriptionsData
		this.monthlySelected = monthlySelected
	}
	/**
	 * Interface for listening to list item clicks
	 */
	interface Listener<T> {
		fun onItemClicked(item: T, position: Int)
	}

	protected companion object {
		val TYPE_HEADER = 1
		val TYPE_ITEM = 2
		val TYPE_LOADING = 3
	}
}
