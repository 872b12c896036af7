package com.dalteria.parking.controllers

private const val EXPIRED_THRESHOLD_IN_MINUTES = 5
/**
 * The top list fetches 10 items, the full listing 100.
 */
private const val TOP_RESERVATION_PAGE_SIZE = 10
private const val RESERVATIONS_PAGE_SIZE = 100
