/*
 * Custom ConstraintLayout for one row of a checkout summary: an information text, an optional
 * sub-text, an edit label at the end and an optional left icon. Each constructor inflates
 * CheckoutSectionDataBinding into the view. Constructors given attributes also read the
 * placeholder and arrow flag and start in the DISABLED look. Callers fill the row with setData or
 * setAddData, which first apply an Action that sets enabled state, alpha, edit label and text
 * style.
 */
package com.dalteria.parking.presentation.checkout

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.dalteria.parking.R
import com.dalteria.parking.databinding.CheckoutSectionDataBinding
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show

class CheckoutSectionDataView : ConstraintLayout {

    /**
     * Visual modes applied by setAction; only EDITABLE honours showArrowForEdit, while ENABLED
     * always shows the arrow.
     */
    enum class Action { ENABLED, DISABLED, EDITABLE, NOT_NEEDED, ADD }

    private lateinit var _binding: CheckoutSectionDataBinding
    val binding: CheckoutSectionDataBinding get() = _binding

    private var leftIcon: Int? = null
    private val arrowIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_prog_action)

    private val enabledTypeFace: Typeface? = ResourcesCompat.getFont(context, R.font.opensans_semibold)
    private val disabledTypeFace: Typeface? = ResourcesCompat.getFont(context, R.font.opensans_regular)

    /**
     * The setter writes through binding, but the initial "" goes straight to the backing field, so
     * nothing touches binding before inflation.
     */
    var placeHolderText: String? = ""
        set(value) {
            field = value
            binding.information.text = value
        }

    var subtext: String? = ""
        set(value) {
            field = value
            // Any assignment, even null or empty, makes the sub-text visible; clear() empties the
            // sub-text but does not hide it.
            binding.subText.visibility = View.VISIBLE
            binding.subText.text = value
        }

    var showArrowForEdit: Boolean = true


    /**
     * This constructor only inflates, so the placeholder stays empty and no Action is applied
     * until a caller sets one.
     */
    constructor(context: Context) : super(context) {
        _binding = CheckoutSectionDataBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        _binding = CheckoutSectionDataBinding.inflate(LayoutInflater.from(context), this)
        initWithParams(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        _binding = CheckoutSectionDataBinding.inflate(LayoutInflater.from(context), this)
        initWithParams(attrs)
    }

    private fun initWithParams(attrs: AttributeSet) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CheckoutSectionDataView
        ).apply {
            // Passing 0 yields no drawable, so the row starts with the separate icon hidden and no
            // compound icon.
            setLeftIcon(0)
            placeHolderText = getString(R.styleable.CheckoutSectionDataView_placeHolder)
            showArrowForEdit = getBoolean(R.styleable.CheckoutSectionDataView_showArrowforEdit,true)
            recycle()
        }

        setAction(Action.DISABLED)
    }

    private fun setLeftIcon(@DrawableRes resId: Int?) {
        leftIcon = resId
        val drawable = resId?.takeIf { it != 0 }?.let { ContextCompat.getDrawable(context, it) }
        // For any id except the Google Pay mark, the icon is drawn as a compound drawable to the
        // left of the text and the separate icon view is hidden; null or 0 removes it. The mark
        // instead becomes the background of the separate view, and the text gets 12 px of left
        // padding.
        if (leftIcon != R.drawable.gpay_acceptance_mark) {
            binding.leftIcon.hide()
            binding.information.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
            binding.information.setPadding(0, 0, 0, 0)
        } else {
            binding.leftIcon.show()
            binding.information.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            binding.information.setPadding(12, 0, 0, 0)
            binding.leftIcon.background = drawable
        }
    }

    /**
     * Restores the placeholder and the EDITABLE look; the sub-text view keeps its visibility.
     */
    fun clear() {
        binding.subText.text = ""
        binding.information.text = placeHolderText
        setAction(Action.EDITABLE)
    }

    fun setAction(action: Action) {
        when (action) {
            // NOT_NEEDED dims the row to half alpha and disables it, whereas DISABLED disables it
            // without dimming.
            Action.NOT_NEEDED -> {
                alpha = 0.5f
                isEnabled = false
                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.editLabel.text = ""
                binding.information.typeface = disabledTypeFace
                binding.information.setTextColor(ContextCompat.getColor(context, R.color.primary))
            }
            Action.EDITABLE -> {
                alpha = 1f
                isEnabled = true
                val endIcon = if (showArrowForEdit) arrowIcon else null
                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, endIcon, null)
                binding.editLabel.setText(R.string.action_edit)
                binding.information.typeface = disabledTypeFace
                binding.information.setTextColor(ContextCompat.getColor(context, R.color.primary))
            }
            Action.ENABLED -> {
                alpha = 1f
                isEnabled = true
                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, arrowIcon, null)
                binding.editLabel.text = ""
                binding.information.typeface = enabledTypeFace
                binding.information.setTextColor(ContextCompat.getColor(context, R.color.primary_action))
            }
            Action.DISABLED -> {
                alpha = 1f
                isEnabled = false
                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.editLabel.text = ""
                binding.information.typeface = disabledTypeFace
                binding.information.setTextColor(ContextCompat.getColor(context, R.color.primary))
            }
            // ADD keeps the typeface and text colour set by the previous Action and shows
            // subscriptionsDisc, which no other Action hides.
            Action.ADD -> {
                alpha = 1f
                isEnabled = true
                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                binding.editLabel.text = "Add"
                binding.subscriptionsDisc.visibility = View.VISIBLE
            }
        }
    }

    fun setAddData(data: List<String>, action: Action = Action.ADD) {
        setAction(action)
        binding.information.text = ""
    }

    /**
     * The Action is applied before the text is set, so its typeface and colour style the new text.
     */
    fun setData(data: CharSequence, action: Action = Action.EDITABLE, isGooglePay: Boolean? = false) {
        setAction(action)
        binding.information.text = data
    }

    fun setEditGravity(gravity: Int) {
        // -1 is View.NO_ID; an id is generated because the END constraint below targets this
        // layout's own id.
        if (id == -1) {
            id = generateViewId()
        }

        val constraintSet = ConstraintSet()
        // Cloning copies the current child constraints, so applyTo changes only what the branch
        // edits; any gravity other than TOP reapplies them unchanged.
        constraintSet.clone(this)
        when (gravity) {
            Gravity.TOP -> {
                // TOP removes the label's bottom anchor and aligns its top with the top of the
                // information text.
                constraintSet.clear(binding.editLabel.id, ConstraintSet.BOTTOM)
                constraintSet.connect(binding.editLabel.id, ConstraintSet.TOP, binding.information.id, ConstraintSet.TOP)
                constraintSet.connect(binding.editLabel.id, ConstraintSet.END, id, ConstraintSet.END)
            }
            else -> {
            }
        }
        constraintSet.applyTo(this)
    }

    fun setPlaceHolder(data: String) {
        binding.information.text = data
    }

    fun updateLeftIconResourceId(@DrawableRes resId: Int?) {
        setLeftIcon(resId)
    }
}
