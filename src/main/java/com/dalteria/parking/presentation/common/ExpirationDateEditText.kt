/*
 * An edit text for a card expiry typed as MM/YY or MM/YYYY, up to 7 characters. The view is its
 * own InputFilter. It pads a first month digit 2 to 9 with a 0 and inserts '/' after the month. It
 * rejects a second leading zero in the month or year and months 13 to 19. Its own key listener
 * deletes the separator together with the digit before it and forwards keys to any listener that
 * callers set. localDate parses the finished text.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import com.dalteria.parking.extensions.addInputFilter
import org.joda.time.LocalDate

class ExpirationDateEditText : NonCursorMoveEditText, InputFilter {

    /**
     * Set while the key listener rewrites the text, so filter lets that text through unchanged.
     */
    private var inTransaction = false
    /**
     * Before init completes, setOnKeyListener reaches super, which installs the internal listener;
     * later calls only store the caller's listener.
     */
    private var initialized = false
    private var outterKeyListener: View.OnKeyListener? = null

    constructor (context: Context) : super(context) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor (context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {

        var actualEnd = end

        if (inTransaction) {
            return null
        }

        val builder = SpannableStringBuilder(source)

        // Typing '5' into an empty field becomes "05" here, and the slash step then makes "05/".
        if (dstart == 0 && builder.isNotEmpty()) {
            val char = builder[0]
            if (char in '2'..'9') {
                builder.insert(0, "0")
                actualEnd++
            }
        }

        // Adds '/' when the replacement reaches position 2. With dest "1" and '2' typed at 1,
        // index 1 equals actualEnd, so the insert becomes "2/" and the text "12/".
        if (dstart - (dend - dstart) <= 2 && dstart + actualEnd - (dend - dstart) >= 2) {
            val index = 2 - dstart
            if (index == actualEnd || (index in 0..(actualEnd - 1) && builder[index] != '/')) {
                builder.insert(index, "/")
                actualEnd++
            }
        }

        // The full text after the edit, used only for the month check.
        val updated = SpannableStringBuilder(dest).replace(dstart, dend, builder, start, actualEnd).toString()

        // Returning "" drops the whole input; returning builder inserts the padded, slashed
        // version.
        return if (doubleZero(builder, dest, dstart) || invalidMonth(updated)) "" else builder
    }

    /**
     * Accepts only length 5 (MM/YY, with 20 prefixed to the year) or length 7 (MM/YYYY) with
     * exactly one '/', and returns null otherwise. The day comes from the current date.
     */
    val localDate: LocalDate?
        get() {

            val text = text?.toString().orEmpty()

            val length = text.length

            val split = text.split("/")

            var date: LocalDate? = null

            if ((length == 5 || length == 7) && split.size == 2) {

                if (split[1].length == 4) {
                    val month = split[0].toInt()
                    val year = split[1].toInt()

                    date = LocalDate().withYear(year).withMonthOfYear(month)
                } else if (split[1].length == 2) {
                    val month = split[0].toInt()
                    val year = ("20" + split[1]).toInt()

                    date = LocalDate().withYear(year).withMonthOfYear(month)
                }
            }

            return date
        }

    /**
     * Rejects a '0' typed right after a leading zero at index 0 (month) or index 3 (year).
     */
    private fun doubleZero(result: SpannableStringBuilder, dest: Spanned, dstart: Int) = result.isNotEmpty() && result[0] == '0' && ((dstart == 1 && dest[0] == '0') || (dstart == 4 && dest[3] == '0'))

    /**
     * A month starting with 1 must continue with 0 to 2, so "13" is rejected.
     */
    private fun invalidMonth(updated: String) = updated.length >= 2 && updated[0] == '1' && updated[1] !in '0'..'2'

    private fun init() {
        inputType = InputType.TYPE_CLASS_NUMBER
        addInputFilter(this)
        // This filter runs after the view's own filter, so padding and the slash count toward the
        // 7 characters.
        addInputFilter(InputFilter.LengthFilter(7))
        keyListener = DigitsKeyListener.getInstance("0123456789/")

        setOnKeyListener { view, i, event ->
            val text = text
            var handled = false

            if (text != null) {
                // The caller's listener runs inside the transaction, so text it sets skips the
                // filter.
                inTransaction = true
                outterKeyListener?.onKey(view, i, event)

                //If the last item to be deleted, deletes the '/' as well
                val ignoreSeparator = text.isNotEmpty() && text.last() == '/'

                // Deleting from "12/" leaves "1", so the separator never stays alone at the end.
                if (i == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN && ignoreSeparator) {
                    setText(text.subSequence(0, maxOf(text.length - 2, 0)).toString())
                    handled = true
                }
                inTransaction = false
            }

            handled
        }

        initialized = true
    }

    override fun setOnKeyListener(outterKeyListener: View.OnKeyListener?) {
        if (initialized) {
            this.outterKeyListener = outterKeyListener
        } else {
            super.setOnKeyListener(outterKeyListener)
        }
    }
}
