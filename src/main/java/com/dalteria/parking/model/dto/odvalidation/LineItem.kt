/*
 * Records one line item's integer id and its workflow state string.
 */
package com.dalteria.parking.model.dto.odvalidation

data class LineItem(
    val id: Int,
    val workflowState: String
)
