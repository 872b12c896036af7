/*
 * Shows a RecyclerView list that mixes section headers with swipeable payment cards, built from
 * itemWrappers. Assigning itemWrappers redraws the whole list. getItemViewType maps each wrapper
 * to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder casts the
 * holder and wrapper back to fill the row. Payment rows share one ViewBinderHelper keyed by
 * payment id, and their edit and delete labels pass the tapped PaymentItem to Listener.
 */
package com.dalteria.parking.presentation.payments.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.chauthai.swipereveallayout.ViewBinderHelper
import com.dalteria.parking.R
import com.dalteria.parking.databinding.PaymentListCcBinding
import com.dalteria.parking.databinding.PaymentListHeaderBinding
import com.dalteria.parking.extensions.dp
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.utils.CreditCardUtils

private const val HEADER_TYPE = 1
private const val PAYMENT_TYPE = 2

class PaymentAdapter(
    private val context: Context,
    private val listener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * One helper shared by all payment rows and keyed by payment id, so a reused row shows the
     * swipe state of the payment now bound to it.
     */
    private val viewBinderHelper = ViewBinderHelper()

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Every assignment replaces the list and calls notifyDataSetChanged, so all rows rebind
     * without diffing or animation.
     */
    var itemWrappers: List<ItemWrapper> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return itemWrappers.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when over the sealed class is exhaustive, so no else branch is needed.
        return when (itemWrappers[position]) {
            is ItemWrapper.Header -> HEADER_TYPE
            is ItemWrapper.Payment -> PAYMENT_TYPE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER_TYPE -> {
                val itemBinding = PaymentListHeaderBinding.inflate(layoutInflater, parent, false)
                layoutInflater.inflate(R.layout.payment_list_header, parent, false)
                HeaderViewHolder(itemBinding)
            }
            PAYMENT_TYPE -> {
                val itemBinding = PaymentListCcBinding.inflate(layoutInflater, parent, false)
                layoutInflater.inflate(R.layout.payment_list_cc, parent, false)
                PaymentViewHolder(itemBinding)
            }
            else -> throw IllegalArgumentException("No view holder for viewType->$viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemWrapper = itemWrappers[position]

        // The casts hold because the holder's view type came from getItemViewType for this same
        // wrapper type.
        when (holder.itemViewType) {
            HEADER_TYPE -> {
                (holder as HeaderViewHolder).bind(itemWrapper as ItemWrapper.Header)
            }
            PAYMENT_TYPE -> {
                (holder as PaymentViewHolder).bind(
                    itemWrapper as ItemWrapper.Payment, viewBinderHelper, listener, itemWrappers.size
                )
            }
        }
    }

    class PaymentViewHolder(itemView: PaymentListCcBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        private val swipeRevealLayout: SwipeRevealLayout = itemView.swipeRevealLayout
        private val iconView: ImageView = itemView.icon
        private val titleView: TextView = itemView.title
        private val subtitleView: TextView = itemView.subtitle
        private val editLabel: TextView = itemView.editLabel
        private val deleteLabel: TextView = itemView.deleteLabel

        fun bind(
            payment: ItemWrapper.Payment,
            viewBinderHelper: ViewBinderHelper,
            listener: Listener,
            itemCount: Int
        ) {
            val paymentItem = payment.paymentItem

            viewBinderHelper.bind(swipeRevealLayout, paymentItem.id)
            // The count includes headers. With one header and one payment the count is 2, so
            // dragging is locked and the edit and delete labels cannot be revealed. A second
            // payment makes the count 3 and unlocks it.
            swipeRevealLayout.setLockDrag(itemCount <= 2)

            iconView.setImageResource(CreditCardUtils.getIcon(paymentItem.paymentCardType))

            val alias = paymentItem.alias
            // The title is hidden when the alias is null, empty or whitespace only.
            titleView.visibility = if (alias != null && !alias.isBlank()) View.VISIBLE else View.GONE
            titleView.text = paymentItem.alias

            val paymentCardText = CreditCardUtils.getText(paymentItem.paymentCardType)
            // %04d zero-pads to four digits, so 42 becomes "0042" and the subtitle reads as the
            // card text, then "*0042".
            val lastFourDigits = String.format("%04d", paymentItem.lastFourDigits)
            subtitleView.text = "$paymentCardText*$lastFourDigits"

            // Listeners are set again on every bind so they capture the payment now shown by this
            // reused holder.
            editLabel.setOnClickListener {
                listener.onEditPaymentClicked(paymentItem)
            }

            deleteLabel.setOnClickListener {
                listener.onDeletePaymentClicked(paymentItem)
            }
        }
    }

    class HeaderViewHolder(itemView: PaymentListHeaderBinding) :
        RecyclerView.ViewHolder(itemView.root) {

        private val titleView: TextView = itemView.title

        fun bind(header: ItemWrapper.Header) {
            titleView.text = header.title

            val layoutParams = itemView.layoutParams as RecyclerView.LayoutParams
            // The margin is set in both cases, so a reused holder never keeps the 23dp margin from
            // an earlier header. The params are assigned back to apply the change.
            layoutParams.topMargin = if (header.addMarginTop) 23.dp else 0
            itemView.layoutParams = layoutParams
        }
    }

    /**
     * Receives the payment whose edit or delete label was tapped.
     */
    interface Listener {
        fun onEditPaymentClicked(payment: PaymentItem)
        fun onDeletePaymentClicked(payment: PaymentItem)
    }
}
