/*
 * Holds the where-I-parked screen state (loaded spot, save and load flags, error); idle() starts
 * with both flags false and nothing loaded.
 */
package com.dalteria.parking.presentation.dashboard.whereiparked

data class WhereIParkedUIModel(
    val result: Any?,
    val spotSaved: Boolean?,
    val spotLoaded: Boolean?,
    val error: Throwable?
) {
    companion object {
        fun idle(): WhereIParkedUIModel {
            return WhereIParkedUIModel(null, false, false, null)
        }
    }
}
