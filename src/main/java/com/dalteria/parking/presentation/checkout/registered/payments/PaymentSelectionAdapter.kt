/*
 * Supplies the payment-card rows for the shared selection list: the base adapter asks it for
 * holders through the two factory overrides, and each holder styles the shared item binding either
 * as a saved card or as an add-card row. Saved-card rows get their text, icon and tint in bind,
 * while add-card styling is fixed once in init.
 */
package com.dalteria.parking.presentation.checkout.registered.payments

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import com.dalteria.parking.R
import com.dalteria.parking.databinding.SourceSelectionItemBinding
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.extensions.getName
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionAdapter

/**
 * The nullable flags and total price go to the base adapter unchanged; note the superclass takes
 * isGPEnabled before totalPrice, unlike this constructor.
 */
class PaymentSelectionAdapter(
    context: Context,
    listener: AbstractSelectionAdapter.Listener<PaymentItem>,
    isOnDemand: Boolean? = false,
    totalPrice: String? = null,
    isGPEnabled: Boolean? = false
) : AbstractSelectionAdapter<PaymentItem>(context, listener, isOnDemand, isGPEnabled, totalPrice) {

    override fun getItemViewHolder(
        itemView: SourceSelectionItemBinding,
        addItem: Boolean,
        context: Context
    ): PaymentItemViewHolder {
        return PaymentItemViewHolder(itemView, addItem, context)
    }

    override fun getAddViewHolder(
        itemView: SourceSelectionItemBinding,
        context: Context
    ): AddPaymentViewHolder {
        return AddPaymentViewHolder(itemView, context)
    }

    /**
     * With addItem true the holder is styled once as an add-card row; otherwise only the text
     * style is set up front and bind fills in the card.
     */
    class PaymentItemViewHolder(
        itemView: SourceSelectionItemBinding,
        addItem: Boolean,
        context: Context
    ) : BaseItemSelectionViewHolder<PaymentItem>(itemView) {

        init {
            if (addItem) {
                leftIcon.setImageResource(R.drawable.ic_pay_lg)
                ImageViewCompat.setImageTintList(
                    leftIcon,
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_action))
                )
                textView.setText(R.string.add_credit_card)
                // INVISIBLE rather than GONE keeps the arrow's space, so add-card text lines up
                // with card rows.
                rightIcon.visibility = View.INVISIBLE
            } else {
                with(textView) {
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                    typeface = ResourcesCompat.getFont(context, R.font.worksans_bold)
                }
            }
        }

        override fun bind(item: PaymentItem) {
            // The label has an optional first line with the alias, skipped when the alias is null
            // or empty, then the card type name, an asterisk and the last four digits, e.g. alias
            // "Work", digits 42 gives "Work\n" + name + "*0042".
            val name = buildString {
                if (!item.alias.isNullOrEmpty()) {
                    append(item.alias)
                    append('\n')
                }

                append(item.paymentCardType.toCardType().getName())
                append('*')
                // %04d left-pads with zeros to four characters, so 7 becomes 0007.
                append(String.format("%04d", item.lastFourDigits))
            }

            textView.setText(name)
            leftIcon.setImageResource(item.paymentCardType
                .toCardType()
                .getIcon())
            // The tint is applied on every bind, so a recycled holder never keeps another row's
            // tint.
            ImageViewCompat.setImageTintList(
                leftIcon,
                ColorStateList.valueOf(ContextCompat.getColor(itemView.context, R.color.secondary))
            )
        }

    }

    /**
     * Unlike the add-card mode of PaymentItemViewHolder, this holder leaves the right icon visible
     * and overrides no bind.
     */
    class AddPaymentViewHolder(
        itemView: SourceSelectionItemBinding, context: Context
    ) : BaseItemSelectionViewHolder<PaymentItem>(itemView) {

        init {
            leftIcon.setImageResource(R.drawable.ic_pay_lg)
            ImageViewCompat.setImageTintList(
                leftIcon,
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.primary_action))
            )
            textView.setText(R.string.add_credit_card)
        }
    }
}
