/*
 * Callback bound to one SessionCreatedResult; it prompts for sign-up, passing phone and order id
 * that may be null, and only does so when shouldAskForSignUp is true.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

class SetupSignUpPromptAction(
    private val result: SessionCreatedResult,
    private val fragment: SearchPanelFragment
) : () -> Unit {
    override fun invoke() {
        if (result.shouldAskForSignUp) {
            fragment.prompToSignUp(result.phone, result.orderId)
        }
    }
}
