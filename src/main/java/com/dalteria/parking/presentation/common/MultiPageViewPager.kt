/*
 * A ViewPager that reads a page width and gap from XML attributes, disables clipToPadding, and
 * sets its right padding once before the first draw so the next page shows beside the current one.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.viewpager.widget.ViewPager
import com.dalteria.parking.R

class MultiPageViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {
	var pageWidth: Int = 0
	var pageGap: Int = 0

	init {
		init(attrs)
	}

	private fun init(attrSet: AttributeSet?) {
		clipToPadding = false
		if (attrSet != null) {
			val styledAttrs = context.obtainStyledAttributes(attrSet, R.styleable.MultiPageViewPager)
			// styleable index 1 holds the page width, index 0 the page gap
			pageWidth = styledAttrs.getDimensionPixelSize(1, 0)
			pageGap = styledAttrs.getDimensionPixelSize(0, 0)
			styledAttrs.recycle()
		}
		val vto = viewTreeObserver
		vto.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
			override fun onPreDraw(): Boolean {
				viewTreeObserver.removeOnPreDrawListener(this)
				val width = this@MultiPageViewPager.width
				val height = this@MultiPageViewPager.height
				// The padding is half the spare width, but at least the gap. For example, width
				// 1080 and pageWidth 800 give max(gap, 140), which becomes a right padding of 280
				// when the gap is 140 or less.
				val padding = Math.max(pageGap, (width - pageWidth) / 2)
				setPadding(0,0, padding*2,0)
				return true
			}
		})
	}
}
