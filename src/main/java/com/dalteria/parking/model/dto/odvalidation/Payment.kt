/*
 * Immutable payment record with an integer id and price, plus string creation and workflow-state
 * fields.
 */
package com.dalteria.parking.model.dto.odvalidation

data class Payment(
    val createdOn: String,
    val id: Int,
    val price: Int,
    val workflowState: String
)
