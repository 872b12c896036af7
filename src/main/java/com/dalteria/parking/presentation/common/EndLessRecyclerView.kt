/*
 * Calls the loader when a list under a LinearLayoutManager scrolls to within VISIBLE_THRESHOLD
 * items of its end. The loading flag and previousTotal gate each call: after firing, it stays
 * quiet until the item count grows or loadFinished runs. reset makes the next count count as
 * growth.
 */
package com.dalteria.parking.presentation.common

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

private const val VISIBLE_THRESHOLD = 2

class EndLessRecyclerView : RecyclerView {

    private var visibleItemCount = 0
    private var totalItemCount = 0
    private var firstVisibleItem: Int = 0

    /**
     * Starts true, so the first scroll after items arrive only records the count.
     */
    private var loading = true
    private var previousTotal = 0

    private var loader: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        reset()
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Throws IllegalArgumentException on the first scroll under any other layout
                // manager.
                require(layoutManager is LinearLayoutManager) { "EndLessRecyclerView only works with LinearLayoutManager" }

                val manager = layoutManager as LinearLayoutManager?

                visibleItemCount = recyclerView.childCount
                totalItemCount = manager?.itemCount ?: 0
                firstVisibleItem = manager?.findFirstVisibleItemPosition() ?: 0

                if (loading && totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
                // With 20 items, 6 children and first visible 12: 20 - 6 = 14 <= 12 + 2, so a load
                // fires.
                if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
                    // End has been reached
                    loading = true
                    loader?.invoke()
                }
            }
        })
    }

    /**
     * Re-arms loading even if the load added nothing, a case the growth check in onScrolled cannot
     * clear.
     */
    fun loadFinished() {
        loading = false
        totalItemCount = adapter?.itemCount ?: 0
        previousTotal = totalItemCount
    }

    fun reset() {
        previousTotal = 0
        totalItemCount = 0
    }

    fun setLoader(loader: (() -> Unit)?) {
        this.loader = loader
        reset()
    }
}
