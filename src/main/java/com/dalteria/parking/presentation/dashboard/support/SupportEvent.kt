/*
 * Support screen events. The one defined event is an open-menu click.
 */
package com.dalteria.parking.presentation.dashboard.support

sealed class SupportEvent {
    class OnOpenMenuClicked: SupportEvent()
}
