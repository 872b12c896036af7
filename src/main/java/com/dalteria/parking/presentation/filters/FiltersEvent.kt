/*
 * Events from the filters screen: the initial load, or switching one LotFilter on or off.
 */
package com.dalteria.parking.presentation.filters

import com.dalteria.parking.model.internal.LotFilter

sealed class FiltersEvent {

    class Init(): FiltersEvent()

    class ToggleFilter(val filter: LotFilter, val selected: Boolean): FiltersEvent()

}
