/*
 * Card-number input field that formats as the user types. The view is also its own InputFilter,
 * which inserts spaces at the detected card type's grouping positions and drops blank edits. Every
 * text change re-detects the card type from the digits. It then updates the masking limit, the
 * brand icon and the maximum length, so each keystroke is filtered using the type found after the
 * previous change.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import com.dalteria.parking.extensions.addInputFilter
import com.dalteria.parking.extensions.getIcon
import com.dalteria.parking.extensions.getLastWhiteSpaceIndex
import com.dalteria.parking.extensions.getMaxFormattedLength
import com.dalteria.parking.extensions.removeInputFilter
import com.braintreepayments.cardform.utils.CardType

class CreditCardNumberView : NonCursorMoveEditText,
    InputFilter {

    private var currentCardType: CardType = CardType.UNKNOWN
    private var creditCardPasswordTransformationMethod: CreditCardPasswordTransformationMethod? =
        null
    /**
     * Kept so the previous length filter can be removed before a new one is added.
     */
    private var cardLenghtInputFilter: InputFilter.LengthFilter? = null

    constructor(context: Context) : super(context) {
        inputType = InputType.TYPE_CLASS_NUMBER
        addInputFilter(this)
        // Only digits and the spaces inserted by filter are accepted.
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
        val method = CreditCardPasswordTransformationMethod()
        transformationMethod = method
        creditCardPasswordTransformationMethod = method
    }

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        addInputFilter(this)
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
        val method = CreditCardPasswordTransformationMethod()
        transformationMethod = method
        creditCardPasswordTransformationMethod = method
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inputType = InputType.TYPE_CLASS_NUMBER
        addInputFilter(this)
        keyListener = DigitsKeyListener.getInstance("0123456789 ")
        val method = CreditCardPasswordTransformationMethod()
        transformationMethod = method
        creditCardPasswordTransformationMethod = method
    }

    /**
     * The ith space index is shifted by i because each earlier inserted space moves later
     * positions right. With space indices [4, 8, 12], spaces go in when typing at positions 4, 9
     * and 14. For example, "1234" plus "5" becomes "1234 5".
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        return SpannableStringBuilder(source).apply {
            // Insert a space when typing reaches one of the card type's space positions
            currentCardType.spaceIndices.forEachIndexed { i: Int, index: Int ->
                if ((index + i) == dstart) {
                    insert(0, " ")
                }
            }

            // A deletion, or an edit made only of spaces, yields a blank result. Returning "" lets
            // that edit through with nothing inserted, and this return exits filter directly from
            // inside apply.
            if (trim().isEmpty()) {
                return ""
            }
        }
    }

    override fun onTextChanged(
        text: CharSequence?,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)

        // Re-detection runs after every edit, so the spacing, icon and length limit used for the
        // next edit follow the latest digits.
        updateCardType()
    }

    private fun updateCardType() {
        currentCardType = CardType.forCardNumber(
            text?.run {
                buildString {
                    filter {
                        it.isDigit()
                    }.forEach {
                        append(it)
                    }
                }
            }.toString()
        )

        creditCardPasswordTransformationMethod?.run {
            // Controls how far the masking transformation hides the number, up to the card type's
            // last group separator.
            limitToHide = currentCardType.getLastWhiteSpaceIndex()
        }

        // UNKNOWN and EMPTY show no icon, because 0 clears the left drawable.
        setCompoundDrawablesWithIntrinsicBounds(
            when {
                (currentCardType == CardType.UNKNOWN || currentCardType == CardType.EMPTY) -> 0
                else -> currentCardType.getIcon()
            },
            0,
            0,
            0
        )

        // Removing the old filter first keeps only one length filter at a time, so a shorter limit
        // from an earlier card type cannot linger.
        cardLenghtInputFilter?.run {
            removeInputFilter(this)
        }

        InputFilter.LengthFilter(currentCardType.getMaxFormattedLength()).run {
            addInputFilter(this)

            cardLenghtInputFilter = this
        }
    }
}
