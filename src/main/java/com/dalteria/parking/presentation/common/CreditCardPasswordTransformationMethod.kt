/*
 * Masks text shown in a view with bullets, leaving spaces and every character at or past
 * limitToHide as typed, and briefly reveals a single just-typed character. getTransformation tags
 * a Spannable source with a weak ViewReference span and returns a PasswordCharSequence that reads
 * the source lazily. As the text watcher, onTextChanged puts a Visible span over a one-character
 * insertion, and that span removes itself after 1.5 seconds. Losing focus clears such spans early.
 * Because masking is worked out on every read from the current spans, span changes alter what is
 * drawn without a new transformation.
 */
package com.dalteria.parking.presentation.common

import android.graphics.Rect
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.GetChars
import android.text.NoCopySpan
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.TransformationMethod
import android.text.style.UpdateLayout
import android.view.View
import java.lang.ref.WeakReference

class CreditCardPasswordTransformationMethod : TransformationMethod, TextWatcher {

    companion object {
        /**
         * Unicode bullet written in place of each masked character.
         */
        private const val DOT = '\u2022'
        /**
         * Characters inside this marker span's range in the source are shown unmasked by
         * PasswordCharSequence.
         */
        private val ACTIVE = NoCopySpan.Concrete()
    }

    /**
     * Index from which characters stay readable; the default masks everything. It is read through
     * a lambda on every access, so a change also affects sequences already returned. With 12, a
     * 16-digit number shows only its last four digits.
     */
    var limitToHide = Int.MAX_VALUE

    private fun removeVisibleSpans(spannable: Spannable) {
        val old = spannable.getSpans(0, spannable.length, Visible::class.java)
        for (i in old.indices) {
            spannable.removeSpan(old[i])
        }
    }

    /**
     * Drops stale ViewReference and Visible spans before attaching a fresh reference, so
     * onTextChanged sees only the current view and no old reveal carries over.
     */
    override fun getTransformation(source: CharSequence, view: View?): CharSequence {
        if (source is Spannable) {
            val spannable = source

            val references = spannable.getSpans(0, spannable.length, ViewReference::class.java)
            for (i in references.indices) {
                spannable.removeSpan(references[i])
            }

            removeVisibleSpans(spannable)
            spannable.setSpan(ViewReference(view), 0, 0, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        // A source that is not Spannable is masked only by limitToHide and the space rule.
        return PasswordCharSequence(source, { limitToHide })
    }

    /**
     * Hides a revealed character at once when the view loses focus, instead of waiting for the
     * timer.
     */
    override fun onFocusChanged(view: View?, sourceText: CharSequence?, focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (!focused) {
            if (sourceText is Spannable) {
                removeVisibleSpans(sourceText)
            }
        }
    }

    /**
     * Does nothing unless the text carries a ViewReference whose view still exists.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s is Spannable) {
            val spannable = s

            val references = spannable.getSpans(0, spannable.length, ViewReference::class.java)
            if (references.size == 0) {
                return
            }

            var view: View? = null
            var i = 0
            // Takes the first reference whose view has not been collected.
            while (view == null && i < references.size) {
                view = references[i].get()
                i++
            }

            if (view == null) {
                return
            }

            // Any insertion clears earlier reveals, but only a single-character insertion is
            // revealed; pasting four characters leaves all of them masked. A deletion (count 0)
            // keeps the current reveal.
            if (count > 0) {
                removeVisibleSpans(spannable)

                if (count == 1) {
                    spannable.setSpan(Visible(spannable, this), start, start + count, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(sourceText: CharSequence?, start: Int, count: Int, after: Int) {}

    class PasswordCharSequence(private val mSource: CharSequence, private val limitHide: () -> Int) : CharSequence, GetChars {

        override val length: Int
            get() = mSource.length

        /**
         * Checks the ACTIVE range first, then live Visible spans, then masks. With limit 12, index
         * 3 gives a bullet and index 13 gives the real character.
         */
        override fun get(index: Int): Char {
            val src = mSource
            if (src is Spanned) {
                val sp: Spanned = src
                val st = sp.getSpanStart(ACTIVE)
                val en = sp.getSpanEnd(ACTIVE)

                // Without ACTIVE, getSpanStart and getSpanEnd return -1, so the range -1..-2 is
                // empty.
                if (index in st..(en - 1)) {
                    return mSource.get(index)
                }

                val spans = sp.getSpans(0, sp.length, Visible::class.java)

                spans.forEach {
                    // A Visible span counts only while its transformer is itself attached as a
                    // span of the same text.
                    if (sp.getSpanStart(it.mTransformer) >= 0) {
                        val vst = sp.getSpanStart(it)
                        val ven = sp.getSpanEnd(it)

                        if (index in vst..(ven - 1)) {
                            return mSource.get(index)
                        }
                    }
                }
            }
            val c = mSource.get(index)
            return if (index >= limitHide() || c == ' ') c else DOT
        }

        /**
         * Returns a masked plain String snapshot built through getChars, so the result carries no
         * spans.
         */
        override fun subSequence(start: Int, end: Int): CharSequence {
            val cs = CharArray(end - start)
            getChars(start, end, cs, 0)

            return String(cs)
        }

        override fun toString(): String = subSequence(0, length).toString()

        /**
         * Copies the raw characters, then overwrites masked positions in dest, offset by destoff.
         */
        override fun getChars(start: Int, end: Int, dest: CharArray, destoff: Int) {
            TextUtils.getChars(mSource, start, end, dest, destoff)

            val st: Int
            val en: Int
            var vec: IntArray
            var vem: IntArray
            var nvisible = 0

            if (mSource is Spanned) {
                val sp = mSource as Spanned
                st = sp.getSpanStart(ACTIVE)
                en = sp.getSpanEnd(ACTIVE)

                val spans = sp.getSpans(0, sp.length, Visible::class.java)

                nvisible = spans.size
                vec = IntArray(nvisible)
                vem = IntArray(nvisible)

                for (i in 0 until nvisible) {
                    // Skipped spans keep zeroed bounds, and the range 0 until 0 matches no index.
                    if (sp.getSpanStart(spans[i].mTransformer) >= 0) {
                        vec[i] = sp.getSpanStart(spans[i])
                        vem[i] = sp.getSpanEnd(spans[i])
                    }
                }
            } else {
                st = -1
                en = -1
                vec = IntArray(0)
                vem = IntArray(0)
            }

            // Only positions below the limit can be masked; for end 16 and limit 12, indices 0 to
            // 11 are checked.
            val min = Math.min(end, limitHide())
            for (i in start until min) {
                if (!(st <= i && i < en)) {
                    var visible = false

                    for (j in 0 until nvisible) {
                        if (i >= vec[j] && i < vem[j]) {
                            visible = true
                            break
                        }
                    }

                    if (!visible) {
                        if (dest[i - start + destoff] != ' ') {
                            dest[i - start + destoff] = DOT
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps the just typed character visible and removes itself after 1.5 seconds.
     */
    class Visible(private val mText: Spannable, val mTransformer: CreditCardPasswordTransformationMethod) : Handler(), UpdateLayout, Runnable {
        /**
         * The no-argument Handler posts to the constructing thread's Looper; the span removes
         * itself 1.5 seconds later.
         */
        init {
            postAtTime(this, SystemClock.uptimeMillis() + 1500)
        }

        /**
         * As an UpdateLayout span, its removal triggers a relayout, so the character is drawn
         * masked again.
         */
        override fun run() {
            mText.removeSpan(this)
        }
    }

    /**
     * Weak, so the span does not keep the view alive; NoCopySpan, so copies of the text do not
     * carry it.
     */
    class ViewReference(v: View?) : WeakReference<View>(v), NoCopySpan

}
