/*
 * Clears the checkout view model's loading flag, which hides the loading indicator.
 */
package com.dalteria.parking.presentation.subscriptions

private class CheckoutHideLoadingAction(private val checkout: SubscriptionsCheckoutActivity): () -> Unit {
    override fun invoke() {
        checkout.viewModel.loadingDataLiveData.value = false
    }

}
