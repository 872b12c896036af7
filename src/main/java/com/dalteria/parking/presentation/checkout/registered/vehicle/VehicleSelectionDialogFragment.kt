/*
 * Dialog where the user picks one of their vehicles during checkout. The base dialog builds its
 * list from the adapter and view model given here, and this dialog is passed as the adapter's
 * listener. The add row opens the add-vehicle screen, and the current choice arrives through the
 * "selected-item" argument.
 */
package com.dalteria.parking.presentation.checkout.registered.vehicle

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.Vehicle
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionDialogFragment
import com.dalteria.parking.presentation.vehicle.add.AddVehicleActivity
import javax.inject.Inject

class VehicleSelectionDialogFragment : AbstractSelectionDialogFragment<Vehicle>() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getAdapter() = VehicleSelectionAdapter(requireContext(), this)

    /**
     * Scoped to this fragment, so the dialog gets the same instance after recreation.
     * viewModelFactory must already be injected, or the lateinit access throws.
     */
    override fun getViewModel(): VehicleSelectionViewModel = ViewModelProviders.of(
        this,
        viewModelFactory
    ).get(VehicleSelectionViewModel::class.java)

    override fun onAddItemClicked() {
        // If the fragment is no longer attached to an activity, the click does nothing.
        activity?.let {
            startActivity(AddVehicleActivity.newIntent(
                it,
                false,
                null,
                true
            ))
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // The title is set after the base setup, so it replaces whatever title that setup leaves
        // on the binding.
        super.onViewCreated(view, savedInstanceState)
        binding.title.setText(R.string.select_vehicle)
    }

    companion object {
        fun newInstance(
            selectedVehicle: Vehicle? = null
        ) = VehicleSelectionDialogFragment().apply {
            arguments = Bundle().apply {
                // The argument may be null when nothing is selected yet.
                putParcelable("selected-item", selectedVehicle)
            }
        }
    }
}
