/*
 * Callback that makes the fragment force the soft keyboard open.
 */
package com.dalteria.parking.presentation.dashboard.findparking.panels.search

class SetupShowKeyboardAction(private val fragment: SearchPanelFragment) : () -> Unit {
    override fun invoke() {
        fragment.forceShowKeyboard()
    }
}
