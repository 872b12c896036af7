/*
 * Bundles the login flag with lists of API calls and OnDemandOrder entries.
 */
package com.dalteria.parking.model.dto.odextention

data class ODOrderSession(
    val APICalls: List<APICall>,
    val isLoggedIn: Boolean,
    val onDemandOrders: List<OnDemandOrder>
)
