/*
 * Shows a bottom sheet listing selectable items of type T, using a view model and an adapter that
 * subclasses supply. Settings come from the arguments bundle through lazy properties. onCreate
 * passes the preselected item to the view model and starts loading before any view exists.
 * onViewCreated then observes the view model's loading and data LiveData to swap between the list
 * and progress bar and to feed the adapter. The adapter reports clicks back through the Listener
 * methods, and each of them dismisses the sheet.
 */
package com.dalteria.parking.presentation.checkout.registered

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dalteria.parking.R
import com.dalteria.parking.databinding.ResourcesBottomSheetDialogBinding
import com.dalteria.parking.extensions.getDp
import com.dalteria.parking.extensions.hide
import com.dalteria.parking.extensions.show
import dagger.android.support.AndroidSupportInjection

/**
 * A [BottomSheetDialogFragment] that shows [T]
 *
 * @param T the entity eg. payment method, vehicle etc
 * @constructor Create empty Abstract selection dialog fragment
 */
abstract class AbstractSelectionDialogFragment<T : Parcelable> : BottomSheetDialogFragment(), AbstractSelectionAdapter.Listener<T> {

    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: ResourcesBottomSheetDialogBinding

    /**
     * Set by the caller; if it is left null, an item click only dismisses the sheet.
     */
    var selectionCallback: ((T) -> Unit)? = null

    /**
     * Each argument is read once, on first access; it is null when no arguments bundle was set,
     * and a missing key falls back to the given default.
     */
    val selectedItem: T? by lazy { arguments?.getParcelable(ARG_SELECTED_ITEM) }
    val isOnDemand: Boolean? by lazy { arguments?.getBoolean(ARG_ON_DEMAND, false) }
    val isLoggedIn: Boolean? by lazy { arguments?.getBoolean(ARG_LOGIN, false) }
    val isGPEnabled: Boolean? by lazy { arguments?.getBoolean(ARG_GP, false) }
    val totalPrice: String? by lazy { arguments?.getString(ARG_TOTAL, "") }
    val cancelable: Boolean? by lazy { arguments?.getBoolean(ARG_CANCELABLE, false) }

    // fetches the adapter from the implemented class
    abstract fun getAdapter(): AbstractSelectionAdapter<T>

    // fetches the viewModel from the implemented class
    abstract fun getViewModel(): AbstractSelectionViewModel<T>

    // Delegates the viewModel to an abstract viewModel
    private val abstractViewModel: AbstractSelectionViewModel<T> by lazy { getViewModel() }

    // Delegates the adapter to the abstract adapter
    private val abstractAdapter: AbstractSelectionAdapter<T> by lazy { getAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        AndroidSupportInjection.inject(this)
    }

    /**
     * The selected item must reach the view model before load(), because every SelectionData built
     * from an emission captures it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CheckoutSelectionBottomSheetDialogTheme)
        // A missing arguments bundle makes the sheet non-cancelable.
        isCancelable = cancelable ?: false
        abstractViewModel.selectedItem = selectedItem
        abstractViewModel.load()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ResourcesBottomSheetDialogBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading already started in onCreate; since LiveData delivers its latest value to a new
        // observer, emissions that arrived before the view existed are not lost.
        subscribe()
        binding.resourcesFeed.adapter = abstractAdapter
        binding.resourcesFeed.layoutManager = LinearLayoutManager(requireContext())
        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Caps the list height at 300dp
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener stays registered and runs on each layout pass; it only ever shrinks the
            // list, for example from a measured height above getDp(300) down to that value, and
            // never restores a larger height.
            val dp = getDp(300)
            if (binding.resourcesFeed.height > dp) {
                val layoutParams: ViewGroup.LayoutParams = binding.resourcesFeed.layoutParams
                layoutParams.height = dp
                binding.resourcesFeed.layoutParams = layoutParams
            }
        }
    }

    override fun onItemClicked(item: T) {
        selectionCallback?.invoke(item)
        dismiss()
    }

    override fun onGooglePayClicked() {
        dismiss()
    }

    /**
     * The subclass hook runs before dismiss, while the fragment is still attached.
     */
    override fun onAddClicked() {
        onAddItemClicked()
        dismiss()
    }

    abstract fun onAddItemClicked()

    private fun subscribe() {

        abstractViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading: Boolean ->
            if (loading) {
                binding.resourcesFeed.hide()
                binding.loadingProgressBar.show()
            } else {
                binding.resourcesFeed.show()
                binding.loadingProgressBar.hide()
            }
        }

        // A null value is skipped, so the adapter keeps its previous data.
        abstractViewModel.paymentsLiveData.observe(viewLifecycleOwner) { resources: SelectionData<T>? ->
            abstractAdapter.updateData(
                resources ?: return@observe
            )
        }
    }

    companion object {
        const val ARG_ON_DEMAND = "on-demand"
        const val ARG_LOGIN = "is-logged-in"
        const val ARG_GP = "google-pay"
        const val ARG_TOTAL = "total-price"
        const val ARG_CANCELABLE = "isCancelable-subscriptions"
        const val ARG_SELECTED_ITEM = "selected-item"
    }
}
