/*
 * Clears the view model's loading flag, then performs a back press on the detail activity, in that
 * order.
 */
package com.dalteria.parking.presentation.subscriptions

internal class DismissLoadingAndGoBack(
    private val activity: ActiveMonthlySubscriptionDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.loadingDataLiveData.setValue(false)
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
