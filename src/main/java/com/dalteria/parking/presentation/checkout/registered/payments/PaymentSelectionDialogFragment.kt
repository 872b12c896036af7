/*
 * Shows the payment-method chooser as a dialog that plugs payment types into the generic selection
 * dialog: it creates the adapter and view model the base class requests, opens the add-payment
 * screen when the add row is tapped, and packs its launch options into arguments through
 * newInstance. The on-demand, price, Google Pay and login values it forwards are the ones passed
 * to newInstance.
 */
package com.dalteria.parking.presentation.checkout.registered.payments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionDialogFragment
import com.dalteria.parking.presentation.payments.add.AddPaymentActivity
import javax.inject.Inject

class PaymentSelectionDialogFragment :
    AbstractSelectionDialogFragment<PaymentItem>() {

    /**
     * Must be injected before getViewModel runs, otherwise the lateinit access throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after super.onViewCreated, so the base class's own view setup runs before the title
        // is changed.
        binding.title.setText(R.string.sellect_payment_method)
    }

    override fun onAddItemClicked() {
        // If the fragment is detached, activity is null and the tap does nothing.
        activity?.let {
            startActivity(
                AddPaymentActivity.newIntent(
                    it,
                    false,
                    isOnDemand != true,
                    totalPrice,
                    isGPEnabled,
                    isLoggedIn
                )
            )

        }
    }

    override fun getAdapter(): PaymentSelectionAdapter {
        return PaymentSelectionAdapter(
            requireContext(),
            this,
            isOnDemand,
            totalPrice,
            isGPEnabled
        )
    }

    override fun getViewModel(): PaymentSelectionViewModel {
        // Scoping to this fragment keeps one view model per dialog, retained across configuration
        // changes.
        val viewModelProvider = ViewModelProviders.of(this, viewModelFactory)
        return viewModelProvider.get(PaymentSelectionViewModel::class.java)
    }

    companion object {
        fun newInstance(
            selectedPaymentItem: PaymentItem? = null,
            isOnDemand: Boolean? = false,
            totalPrice: String? = null,
            isGPEnabled: Boolean? = false,
            isLoggedIn: Boolean? = false
        ): PaymentSelectionDialogFragment {
            val fragment = PaymentSelectionDialogFragment()

            val bundle = Bundle()
            bundle.putParcelable("selected-item", selectedPaymentItem)
            // The !! calls throw if a caller passes null explicitly for any of the three flags;
            // only the defaults are null-safe.
            bundle.putBoolean("on-demand", isOnDemand!!)
            bundle.putString("total-price", totalPrice)
            bundle.putBoolean("google-pay", isGPEnabled!!)
            bundle.putBoolean("is-logged-in", isLoggedIn!!)
            fragment.arguments = bundle

            return fragment
        }
    }
}
