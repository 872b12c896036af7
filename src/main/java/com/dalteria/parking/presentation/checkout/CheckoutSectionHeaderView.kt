/*
 * Header row for a checkout section that shows a step number and a title on the secondary
 * background color. Each constructor inflates the binding and caches the two text views first. The
 * XML constructors then read the index and title attributes through the property setters.
 * showAsFinished swaps the number for a check icon.
 */
package com.dalteria.parking.presentation.checkout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.dalteria.parking.R
import com.dalteria.parking.databinding.CheckOutSectionHeaderBinding

class CheckoutSectionHeaderView : ConstraintLayout {
    /**
     * Setting index or title writes straight to the cached views. The starting values 0 and empty
     * are never pushed to the views, so the layout's own text shows until a setter runs.
     */
    var index: Int = 0
        set(value) {
            field = value
            numberView.text = value.toString()
        }

    var title: CharSequence = ""
        set(value) {
            field = value
            titleView.text = value
        }

    private var _binding: CheckOutSectionHeaderBinding? = null
    private val binding: CheckOutSectionHeaderBinding
        get() = _binding!!

    private val numberView: TextView
    private val titleView: TextView

    constructor(context: Context) : super(context) {
        _binding = CheckOutSectionHeaderBinding.inflate(/* inflater = */ LayoutInflater.from(context), /* parent = */ this)
        numberView = binding.number
        titleView = binding.title
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_secondary))
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        _binding = CheckOutSectionHeaderBinding.inflate(/* inflater = */ LayoutInflater.from(context), /* parent = */ this)
        numberView = binding.number
        titleView = binding.title
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_secondary))
        // This call must follow the view lookups above, because the setters it calls write to
        // numberView and titleView.
        initWithParams(attrs = attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        _binding = CheckOutSectionHeaderBinding.inflate(/* inflater = */ LayoutInflater.from(context), /* parent = */ this)
        numberView = binding.number
        titleView = binding.title
        setBackgroundColor(ContextCompat.getColor(context, R.color.bg_secondary))
        initWithParams(attrs = attrs)
    }

    private fun initWithParams(attrs: AttributeSet){
        val typedArray: TypedArray = context.obtainStyledAttributes(
            /* set = */ attrs,
            /* attrs = */ R.styleable.CheckoutSectionHeaderView
        )
        index = typedArray.getInt(R.styleable.CheckoutSectionHeaderView_index, 0)
        title = typedArray.getText(R.styleable.CheckoutSectionHeaderView_title)
        // Recycle hands the attribute array back for reuse, so both values are read before this
        // call.
        typedArray.recycle()
    }

    fun showAsFinished(){
        // This clears the text without going through the index setter, so the stored index keeps
        // its value and setting index again brings the number back.
        binding.number.text = ""
        binding.numberBackground.setImageResource(R.drawable.ic_checkout_header_checked)
    }
}
