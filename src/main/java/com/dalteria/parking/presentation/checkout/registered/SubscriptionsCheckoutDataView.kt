/*
 * Provides a custom checkout section view that inflates its own layout and fills the information
 * container with text rows, either a vehicle list or a payment line. setAction sets the edit
 * label's text, icon, enabled state and alpha; setAddData, setData and the vehicleSubtext setter
 * all call it, so the last call decides the label's look. Assigning vehicleSubtext turns subText
 * into an underlined toggle that rebuilds the rows through setAddData. setData reveals the terms,
 * SMS opt-in and auto-renewal views through showTCAndSMS, and setEditItem wires the click handlers
 * for the disclosure and the edit label.
 */
package com.dalteria.parking.presentation.checkout.registered

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.res.ResourcesCompat

import com.dalteria.parking.R
import com.dalteria.parking.databinding.SubscriptionsCheckoutSectionDataBinding
import com.dalteria.parking.model.dto.PurchaseType
import com.dalteria.parking.model.dto.SubscriptionsCheckoutVehicleItem
import com.dalteria.parking.presentation.common.ModalHelper
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity

class SubscriptionsCheckoutDataView : ConstraintLayout {
    /**
     * Inflating with this as the parent attaches the layout's views directly to this
     * ConstraintLayout.
     */
    private val _binding: SubscriptionsCheckoutSectionDataBinding =
        SubscriptionsCheckoutSectionDataBinding.inflate(LayoutInflater.from(context), this)
    val typefacebold: Typeface? = ResourcesCompat.getFont(context, R.font.opensans_bold)
    val typeface: Typeface? = ResourcesCompat.getFont(context, R.font.opensans_regular)
    private val binding: SubscriptionsCheckoutSectionDataBinding
        get() = _binding
    private val arrowIcon = ContextCompat.getDrawable(context, R.drawable.ic_prog_action)
    private val enabledTypeFace = ResourcesCompat.getFont(context, R.font.opensans_semibold)
    private val disabledTypeFace = ResourcesCompat.getFont(context, R.font.opensans_regular)
    /**
     * A single row reused by every setData call. Android rejects adding a view that already has a
     * parent, so information must be emptied (for example by setAddData) before setData runs
     * again.
     */
    private val tv = TextView(context)

    var showArrowForEdit = true

    /**
     * Assigning any value, even null, makes subText visible.
     */
    var subtext: String? = ""
        get() = field
        set(value) {
            field = value
            binding.subText.visibility = View.VISIBLE
            binding.subText.text = value
        }
    val editItem: SubscriptionsCheckoutVehicleItem = SubscriptionsCheckoutVehicleItem(null, null, null, null)
    val hideItem: String = ""
    /**
     * The initializer writes the field directly, so none of the styling or click wiring below runs
     * until a value is assigned.
     */
    var vehicleSubtext: SubscriptionsCheckoutVehicleItem? = SubscriptionsCheckoutVehicleItem(null, null, null, null)
        get() = field
        set(value) {
            field = value
            binding.subText.visibility = View.VISIBLE
            binding.subText.text = value?.msg

            binding.subText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.subText.typeface = typefacebold
            binding.subText.paintFlags = binding.subText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            binding.subText.setTextColor(getColor(context, R.color.primary_action))
            // The !! throws if the item or its vehicle list is null. With 15 or more vehicles the
            // edit label is hidden; later setAction calls only change its text and icon, so it
            // stays GONE.
            if (value?.vehicles?.size!! >= 15) {
                binding.editLabel.visibility = View.GONE
            }
            // This replaces any disclosure listener set earlier by setEditItem with one that does
            // nothing, so setEditItem has to be called after this assignment for its modal to
            // work.
            binding.subscriptionsDisc?.setOnClickListener() {
            }
            // Each click flips allVisible. With 20 vehicles, the first click lists 15 rows and
            // shows "See less"; the next click lists 3 and shows "See more".
            binding.subText?.setOnClickListener() {
                var list = ArrayList<String>()
                if(!allVisible) {
                    allVisible = true
                    binding.subText.text = "See less"
                    value?.vehicles?.take(15)!!.forEach {
                        // A non-empty alias is formatted together with the plate through the
                        // string resource; otherwise only the plate is shown.
                        if (it.vehicle.alias != null && it.vehicle.alias?.isNotEmpty()!!) {
                            list.add(
                                context.getString(
                                    R.string.subscriptions_vehicle,
                                    it.vehicle.licensePlate,
                                    it.vehicle.alias
                                )
                            )
                        } else {
                            list.add(it.vehicle.licensePlate)
                        }
                    }
                } else {
                    allVisible = false
                    binding.subText.text = "See more"
                    value?.vehicles?.take(3)!!.forEach {
                        if (it.vehicle.alias != null && it.vehicle.alias?.isNotEmpty()!!) {
                            list.add(
                                context.getString(
                                    R.string.subscriptions_vehicle,
                                    it.vehicle.licensePlate,
                                    it.vehicle.alias
                                )
                            )
                        } else {
                            list.add(it.vehicle.licensePlate)
                        }
                    }
                }
                // This uses the default Action.ADD, so each toggle also sets the label to "Add"
                // and shows the disclosure.
                setAddData(list)
            }
        }
    /**
     * Starts false, so the first click always takes the expanded branch.
     */
    private var allVisible = false

    /**
     * This constructor skips initWithParams, so showArrowForEdit stays true and no initial
     * DISABLED state is applied.
     */
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initWithParams(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initWithParams(attrs)
    }

    private fun initWithParams(attrs: AttributeSet) {
        // The typed array must be recycled after reading, and it is recycled before setAction
        // runs.
        attrs.let {
            val attributes =
                context.obtainStyledAttributes(attrs, R.styleable.CheckoutSectionDataView)

            // Index of the showArrowForEdit attribute in CheckoutSectionDataView
            showArrowForEdit =
                attributes.getBoolean(2, true)

            attributes.recycle()
        }

        setAction(Action.DISABLED)
    }

    /**
     * Only subText is emptied; rows already added to information remain.
     */
    fun clear() {
        binding.subText.text = ""

        setAction(Action.EDITABLE)
    }

    val ARD: TextView
        get() {
            return binding.autoRenewalDialog
        }

    val TAC: CheckBox
        get() {
            return binding.termsAndConditions
        }

    val SMS: CheckBox
        get() {
            return binding.textOptIn
        }

    val viewBinding: SubscriptionsCheckoutSectionDataBinding
        get() = binding

    /**
     * None of the branches change the label's visibility. Only EDITABLE respects showArrowForEdit;
     * ENABLED always shows the arrow. DISABLED keeps full opacity, while NOT_NEEDED dims the view
     * to half.
     */
    fun setAction(action: Action) {
        when (action) {
            Action.EDITABLE -> {
                alpha = 1f
                isEnabled = true

                val icon = if (showArrowForEdit) arrowIcon else null

                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    icon,
                    null
                )

                binding.editLabel.setText(R.string.action_edit)
            }
            Action.ADD -> {
                alpha = 1f
                isEnabled = true

                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )

                binding.editLabel.text = "Add"
                // The disclosure is only ever made visible here and in showTCAndSMS, and nothing
                // in this class hides it again.
                binding.subscriptionsDisc.visibility = View.VISIBLE
            }
            Action.ENABLED -> {
                alpha = 1f
                isEnabled = true

                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    arrowIcon,
                    null
                )
                binding.editLabel.text = ""
            }

            Action.DISABLED -> {
                alpha = 1f
                isEnabled = false

                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding.editLabel.text = ""
            }
            Action.NOT_NEEDED -> {
                alpha = 0.5f
                isEnabled = false

                binding.editLabel.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    null,
                    null
                )
                binding.editLabel.text = ""
            }
        }
    }

    fun setAddData(
        data: List<String>,
        action: Action = Action.ADD
    ) {
        // Clearing first makes repeated calls replace the rows instead of appending to them; this
        // also detaches the shared tv row.
        binding.information.removeAllViews()
        setAction(action)
        data.forEach {
            val _tv = TextView(context)
            _tv.setTextColor(getColor(context, R.color.primary))
            _tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            _tv.compoundDrawablePadding = 24
            // The one-argument setTextSize uses sp, so this overrides the earlier 12sp and rows
            // end at 17sp. The drawable padding is in pixels.
            _tv.setTextSize(17f)
            _tv.typeface = typeface

            _tv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_car_secondary_lg, 0, 0, 0)
            _tv.text = it
            binding.information.addView(_tv)
        }
    }

    fun setData(data: CharSequence, action: Action = Action.EDITABLE, drawable: Int? = null) {
        // setAction is applied here and again in each branch below, so only the branch's state
        // remains; for "Add Payment" that is always ENABLED, whatever the caller passed.
        setAction(action)
        if (drawable != null) {
            tv.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
            tv.setCompoundDrawablePadding(8)
        }
        tv.text = data.toString()

        // The comparison uses equals, so the text must match this string exactly.
        if (data == "Add Payment") {
            tv.setTextColor(getColor(context, R.color.primary_action))
            setAction(Action.ENABLED)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.setTypeface(enabledTypeFace)
            showTCAndSMS()
        } else {
            tv.setTextColor(getColor(context, R.color.primary))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            setAction(action)
            // Any text containing an asterisk also reveals the terms and opt-in views.
            if (data.contains("*")) {
                showTCAndSMS()
            }
            tv.setTypeface(typeface)
        }

        // These run after the branches, so the size becomes 17sp and the padding 24px, overriding
        // the 12sp size and the 8px drawable padding set above.
        tv.setTextSize(17f)
        tv.setCompoundDrawablePadding(24)
        tv.setPadding(0, 0, 0, 20)

        binding.information.addView(tv)
    }


    fun setEditGravity(gravity: Int) {
        // Connecting to the parent side needs a real id for this view, so one is generated when it
        // has none.
        if (id == View.NO_ID) {
            id = View.generateViewId()
        }

        // Cloning copies the current constraints; gravities other than TOP reapply them unchanged.
        val layout = ConstraintSet()
        layout.clone(this)

        when (gravity) {
            Gravity.TOP -> {
                layout.clear(binding.editLabel.id, ConstraintSet.BOTTOM)

                // Dropping the bottom constraint and pinning the label's top to the information
                // top and its end to this view's end moves it to the top-right.
                layout.connect(binding.editLabel.id, ConstraintSet.TOP, binding.information.id, ConstraintSet.TOP)
                layout.connect(binding.editLabel.id, ConstraintSet.END, id, ConstraintSet.END)
            }
        }

        layout.applyTo(this)
    }

    fun setEditItem(value: SubscriptionsCheckoutVehicleItem?) {
        binding.subscriptionsDisc.setOnClickListener {
            // The !! throws NullPointerException when the click happens if the item or its
            // activity is null, not when the listener is set.
            ModalHelper.showSubscriptionsVehicleDisclosure(value?.activity!!, context.getString(R.string.subscriptions_vehicle_modal_msg), context.getString(R.string.subscriptions_vehicle_modal_msg), context.getString(R.string.ok))
        }
        binding.editLabel.setOnClickListener {
            // Opens the vehicle screen in subscriptions mode with the item's quote bundle as
            // extras; a null item or bundle throws when the label is clicked.
            context.startActivity(AddVehicleActivity.newIntent(context, false, null, purchaseType = PurchaseType.SUBSCRIPTIONS).putExtras(value!!.quoteBodyBundle!!))
        }
    }

    fun setHideItem(value: String?) {
        binding.editLabel.text = value
        // INVISIBLE keeps the label's space in the layout, unlike GONE.
        binding.editLabel.visibility = View.INVISIBLE
    }

    fun updateLeftIconResourceId(resId: Int?) {
    }


    /**
     * Appends without clearing, so the placeholder sits after any existing rows; textSize here is
     * in sp.
     */
    fun setPlaceHolder(data: String) {
        val _tv = TextView(context)
        _tv.textSize = 12f
        _tv.text = data
        binding.information.addView(_tv)
    }

    enum class Action {
        ENABLED,
        DISABLED,
        EDITABLE,
        NOT_NEEDED,
        ADD,
    }

    /**
     * Overwrites the disclosure text and style with the payment-selection message and shows all
     * four views; this class never hides them again.
     */
    fun showTCAndSMS() {
        binding.subscriptionsDisc.text = context.resources.getString(R.string.subscriptions_payment_selection_msg)
        binding.subscriptionsDisc.visibility = View.VISIBLE
        binding.autoRenewalDialog.visibility = View.VISIBLE
        binding.termsAndConditions.visibility = View.VISIBLE
        binding.textOptIn.visibility = View.VISIBLE
        binding.subscriptionsDisc.setTextAppearance(R.style.LotDetail_Payment_SectionHeader)
    }
}
