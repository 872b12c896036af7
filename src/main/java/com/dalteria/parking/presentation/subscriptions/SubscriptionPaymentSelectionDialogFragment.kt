/*
 * Provides the subscription screens' payment-method picker on top of
 * AbstractSelectionDialogFragment. newInstance stores the preselected item and a cancelable flag
 * in the fragment arguments. The base class gets its list adapter and PaymentSelectionViewModel
 * from the overrides here. The add action opens SubscriptionsAddPaymentActivity.
 */
package com.dalteria.parking.presentation.subscriptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.dalteria.parking.R
import com.dalteria.parking.model.dto.PaymentItem
import com.dalteria.parking.presentation.ViewModelFactory
import com.dalteria.parking.presentation.checkout.registered.AbstractSelectionDialogFragment
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionAdapter
import com.dalteria.parking.presentation.checkout.registered.payments.PaymentSelectionViewModel

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class SubscriptionPaymentSelectionDialogFragment: AbstractSelectionDialogFragment<PaymentItem>() {

  companion object {
    /**
     * selectedPaymentItem may be null, in which case null is stored under "selected-item"; the
     * cancelable flag is always set to true.
     */
    fun newInstance(selectedPaymentItem: PaymentItem? = null): SubscriptionPaymentSelectionDialogFragment {
      val fragment = SubscriptionPaymentSelectionDialogFragment()
      val args = Bundle()
      args.putParcelable("selected-item", selectedPaymentItem)
      args.putBoolean("isCancelable-subscriptions", true)
      fragment.arguments = args
      return fragment
    }
  }

  /**
   * Must be assigned before getViewModel runs, or reading this lateinit property throws
   * UninitializedPropertyAccessException.
   */
  lateinit var viewModelFactory: ViewModelFactory

  override fun getAdapter(): PaymentSelectionAdapter = PaymentSelectionAdapter(requireContext(), this)
  override fun getViewModel(): PaymentSelectionViewModel = ViewModelProviders.of(this, viewModelFactory)[PaymentSelectionViewModel::class.java]
  override fun onAddItemClicked() {
    // activity is null when the fragment is detached, and then nothing is started.
    activity?.let {
      startActivity(SubscriptionsAddPaymentActivity.newIntent(it, false))
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Set after super.onViewCreated, so this title replaces any title the base class may set
    // there.
    binding.title.setText(R.string.sellect_payment_method)
  }
}
