/*
 * Clears the checkout loading flag first, then leaves the screen as the back button would.
 */
package com.dalteria.parking.presentation.subscriptions

private class CheckoutHideLoadingBackAction(private val checkout: SubscriptionsCheckoutActivity): () -> Unit {
    override fun invoke() {
        checkout.viewModel.loadingDataLiveData.value = false
        checkout.onBackPressed()
    }

}
