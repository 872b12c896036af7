package com.dalteria.parking.presentation.dashboard.findparking.panels

import com.dalteria.parking.presentation.BaseInjectableFragment
import com.dalteria.parking.presentation.dashboard.findparking.FindParkingFragment

/**
 * A panel shown in FindParkingFragment's sliding panel; told when the panel opens or closes.
 */
abstract class BasePanelFragment : BaseInjectableFragment() {

    open fun onPanelOpened() {}

    open fun onPanelClosed() {}

    protected fun requestOpenPanel() {
        (parentFragment as? FindParkingFragment)?.openPanel()
    }

    protected fun requestClosePanel() {
        (parentFragment as? FindParkingFragment)?.closePanel()
    }
}
