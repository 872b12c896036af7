package com.dalteria.parking.model.internal

/**
 * Represents an on-demand order.
 */
data class OnDemandOrder(
  val id: String,
  val createdAt: String,
  val updatedAt: String,
  val reservations: List<Reservation>,
  val workflowState: String?
) {
  /**
   * Represents an individual reservation within an on-demand order.
   */
  data class Reservation(
    val workflowState: String,
    val id: Long,
    val orderTotal: Double,
    val vehiclePlate: String,
    val vehicleState: String,
    val locationCode: String,
    val productCode: String,
    val startAt: String,
    val stopAt: String,
    val startAtLocal: String,
    val stopAtLocal: String
  )
}
